// Stand-in for App Inventor's Form: the screen, an Activity whose content is a vertical column
// of components, and the form that handles its components' events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import gnu.mapping.Symbol;
import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;

  private LinearLayout root;
  private final List<Closeable> toClose = new ArrayList<>();
  private final List<AndroidViewComponent> toResize = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
  }

  // What a component holds open, such as a connection, is closed with the screen.
  public void $closeOnDestroy(Closeable closeable) {
    toClose.add(closeable);
  }

  @Override
  protected void onDestroy() {
    for (Closeable closeable : toClose) {
      try {
        closeable.close();
      } catch (IOException e) {
        // already broken: nothing more to let go of
      }
    }
    super.onDestroy();
  }

  // The screen stays when the phone turns (the manifest's configChanges); its components' sizes
  // follow it.
  public void $resizeOnTurn(AndroidViewComponent component) {
    toResize.add(component);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    for (AndroidViewComponent component : toResize) {
      component.$resize();
    }
  }

  public static Form getActiveForm() {
    return activeForm;
  }

  // Creates the screen's components and registers its events.
  public abstract void $define();

  public abstract Object lookupInFormEnvironment(Symbol name);

  public abstract void addToFormEnvironment(Symbol name, Object value);

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  // A component with an Initialize method gets it once the whole screen is built.
  public void callInitialize(Object component) throws Throwable {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to initialize
    }
  }

  // The manifest's label is the app's name, and no screen here opens or closes another, so
  // these three settings take effect nowhere.
  public void AppName(String appName) {
  }

  public void OpenScreenAnimation(String animation) {
  }

  public void CloseScreenAnimation(String animation) {
  }

  public void ScreenOrientation(String orientation) {
    switch (orientation) {
      case "portrait":
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        break;
      case "landscape":
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        break;
      case "sensor":
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        break;
      default:
        // App Inventor also maps values such as user, behind, nosensor, fullSensor and the reverse
        // and sensor-bound portrait and landscape settings to their own Android constants. In this
        // stub, each of them falls back to unspecified.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
  }

  // A scrollable screen holds its column inside a ScrollView.
  public void Scrollable(boolean scrollable) {
    ViewGroup parent = (ViewGroup) root.getParent();
    if (scrollable == parent instanceof ScrollView) {
      return;
    }
    parent.removeView(root);
    if (scrollable) {
      ScrollView scroller = new ScrollView(this);
      scroller.addView(root);
      setContentView(scroller);
    } else {
      setContentView(root);
    }
  }

  public void Title(String title) {
    setTitle(title);
  }
}
