/*
 * Robolectric tests of campaign levels two, three, four and six. Where the computer moves, each
 * test fixes its random source to Boards.LAST. It sets points or the board directly to reach a
 * deciding move, then taps cells and reads texts and started intents. assertNextLevel and
 * assertGameOver hold the shared endings: the next level starts only after confirm, and a loss
 * finishes the screen on confirm without starting anything.
 */
package mivirix.tic_tac_pro;

import static mivirix.tic_tac_pro.Boards.board;
import static mivirix.tic_tac_pro.Boards.confirm;
import static mivirix.tic_tac_pro.Boards.shows;
import static mivirix.tic_tac_pro.Boards.tap;
import static mivirix.tic_tac_pro.Boards.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The campaign: three points open the next level, a line of one's own ends the game.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    private static final String GAME_OVER = "You failed, game ends! \n(return to menu)";

    @Test
    public void levelTwoThreePointsOpenLevelThree() {
        // level_two keeps its random source in rd rather than random.
        level_two l = Robolectric.buildActivity(level_two.class).setup().get();
        l.rd = Boards.LAST;
        assertTrue(text(l, R.id.textView1).startsWith("LEVEL 2"));
        for (int round = 1; round <= 3; round++) {
            // The computer answers 1, 2, 4 with 9, 8, 7: its own line.
            tap(l, 1, 2, 4);
            assertEquals("Total points:    " + round, text(l, R.id.score));
            if (round < 3) {
                confirm(l);
                // Confirm cleared the previous round's circle on 9. With LAST, nextInt(2) returns
                // 1, so the player opens the next round.
                assertEquals(0, shows(l, 9));
            }
        }
        assertEquals("Objective complete \n (click here to advance)", text(l, R.id.textView1));
        assertNextLevel(l, level_three.class);
    }

    @Test
    public void levelTwoOwnLineEndsTheGame() {
        level_two l = Robolectric.buildActivity(level_two.class).setup().get();
        l.rd = Boards.LAST;
        // The replies on 9 and 8 leave 3 open, so the third tap completes the player's own row.
        tap(l, 1, 2, 3);
        assertGameOver(l);
    }

    @Test
    public void levelThreeThirdPointOpensLevelFour() {
        level_three l = Robolectric.buildActivity(level_three.class).setup().get();
        l.random = Boards.LAST;
        assertTrue(text(l, R.id.textView1).startsWith("LEVEL 3"));
        // Two points already, so this forced line is the third.
        l.points = 2;
        // Both free cells, 6 and 8, complete a line of circles.
        l.pole = board("121220002");
        // Cross on 7 makes no line. LAST tries 8 first, rejects it, and only 6 is left.
        tap(l, 7);
        assertEquals(R.drawable.kruh, shows(l, 6));
        assertEquals("Objective complete \n (click here to advance)", text(l, R.id.textView1));
        assertNextLevel(l, level_four.class);
    }

    @Test
    public void levelThreeOwnLineEndsTheGame() {
        level_three l = Robolectric.buildActivity(level_three.class).setup().get();
        // Two crosses in the top row; tapping 3 completes it.
        l.pole = board("110000000");
        tap(l, 3);
        assertGameOver(l);
    }

    @Test
    public void levelFourThirdPointOpensLevelSix() {
        level_four l = Robolectric.buildActivity(level_four.class).setup().get();
        l.random = Boards.LAST;
        assertTrue(text(l, R.id.textView1).startsWith("LEVEL 4"));
        l.points = 2;
        // Both free cells, 10 and 11, complete a line of circles.
        l.pole = board("1120212110022112");
        // The cross on 4 makes no line; the computer is forced onto 10, completing 7-10-13.
        tap(l, 4);
        assertEquals(R.drawable.kruh, shows(l, 10));
        assertEquals("Total points:    3", text(l, R.id.score));
        assertEquals("Objective complete \n (click here to advance)", text(l, R.id.textView1));
        assertNextLevel(l, level_six.class);
    }

    @Test
    public void levelFourComputerAvoidsLinesAndRoundsGoOn() {
        level_four l = Robolectric.buildActivity(level_four.class).setup().get();
        l.random = Boards.LAST;
        // Circles on 14 and 15: cells 16 and 13 would complete a line, 12 does not.
        l.pole = board("0000000000000220");
        tap(l, 1);
        assertEquals(R.drawable.kros, shows(l, 1));
        assertEquals(R.drawable.kruh, shows(l, 12));
        // A sum of 0 shows that both cells stayed blank.
        assertEquals(0, shows(l, 13) + shows(l, 16));

        // Reuses the forced position to score a point in the middle of the test.
        l.pole = board("1120212110022112");
        tap(l, 4);
        assertEquals("Total points:    1", text(l, R.id.score));
        tap(l, 2);
        // gameState is 1 after the point, so the tap on 2 is ignored even though the model was
        // cleared.
        assertEquals(0, shows(l, 2));
        confirm(l);
        assertEquals(0, shows(l, 1));
        assertEquals("DON'T MAKE THREE IN A ROW", text(l, R.id.textView1));

        // Only cell 1 is free, and a cross there makes no line. The draw is declared before the
        // computer moves, and the score stays at 1.
        l.pole = board("0212221111222121");
        tap(l, 1);
        assertTrue(text(l, R.id.textView1).startsWith("DRAW"));
        assertEquals("Total points:    1", text(l, R.id.score));
    }

    @Test
    public void levelFourOwnLineEndsTheGame() {
        level_four l = Robolectric.buildActivity(level_four.class).setup().get();
        l.pole = board("1100000000000000");
        tap(l, 3);
        assertGameOver(l);
    }

    @Test
    public void levelSixSixteenStonesOpenCongrat() {
        level_six l = Robolectric.buildActivity(level_six.class).setup().get();
        // Two columns on each side of the empty middle row and column: no three in a line.
        tap(l, 1, 2, 4, 5, 6, 7, 9, 10, 16, 17, 19, 20, 21, 22, 24);
        assertEquals("Stones left:    1", text(l, R.id.score));
        assertNull(shadowOf(l).getNextStartedActivity());
        // Cell 25 is the sixteenth stone and makes no line, so the level opens congrat and
        // finishes without any confirm.
        tap(l, 25);
        assertEquals(congrat.class.getName(),
                shadowOf(l).getNextStartedActivity().getComponent().getClassName());
        assertTrue(l.isFinishing());
    }

    @Test
    public void levelSixLineEndsTheGame() {
        level_six l = Robolectric.buildActivity(level_six.class).setup().get();
        // On a five-wide board 7, 13 and 19 form a diagonal.
        tap(l, 7, 13, 19);
        assertEquals(GAME_OVER, text(l, R.id.textView1));
        assertNull(shadowOf(l).getNextStartedActivity());
        confirm(l);
        assertTrue(l.isFinishing());
    }

    private static void assertNextLevel(Activity level, Class<?> next) {
        assertNull(shadowOf(level).getNextStartedActivity());
        confirm(level);
        assertEquals(next.getName(),
                shadowOf(level).getNextStartedActivity().getComponent().getClassName());
        assertTrue(level.isFinishing());
    }

    private static void assertGameOver(Activity level) {
        assertEquals(GAME_OVER, text(level, R.id.textView1));
        assertEquals("Total points:    0", text(level, R.id.score));
        // The loss alone does not close the screen; only confirm does, and it starts no other
        // activity.
        assertFalse(level.isFinishing());
        confirm(level);
        assertTrue(level.isFinishing());
        assertNull(shadowOf(level).getNextStartedActivity());
    }
}
