/*
 * Checks the launch path end to end. It asks the package manager for the app's launch intent,
 * builds whichever activity the manifest names, clicks the six menu buttons in order and compares
 * each started intent's class with the expected screen. It then builds that screen from the same
 * intent, so a crash in its onCreate fails the test.
 */
package mivirix.tic_tac_pro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start of the app: the manifest's launcher opens the main menu, whose six buttons open
 * their screens, and each of those screens opens.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherMenuOpensEveryScreen() throws Exception {
        // The launcher is read from the manifest rather than named, so an entry pointing at
        // another class also fails the test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("mivirix.tic_tac_pro");
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity menu = Robolectric.buildActivity(launcher, launch).setup().get();

        int[] buttons = {R.id.but1, R.id.but2, R.id.but3, R.id.but4, R.id.but5, R.id.but6};
        Class<?>[] screens = {level_two.class, training.class, Training_four.class,
                Training_five.class, Multimenu.class, Levels.class};
        for (int k = 0; k < buttons.length; k++) {
            menu.findViewById(buttons[k]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[k].getName(), started.getComponent().getClassName());
            // setup drives create, start and resume.
            Robolectric.buildActivity((Class<? extends Activity>) screens[k], started).setup();
        }
    }
}
