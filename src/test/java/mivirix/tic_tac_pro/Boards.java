/*
 * Test helpers that drive an activity through its real views. cell finds a board button by its
 * ImageButtonNN id name, tap clicks cells in order, shows reads back which drawable a cell was
 * given through Robolectric's shadow, text reads a TextView, and confirm clicks the message view.
 * board and intBoard build String and int board arrays with slot 0 unused, so a test can set a
 * position directly.
 */
package mivirix.tic_tac_pro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

/**
 * Taps and reads the boards as a player does, and gives the tests a certain "random" choice.
 */
final class Boards {

    /** Always picks the last choice: the highest free cell, and the player opening a round. */
    static final Random LAST = new Random() {
        @Override
        public int nextInt(int bound) {
            return bound - 1;
        }
    };

    static ImageView cell(Activity a, int cell) {
        // The id is resolved by name at run time; for example, cell 7 looks up ImageButton07.
        return a.findViewById(a.getResources()
                .getIdentifier(String.format("ImageButton%02d", cell), "id", a.getPackageName()));
    }

    static void tap(Activity a, int... cells) {
        for (int c : cells) {
            cell(a, c).performClick();
        }
    }

    /** The drawable a cell shows, or 0 for none. */
    static int shows(Activity a, int cell) {
        Drawable d = cell(a, cell).getDrawable();
        // getCreatedFromResId gives the resource id the drawable was loaded from, so results
        // compare directly with R.drawable ids.
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void confirm(Activity a) {
        a.findViewById(R.id.textView1).performClick();
    }

    /** A board from its cells row by row, index 0 unused; the literals keep == comparisons true. */
    static String[] board(String cells) {
        String[] pole = new String[cells.length() + 1];
        pole[0] = "0";
        for (int k = 0; k < cells.length(); k++) {
            // For "120" this yields {"0","1","2","0"}; intern returns the same object as the
            // literals "1" and "2" in the activities.
            pole[k + 1] = String.valueOf(cells.charAt(k)).intern();
        }
        return pole;
    }

    static int[] intBoard(String cells) {
        int[] pole = new int[cells.length() + 1];
        for (int k = 0; k < cells.length(); k++) {
            // '2' - '0' is 2; slot 0 keeps Java's default of 0.
            pole[k + 1] = cells.charAt(k) - '0';
        }
        return pole;
    }

    private Boards() {
    }
}
