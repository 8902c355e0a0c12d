package mivirix.tic_tac_pro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Random;

public class training extends Activity {
	ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9;
	// init textview
	TextView sc;
	// init button
	Button txt;
	int winNumber = 0;
	Random rd = new Random();
	/**
	 * Cells 1 to 9 hold 0 for empty, 1 for a cross and 2 for a circle. At the end of a round every
	 * cell is set to 3, which blocks the tap handlers until confirm clears the board.
	 */
	int pole[] = new int[10];
	int fin[] = new int[10];
	// i - calculate number of possible moves
	int i = 0;
	/**
	 * 1 marks a finished round. Training has no game-over state, because a lost round only resets
	 * the score.
	 */
	int f = 0;
	int bd = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// set content
		setContentView(R.layout.train_three);

		//tiles
		bt1 = findViewById(R.id.ImageButton01);
		bt2 = findViewById(R.id.ImageButton02);
		bt3 = findViewById(R.id.ImageButton03);
		bt4 = findViewById(R.id.ImageButton04);
		bt5 = findViewById(R.id.ImageButton05);
		bt6 = findViewById(R.id.ImageButton06);
		bt7 = findViewById(R.id.ImageButton07);
		bt8 = findViewById(R.id.ImageButton08);
		bt9 = findViewById(R.id.ImageButton09);
		txt = findViewById(R.id.textView1);
		sc = findViewById(R.id.score);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");

		// same fonts
		txt.setTypeface(tf);
		sc.setTypeface(tf);

	}

	// this function determines AI's next move
	public void aiplay() {
		// check whether the round is not over
		if (f != 1) {
			// rd.nextInt(i) needs i above 0. A full board always ends the round first and sets f
			// to 1, so this block is skipped in that case.
			i = 0;
			// go through all tiles
			// k = 1 > 9
			for (int k = 1; k <= 9; k++) {
				// if it is empty
				if (pole[k] == 0) {
					// write it down
					fin[i] = k;
					// increase number of possible moves
					i++;
				}
			}

			// random number in possible moves range
			int x = rd.nextInt(i);
			// fill one from possible moves with value 2
			pole[fin[x]] = 2;
			// update grid
			vykresli();
		}
	}

	// this fuction checks whether the argument variables are the same
	boolean comp(int x, int y, int z) {
		// Stored before the comparison, so winNumber ends up as the first cell of the first
		// matching line.
		winNumber = x;
		if (x == y && y == z)
			// if all variables match, return true
			return true;
		else
			// else return false
			return false;

	}

	// this function evaluates current match
	private void skontroluj() {
		// check every possible win (8 lines); if there is a win condition and
		// the number isn't zero, continue
		if (comp(pole[1], pole[2], pole[3]) && pole[1] != 0
				|| comp(pole[4], pole[5], pole[6]) && pole[4] != 0
				|| comp(pole[7], pole[8], pole[9]) && pole[7] != 0
				|| comp(pole[1], pole[4], pole[7]) && pole[1] != 0
				|| comp(pole[2], pole[5], pole[8]) && pole[2] != 0
				|| comp(pole[3], pole[6], pole[9]) && pole[3] != 0
				|| comp(pole[1], pole[5], pole[9]) && pole[1] != 0
				|| comp(pole[3], pole[5], pole[7]) && pole[3] != 0) {
			// if win condition is met, check whose line it is
			if (winNumber == 1) {
				// is players's win
				Arrays.fill(pole, 3);
				// The message is built before bd is cleared, so it shows the score reached in this
				// run.
				txt.setText("You failed, game ends! \n Score: " + bd
						+ "\n (click here to restart)");
				sc.setText("Total points:    0");
				bd = 0;
				f = 1;
			} else if (winNumber == 2) {
				// AI's win
				txt.setText("Excellent! Point received! \n (click here to continue)");
				// After this fill, the second skontroluj call in a tap handler sees a line of 3s
				// and matches. Neither branch handles 3, so the outcome is not applied twice.
				Arrays.fill(pole, 3);
				bd++;
				sc.setText("Total points:    " + bd);
				f = 1;
			}
			// else if there are no moves left, except if there are three of
			// maches in row, it means it's a draw
		} else if (pole[1] != 0 && pole[2] != 0 && pole[3] != 0 && pole[4] != 0
				&& pole[5] != 0 && pole[6] != 0 && pole[7] != 0 && pole[8] != 0
				&& pole[9] != 0) {
			txt.setText("DRAW \n (click here to continue)");
			Arrays.fill(pole, 3);
			f = 1;
		}
	}

	// this function updates the game board
	private void vykresli() {
		// go through all tiles, if tile is filled with AI, fill it with circle
		if (pole[1] == 2)
			bt1.setImageResource(R.drawable.kruh);
		if (pole[2] == 2)
			bt2.setImageResource(R.drawable.kruh);
		if (pole[3] == 2)
			bt3.setImageResource(R.drawable.kruh);
		if (pole[4] == 2)
			bt4.setImageResource(R.drawable.kruh);
		if (pole[5] == 2)
			bt5.setImageResource(R.drawable.kruh);
		if (pole[6] == 2)
			bt6.setImageResource(R.drawable.kruh);
		if (pole[7] == 2)
			bt7.setImageResource(R.drawable.kruh);
		if (pole[8] == 2)
			bt8.setImageResource(R.drawable.kruh);
		if (pole[9] == 2)
			bt9.setImageResource(R.drawable.kruh);
	}

	// this function triggers when player clicks the button
	// in this case it's button 1
	public void but1(View view) {
		// check whether there is space
		if (pole[1] == 0) {
			// update grid
			bt1.setImageResource(R.drawable.kros);
			pole[1] = 1;
			// skontroluj grid for win conditions
			skontroluj();
			// let AI make a move
			aiplay();
			skontroluj();
			// rinse and repeat...
		}
	}

	public void but2(View view) {
		// The same as but1 for tile 2, and likewise for the handlers after it. No f check is
		// needed, because cells hold 3 after a round ends.
		if (pole[2] == 0) {
			bt2.setImageResource(R.drawable.kros);
			pole[2] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but3(View view) {
		if (pole[3] == 0) {
			bt3.setImageResource(R.drawable.kros);
			pole[3] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but4(View view) {
		if (pole[4] == 0) {
			bt4.setImageResource(R.drawable.kros);
			pole[4] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but5(View view) {
		if (pole[5] == 0) {
			bt5.setImageResource(R.drawable.kros);
			pole[5] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but6(View view) {
		if (pole[6] == 0) {
			bt6.setImageResource(R.drawable.kros);
			pole[6] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but7(View view) {
		if (pole[7] == 0) {
			bt7.setImageResource(R.drawable.kros);
			pole[7] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but8(View view) {
		if (pole[8] == 0) {
			bt8.setImageResource(R.drawable.kros);
			pole[8] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	public void but9(View view) {
		if (pole[9] == 0) {
			bt9.setImageResource(R.drawable.kros);
			pole[9] = 1;
			skontroluj();
			aiplay();
			skontroluj();
		}
	}

	// this function run's 'button' for text - text is button and can be pressed
	public void confirm(View view) {
		// if round is over
		if (f == 1) {
			// start a new round
			Arrays.fill(pole, 0);
			f = 0;
			bt1.setImageResource(0);
			bt2.setImageResource(0);
			bt3.setImageResource(0);
			bt4.setImageResource(0);
			bt5.setImageResource(0);
			bt6.setImageResource(0);
			bt7.setImageResource(0);
			bt8.setImageResource(0);
			bt9.setImageResource(0);
			txt.setText(R.string.not_win);

			// Gives 0 or 1 with equal odds. On 0 the AI opens the new round with a circle.
			if (rd.nextInt(2) == 0) {
				aiplay();
			}
		}
	}

	@Override
	//when user moves away, automatically terminate activity
	protected void onPause(){
		super.onPause();
		// Finishing on pause means the board and score are not kept once the screen is left.
		finish();
	}
}
