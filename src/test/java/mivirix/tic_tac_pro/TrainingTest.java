/*
 * Tests the three training boards, training (3x3), Training_four and Training_five. Each test
 * fixes rd to Boards.LAST, sets the board pole and, where needed, the score bd, then taps cells
 * and reads texts and images. training keeps pole as an int array built by intBoard, while the
 * larger boards keep strings built by board. Each board is checked for a scored computer line, a
 * loss from the player's own line, ignored taps after the loss, and a draw after confirm.
 */
package mivirix.tic_tac_pro;

import static mivirix.tic_tac_pro.Boards.board;
import static mivirix.tic_tac_pro.Boards.confirm;
import static mivirix.tic_tac_pro.Boards.intBoard;
import static mivirix.tic_tac_pro.Boards.shows;
import static mivirix.tic_tac_pro.Boards.tap;
import static mivirix.tic_tac_pro.Boards.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The three training boards: the computer's lines score, the player's own line ends the run.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingTest {

    private static final String NOT_WIN = "DON'T MAKE THREE IN A ROW";

    @Test
    public void threeByThreeScoresTheComputersLine() {
        training t = Robolectric.buildActivity(training.class).setup().get();
        t.rd = Boards.LAST;
        assertEquals(NOT_WIN, text(t, R.id.textView1));
        // The computer answers 1, 2, 4 with 9, 8, 7: its own line.
        tap(t, 1, 2, 4);
        assertEquals(R.drawable.kros, shows(t, 4));
        assertEquals(R.drawable.kruh, shows(t, 7));
        assertEquals("Total points:    1", text(t, R.id.score));
        assertTrue(text(t, R.id.textView1).startsWith("Excellent! Point received!"));
    }

    @Test
    public void threeByThreeOwnLineDrawAndConfirm() {
        training t = Robolectric.buildActivity(training.class).setup().get();
        t.rd = Boards.LAST;
        tap(t, 1, 2, 4);
        // Confirm after the point must blank all nine cells.
        confirmClears(t, 9);

        // The player's own row 1-2-3: the message reports the earlier score of 1, while the shown
        // points and bd drop to 0.
        tap(t, 1, 2, 3);
        assertEquals("You failed, game ends! \n Score: 1\n (click here to restart)",
                text(t, R.id.textView1));
        assertEquals("Total points:    0", text(t, R.id.score));
        assertEquals(0, t.bd);
        tap(t, 5);
        assertEquals(0, shows(t, 5));

        confirm(t);
        // Only cell 2 is free, and a cross there completes no line, so the round is a draw and bd
        // stays 0.
        t.pole = intBoard("202121121");
        tap(t, 2);
        assertTrue(text(t, R.id.textView1).startsWith("DRAW"));
        assertEquals(0, t.bd);
    }

    @Test
    public void fourByFourComputerForcedIntoALineGivesAPoint() {
        Training_four t = Robolectric.buildActivity(Training_four.class).setup().get();
        t.rd = Boards.LAST;
        // Both free cells, 10 and 11, complete a line of circles: the computer takes the last one.
        t.pole = board("1120212110022112");
        tap(t, 4);
        assertEquals(R.drawable.kruh, shows(t, 10));
        assertEquals("Total points:    1", text(t, R.id.score));
        assertTrue(text(t, R.id.textView1).startsWith("Opponent trapped!"));
    }

    @Test
    public void fourByFourComputerAvoidsLinesWhileItCan() {
        Training_four t = Robolectric.buildActivity(Training_four.class).setup().get();
        t.rd = Boards.LAST;
        // Circles on 14 and 15: cells 16 and 13 would complete a line, 12 does not.
        t.pole = board("0000000000000220");
        tap(t, 1);
        assertEquals(R.drawable.kruh, shows(t, 12));
        assertEquals(0, shows(t, 13) + shows(t, 16));
        assertEquals("Total points:    0", text(t, R.id.score));
        assertEquals(NOT_WIN, text(t, R.id.textView1));
    }

    @Test
    public void fourByFourOwnLineDrawAndConfirm() {
        Training_four t = Robolectric.buildActivity(Training_four.class).setup().get();
        t.rd = Boards.LAST;
        // A prior score of 2, which the loss message must report.
        t.bd = 2;
        t.pole = board("1100000000000000");
        tap(t, 3);
        assertEquals("You failed, game ends! \n Score: 2\n (click here to restart)",
                text(t, R.id.textView1));
        assertEquals("Total points:    0", text(t, R.id.score));
        tap(t, 5);
        assertEquals(0, shows(t, 5));

        confirmClears(t, 16);
        // Confirm also resets the model to all "0" strings.
        assertArrayEquals(board("0000000000000000"), t.pole);
        t.pole = board("0212221111222121");
        tap(t, 1);
        assertTrue(text(t, R.id.textView1).startsWith("DRAW"));
        assertEquals("Total points:    0", text(t, R.id.score));
    }

    @Test
    public void fiveByFiveComputerForcedIntoALineGivesAPoint() {
        Training_five t = Robolectric.buildActivity(Training_five.class).setup().get();
        t.rd = Boards.LAST;
        // Both free cells, 11 and 13, complete a line of circles.
        t.pole = board("2022112112020212112212212");
        tap(t, 2);
        assertEquals(R.drawable.kruh, shows(t, 11));
        // The 5x5 board formats its score with a single space.
        assertEquals("Total points: 1", text(t, R.id.score));
        assertTrue(text(t, R.id.textView1).startsWith("Opponent trapped!"));
    }

    @Test
    public void fiveByFiveComputerAvoidsLinesWhileItCan() {
        Training_five t = Robolectric.buildActivity(Training_five.class).setup().get();
        t.rd = Boards.LAST;
        // Circles on 24 and 25: cell 23 would complete a line, 22 does not.
        t.pole = board("0000000000000000000000022");
        tap(t, 1);
        assertEquals(R.drawable.kruh, shows(t, 22));
        assertEquals(0, shows(t, 23));
        assertEquals(NOT_WIN, text(t, R.id.textView1));
    }

    @Test
    public void fiveByFiveOwnLineDrawAndConfirm() {
        Training_five t = Robolectric.buildActivity(Training_five.class).setup().get();
        t.rd = Boards.LAST;
        // A prior score of 3, reported by the loss message.
        t.bd = 3;
        t.pole = board("1100000000000000000000000");
        tap(t, 3);
        assertEquals("You failed, game ends! \n Score: 3\n (click here to restart)",
                text(t, R.id.textView1));
        assertEquals("Total points: 0", text(t, R.id.score));
        tap(t, 5);
        assertEquals(0, shows(t, 5));

        confirmClears(t, 25);
        // Only cell 2 is free, and filling it ends in a draw.
        t.pole = board("2021212121121212121221212");
        tap(t, 2);
        assertTrue(text(t, R.id.textView1).startsWith("DRAW"));
    }

    /** Confirm blanks every cell, whatever it showed, and asks for no line again. */
    private static void confirmClears(Activity a, int cells) {
        for (int c = 1; c <= cells; c++) {
            // Painting every cell first means any cell confirm fails to clear would still show a
            // cross and fail the check.
            Boards.cell(a, c).setImageResource(R.drawable.kros);
        }
        confirm(a);
        for (int c = 1; c <= cells; c++) {
            assertEquals("cell " + c, 0, shows(a, c));
        }
        assertEquals(NOT_WIN, text(a, R.id.textView1));
    }
}
