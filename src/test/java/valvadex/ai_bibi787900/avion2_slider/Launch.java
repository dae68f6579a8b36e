/*
 * Boots the app's launcher activity under Robolectric and prints its title and component tree to
 * standard output. Screen1Test reuses start to get a fully set-up Screen1.
 */
package valvadex.ai_bibi787900.avion2_slider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone would, on Robolectric: the activity of the launch intent that the
 * manifest names, then prints the screen's title and each visible component with its text. Run it
 * with mvn test -Dtest=Launch; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  /**
   * Asks the package manager for the package's launch intent, so the test always starts whichever
   * activity the manifest marks as launcher. A package without one gives a null intent and fails
   * here.
   */
  static Activity start() throws ClassNotFoundException {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("valvadex.ai_bibi787900.avion2_slider");
    Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, resume and visible, so the returned screen
    // is already built and laid out.
    return Robolectric.buildActivity(launcher, intent).setup().get();
  }

  @Test
  public void launch() throws Exception {
    Activity screen = start();
    System.out.println("Title: " + screen.getTitle());
    Map<View, String> names = new HashMap<>();
    // getFields sees only public fields. Each field that holds a view component maps that
    // component's view to the field's name, the label print shows.
    for (Field field : screen.getClass().getFields()) {
      if (field.get(screen) instanceof AndroidViewComponent) {
        names.put(((AndroidViewComponent) field.get(screen)).getView(), field.getName());
      }
    }
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), names, "");
  }

  // Each visible component, below its container.
  private static void print(View view, Map<View, String> names, String indent) {
    // A hidden view is skipped together with all its children, since none of them are on screen.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // Unnamed views such as the content frame, the ScrollView and the root column print nothing.
    // They pass their indent on unchanged, so only named components add a level.
    if (names.containsKey(view)) {
      String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
      System.out.println(indent + names.get(view) + text);
      indent += "  ";
    }
    List<View> children = new ArrayList<>();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      children.add(((ViewGroup) view).getChildAt(i));
    }
    // in the order they stand on the screen
    children.sort(Comparator.comparingInt(View::getTop).thenComparingInt(View::getLeft));
    for (View child : children) {
      print(child, names, indent);
    }
  }
}
