/*
 * Runs a single-player 4x4 training game against a random computer opponent in which completing
 * three equal marks in a row loses: the player gains a point each time the computer forms a line
 * and loses the whole score on forming one. Each cell tap handler writes the player's mark into
 * the shared pole array and calls skontroluj to settle the position. It then lets aiplay place and
 * draw a random computer mark that avoids a line where it can, and calls skontroluj again. The
 * field f blocks input once a round ends, and confirm clears everything, reopens play and lets the
 * computer move first about half the time.
 */
package mivirix.tic_tac_pro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class Training_four extends Activity {

    /**
     * Cell views in row-major order: btN shows cell N of pole, so bt1 to bt4 are the top row and
     * bt1, bt5, bt9, bt13 the left column.
     */
    ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12, bt13, bt14, bt15, bt16;
    TextView sc;
    /**
     * A Button used as the status line; skontroluj and confirm set its text, and the end-of-round
     * messages tell the player to tap it.
     */
    Button txt;

    /**
     * Set by skontrolujLegit to 1 when any line of three exists and 0 otherwise; aiplay reads it
     * right after each trial placement.
     */
    int isWin = 1;
    /**
     * Overwritten by every comp call, so after a full check it holds the first cell of the line
     * that matched; skontroluj reads it to tell whose line ended the round.
     */
    String winNumber = "0";
    Random rd = new Random();
    /**
     * Board state with 17 entries: indices 1 to 16 are the cells row by row and index 0 is never
     * read as a cell. "0" is empty, "1" the player and "2" the computer. Cells are compared with
     * ==, which works only while every stored value comes from these string literals, since Java
     * interns literals.
     */
    String[] pole = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

    /**
     * Number of empty cells gathered by aiplay, then the number of candidates still untried while
     * it retries.
     */
    int i = 0;
    /**
     * 1 while a round is over and cell taps are ignored, 0 while play is allowed.
     */
    int f = 0;
    /**
     * Current streak score: raised by one when the computer forms a line, reset to 0 when the
     * player does, unchanged by a draw.
     */
    int bd = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.train_four);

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


        txt = findViewById(R.id.textView1);
        sc = findViewById(R.id.score);

        // The same asset font is applied to both text views so the status and score lines match.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
        txt.setTypeface(tf);
        sc.setTypeface(tf);
    }    //koniec oncreate

    /**
     * Places one computer mark, preferring a cell that forms no line of three. It collects every
     * empty cell into fin, tries a random one, undoes and discards it if skontrolujLegit finds a
     * line, and repeats until a harmless cell is found or one candidate is left. That last
     * candidate is taken even if it forms a line, which is how the player traps the computer.
     * Callers rely on skontroluj having set f once the board is full, so at least one empty cell
     * exists here.
     */
    public void aiplay() {
        // Seventeen slots are enough for all 16 cells; unused slots keep "0" and are never picked
        // because x stays below i.
        String[] fin = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
        if (f != 1) {
            i = 0;
            for (int cell = 1; cell <= 16; cell++) {
                if (pole[cell] == "0")
                {
                    // Cell numbers are stored as text and turned back into indices with
                    // Integer.parseInt.
                    fin[i] = "" + cell;
                    i++;
                }
            }
            isWin = 1;
            while (isWin == 1) {//cela la dolezita cast kalkulacky
                // With a single candidate left there is no choice, so it is placed without
                // checking for a line.
                if (i == 1) {
                    pole[Integer.parseInt(fin[0])] = "2";
                    break;
                }
                // Picks among the first i entries only; i is at least 2 here, so nextInt gets a
                // positive bound.
                int x = rd.nextInt(i);
                pole[Integer.parseInt(fin[x])] = "2";

                skontrolujLegit();
                if (isWin == 1) {
                    // Removing through a list shifts later candidates left, keeping the untried
                    // ones at fin[0] to fin[i-2]. Example: fin starts with "3","7","12" and i is
                    // 3; if x is 1 and cell 7 forms a line, fin becomes "3","12" and i drops to 2.
                    List<String> list = new ArrayList<>(Arrays.asList(fin));
                    list.remove(x);
                    // The trial mark must be cleared before retrying, or the rejected cell would
                    // stay on the board.
                    pole[Integer.parseInt(fin[x])] = "0";
                    fin = list.toArray(new String[0]);
                    if (i > 0) {
                        i--;
                    }
                } else {
                    break;
                }
            }
            // Runs only after a move was placed; it adds circle images and never clears any.
            vykresli();
        }	//kontrola ci sa da dalej hrat
    } //koniec ai ruky

    /**
     * Winning check for one run of three: true when all three cells hold the same non-empty mark.
     * As a side effect it records the first cell in winNumber even when it returns false.
     */
    boolean comp(String a, String b, String c) {
        winNumber = a;
        return a == b && b == c && a != "0";
    }

    /**
     * Sets isWin from a scan of all 24 straight runs of three on the board (eight per row, column
     * and diagonal direction) without changing the board or the UI. The || chain stops at the
     * first match, so winNumber ends on that run's first cell.
     */
    private void skontrolujLegit() {
        if ((comp(pole[1], pole[5], pole[9]) && pole[1] != "0") ||
                (comp(pole[5], pole[9], pole[13]) && pole[5] != "0") ||

                (comp(pole[2], pole[6], pole[10]) && pole[2] != "0") ||
                (comp(pole[6], pole[10], pole[14]) && pole[6] != "0") ||

                (comp(pole[3], pole[7], pole[11]) && pole[3] != "0") ||
                (comp(pole[7], pole[11], pole[15]) && pole[7] != "0") ||

                (comp(pole[4], pole[8], pole[12]) && pole[4] != "0") ||
                (comp(pole[8], pole[12], pole[16]) && pole[8] != "0") ||

                (comp(pole[1], pole[2], pole[3]) && pole[1] != "0") ||
                (comp(pole[2], pole[3], pole[4]) && pole[2] != "0") ||

                (comp(pole[5], pole[6], pole[7]) && pole[5] != "0") ||
                (comp(pole[6], pole[7], pole[8]) && pole[6] != "0") ||

                (comp(pole[9], pole[10], pole[11]) && pole[9] != "0") ||
                (comp(pole[10], pole[11], pole[12]) && pole[10] != "0") ||

                (comp(pole[13], pole[14], pole[15]) && pole[13] != "0") ||
                (comp(pole[14], pole[15], pole[16]) && pole[14] != "0") ||

                (comp(pole[1], pole[6], pole[11]) && pole[1] != "0") ||
                (comp(pole[6], pole[11], pole[16]) && pole[6] != "0") ||

                (comp(pole[4], pole[7], pole[10]) && pole[4] != "0") ||
                (comp(pole[2], pole[7], pole[12]) && pole[2] != "0") ||

                (comp(pole[5], pole[10], pole[15]) && pole[5] != "0") ||
                (comp(pole[3], pole[6], pole[9]) && pole[3] != "0") ||

                (comp(pole[8], pole[11], pole[14]) && pole[8] != "0") ||
                (comp(pole[7], pole[10], pole[13]) && pole[7] != "0")

                ) {
            isWin = 1;
        } else {
            isWin = 0;
        }

    }// koniec sub skontrolujLegit

    /**
     * Same scan as skontrolujLegit, but it ends the round. A line with winNumber "1" means the
     * player lost: score shown and reset. With "2" the computer lost: one point is added. A full
     * board with no line is a draw. Each ending clears pole and sets f, while the cell images stay
     * until confirm.
     */
    private void skontroluj() {
        if ((comp(pole[1], pole[5], pole[9]) && pole[1] != "0") ||
                (comp(pole[5], pole[9], pole[13]) && pole[5] != "0") ||

                (comp(pole[2], pole[6], pole[10]) && pole[2] != "0") ||
                (comp(pole[6], pole[10], pole[14]) && pole[6] != "0") ||

                (comp(pole[3], pole[7], pole[11]) && pole[3] != "0") ||
                (comp(pole[7], pole[11], pole[15]) && pole[7] != "0") ||

                (comp(pole[4], pole[8], pole[12]) && pole[4] != "0") ||
                (comp(pole[8], pole[12], pole[16]) && pole[8] != "0") ||

                (comp(pole[1], pole[2], pole[3]) && pole[1] != "0") ||
                (comp(pole[2], pole[3], pole[4]) && pole[2] != "0") ||

                (comp(pole[5], pole[6], pole[7]) && pole[5] != "0") ||
                (comp(pole[6], pole[7], pole[8]) && pole[6] != "0") ||

                (comp(pole[9], pole[10], pole[11]) && pole[9] != "0") ||
                (comp(pole[10], pole[11], pole[12]) && pole[10] != "0") ||

                (comp(pole[13], pole[14], pole[15]) && pole[13] != "0") ||
                (comp(pole[14], pole[15], pole[16]) && pole[14] != "0") ||

                (comp(pole[1], pole[6], pole[11]) && pole[1] != "0") ||
                (comp(pole[6], pole[11], pole[16]) && pole[6] != "0") ||

                (comp(pole[4], pole[7], pole[10]) && pole[4] != "0") ||
                (comp(pole[2], pole[7], pole[12]) && pole[2] != "0") ||

                (comp(pole[5], pole[10], pole[15]) && pole[5] != "0") ||
                (comp(pole[3], pole[6], pole[9]) && pole[3] != "0") ||

                (comp(pole[8], pole[11], pole[14]) && pole[8] != "0") ||
                (comp(pole[7], pole[10], pole[13]) && pole[7] != "0")

                ) {
            // Checking the player's mark first matters for the tap flow: the round stops on the
            // player's own line before aiplay can move.
            if (winNumber == "1") {
                Arrays.fill(pole, "0");
                txt.setText("You failed, game ends! \n Score: " + bd + "\n (click here to restart)");
                sc.setText("Total points:    0");
                bd = 0;
                f = 1; //zastavi hru
            } else if (winNumber == "2") {
                txt.setText("Opponent trapped! \n Point received! \n (click here to continue)");
                Arrays.fill(pole, "0");
                bd = bd + 1;
                sc.setText("Total points:    " + bd);
                f = 1; //zastavi hru
            }
        } else if (pole[1] != "0" && pole[2] != "0" && pole[3] != "0" && pole[4] != "0" && pole[5] != "0" && pole[6] != "0" && pole[7] != "0" && pole[8] != "0" && pole[9] != "0" && pole[10] != "0" && pole[11] != "0" && pole[12] != "0" && pole[13] != "0" && pole[14] != "0" && pole[15] != "0" && pole[16] != "0") {

            // Reached only when no run matched and all 16 cells are taken; the score is kept.
            txt.setText("DRAW \n (click here to continue)");
            Arrays.fill(pole, "0");
            f = 1; //zastavi hru
        }
    }

    /**
     * Paints a circle on every computer cell; player crosses are painted by the tap handlers, and
     * clearing is left to confirm.
     */
    private void vykresli() {
        if (pole[1] == "2") {
            bt1.setImageResource(R.drawable.kruh);
        }
        if (pole[2] == "2") {
            bt2.setImageResource(R.drawable.kruh);
        }
        if (pole[3] == "2") {
            bt3.setImageResource(R.drawable.kruh);
        }
        if (pole[4] == "2") {
            bt4.setImageResource(R.drawable.kruh);
        }
        if (pole[5] == "2") {
            bt5.setImageResource(R.drawable.kruh);
        }
        if (pole[6] == "2") {
            bt6.setImageResource(R.drawable.kruh);
        }
        if (pole[7] == "2") {
            bt7.setImageResource(R.drawable.kruh);
        }
        if (pole[8] == "2") {
            bt8.setImageResource(R.drawable.kruh);
        }
        if (pole[9] == "2") {
            bt9.setImageResource(R.drawable.kruh);
        }
        if (pole[10] == "2") {
            bt10.setImageResource(R.drawable.kruh);
        }
        if (pole[11] == "2") {
            bt11.setImageResource(R.drawable.kruh);
        }
        if (pole[12] == "2") {
            bt12.setImageResource(R.drawable.kruh);
        }
        if (pole[13] == "2") {
            bt13.setImageResource(R.drawable.kruh);
        }
        if (pole[14] == "2") {
            bt14.setImageResource(R.drawable.kruh);
        }
        if (pole[15] == "2") {
            bt15.setImageResource(R.drawable.kruh);
        }
        if (pole[16] == "2") {
            bt16.setImageResource(R.drawable.kruh);
        }
    }


////////////////////////////////////////////////////////////////////////////////ARMADA////////////////////////////////////////////////////////////////////////////////
    public void but1(View v) {
        // Every cell handler follows this pattern: ignore the tap when the round is over or the
        // cell is taken, otherwise mark a cross, settle the player's move, let the computer answer
        // and settle again. If the first skontroluj ends the round, aiplay does nothing and the
        // second check sees an empty board, so it changes nothing.
        if (f != 1) {
            if (pole[1] == "0") {
                bt1.setImageResource(R.drawable.kros);
                pole[1] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but2(View v) {
        if (f != 1) {
            if (pole[2] == "0") {
                bt2.setImageResource(R.drawable.kros);
                pole[2] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but3(View v) {
        if (f != 1) {
            if (pole[3] == "0") {
                bt3.setImageResource(R.drawable.kros);
                pole[3] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but4(View v) {
        if (f != 1) {
            if (pole[4] == "0") {
                bt4.setImageResource(R.drawable.kros);
                pole[4] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but5(View v) {
        if (f != 1) {
            if (pole[5] == "0") {
                bt5.setImageResource(R.drawable.kros);
                pole[5] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but6(View v) {
        if (f != 1) {
            if (pole[6] == "0") {
                bt6.setImageResource(R.drawable.kros);
                pole[6] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but7(View v) {
        if (f != 1) {
            if (pole[7] == "0") {
                bt7.setImageResource(R.drawable.kros);
                pole[7] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but8(View v) {
        if (f != 1) {
            if (pole[8] == "0") {
                bt8.setImageResource(R.drawable.kros);
                pole[8] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but10(View v) {
        if (f != 1) {
            if (pole[10] == "0") {
                bt10.setImageResource(R.drawable.kros);
                pole[10] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but11(View v) {
        if (f != 1) {
            if (pole[11] == "0") {
                bt11.setImageResource(R.drawable.kros);
                pole[11] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but12(View v) {
        if (f != 1) {
            if (pole[12] == "0") {
                bt12.setImageResource(R.drawable.kros);
                pole[12] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but13(View v) {
        if (f != 1) {
            if (pole[13] == "0") {
                bt13.setImageResource(R.drawable.kros);
                pole[13] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but14(View v) {
        if (f != 1) {
            if (pole[14] == "0") {
                bt14.setImageResource(R.drawable.kros);
                pole[14] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but15(View v) {
        if (f != 1) {
            if (pole[15] == "0") {
                bt15.setImageResource(R.drawable.kros);
                pole[15] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but9(View v) {
        if (f != 1) {
            if (pole[9] == "0") {
                bt9.setImageResource(R.drawable.kros);
                pole[9] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    public void but16(View v) {
        if (f != 1) {
            if (pole[16] == "0") {
                bt16.setImageResource(R.drawable.kros);
                pole[16] = "1";
                skontroluj();
                aiplay();
                skontroluj();
            }
        }
    }

    /**
     * Starts the next round, acting only after one has ended (f is 1) so a tap mid-game is
     * ignored. It empties pole, removes every cell image with resource 0, reopens input and shows
     * the default status text. The score in bd carries over, since skontroluj already applied the
     * round's result.
     */
    public void confirm(View v) {

        if (f == 1) {
            Arrays.fill(pole, "0");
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
            f = 0;
            txt.setText(R.string.not_win);
            // A coin flip: nextInt(2) gives 0 or 1, so the computer opens roughly half of the
            // rounds and the player opens the rest.
            if (rd.nextInt(2) == 0) {
                aiplay();
            }

        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Finishing the activity on pause discards the board and score whenever the screen is
        // left.
        finish();
    }



}
