package valvadex.ai_bibi787900.avion2_slider;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
  static Activity start() throws ClassNotFoundException {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("valvadex.ai_bibi787900.avion2_slider");
    Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(launcher, intent).setup().get();
  }

  @Test
  public void launch() throws ClassNotFoundException {
    Activity screen = start();
    System.out.println("Title: " + screen.getTitle());
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "");
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
    System.out.println(indent + view.getClass().getSimpleName() + text);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
