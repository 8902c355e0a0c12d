/*
 * Runs a 4x4 round against the computer in which completing a line of three loses. Every tap goes
 * through tah, which places the player's cross, checks the board with skontroluj, lets aiplay
 * choose a circle and checks again. The board lives in pole and the round's phase in gameState;
 * skontroluj is the only place that changes score and phase after a line. aiplay tests candidate
 * cells through skontrolujLegit, which writes isWin, and riadok depends on comp leaving the owner
 * of the matching line in winNumber. confirm, reached by tapping the message button, leaves,
 * advances to level_six or clears the board for a new round.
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/**
 * 4x4 level against an opponent that avoids lines of three. The player earns a point each time
 * the opponent is forced into a line, and loses the level by completing one themselves. Three
 * points open level_six.
 */
public class level_four extends Activity {

		/**
		 * Passed to toArray only to fix the result type as String[]; because it has length 0,
		 * toArray allocates an array of the list's own size.
		 */
		private static final String[] EMPTY_STRING_ARRAY = new String[0];
	    /**
	     * Flag shared by skontrolujLegit and the loop in aiplay: 1 while the trial circle
	     * completes a line, 0 once a trial does not.
	     */
	    int isWin = 1;

	    /**
	     * Read by skontroluj only right after riadok returned true; when no line matched it holds
	     * pole[7], the first cell of the last triple tested.
	     */
	    String winNumber = "0";
	    /**
	     * The tests replace this with Boards.LAST so that the opponent's picks and the choice of
	     * who opens a round become predictable.
	     */
	    Random random = new Random();
	    /**
	     * Cells 1 to 16 hold the board row by row; index 0 is unused. "0" means empty, "1" the
	     * player and "2" the opponent. Only these literals may be stored, because cells are
	     * compared with ==.
	     */
	    String pole[] = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

	    /**
	     * Number of untried candidates at the front of aiplay's list fin; recounted from the board
	     * at the start of every aiplay.
	     */
	    int freeCount = 0;
	    /**
	     * 0 while playing, 1 after a point or a draw, and 2 after the level is lost.
	     */
	    int gameState = 0;
	    /**
	     * Rounds won by forcing the opponent into a line. It drops to 0 when the level is lost,
	     * and a value of 3 makes confirm open level_six.
	     */
	    int points = 0;

	    ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12, bt13, bt14, bt15, bt16;
	    TextView sc;
	    /**
	     * The message line also serves as the confirm button.
	     */
	    Button txt;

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

	        Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
	        txt.setTypeface(tf);
	        sc.setTypeface(tf);

	        // This intro is replaced by R.string.not_win once the first round has been confirmed.
	        txt.setText("LEVEL 4 \n Force your opponent to loose \n3 times");
	    }

	    /**
	     * Opponent move. It tries random free cells and undoes any that would complete a line; the
	     * last remaining candidate is played unchecked, and skontroluj then scores it.
	     */
	    public void aiplay()
	    {
	        // tah calls aiplay even when its own skontroluj has just ended the round and cleared
	        // pole; this guard keeps a circle from landing on that cleared board.
	        if (gameState == 1 || gameState == 2)
	        {
	            return;
	        }
	        // Collects the empty cells as strings in ascending order. For example, if only 12, 13
	        // and 16 are free, fin begins "12","13","16" and freeCount is 3; the remaining slots
	        // stay null.
	        String fin[] = new String[16];
	        freeCount = 0;
	        for (int i = 1; i <= 16; i++)
	        {
	            if (pole[i] == "0")
	            {
	                fin[freeCount] = i + "";
	                freeCount++;
	            }
	        }
	        // Forces at least one pass through the loop; skontrolujLegit rewrites isWin after
	        // every trial.
	        isWin = 1;
	        while (isWin == 1)
	        {
	            // Worked case from the tests: on board 1120212110022112, after a cross on 4 the
	            // free cells are 10 and 11. Cell 11 completes 3-7-11 and is removed, so 10 is
	            // played here, completing 7-10-13, and skontroluj scores it.
	            if (freeCount == 1)
	            {
	                pole[Integer.parseInt(fin[0])] = "2";
	                break;
	            }
	            // x only indexes the first freeCount entries, which are always the untried free
	            // cells. With Boards.LAST the pick is the highest one: 16, then 13, then 12 on a
	            // board whose circles sit on 14 and 15.
	            int x = random.nextInt(freeCount);
	            pole[Integer.parseInt(fin[x])] = "2";
	            skontrolujLegit();
	            if (isWin == 1)
	            {
	                // Removing by index shifts the later candidates down one place, so
	                // fin[0..freeCount-1] still lists exactly the untried cells.
	                List<String> list = new ArrayList<String>(Arrays.asList(fin));
	                list.remove(x);
	                // Undo the trial circle before the next pick, so only the final choice stays
	                // on the board.
	                pole[Integer.parseInt(fin[x])] = "0";
	                fin = list.toArray(EMPTY_STRING_ARRAY);
	                freeCount = freeCount - 1;
	            }
	        }
	        // Draws circles only; tah draws crosses, and only confirm clears images.
	        vykresli();
	    }

	    /**
	     * Sets winNumber first, so after the short-circuit chain in riadok it holds the owner of
	     * the line that matched. Empty triples never match.
	     */
	    boolean comp(String a, String b, String c)
	    {
	        winNumber = a;
	        return a == b && b == c && a != "0";
	    }

	    /**
	     * True when any of the 24 lines of three on the 4x4 board is complete.
	     */
	    private boolean riadok()
	    {
	        // Eight vertical triples, then eight horizontal, then eight diagonal. Each four-cell
	        // row, column or long diagonal gives two overlapping triples; for example, row 1-2-3-4
	        // gives 1-2-3 and 2-3-4. Because || stops at the first match, winNumber names the
	        // owner of the first matching triple in this order.
	        return comp(pole[1], pole[5], pole[9]) || comp(pole[5], pole[9], pole[13])
	            || comp(pole[2], pole[6], pole[10]) || comp(pole[6], pole[10], pole[14])
	            || comp(pole[3], pole[7], pole[11]) || comp(pole[7], pole[11], pole[15])
	            || comp(pole[4], pole[8], pole[12]) || comp(pole[8], pole[12], pole[16])
	            || comp(pole[1], pole[2], pole[3]) || comp(pole[2], pole[3], pole[4])
	            || comp(pole[5], pole[6], pole[7]) || comp(pole[6], pole[7], pole[8])
	            || comp(pole[9], pole[10], pole[11]) || comp(pole[10], pole[11], pole[12])
	            || comp(pole[13], pole[14], pole[15]) || comp(pole[14], pole[15], pole[16])
	            || comp(pole[1], pole[6], pole[11]) || comp(pole[6], pole[11], pole[16])
	            || comp(pole[4], pole[7], pole[10]) || comp(pole[2], pole[7], pole[12])
	            || comp(pole[5], pole[10], pole[15]) || comp(pole[3], pole[6], pole[9])
	            || comp(pole[8], pole[11], pole[14]) || comp(pole[7], pole[10], pole[13]);
	    }

	    /**
	     * Trial check for aiplay: it writes only isWin and never touches the score, the messages
	     * or the board.
	     */
	    private void skontrolujLegit()
	    {
	        isWin = riadok() ? 1 : 0;
	    }

	    /**
	     * Called twice per tap by tah. Every ending clears pole, so the second call finds no line
	     * and empty cells and leaves the message and the phase alone.
	     */
	    private void skontroluj()
	    {
	        if (riadok())
	        {
	            if (winNumber == "1")
	            {
	                // The model is cleared at once but the images stay until confirm; gameState 2
	                // makes tah ignore further taps.
	                Arrays.fill(pole, "0");
	                txt.setText("You failed, game ends! \n(return to menu)");
	                sc.setText("Total points:    " + 0);
	                points = 0;
	                gameState = 2;
	            }
	            else if (winNumber == "2")
	            {
	                txt.setText("Excellent, point received! \n (click here to continue)");
	                Arrays.fill(pole, "0");
	                // points can only reach 3 here, after which confirm opens level_six instead of
	                // starting a new round.
	                points = points + 1;
	                sc.setText("Total points:    " + points);
	                gameState = 1;
	                if (points == 3)
	                {
	                    txt.setText("Objective complete \n (click here to advance)");
	                }
	            }
	        }
	        else if (!Arrays.asList(pole).subList(1, 17).contains("0"))
	        {
	            // A full board with no line is a draw: no point is scored and the round ends.
	            txt.setText("DRAW \n (click here to continue)");
	            // subList(1, 17) skips index 0, which always holds "0" and would otherwise make
	            // every board look unfinished; contains compares with equals, not ==.
	            Arrays.fill(pole, "0");
	            gameState = 1;
	        }
	    }

	    /**
	     * Repaints every circle in pole; cells that already show a circle simply get it again.
	     */
	    private void vykresli()
	    {
	        if (pole[1] == "2") bt1.setImageResource(R.drawable.kruh);
	        if (pole[2] == "2") bt2.setImageResource(R.drawable.kruh);
	        if (pole[3] == "2") bt3.setImageResource(R.drawable.kruh);
	        if (pole[4] == "2") bt4.setImageResource(R.drawable.kruh);
	        if (pole[5] == "2") bt5.setImageResource(R.drawable.kruh);
	        if (pole[6] == "2") bt6.setImageResource(R.drawable.kruh);
	        if (pole[7] == "2") bt7.setImageResource(R.drawable.kruh);
	        if (pole[8] == "2") bt8.setImageResource(R.drawable.kruh);
	        if (pole[9] == "2") bt9.setImageResource(R.drawable.kruh);
	        if (pole[10] == "2") bt10.setImageResource(R.drawable.kruh);
	        if (pole[11] == "2") bt11.setImageResource(R.drawable.kruh);
	        if (pole[12] == "2") bt12.setImageResource(R.drawable.kruh);
	        if (pole[13] == "2") bt13.setImageResource(R.drawable.kruh);
	        if (pole[14] == "2") bt14.setImageResource(R.drawable.kruh);
	        if (pole[15] == "2") bt15.setImageResource(R.drawable.kruh);
	        if (pole[16] == "2") bt16.setImageResource(R.drawable.kruh);
	    }

	    /**
	     * Body of every tap handler: the player's cross, a check, the opponent's reply and a check
	     * of that reply.
	     */
	    private void tah(int cell, ImageButton bt)
	    {
	        // Taps are ignored unless a round is running and the cell is empty in the model, so
	        // after a point or a loss a tap leaves its cell blank.
	        if (gameState == 0 && pole[cell] == "0")
	        {
	            bt.setImageResource(R.drawable.kros);
	            pole[cell] = "1";
	            skontroluj();
	            aiplay();
	            skontroluj();
	        }
	    }

	    /**
	     * Handler k serves cell k, laid out row by row on ImageButton01 to ImageButton16.
	     */
	    public void but1 (View v)
	    {
	        tah(1, bt1);
	    }

	    public void but2 (View v)
	    {
	        tah(2, bt2);
	    }

	    public void but3 (View v)
	    {
	        tah(3, bt3);
	    }

	    public void but4 (View v)
	    {
	        tah(4, bt4);
	    }

	    public void but5 (View v)
	    {
	        tah(5, bt5);
	    }

	    public void but6 (View v)
	    {
	        tah(6, bt6);
	    }

	    public void but7 (View v)
	    {
	        tah(7, bt7);
	    }

	    public void but8 (View v)
	    {
	        tah(8, bt8);
	    }

	    public void but9 (View v)
	    {
	        tah(9, bt9);
	    }

	    public void but10 (View v)
	    {
	        tah(10, bt10);
	    }

	    public void but11 (View v)
	    {
	        tah(11, bt11);
	    }

	    public void but12 (View v)
	    {
	        tah(12, bt12);
	    }

	    public void but13 (View v)
	    {
	        tah(13, bt13);
	    }

	    public void but14 (View v)
	    {
	        tah(14, bt14);
	    }

	    public void but15 (View v)
	    {
	        tah(15, bt15);
	    }

	    public void but16 (View v)
	    {
	        tah(16, bt16);
	    }

	    public void confirm (View v)
	    {
	      // After a loss the activity finishes. In state 0 confirm does nothing at all.
	      if (gameState == 2)
	      {
	        finish();
	      }
	      if (gameState == 1)
	      {
	          // Three points move on to the next level instead of starting another round.
	          if (points == 3)
	          {
	              startActivity(new Intent(this, level_six.class));
	              finish();
	          }
	          else
	          {
	          // Clears both the model and the images; setImageResource(0) removes the drawable,
	          // which Boards.shows reports as 0.
	          Arrays.fill(pole, "0");
	          gameState = 0;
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
	          txt.setText(R.string.not_win);
	          // The opponent opens the new round half the time.
	          if (random.nextInt(2) == 0)
	          {
	              aiplay();
	          }
	          }
	      }
	    }

	    @Override
	    public void onBackPressed() {
	        // Back only finishes; nothing is saved, so leaving mid-level drops the points.
	        finish();
	    }
}
