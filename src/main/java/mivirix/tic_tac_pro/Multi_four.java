/*
 * Runs a two-player game on a 4x4 grid where three matching marks in a row, column or diagonal
 * take a round, and a match ends when one side's countdown reaches zero. Each cell handler writes
 * "1" or "2" into pole, updates its image and the status text, then calls skontroluj, which scans
 * the grid and sets roundOver on a win or a full board. While roundOver is 1 the cell handlers
 * ignore taps. Only confirm clears the cell images and resets roundOver, and after a finished
 * match it also restores the counters from the "wins" extra.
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

public class Multi_four extends Activity {
	Intent intent;
	String message;
	/**
	 * Target round count from the "wins" extra; each score label shows it minus the matching
	 * counter, which is the number of rounds taken so far.
	 */
	int maxWins = 0;
	/**
	 * Counts down from maxWins, and reaching 0 ends the match; wins2 drops when the winning line
	 * holds "1" and wins1 when it holds "2".
	 */
	int wins1 = 0;
	int wins2 = 0;
	Random rd = new Random();
	/**
	 * Parity picks the mover: even places X ("1") and odd places O ("2"). It is seeded randomly
	 * here and in confirm, and goes up by one after each accepted move.
	 */
	int turn = rd.nextInt(2);
	int isWin = 1;
	/**
	 * Every comp call overwrites this, so after skontroluj's short-circuiting chain it holds the
	 * first cell of the line that matched.
	 */
	String winNumber = "0";
	String pole[] = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0","0" }; // !!!!!!!!SIZE = POLE SIZE + 1 !!!!!!!!!!! 
	int counter = 0;
	/**
	 * Set to 1 from the end of a round until the next confirm, and blocks moves in between.
	 */
	int roundOver = 0;

	int bd = 0;
	ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12,
			bt13, bt14, bt15, bt16;
	Button txt;
	TextView sc1, sc2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		intent = getIntent();
		// Must be a decimal integer string, or the parseInt calls below throw
		// NumberFormatException; Multimenu passes "3", "5" or "10".
		message = intent.getStringExtra("wins");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.multi_four);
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
		sc1 = findViewById(R.id.score1);
		sc2 = findViewById(R.id.score2);

		Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
		txt.setTypeface(tf);
		sc1.setTypeface(tf);
		sc2.setTypeface(tf);

		// All three start equal, so both score labels work out to 0 at first.
		maxWins = Integer.parseInt(message);
		wins1 = Integer.parseInt(message);
		wins2 = Integer.parseInt(message);

		// Follows the same rule as the cell handlers: turn 0 is even, so X moves first.
		if (turn == 0) {
			txt.setText("X's turn");
		} else {
			txt.setText("O's turn");
		}
	}
	/**
	 * Compares by reference rather than with equals. This gives the right answer because every
	 * value stored in pole is a string literal, and Java interns identical literals. winNumber is
	 * assigned before the test, even when the result is false.
	 */
	boolean comp(String q1, String q2, String q3) {
		this.winNumber = q1;
		return q1 == q2 && q2 == q3 && q1 != "0";
	}

	private void skontroluj() {

		// Tests all 24 three-cell lines of the grid, with cells numbered 1-4 across the top row: 8
		// vertical, 8 horizontal and 8 diagonal. || stops at the first true comp, so winNumber
		// then names that line's owner. Example: X on 2, 7 and 12 makes comp(pole[2], pole[7],
		// pole[12]) true.
		if (((comp(pole[1], pole[5], pole[9]) && (pole[1] != "0")))
				|| (comp(pole[5], pole[9], pole[13]) && (pole[5] != "0"))

				|| ((comp(pole[2], pole[6], pole[10]) && (pole[2] != "0")))
				|| (comp(pole[6], pole[10], pole[14]) && (pole[6] != "0"))

				|| ((comp(pole[3], pole[7], pole[11]) && (pole[3] != "0")))
				|| (comp(pole[7], pole[11], pole[15]) && (pole[7] != "0"))

				|| ((comp(pole[4], pole[8], pole[12]) && (pole[4] != "0")))
				|| (comp(pole[8], pole[12], pole[16]) && (pole[8] != "0"))

				|| (comp(pole[1], pole[2], pole[3]) && (pole[1] != "0"))
				|| (comp(pole[2], pole[3], pole[4]) && (pole[2] != "0"))

				|| (comp(pole[5], pole[6], pole[7]) && (pole[5] != "0"))
				|| (comp(pole[6], pole[7], pole[8]) && (pole[6] != "0"))

				|| (comp(pole[9], pole[10], pole[11]) && (pole[9] != "0"))
				|| (comp(pole[10], pole[11], pole[12]) && (pole[10] != "0"))

				|| (comp(pole[13], pole[14], pole[15]) && (pole[13] != "0"))
				|| (comp(pole[14], pole[15], pole[16]) && (pole[14] != "0"))
				
				
				|| ((comp(pole[1], pole[6], pole[11]) && (pole[1] != "0")))
				|| (comp(pole[6], pole[11], pole[16]) && (pole[6] != "0"))
				
				|| ((comp(pole[4], pole[7], pole[10]) && (pole[4] != "0")))
				|| (comp(pole[2], pole[7], pole[12]) && (pole[2] != "0"))
				
				|| ((comp(pole[5], pole[10], pole[15]) && (pole[5] != "0")))
				|| (comp(pole[3], pole[6], pole[9]) && (pole[3] != "0"))
				
				|| ((comp(pole[8], pole[11], pole[14]) && (pole[8] != "0")))
				|| (comp(pole[7], pole[10], pole[13]) && (pole[7] != "0"))

		) {

			// 1 je X, 2 je O
			if (winNumber == "1") {
				// Clearing pole empties the logical board, but the cell images stay until confirm;
				// roundOver keeps taps from placing marks meanwhile.
				Arrays.fill(pole, "0");
				wins2 = wins2 - 1;
				txt.setText("0 recieved point \n (click here to continue)");
				// Example: with maxWins 3, the first such round drops wins2 to 2, and the label
				// shows 3 - 2 = 1.
				sc2.setText("    " + (maxWins - wins2));
				roundOver = 1;
				// Replaces the round message once the countdown hits zero; confirm then restores
				// both counters.
				if (wins2 == 0) {
					txt.setText("0 wins  \n (click here to restart)");
				}

			} else if (winNumber == "2") {
				wins1 = wins1 - 1;
				Arrays.fill(pole, "0");
				txt.setText("X recieved point \n (click here to continue)");
				sc1.setText("    " + (maxWins - wins1));
				roundOver = 1;

				if (wins1 == 0) {
					txt.setText("X wins  \n (click here to restart)");

				}

			}
		} else if (pole[1] != "0" && pole[2] != "0" && pole[3] != "0"
				&& pole[4] != "0" && pole[5] != "0" && pole[6] != "0"
				&& pole[7] != "0" && pole[8] != "0" && pole[9] != "0"
				&& pole[10] != "0" && pole[11] != "0" && pole[12] != "0"
				&& pole[13] != "0" && pole[14] != "0" && pole[15] != "0"
				&& pole[16] != "0" ) {

			// Reached only when no line matched and cells 1 through 16 are all filled; index 0 is
			// never used as a cell.
			txt.setText("DRAW \n (click here to continue)");

			Arrays.fill(pole, "0");
			// A draw changes neither counter; only the board is cleared.
			roundOver = 1;
		}
	}

	/**
	 * Each butN handler follows the same pattern for cell N and view btN: ignore the tap if the
	 * round is over or the cell is taken, otherwise place the mark chosen by turn parity, check
	 * the board, then advance turn.
	 */
	public void but1(View view) {
		if (roundOver != 1 && pole[1] == "0") {
			if (turn % 2 == 0) {
				bt1.setImageResource(R.drawable.kros);
				pole[1] = "1";
				// The turn prompt is set before skontroluj so that any win or draw message written
				// there overwrites it.
				txt.setText("O's turn");
				skontroluj();
			} else {
				bt1.setImageResource(R.drawable.kruh);
				pole[1] = "2";
				txt.setText("X's turn");
				skontroluj();
			}
			// turn still advances after a round-ending move, but confirm re-randomizes it before
			// the next round.
			turn++;
		}
	}

	public void but2(View view) {
		if (roundOver != 1 && pole[2] == "0") {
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
		if (roundOver != 1 && pole[3] == "0") {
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
		if (roundOver != 1 && pole[4] == "0") {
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

	public void but5(View view) {
		if (roundOver != 1 && pole[5] == "0") {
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
		if (roundOver != 1 && pole[6] == "0") {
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
		if (roundOver != 1 && pole[7] == "0") {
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
		if (roundOver != 1 && pole[8] == "0") {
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

	/**
	 * The handlers are declared in the order 1-8, 10-16, then 9; this order has no effect on
	 * behaviour.
	 */
	public void but10(View view) {
		if (roundOver != 1 && pole[10] == "0") {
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
		if (roundOver != 1 && pole[11] == "0") {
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
		if (roundOver != 1 && pole[12] == "0") {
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

	public void but13(View view) {
		if (roundOver != 1 && pole[13] == "0") {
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
		if (roundOver != 1 && pole[14] == "0") {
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
		if (roundOver != 1 && pole[15] == "0") {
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
		if (roundOver != 1 && pole[9] == "0") {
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
		if (roundOver != 1 && pole[16] == "0") {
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

	/**
	 * Does nothing unless roundOver is 1, so it cannot wipe a round in progress.
	 */
	public void confirm(View view) {
		if (roundOver == 1) {
			// skontroluj has usually cleared pole already; this fill keeps confirm correct on its
			// own.
			Arrays.fill(pole, "0");
			// Resource id 0 removes the image, so every cell shows empty again.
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

			roundOver = 0;
			// Immediately overwritten by the turn prompt below.
			txt.setText(R.string.not_win);
			// A zero counter means the match has ended, so both counters and both labels start
			// over from the extra. Otherwise the scores carry into the next round.
			if (wins1 == 0 || wins2 == 0) {
				maxWins = Integer.parseInt(message);
				wins1 = Integer.parseInt(message);
				wins2 = Integer.parseInt(message);
				sc1.setText("    " + 0);
				sc2.setText("    " + 0);
			}

			turn = rd.nextInt(2);
			if (turn == 0) {
				txt.setText("X's turn");
			} else {
				txt.setText("O's turn");
			}

		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}
}
