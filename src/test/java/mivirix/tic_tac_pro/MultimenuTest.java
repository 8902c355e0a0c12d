/*
 * Drives Multimenu through clicks only: but3 and but4 pick a target, ibut2 and ibut3 pick a board,
 * and but1 starts the game. The tests check that but1's label changes once both picks are made.
 * They also check that the started intent names the chosen board class and carries the target as
 * the string extra "wins"; ibut2 with but3 gives Multi_four and "5", ibut3 with but4 gives
 * Multi_five and "10".
 */
package mivirix.tic_tac_pro;

import static mivirix.tic_tac_pro.Boards.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Multiplayer setup: Start opens the picked board with the picked target, once both are picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MultimenuTest {

    private static Activity menu() {
        return Robolectric.buildActivity(Multimenu.class).setup().get();
    }

    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
        }
    }

    @Test
    public void startsTheFourByFourGameWithThePickedTarget() {
        Activity m = menu();
        assertEquals("PICK WINS AND BOARD", text(m, R.id.but1));
        click(m, R.id.but3, R.id.ibut2);
        assertEquals("START GAME", text(m, R.id.but1));
        click(m, R.id.but1);
        Intent started = shadowOf(m).getNextStartedActivity();
        assertEquals(Multi_four.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("wins"));
    }

    @Test
    public void startWaitsForBothPicks() {
        Activity m = menu();
        // With only a target picked, but1 starts nothing.
        click(m, R.id.but4, R.id.but1);
        assertNull(shadowOf(m).getNextStartedActivity());
        click(m, R.id.ibut3, R.id.but1);
        Intent started = shadowOf(m).getNextStartedActivity();
        assertEquals(Multi_five.class.getName(), started.getComponent().getClassName());
        assertEquals("10", started.getStringExtra("wins"));

        Activity other = menu();
        // With only a board picked, but1 likewise starts nothing.
        click(other, R.id.ibut2, R.id.but1);
        assertNull(shadowOf(other).getNextStartedActivity());
    }
}
