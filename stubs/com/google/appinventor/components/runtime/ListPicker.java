// Stand-in for App Inventor's ListPicker: a button that opens a list of its Elements; picking
// one makes it the Selection.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import gnu.lists.LList;
import gnu.lists.Pair;
import java.util.ArrayList;
import java.util.List;

public class ListPicker extends Button {
  private String[] elements = new String[0];
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  // BeforePicking may still change the Elements, so the list opens after it.
  @Override
  public void click() {
    BeforePicking();
    String[] choices = elements;
    new AlertDialog.Builder(container.$form())
        .setItems(choices, (dialog, which) -> {
          Selection(choices[which]);
          AfterPicking();
        })
        .show();
  }

  public void BeforePicking() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
  }

  public void AfterPicking() {
    EventDispatcher.dispatchEvent(this, "AfterPicking");
  }

  public void Elements(LList elements) {
    List<String> choices = new ArrayList<>();
    for (Object rest = elements; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      choices.add(String.valueOf(((Pair) rest).getCar()));
    }
    this.elements = choices.toArray(new String[0]);
  }

  public String Selection() {
    return selection;
  }

  public void Selection(String selection) {
    this.selection = selection;
  }
}
