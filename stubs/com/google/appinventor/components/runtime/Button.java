// Stand-in for App Inventor's Button: a tap on it is its Click event.
package com.google.appinventor.components.runtime;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(tapped -> click());
  }

  // What a tap does.
  public void click() {
    Click();
  }

  public void Click() {
    EventDispatcher.dispatchEvent(this, "Click");
  }

  public void Text(String text) {
    ((TextView) view).setText(text);
  }

  // 1 rounded, 2 rectangular, 3 oval; 0 keeps the default look.
  public void Shape(int shape) {
    if (shape != 0) {
      GradientDrawable background = new GradientDrawable();
      background.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
      background.setCornerRadius(shape == 1 ? 10 : 0);
      background.setColor(Color.LTGRAY);
      view.setBackground(background);
    }
  }
}
