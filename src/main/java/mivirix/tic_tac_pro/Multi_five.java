/*
 * Runs a two-player game on one device, played on a 5x5 board where three equal marks in a row,
 * column or diagonal complete a line. Each cell handler writes a mark into the pole array, updates
 * the status text and calls skontroluj. skontroluj scans every line, counts down one of two score
 * counters that start at the number passed in the "wins" extra, and sets f to lock the board.
 * confirm then clears the board and unlocks it. When a counter has reached zero, confirm also
 * restores both counters and picks a new random starting side.
 */
package mivirix.tic_tac_pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

public class Multi_five extends Activity {

    /**
     * Board cells: btN shows the image for pole[N]. The win lines treat the indices as a 5x5 grid
     * with rows of five consecutive numbers, so 1 to 5 form the first row and 21 to 25 the last.
     */
    ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12, bt13, bt14, bt15, bt16, bt17, bt18, bt19, bt20, bt21, bt22, bt23,
            bt24, bt25;
    /**
     * sc1 and sc2 show points taken so far, computed as maxWins minus wins1 and maxWins minus
     * wins2.
     */
    TextView sc1, sc2;
    Button txt;

    Intent intent;
    /**
     * The raw "wins" extra. It is kept so that confirm can parse it again when a finished match
     * restarts.
     */
    String message;

    /**
     * wins1 pairs with sc1 and wins2 with sc2. Each counts down from maxWins, and its label shows
     * the difference, so with a target of 3 and one point taken the label reads 1.
     */
    int maxWins = 0, wins1 = 0, wins2 = 0;

    Random rd = new Random();
    /**
     * The parity of turn chooses the mark: an even value places "1" with the kros image and an odd
     * value places "2" with kruh. Because it starts at a random 0 or 1, either side may move
     * first.
     */
    int turn = rd.nextInt(2);
    int isWin = 1;
    /**
     * Holds the first cell of the last line that comp examined. skontroluj reads it only after a
     * match, when it equals the winning mark.
     */
    String winNumber = "0";
    /**
     * Has 26 entries so that cell N maps to pole[N]; index 0 is never part of a line. "0" marks an
     * empty cell, "1" a mark placed on an even turn and "2" a mark placed on an odd turn.
     */
    String[] pole = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    int i = 0;
    /**
     * Set to 1 while a round result is shown. Every cell handler ignores clicks in that state, and
     * confirm acts only in that state.
     */
    int f = 0;
    int bd = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Integer.parseInt below throws NumberFormatException if this extra is missing or not a
        // whole number, so the launcher must pass a numeric string.
        intent = getIntent();
        message = intent.getStringExtra("wins");

        super.onCreate(savedInstanceState);
        setContentView(R.layout.multi_five);

        bt1 = findViewById(R.id.ImageButton01);
        bt2 = findViewById(R.id.ImageButton02);
        bt3 = findViewById(R.id.ImageButton03);
        bt4 = findViewById(R.id.ImageButton04);
        bt5 = findViewById(R.id.ImageButton05);
        bt6 = findViewById(R.id.ImageButton06);
        bt7 = findViewById(R.id.ImageButton07);
        bt8 = findViewById(R.id.ImageButton08);
        bt9 = findViewById(R.id.ImageButton09);
        bt10 = findViewById(R.id.ImageButton10);
        bt11 = findViewById(R.id.ImageButton11);
        bt12 = findViewById(R.id.ImageButton12);
        bt13 = findViewById(R.id.ImageButton13);
        bt14 = findViewById(R.id.ImageButton14);
        bt15 = findViewById(R.id.ImageButton15);
        bt16 = findViewById(R.id.ImageButton16);
        bt17 = findViewById(R.id.ImageButton17);
        bt18 = findViewById(R.id.ImageButton18);
        bt19 = findViewById(R.id.ImageButton19);
        bt20 = findViewById(R.id.ImageButton20);
        bt21 = findViewById(R.id.ImageButton21);
        bt22 = findViewById(R.id.ImageButton22);
        bt23 = findViewById(R.id.ImageButton23);
        bt24 = findViewById(R.id.ImageButton24);
        bt25 = findViewById(R.id.ImageButton25);

        txt = findViewById(R.id.textView1);
        sc1 = findViewById(R.id.score1);
        sc2 = findViewById(R.id.score2);

        Typeface font = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
        txt.setTypeface(font);
        sc1.setTypeface(font);
        sc2.setTypeface(font);

        // All three start equal, so each label shows 0 points before the first line is completed.
        maxWins = Integer.parseInt(message);
        wins1 = Integer.parseInt(message);
        wins2 = Integer.parseInt(message);

        // Zero is even, so the side placing "1" moves first, which matches the "X's turn" text.
        if (turn == 0) {
            txt.setText("X's turn ");

        } else {
            txt.setText("O's turn ");
        }
    }

    /**
     * The == tests compare references. This matches equal marks because every value stored in pole
     * is one of the literals "0", "1" or "2", and equal literals are the same interned object. The
     * x != "0" test rejects three empty cells. Assigning winNumber is a side effect that lets the
     * caller learn which mark formed the line.
     */
    boolean comp(String x, String y, String z) {
        winNumber = x;
        return ((x == y) && (y == z) && (x != "0"));
    }

    /**
     * Called after every placement. It settles a completed line, declares a draw on a full board,
     * or changes nothing while empty cells remain and no line exists.
     */
    private void skontroluj() {

        // Covers all 48 three-cell lines: 15 horizontal, 15 vertical, 9 rising and 9 falling
        // diagonals. Indices step by 1 along a row, by 5 down a column, and by 4 or 6 along
        // diagonals, for example 1,7,13 and 3,7,11. The || chain stops at the first match, so
        // winNumber is left holding that line's mark.
        if (comp(pole[1], pole[2], pole[3]) || comp(pole[2], pole[3], pole[4]) || comp(pole[3], pole[4], pole[5]) ||
                comp(pole[6], pole[7], pole[8]) || comp(pole[7], pole[8], pole[9]) || comp(pole[8], pole[9], pole[10]) ||
                comp(pole[11], pole[12], pole[13]) || comp(pole[12], pole[13], pole[14]) || comp(pole[13], pole[14], pole[15]) ||
                comp(pole[16], pole[17], pole[18]) || comp(pole[17], pole[18], pole[19]) || comp(pole[18], pole[19], pole[20]) ||
                comp(pole[21], pole[22], pole[23]) || comp(pole[22], pole[23], pole[24]) || comp(pole[23], pole[24], pole[25]) ||

                comp(pole[1], pole[6], pole[11]) || comp(pole[6], pole[11], pole[16]) || comp(pole[11], pole[16], pole[21]) ||
                comp(pole[2], pole[7], pole[12]) || comp(pole[7], pole[12], pole[17]) || comp(pole[12], pole[17], pole[22]) ||
                comp(pole[3], pole[8], pole[13]) || comp(pole[8], pole[13], pole[18]) || comp(pole[13], pole[18], pole[23]) ||
                comp(pole[4], pole[9], pole[14]) || comp(pole[9], pole[14], pole[19]) || comp(pole[14], pole[19], pole[24]) ||
                comp(pole[5], pole[10], pole[15]) || comp(pole[10], pole[15], pole[20]) || comp(pole[15], pole[20], pole[25]) ||
                comp(pole[3], pole[7], pole[11]) || comp(pole[4], pole[8], pole[12]) || comp(pole[8], pole[12], pole[16]) ||
                comp(pole[5], pole[9], pole[13]) || comp(pole[9], pole[13], pole[17]) || comp(pole[13], pole[17], pole[21]) ||
                comp(pole[10], pole[14], pole[18]) || comp(pole[14], pole[18], pole[22]) || comp(pole[15], pole[19], pole[23]) ||
                comp(pole[3], pole[9], pole[15]) || comp(pole[2], pole[8], pole[14]) || comp(pole[8], pole[14], pole[20]) ||
                comp(pole[1], pole[7], pole[13]) || comp(pole[7], pole[13], pole[19]) || comp(pole[13], pole[19], pole[25]) ||
                comp(pole[6], pole[12], pole[18]) || comp(pole[12], pole[18], pole[24]) || comp(pole[11], pole[17], pole[23]))

        {

            // A line of "1" marks takes one from wins2 and refreshes sc2. The board model is wiped
            // at once, but the images stay until confirm runs. Example with target 2: after the
            // second such line wins2 is 0, and the text switches to the match-end prompt.
            if (winNumber == "1") {
                Arrays.fill(pole, "0");
                wins2--;

                txt.setText("0 recieved point \n (click here to continue)");
                sc2.setText("    " + (maxWins - wins2));
                f = 1;

                // A zero counter marks the match as over; confirm detects this and restores both
                // counters.
                if (wins2 == 0) {
                    txt.setText("0 wins  \n (click here to restart)");
                }
            } else if (winNumber == "2") {
                // A line of "2" marks mirrors the branch above, using wins1 and sc1.
                wins1--;
                Arrays.fill(pole, "0");
                txt.setText("X recieved point \n (click here to continue)");
                sc1.setText("    " + (maxWins - wins1));
                f = 1;

                if (wins1 == 0) {
                    txt.setText("X wins  \n (click here to restart)");
                }
            }

        } else if (!((pole[1] == "0" || pole[2] == "0" || pole[3] == "0" || pole[4] == "0" || pole[5] == "0" || pole[6] == "0" || pole[7] == "0" || pole[8] == "0" || pole[9] == "0" ||
                pole[10] == "0" || pole[11] == "0" || pole[12] == "0" || pole[13] == "0" || pole[14] == "0" || pole[15] == "0" || pole[16] == "0" || pole[17] == "0" || pole[18] == "0" || pole[19] == "0" ||
                pole[20] == "0" || pole[21] == "0" || pole[22] == "0" || pole[23] == "0" || pole[24] == "0" || pole[25] == "0")))

        {
            // Reached only when no line matched and none of cells 1 to 25 holds "0", meaning the
            // last placement filled the board. Neither counter changes; the board is only cleared
            // and locked.
            txt.setText("DRAW \n (click here to continue)");
            Arrays.fill(pole, "0");

            f = 1;
        }

    }

    /**
     * Handler for cell 1, the top-left corner. Every butN below has the same shape for cell N. A
     * click is ignored while a result is shown or the cell is taken. The text is set to the next
     * side before skontroluj runs, so any result message replaces it.
     */
    public void but1(View view) {
        if (f != 1 && pole[1] == "0") {
            if (turn % 2 == 0) {
                bt1.setImageResource(R.drawable.kros);
                pole[1] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt1.setImageResource(R.drawable.kruh);
                pole[1] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            // turn advances even when this move ended the round; confirm draws a new value, so the
            // advance does not carry into the next round.
            turn++;
        }
    }

    public void but2(View view) {
        if (f != 1 && pole[2] == "0") {
            if (turn % 2 == 0) {
                bt2.setImageResource(R.drawable.kros);
                pole[2] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt2.setImageResource(R.drawable.kruh);
                pole[2] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but3(View view) {
        if (f != 1 && pole[3] == "0") {
            if (turn % 2 == 0) {
                bt3.setImageResource(R.drawable.kros);
                pole[3] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt3.setImageResource(R.drawable.kruh);
                pole[3] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but4(View view) {
        if (f != 1 && pole[4] == "0") {
            if (turn % 2 == 0) {
                bt4.setImageResource(R.drawable.kros);
                pole[4] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt4.setImageResource(R.drawable.kruh);
                pole[4] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    /**
     * Cell 5, the top-right corner, lies on only three lines: 3-4-5, 5-10-15 and 5-9-13.
     */
    public void but5(View view) {
        if (f != 1 && pole[5] == "0") {
            if (turn % 2 == 0) {
                bt5.setImageResource(R.drawable.kros);
                pole[5] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt5.setImageResource(R.drawable.kruh);
                pole[5] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but6(View view) {
        if (f != 1 && pole[6] == "0") {
            if (turn % 2 == 0) {
                bt6.setImageResource(R.drawable.kros);
                pole[6] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt6.setImageResource(R.drawable.kruh);
                pole[6] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but7(View view) {
        if (f != 1 && pole[7] == "0") {
            if (turn % 2 == 0) {
                bt7.setImageResource(R.drawable.kros);
                pole[7] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt7.setImageResource(R.drawable.kruh);
                pole[7] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but8(View view) {
        if (f != 1 && pole[8] == "0") {
            if (turn % 2 == 0) {
                bt8.setImageResource(R.drawable.kros);
                pole[8] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt8.setImageResource(R.drawable.kruh);
                pole[8] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but10(View view) {
        if (f != 1 && pole[10] == "0") {
            if (turn % 2 == 0) {
                bt10.setImageResource(R.drawable.kros);
                pole[10] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt10.setImageResource(R.drawable.kruh);
                pole[10] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but11(View view) {
        if (f != 1 && pole[11] == "0") {
            if (turn % 2 == 0) {
                bt11.setImageResource(R.drawable.kros);
                pole[11] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt11.setImageResource(R.drawable.kruh);
                pole[11] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but12(View view) {
        if (f != 1 && pole[12] == "0") {
            if (turn % 2 == 0) {
                bt12.setImageResource(R.drawable.kros);
                pole[12] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt12.setImageResource(R.drawable.kruh);
                pole[12] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    /**
     * Cell 13, the centre, lies on 12 lines, three in each direction, which is more than any other
     * cell; a corner lies on only three.
     */
    public void but13(View view) {
        if (f != 1 && pole[13] == "0") {
            if (turn % 2 == 0) {
                bt13.setImageResource(R.drawable.kros);
                pole[13] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt13.setImageResource(R.drawable.kruh);
                pole[13] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but14(View view) {
        if (f != 1 && pole[14] == "0") {
            if (turn % 2 == 0) {
                bt14.setImageResource(R.drawable.kros);
                pole[14] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt14.setImageResource(R.drawable.kruh);
                pole[14] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but15(View view) {
        if (f != 1 && pole[15] == "0") {
            if (turn % 2 == 0) {
                bt15.setImageResource(R.drawable.kros);
                pole[15] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt15.setImageResource(R.drawable.kruh);
                pole[15] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but9(View view) {
        if (f != 1 && pole[9] == "0") {
            if (turn % 2 == 0) {
                bt9.setImageResource(R.drawable.kros);
                pole[9] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt9.setImageResource(R.drawable.kruh);
                pole[9] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but16(View view) {
        if (f != 1 && pole[16] == "0") {
            if (turn % 2 == 0) {
                bt16.setImageResource(R.drawable.kros);
                pole[16] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt16.setImageResource(R.drawable.kruh);
                pole[16] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but17(View view) {
        if (f != 1 && pole[17] == "0") {
            if (turn % 2 == 0) {
                bt17.setImageResource(R.drawable.kros);
                pole[17] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt17.setImageResource(R.drawable.kruh);
                pole[17] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but18(View view) {
        if (f != 1 && pole[18] == "0") {
            if (turn % 2 == 0) {
                bt18.setImageResource(R.drawable.kros);
                pole[18] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt18.setImageResource(R.drawable.kruh);
                pole[18] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but19(View view) {
        if (f != 1 && pole[19] == "0") {
            if (turn % 2 == 0) {
                bt19.setImageResource(R.drawable.kros);
                pole[19] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt19.setImageResource(R.drawable.kruh);
                pole[19] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but20(View view) {
        if (f != 1 && pole[20] == "0") {
            if (turn % 2 == 0) {
                bt20.setImageResource(R.drawable.kros);
                pole[20] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt20.setImageResource(R.drawable.kruh);
                pole[20] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    /**
     * Cell 21, the bottom-left corner, lies on only three lines: 21-22-23, 11-16-21 and 13-17-21.
     */
    public void but21(View view) {
        if (f != 1 && pole[21] == "0") {
            if (turn % 2 == 0) {
                bt21.setImageResource(R.drawable.kros);
                pole[21] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt21.setImageResource(R.drawable.kruh);
                pole[21] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but22(View view) {
        if (f != 1 && pole[22] == "0") {
            if (turn % 2 == 0) {
                bt22.setImageResource(R.drawable.kros);
                pole[22] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt22.setImageResource(R.drawable.kruh);
                pole[22] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but23(View view) {
        if (f != 1 && pole[23] == "0") {
            if (turn % 2 == 0) {
                bt23.setImageResource(R.drawable.kros);
                pole[23] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt23.setImageResource(R.drawable.kruh);
                pole[23] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    public void but24(View view) {
        if (f != 1 && pole[24] == "0") {
            if (turn % 2 == 0) {
                bt24.setImageResource(R.drawable.kros);
                pole[24] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt24.setImageResource(R.drawable.kruh);
                pole[24] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    /**
     * Cell 25, the bottom-right corner, lies on only three lines: 23-24-25, 15-20-25 and 13-19-25.
     */
    public void but25(View view) {
        if (f != 1 && pole[25] == "0") {
            if (turn % 2 == 0) {
                bt25.setImageResource(R.drawable.kros);
                pole[25] = "1";
                txt.setText("O's turn");
                skontroluj();
            } else {
                bt25.setImageResource(R.drawable.kruh);
                pole[25] = "2";
                txt.setText("X's turn");
                skontroluj();
            }
            turn++;
        }
    }

    /**
     * Does nothing unless f is 1, so a call in the middle of a round leaves the board untouched.
     * Otherwise it clears the model and every image, unlocks input, restarts the match if a
     * counter has hit zero, and picks a random starting side.
     */
    public void confirm(View view) {

        if (f == 1) {

            // pole was already wiped in skontroluj; filling it again keeps the model in step with
            // the images cleared below.
            Arrays.fill(pole, "0");
            // Resource id 0 removes the drawable and leaves the cell blank.
            bt1.setImageResource(0);
            bt2.setImageResource(0);
            bt3.setImageResource(0);
            bt4.setImageResource(0);
            bt5.setImageResource(0);
            bt6.setImageResource(0);
            bt7.setImageResource(0);
            bt8.setImageResource(0);
            bt9.setImageResource(0);
            bt10.setImageResource(0);
            bt11.setImageResource(0);
            bt12.setImageResource(0);
            bt13.setImageResource(0);
            bt14.setImageResource(0);
            bt15.setImageResource(0);
            bt16.setImageResource(0);
            bt17.setImageResource(0);
            bt18.setImageResource(0);
            bt19.setImageResource(0);
            bt20.setImageResource(0);
            bt21.setImageResource(0);
            bt22.setImageResource(0);
            bt23.setImageResource(0);
            bt24.setImageResource(0);
            bt25.setImageResource(0);
            f = 0;
            txt.setText(R.string.not_win);

            // Either counter at zero means the match has ended, so both counters are restored from
            // the re-parsed target and both labels reset to 0. Otherwise the scores carry into the
            // next round.
            if (wins1 == 0 || wins2 == 0) {
                maxWins = Integer.parseInt(message);
                wins1 = Integer.parseInt(message);
                wins2 = Integer.parseInt(message);
                sc1.setText("    " + 0);
                sc2.setText("    " + 0);
            }

            // Each round gets a new random starter, regardless of who moved last in the previous
            // round.
            turn = rd.nextInt(2);

            if (turn == 0) {
                txt.setText("X's turn");

            } else {
                txt.setText("O's turn");
            }
        }
    }

    /**
     * Closes the activity directly. The match state lives only in this instance's fields, so it is
     * lost.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

}
