/*
 * Covers the two screens without a board. The level list must label its six entries LEVEL 1 to
 * LEVEL 6 and finish itself when paused, which the test triggers through the Robolectric
 * controller. The end screen must open and show text beginning with Congratulations.
 */
package mivirix.tic_tac_pro;

import static mivirix.tic_tac_pro.Boards.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The screens without a board: the level list and the end of the campaign.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void levelListShowsSixLevelsAndClosesWhenLeft() {
        ActivityController<Levels> controller = Robolectric.buildActivity(Levels.class).setup();
        Activity levels = controller.get();
        int[] ids = {R.id.level1, R.id.level2, R.id.level3, R.id.level4, R.id.level5, R.id.level6};
        for (int k = 0; k < ids.length; k++) {
            assertEquals("LEVEL " + (k + 1), text(levels, ids[k]));
        }
        assertFalse(levels.isFinishing());
        // The list finishes on pause itself, without any back press.
        controller.pause();
        assertTrue(levels.isFinishing());
    }

    @Test
    public void congratulationOpens() {
        Activity end = Robolectric.buildActivity(congrat.class).setup().get();
        assertTrue(text(end, R.id.congrat).startsWith("Congratulations"));
    }
}
