/*
 * Drives the launched Screen1 under Robolectric as a user would: it taps views, picks from the
 * Connecter list, and turns and destroys the activity. It then checks what reached the Bluetooth
 * socket, which dialog or toast appeared, and how the form environment and event dispatch behave.
 * JUnit builds a new instance per test, so each test starts from the constructor's fresh screen,
 * with only plane paired. pick(0) therefore chooses plane unless a test changes the paired set
 * first. received empties the socket's output sink, so each later read sees only bytes sent since
 * the previous one.
 */
package valvadex.ai_bibi787900.avion2_slider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
  /**
   * The well-known Serial Port Profile UUID, the same one BluetoothClient connects with. The
   * assertions on socket() rely on it reaching the socket the client opened.
   */
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private final Screen1 screen;
  private final BluetoothDevice plane = device("00:11:22:33:44:55", "Avion");

  public Screen1Test() throws Exception {
    // Pairing is set before launch, so plane is the only entry Connecter can offer.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(plane));
    screen = (Screen1) Launch.start();
  }

  private static BluetoothDevice device(String address, String name) {
    BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
    shadowOf(device).setName(name);
    return device;
  }

  private static Symbol symbol(String name) {
    // readResolve returns the interned symbol for the name. It is therefore the same instance
    // Screen1 binds, which lets assertSame hold on symbols.
    return (Symbol) new SimpleSymbol(name).readResolve();
  }

  private static String text(Button button) {
    return ((TextView) button.getView()).getText().toString();
  }

  private static boolean shown(Button button) {
    return button.getView().getVisibility() == View.VISIBLE;
  }

  // Taps Connecter and picks the entry at index; answers what the list offered.
  private CharSequence[] pick(int index) {
    screen.Connecter.getView().performClick();
    AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
    CharSequence[] entries = shadowOf(list).getItems();
    // A negative index leaves the list open, for tests that inspect or cancel it themselves.
    if (index >= 0) {
      shadowOf(list).clickOnItem(index);
    }
    return entries;
  }

  private BluetoothSocket socket() throws IOException {
    return plane.createRfcommSocketToServiceRecord(SERIAL_PORT);
  }

  private byte[] received() throws IOException {
    InputStream sink = shadowOf(socket()).getOutputStreamSink();
    // available() counts the bytes written and not yet read. Reading them all empties the sink for
    // the next call.
    byte[] bytes = new byte[sink.available()];
    sink.read(bytes);
    return bytes;
  }

  private AlertDialog errorDialog() {
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // Only a dialog that is still showing passes, so an earlier dismissed dialog cannot satisfy
    // the check.
    assertTrue(dialog.isShowing());
    return dialog;
  }

  @Test
  public void launchShowsTheScreen() {
    assertEquals("Avion Robin", screen.getTitle().toString());
    assertEquals("avion2", screen.getApplicationInfo().loadLabel(screen.getPackageManager()).toString());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, screen.getRequestedOrientation());
    // The column is the form's root. A ScrollView as its parent shows that Scrollable was turned
    // on.
    ViewGroup column = (ViewGroup) screen.Arrangement_tableau2.getView().getParent();
    assertTrue(column.getParent() instanceof ScrollView);
    View[] order = {screen.Arrangement_tableau2.getView(), screen.Arrangement_tableau1.getView(),
        screen.Arrangement_horizontal2.getView(), screen.Arrangement_horizontal1.getView(), screen.Ascenseur1.getView()};
    for (int i = 0; i < order.length; i++) {
      assertSame(order[i], column.getChildAt(i));
    }
    assertEquals(order.length, column.getChildCount());

    assertEquals(1, ((GridLayout) screen.Arrangement_tableau2.getView()).getColumnCount());
    assertEquals("Cliquer pour se connecter", text(screen.Connecter));
    assertEquals("D\u00e9connecter", text(screen.Deconnecter));
    // Connecter's bottom at or above Deconnecter's top means the one-column table stacks them in
    // that order.
    assertTrue(screen.Connecter.getView().getBottom() <= screen.Deconnecter.getView().getTop());
    assertEquals(315, screen.Connecter.getView().getLayoutParams().width);
    assertEquals(315, screen.Deconnecter.getView().getLayoutParams().width);

    assertEquals(3, ((GridLayout) screen.Arrangement_tableau1.getView()).getColumnCount());
    Button[] row = {screen.Bouton1, screen.haut, screen.Bouton2};
    for (int i = 0; i < row.length; i++) {
      // With 100-pixel cells, columns 0, 1 and 2 start at lefts 0, 100 and 200.
      assertEquals(i * 100, row[i].getView().getLeft());
      assertEquals(100, row[i].getView().getWidth());
      assertEquals(100, row[i].getView().getHeight());
    }
    assertEquals("haut", text(screen.haut));
    // In the stub, the rounded and rectangular shapes both give RECTANGLE, so this only rules out
    // the oval and the default look.
    assertEquals(GradientDrawable.RECTANGLE, ((GradientDrawable) screen.haut.getView().getBackground()).getShape());

    assertEquals(List.of("gauche", "droite", "bas", "a fond", "Avance", "a zero"), List.of(text(screen.tourne_gauche),
        text(screen.tourne_droite), text(screen.bas), text(screen.a_fond), text(screen.Avance), text(screen.a_zero)));
    assertSame(screen.Arrangement_horizontal2.getView(), screen.bas.getView().getParent());
    assertSame(screen.Arrangement_horizontal1.getView(), screen.a_zero.getView().getParent());
    SeekBar slider = (SeekBar) screen.Ascenseur1.getView();
    assertEquals(0, slider.getMin());
    assertEquals(100, slider.getMax());
    // Matching the column's width shows the slider fills its parent.
    assertEquals(column.getWidth(), slider.getWidth());
  }

  @Test
  public void pickingADeviceConnects() throws IOException {
    // The order of the paired set is not fixed, so the entries are compared as a set and the
    // plane's index is looked up.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(device("66:77:88:99:AA:BB", "Autre"), plane));
    ((SeekBar) screen.Ascenseur1.getView()).setProgress(50);
    List<CharSequence> entries = List.of(pick(-1));
    // Merely opening the list has already put the slider back to 0, before any item is picked.
    assertEquals(0, ((SeekBar) screen.Ascenseur1.getView()).getProgress());
    assertEquals(Set.of("00:11:22:33:44:55 Avion", "66:77:88:99:AA:BB Autre"), Set.copyOf(entries));
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entries.indexOf("00:11:22:33:44:55 Avion"));
    assertTrue(socket().isConnected());
    // After a successful pick, Selection reads "true" rather than the picked entry.
    assertEquals("true", screen.Connecter.Selection());
    assertFalse(shown(screen.Connecter));
    assertTrue(shown(screen.Deconnecter));
  }

  @Test
  public void theConnectionLastsAsLongAsTheScreen() throws IOException {
    // A controller of its own lets this test turn and destroy the activity. Item 0 is plane, the
    // only paired device.
    ActivityController<Screen1> phone = Robolectric.buildActivity(Screen1.class).setup();
    phone.get().Connecter.getView().performClick();
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    // Turning the phone (orientation "sensor") keeps the screen and its connection; sizes in
    // percent of the screen follow it.
    RuntimeEnvironment.setQualifiers("+land");
    phone.configurationChange();
    DisplayMetrics screen = phone.get().getResources().getDisplayMetrics();
    // Twenty percent of the height works out as 20 × heightPixels / 100. In integer division that
    // equals heightPixels / 5 exactly, and both are read after the turn.
    assertEquals(screen.heightPixels / 5, phone.get().Arrangement_horizontal1.getView().getLayoutParams().height);
    // In the same way, 100 percent of the width gives widthPixels.
    assertEquals(screen.widthPixels, phone.get().Arrangement_tableau1.getView().getLayoutParams().width);
    phone.get().Avance.getView().performClick();
    // Avance's code 101 goes out over the connection that survived the turn.
    assertArrayEquals(new byte[] {101}, received());
    // Leaving the screen lets the plane go.
    phone.pause().stop().destroy();
    // Destroying the activity runs the form's close list, which disconnects the client.
    assertFalse(socket().isConnected());
  }

  @Test
  public void deconnecterCloses() throws IOException {
    pick(0);
    screen.Deconnecter.getView().performClick();
    assertFalse(socket().isConnected());
    assertTrue(shown(screen.Connecter));
    assertFalse(shown(screen.Deconnecter));
  }

  @Test
  public void eachButtonSendsItsCode() throws IOException {
    // Each tap sends one byte, so the order of the taps is the order of the codes: Avance 101
    // through a_fond 107.
    pick(0);
    for (Button button : new Button[] {screen.Avance, screen.haut, screen.tourne_droite, screen.tourne_gauche,
        screen.bas, screen.a_zero, screen.a_fond}) {
      button.getView().performClick();
    }
    assertArrayEquals(new byte[] {101, 102, 103, 104, 105, 106, 107}, received());
  }

  @Test
  public void movingTheSliderSendsItsPosition() throws IOException {
    pick(0);
    SeekBar slider = (SeekBar) screen.Ascenseur1.getView();
    slider.setProgress(42);
    // setProgress only moves the thumb. The listener is called directly with fromUser true, as a
    // drag would call it, and the position goes out as a single byte.
    shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 42, true);
    assertArrayEquals(new byte[] {42}, received());
  }

  @Test
  public void aFailingHandlerIsReportedAndEndsTheScreen() throws IOException {
    pick(0);
    // The plane goes away: its end of the connection closes.
    shadowOf(socket()).getOutputStreamSink().close();
    // The write to the closed sink fails inside haut's Click handler. The failure shows up as the
    // error dialog instead of escaping the tap.
    screen.haut.getView().performClick();
    AlertDialog dialog = errorDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // The main looper is run so that any work the dismissal posted has happened before isFinishing
    // is checked.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void theReplBranchesBuildIntoTheCurrentForm() {
    Button connecter = screen.Connecter;
    // This static flag is the REPL test that sends the screen's code down its REPL branches, which
    // build into the current form. The finally restores it so later tests in the same JVM take the
    // normal path.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try {
      new Screen1().run();
    } finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    // The REPL run replaced the field with a new Button, and the field and the environment now
    // agree on it.
    assertTrue(connecter != screen.Connecter);
    assertSame(screen.Connecter, screen.lookupInFormEnvironment(symbol("Connecter")));
    assertEquals("Cliquer pour se connecter", text(screen.Connecter));
    // Ten children: the five from launch plus five added again by the REPL run, since nothing
    // removed the old ones.
    assertEquals(10, ((ViewGroup) screen.Arrangement_tableau2.getView().getParent()).getChildCount());
  }

  @Test
  public void mistakesBeforeConnectingAreHarmless() throws IOException {
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of());
    // No devices are paired, so the list is empty. Cancelling it leaves Selection empty and
    // Connecter still shown.
    assertEquals(0, pick(-1).length);
    ShadowAlertDialog.getLatestAlertDialog().cancel();
    assertEquals("", screen.Connecter.Selection());
    assertTrue(shown(screen.Connecter));

    screen.haut.getView().performClick();
    assertEquals("Not connected to a Bluetooth device.", ShadowToast.getTextOfLatestToast());
    SeekBar slider = (SeekBar) screen.Ascenseur1.getView();
    shadowOf(slider).getOnSeekBarChangeListener().onProgressChanged(slider, 42, true);
    // One toast comes from the tap and one from the slider, each refusing to send while not
    // connected.
    assertEquals(2, ShadowToast.shownToastCount());
    assertEquals(0, received().length);

    // The plane is still off when it is picked: the user is told.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(plane));
    // A closed socket cannot connect, so Connect takes its failure path and shows a toast.
    socket().close();
    pick(0);
    assertEquals("Unable to connect to the Bluetooth device.", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void dispatchEventTakesOnlyTheBoundComponent() throws IOException {
    pick(0);
    // bas's tap under haut's name is refused.
    assertFalse(screen.dispatchEvent(screen.bas, "haut", "Click", new Object[0]));
    // A registered name that is not bound is unregistered.
    Button stray = new Button(screen);
    EventDispatcher.registerEventForDelegation(screen, "Stray", "Click");
    assertFalse(EventDispatcher.dispatchEvent(stray, "Click"));
    screen.addToFormEnvironment(symbol("Stray"), stray);
    screen.addToFormEnvironment(symbol("Stray$Click"), screen.haut$Click);
    // The first dispatch already dropped Stray's registration, so binding it afterwards does not
    // bring the event back. No byte from haut$Click reaches the socket.
    assertFalse(EventDispatcher.dispatchEvent(stray, "Click"));
    assertEquals(0, received().length);
    // A handler given the wrong number of arguments fails into the error dialog.
    assertFalse(screen.dispatchEvent(screen.Ascenseur1, "Ascenseur1", "PositionChanged", new Object[0]));
    errorDialog();
  }

  @Test
  public void lookupInFormEnvironmentFallsBackOnTheDefault() throws Throwable {
    Symbol unbound = symbol("Nowhere");
    assertEquals(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
    assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
    assertSame(screen.haut, screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("haut"), "default"));
    assertEquals(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
  }

  /** Records, as each component is bound, whether the title is set and its container is bound. */
  public static class Recorder extends Screen1 {
    final List<String> bindings = new ArrayList<>();

    @Override
    public void addToFormEnvironment(Symbol name, Object value) {
      // Only view components are recorded. Other bound values pass straight through.
      if (value instanceof AndroidViewComponent) {
        View container = (View) ((AndroidViewComponent) value).getView().getParent();
        // A non-null parent of the container shows that the container itself was already placed. A
        // child bound before its arrangement would therefore record false.
        bindings.add(name + " " + getTitle() + " " + (container.getParent() != null));
      }
      super.addToFormEnvironment(name, value);
    }
  }

  @Test
  public void defineSetsTheScreenBeforeItsComponentsAndContainersBeforeChildren() {
    Recorder recorder = Robolectric.buildActivity(Recorder.class).setup().get();
    // One entry for each view component the screen binds.
    assertEquals(16, recorder.bindings.size());
    for (String binding : recorder.bindings) {
      assertTrue(binding, binding.endsWith(" Avion Robin true"));
    }
  }

  @Test
  public void processExceptionTitlesTheDialogWithTheErrorType() {
    // A YailRuntimeError's error type becomes the dialog's title and its message the body. Any
    // other exception gets the generic title.
    screen.processException(new YailRuntimeError("The variable is not bound", "Unbound Variable"));
    assertEquals("Unbound Variable", shadowOf(errorDialog()).getTitle().toString());
    assertEquals("The variable is not bound", shadowOf(errorDialog()).getMessage().toString());
    screen.processException(new IOException("broken pipe"));
    assertEquals("Runtime Error", shadowOf(errorDialog()).getTitle().toString());
  }

  @Test
  public void symbolAppendJoinsSymbolNames() throws Throwable {
    // The names are joined in order, a then bc, into the interned abc symbol, which is why
    // assertSame holds.
    assertSame(symbol("abc"), Screen1.symbolAppend(new Object[] {symbol("a"), symbol("bc")}));
    try {
      Screen1.symbolAppend(new Object[] {symbol("a"), "bc"});
      fail();
    } catch (WrongType expected) {
      // a string is not a symbol
    }
  }
}
