/*
 * Runs the same two scenarios against Multi_four and Multi_five, reading and writing their turn
 * and pole fields by reflection. start passes the target as the "wins" extra, then xOpens makes X
 * move first so that taps alternate X, O, X. matchEndsAtTheTarget plays one line with a target of
 * 1. turnsLinesAndDraw checks the turn messages, a point for each side, and a draw on a board full
 * but for one cell.
 */
package mivirix.tic_tac_pro;

import static mivirix.tic_tac_pro.Boards.board;
import static mivirix.tic_tac_pro.Boards.confirm;
import static mivirix.tic_tac_pro.Boards.shows;
import static mivirix.tic_tac_pro.Boards.tap;
import static mivirix.tic_tac_pro.Boards.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Two players on 4x4 and 5x5: whoever completes a line gives the other side the point. The same
 * cells make the same lines on both boards: 1-2-3 and 13-14-15 are rows on each.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiTest {

    @Test
    public void fourByFourMatchEndsAtTheTarget() throws Exception {
        matchEndsAtTheTarget(Multi_four.class);
    }

    @Test
    public void fourByFourTurnsLinesAndDraw() throws Exception {
        turnsLinesAndDraw(Multi_four.class, "0212221111222121");
    }

    @Test
    public void fiveByFiveMatchEndsAtTheTarget() throws Exception {
        matchEndsAtTheTarget(Multi_five.class);
    }

    @Test
    public void fiveByFiveTurnsLinesAndDraw() throws Exception {
        turnsLinesAndDraw(Multi_five.class, "2021212121121212121221212");
    }

    private static Activity start(Class<? extends Activity> game, String wins) throws Exception {
        Activity a = Robolectric.buildActivity(game, new Intent().putExtra("wins", wins))
                .setup().get();
        xOpens(a);
        return a;
    }

    /** The opening side is drawn at random: let X open. */
    private static void xOpens(Activity a) throws Exception {
        // With turn at 0 the next tap places a cross, as the first tap in turnsLinesAndDraw shows.
        a.getClass().getDeclaredField("turn").setInt(a, 0);
    }

    private static void matchEndsAtTheTarget(Class<? extends Activity> game) throws Exception {
        Activity a = start(game, "1");
        // X plays 1, 2 and 3 while O plays 13 and 14. X's row gives O, scored in score2, the
        // point, and with a target of 1 the match ends.
        tap(a, 1, 13, 2, 14, 3);
        assertEquals("    1", text(a, R.id.score2));
        assertEquals("0 wins  \n (click here to restart)", text(a, R.id.textView1));
        // Confirm after a won match resets both scores and the board. The opener is random again,
        // so only the suffix of the turn message is checked.
        confirm(a);
        assertEquals("    0", text(a, R.id.score1));
        assertEquals("    0", text(a, R.id.score2));
        assertEquals(0, shows(a, 1));
        assertTrue(text(a, R.id.textView1).endsWith("'s turn"));
    }

    private static void turnsLinesAndDraw(Class<? extends Activity> game, String drawn)
            throws Exception {
        Activity a = start(game, "3");
        tap(a, 1);
        assertEquals(R.drawable.kros, shows(a, 1));
        assertEquals("O's turn", text(a, R.id.textView1));
        tap(a, 13);
        assertEquals(R.drawable.kruh, shows(a, 13));
        assertEquals("X's turn", text(a, R.id.textView1));

        // A line of crosses: the circle player scores.
        tap(a, 2, 14, 3);
        assertEquals("0 recieved point \n (click here to continue)", text(a, R.id.textView1));
        assertEquals("    0", text(a, R.id.score1));
        assertEquals("    1", text(a, R.id.score2));
        // After a point, taps are ignored until confirm.
        tap(a, 5);
        assertEquals(0, shows(a, 5));

        // A line of circles: the cross player scores, and the points carry over.
        confirm(a);
        xOpens(a);
        // X plays 1, 2 and 9 and O plays 13, 14 and 15, so O completes its row on the sixth tap
        // while X's 1-2 pair stays open.
        tap(a, 1, 13, 2, 14, 9, 15);
        assertEquals("X recieved point \n (click here to continue)", text(a, R.id.textView1));
        assertEquals("    1", text(a, R.id.score1));
        assertEquals("    1", text(a, R.id.score2));

        confirm(a);
        xOpens(a);
        a.getClass().getDeclaredField("pole").set(a, board(drawn));
        // The string position becomes a cell number: "0212…" gives cell 1 and "2021…" gives cell
        // 2.
        tap(a, drawn.indexOf('0') + 1);
        assertEquals("DRAW \n (click here to continue)", text(a, R.id.textView1));
        // The draw leaves X's score unchanged.
        assertEquals("    1", text(a, R.id.score1));
    }
}
