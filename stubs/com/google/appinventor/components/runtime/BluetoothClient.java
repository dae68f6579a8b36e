// Stand-in for App Inventor's BluetoothClient: a serial-port connection to a paired device, on
// android.bluetooth.
package com.google.appinventor.components.runtime;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.widget.Toast;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient implements Component {
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private final Form form;
  private BluetoothSocket socket;

  public BluetoothClient(ComponentContainer container) {
    form = container.$form();
    form.$closeOnDestroy(this::Disconnect);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  // One "address name" entry per paired device.
  public List<String> AddressesAndNames() {
    List<String> entries = new ArrayList<>();
    for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
      entries.add(device.getAddress() + " " + device.getName());
    }
    return entries;
  }

  // Takes an "address name" entry or an address; the user is told when it fails.
  public boolean Connect(String address) {
    String wanted = address.split(" ", 2)[0];
    for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
      if (device.getAddress().equalsIgnoreCase(wanted)) {
        try {
          BluetoothSocket connection = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
          connection.connect();
          socket = connection;
          return true;
        } catch (IOException e) {
          break;
        }
      }
    }
    Toast.makeText(form, "Unable to connect to the Bluetooth device.", Toast.LENGTH_LONG).show();
    return false;
  }

  public void Disconnect() throws IOException {
    if (socket != null) {
      socket.close();
      socket = null;
    }
  }

  // Writes the number's low byte.
  public void Send1ByteNumber(String number) throws IOException {
    if (socket == null) {
      Toast.makeText(form, "Not connected to a Bluetooth device.", Toast.LENGTH_LONG).show();
      return;
    }
    // Unlike App Inventor, which decodes the string (hex included) and reports a value that cannot
    // be decoded or does not fit in one byte as an error, this stub uses parseInt, which throws on
    // a non-number, and makes no range check.
    socket.getOutputStream().write(Integer.parseInt(number));
    socket.getOutputStream().flush();
  }
}
