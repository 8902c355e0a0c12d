/*
 * Runs a 5x5 game in which the player marks cells with a cross and the computer answers with a
 * circle, and whoever completes three equal marks in a straight line loses the round. The board is
 * the string array pole, shared by every method. Each button handler writes the player's mark,
 * calls skontroluj to judge the round, then calls aiplay, which picks a random empty cell that
 * does not complete a line, draws it with vykresli and judges again. A finished round sets f to 1,
 * which blocks further moves until confirm clears the board and images and lets the computer open
 * about half of the time. The score bd counts rounds the computer lost and drops to zero when the
 * player loses.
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

/**
 * Every view reference and game value is an instance field, so the whole game state lasts only as
 * long as this activity instance.
 */
public class Training_five extends Activity {  
  
	ImageButton bt1;  
	ImageButton bt2;  
	ImageButton bt3;  
	ImageButton bt4;  
	ImageButton bt5; 
	ImageButton bt6;  
	ImageButton bt7;  
	ImageButton bt8;  
	ImageButton bt9;  
	ImageButton bt10;
	ImageButton bt11;
	ImageButton bt12;  
	ImageButton bt13;  
	ImageButton bt14;  
	ImageButton bt15;
	ImageButton bt16;  
	ImageButton bt17;  
	ImageButton bt18;  
	ImageButton bt19;  
	ImageButton bt20;
	ImageButton bt21;
	ImageButton bt22;  
	ImageButton bt23;  
	ImageButton bt24;  
	ImageButton bt25;  
    /**
     * txt is a Button used as the message area; its text switches between round results and the
     * string resource set in confirm, while sc shows the running total.
     */
    Button txt;  
    TextView sc;  
    /**
     * isWin is written by skontrolujLegit as 1 when any line of three equal non-empty marks exists
     * and 0 otherwise; aiplay also sets it to 1 just to enter its loop. x is the index into fin of
     * the cell being tried.
     */
    int isWin = 1, x;  
    /**
     * comp overwrites this on every call, so after a true || chain it holds the mark of the first
     * complete line found.
     */
    String winNumber = "0";  
    Random rd = new Random();  
    /**
     * Passed to List.toArray so the list returns a new String array sized to its own contents.
     */
    private static final String[] EMPTY_STRING_ARRAY = new String[0]; 
    /**
     * Cell values are "0" empty, "1" the player's cross and "2" the computer's circle; cells 1 to
     * 25 run row by row (1-5 first row, 6-10 second, and so on), and index 0 is never checked.
     */
    String[] pole = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", 
    		"0", "0", "0", "0", "0","0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0" };
	/**
	 * i is the number of candidate empty cells in aiplay; f is 1 after a round has ended and until
	 * confirm runs, 0 while play is open; bd is the score.
	 */
	int i = 0, f = 0, bd = 0;  
    @Override  
    protected void onCreate(Bundle savedInstanceState) { 
        super.onCreate(savedInstanceState);  
        setContentView(R.layout.train_five);  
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
        sc = findViewById(R.id.score);  
        // Loads the font from the app's assets and applies it to both the message and score views.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
        txt.setTypeface(tf); sc.setTypeface(tf);
    }  
  
    /* method which makes AI move */  
    public void aiplay() {  
        // fin receives, in ascending order, the numbers of the empty cells as strings; only its
        // first i entries are candidates, the rest stay "0".
        String[] fin = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", 
        		"0", "0", "0", "0", "0","0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0" };  
        // Skipped when the player's move has just ended the round, so no circle is placed on a
        // finished, already emptied board.
        if (f != 1) { 
          i = 0;   
          // Starts at 1 because index 0 of pole is not a board cell.
          for (int b = 1; b <= 25; b++) { 
              if (pole[b] == "0") { 
                  fin[i] = b + ""; i++;  
              }  
          } 	  
          // Ensures the loop body runs at least once.
          isWin = 1;  
          while (isWin == 1) {  
              // With a single candidate the computer takes it without testing, even if it
              // completes a line and so loses the round; for example, if cell 25 is the only empty
              // cell it is filled directly.
              if (i == 1) {  
              pole[Integer.parseInt(fin[0])] = "2";  
                  break;  
              } 
              // Example: empty cells 4, 9 and 17 give fin = {"4","9","17","0",...} and i = 3; if x
              // is 1, cell 9 gets a trial circle and is tested.
              x = rd.nextInt(i);  
              pole[Integer.parseInt(fin[x])] = "2";  
              // A line of crosses would already have ended the round in skontroluj, so only the
              // trial circle can make this check report a line.
              skontrolujLegit();  
              // The trial circle formed a line, so it is undone and its cell dropped: in the
              // example fin becomes {"4","17","0",...} and i becomes 2. Drawing repeats until a
              // cell forms no line or only one candidate remains.
              if (isWin == 1) {  
                  List<String> list = new ArrayList<String>(Arrays.asList(fin));  
                  list.remove(x); pole[Integer.parseInt(fin[x])] = "0";  
                  fin = list.toArray(EMPTY_STRING_ARRAY); 
                  if (i > 0)  
                      i--; 
              } else {  
                  break;  
              } 
          }  
          // Drawing must come before judging, because skontroluj empties pole when the round ends
          // and vykresli reads pole to place the circles.
          vykresli(); 
          skontroluj();  
        }
    }  
  
    /**
     * Compares references with ==, which matches because every value ever stored in pole is one of
     * the literals "0", "1" or "2", and Java interns identical literals; a cell value built at
     * runtime would never compare equal.
     */
    boolean comp(String a, String b, String c) {  
        winNumber = a;  
        return (a == b && b == c && a != "0");  
    }  
  
    /**
     * Tests 48 three-cell windows: three per row, three per column and nine along each diagonal
     * direction, covering every straight run of three on the 5x5 board. The result is reported
     * through isWin rather than returned.
     */
    private void skontrolujLegit() {  
         /* check whether any three in a row exist on the board */
    	if (comp(pole[1], pole[2], pole[3]) || comp(pole[2], pole[3], pole[4]) || comp(pole[3], pole[4], pole[5]) || comp(pole[6], pole[7], pole[8])
    		|| comp(pole[7], pole[8], pole[9]) || comp(pole[8], pole[9], pole[10]) || comp(pole[11], pole[12], pole[13]) || comp(pole[12], pole[13], pole[14]) 
    		|| comp(pole[13], pole[14], pole[15]) || comp(pole[16], pole[17], pole[18]) || comp(pole[17], pole[18], pole[19]) || comp(pole[18], pole[19], pole[20]) 
    		|| comp(pole[21], pole[22], pole[23]) || comp(pole[22], pole[23], pole[24]) || comp(pole[23], pole[24], pole[25]) || comp(pole[1], pole[6], pole[11]) 
    		|| comp(pole[6], pole[11], pole[16]) || comp(pole[11], pole[16], pole[21]) || comp(pole[2], pole[7], pole[12]) || comp(pole[7], pole[12], pole[17]) 
    		|| comp(pole[12], pole[17], pole[22]) || comp(pole[3], pole[8], pole[13]) || comp(pole[8], pole[13], pole[18]) || comp(pole[13], pole[18], pole[23]) 
    		|| comp(pole[4], pole[9], pole[14]) || comp(pole[9], pole[14], pole[19]) || comp(pole[14], pole[19], pole[24]) || comp(pole[5], pole[10], pole[15]) 
    		|| comp(pole[10], pole[15], pole[20]) || comp(pole[15], pole[20], pole[25]) || comp(pole[3], pole[7], pole[11]) || comp(pole[4], pole[8], pole[12]) 
    		|| comp(pole[8], pole[12], pole[16]) || comp(pole[5], pole[9], pole[13]) || comp(pole[9], pole[13], pole[17]) || comp(pole[13], pole[17], pole[21]) 
    		|| comp(pole[10], pole[14], pole[18]) || comp(pole[14], pole[18], pole[22]) || comp(pole[15], pole[19], pole[23]) || comp(pole[3], pole[9], pole[15]) 
    		|| comp(pole[2], pole[8], pole[14]) || comp(pole[8], pole[14], pole[20]) || comp(pole[1], pole[7], pole[13]) || comp(pole[7], pole[13], pole[19]) 
    		|| comp(pole[13], pole[19], pole[25]) || comp(pole[6], pole[12], pole[18]) || comp(pole[12], pole[18], pole[24]) || comp(pole[11], pole[17], pole[23])) {  
            isWin = 1; } else { isWin = 0; } 
    } 
  
    /**
     * Uses the same 48 windows as skontrolujLegit; when one matches, winNumber, left by the
     * short-circuit on the matching triple, tells whose marks formed it.
     */
    private void skontroluj() {  
        if (comp(pole[1], pole[2], pole[3]) || comp(pole[2], pole[3], pole[4]) || comp(pole[3], pole[4], pole[5]) || comp(pole[6], pole[7], pole[8])
            		|| comp(pole[7], pole[8], pole[9]) || comp(pole[8], pole[9], pole[10]) || comp(pole[11], pole[12], pole[13]) || comp(pole[12], pole[13], pole[14]) 
            		|| comp(pole[13], pole[14], pole[15]) || comp(pole[16], pole[17], pole[18]) || comp(pole[17], pole[18], pole[19]) || comp(pole[18], pole[19], pole[20]) 
            		|| comp(pole[21], pole[22], pole[23]) || comp(pole[22], pole[23], pole[24]) || comp(pole[23], pole[24], pole[25]) || comp(pole[1], pole[6], pole[11]) 
            		|| comp(pole[6], pole[11], pole[16]) || comp(pole[11], pole[16], pole[21]) || comp(pole[2], pole[7], pole[12]) || comp(pole[7], pole[12], pole[17]) 
            		|| comp(pole[12], pole[17], pole[22]) || comp(pole[3], pole[8], pole[13]) || comp(pole[8], pole[13], pole[18]) || comp(pole[13], pole[18], pole[23]) 
            		|| comp(pole[4], pole[9], pole[14]) || comp(pole[9], pole[14], pole[19]) || comp(pole[14], pole[19], pole[24]) || comp(pole[5], pole[10], pole[15]) 
            		|| comp(pole[10], pole[15], pole[20]) || comp(pole[15], pole[20], pole[25]) || comp(pole[3], pole[7], pole[11]) || comp(pole[4], pole[8], pole[12]) 
            		|| comp(pole[8], pole[12], pole[16]) || comp(pole[5], pole[9], pole[13]) || comp(pole[9], pole[13], pole[17]) || comp(pole[13], pole[17], pole[21]) 
            		|| comp(pole[10], pole[14], pole[18]) || comp(pole[14], pole[18], pole[22]) || comp(pole[15], pole[19], pole[23]) || comp(pole[3], pole[9], pole[15]) 
            		|| comp(pole[2], pole[8], pole[14]) || comp(pole[8], pole[14], pole[20]) || comp(pole[1], pole[7], pole[13]) || comp(pole[7], pole[13], pole[19]) 
            		|| comp(pole[13], pole[19], pole[25]) || comp(pole[6], pole[12], pole[18]) || comp(pole[12], pole[18], pole[24]) || comp(pole[11], pole[17], pole[23])) {
        	// A line of crosses means the player lost: the message shows the score reached before
        	// this loss, then bd and the shown total are reset to zero. Both branches clear pole,
        	// but the images stay until confirm.
        	if (winNumber == "1") {  
                Arrays.fill(pole, "0");  
                txt.setText("You failed, game ends! \n Score: " + bd + "\n (click here to restart)");  
                sc.setText("Total points: 0"); bd = 0; f = 1;  
            } else if (winNumber == "2") {  
              txt.setText("Opponent trapped! \n Point received! \n (click here to continue)"); 
              Arrays.fill(pole, "0"); bd++;  
              sc.setText("Total points: " + bd); f = 1;  
            } 
        } else if (pole[1] != "0" && pole[2] != "0" && pole[3] != "0" && pole[4] != "0" && pole[5] != "0" && pole[6] != "0" && pole[7] != "0" && pole[8] != "0" && pole[9] != "0" && pole[10] != "0"
        		&& pole[11] != "0" && pole[12] != "0" && pole[13] != "0" && pole[14] != "0" && pole[15] != "0" && pole[16] != "0" && pole[17] != "0" && pole[18] != "0" && pole[19] != "0" && pole[20] != "0"
           		&& pole[21] != "0" && pole[22] != "0" && pole[23] != "0" && pole[24] != "0" && pole[25] != "0") { 
            // Reached only when no line exists and all 25 cells are taken; the score is left
            // unchanged.
            txt.setText("DRAW \n (click here to continue)"); Arrays.fill(pole, "0"); f = 1;  
        }
    } 
  
    /**
     * Only adds circle images for cells holding "2" and never removes any; every call redraws all
     * circles, so calling it after each computer move is enough, and images are cleared only in
     * confirm.
     */
    private void vykresli() {  
        if (pole[1] == "2")
            bt1.setImageResource(R.drawable.kruh); 
        if (pole[2] == "2")
            bt2.setImageResource(R.drawable.kruh);  
        if (pole[3] == "2")
            bt3.setImageResource(R.drawable.kruh);  
        if (pole[4] == "2")
            bt4.setImageResource(R.drawable.kruh);   
        if (pole[5] == "2") 
            bt5.setImageResource(R.drawable.kruh);  
        if (pole[6] == "2") 
            bt6.setImageResource(R.drawable.kruh);  
        if (pole[7] == "2") 
            bt7.setImageResource(R.drawable.kruh);  
        if (pole[8] == "2")
            bt8.setImageResource(R.drawable.kruh); 
        if (pole[9] == "2") 
            bt9.setImageResource(R.drawable.kruh);  
        if (pole[10] == "2")
            bt10.setImageResource(R.drawable.kruh);   
        if (pole[11] == "2")
            bt11.setImageResource(R.drawable.kruh);  
        if (pole[12] == "2") 
            bt12.setImageResource(R.drawable.kruh);  
        if (pole[13] == "2") 
            bt13.setImageResource(R.drawable.kruh);  
        if (pole[14] == "2")
            bt14.setImageResource(R.drawable.kruh); 
        if (pole[15] == "2") 
            bt15.setImageResource(R.drawable.kruh);  
        if (pole[16] == "2")
            bt16.setImageResource(R.drawable.kruh);   
        if (pole[18] == "2")
            bt18.setImageResource(R.drawable.kruh);  
        if (pole[19] == "2") 
            bt19.setImageResource(R.drawable.kruh);  
        if (pole[20] == "2") 
            bt20.setImageResource(R.drawable.kruh);  
        if (pole[21] == "2")
            bt21.setImageResource(R.drawable.kruh); 
        if (pole[22] == "2") 
            bt22.setImageResource(R.drawable.kruh);  
        if (pole[23] == "2")
            bt23.setImageResource(R.drawable.kruh);   
        // Cell 17 is checked out of order; each cell is still checked exactly once.
        if (pole[17] == "2")
            bt17.setImageResource(R.drawable.kruh);  
        if (pole[24] == "2") 
            bt24.setImageResource(R.drawable.kruh);  
        if (pole[25] == "2")
            bt25.setImageResource(R.drawable.kruh);
    }  
  
    /**
     * Pattern shared by every butN handler: clicks are ignored after a round ends or on a taken
     * cell. The cross is drawn and stored, the round judged, and only then does the computer
     * reply, so aiplay sees f already set when this move ended the round.
     */
    public void but1(View view) {  
        if (f != 1) {  
            if (pole[1] == "0") { 
                bt1.setImageResource(R.drawable.kros);  
                pole[1] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but2(View view) {  
        if (f != 1) {  
            if (pole[2] == "0") {  
                bt2.setImageResource(R.drawable.kros);  
                pole[2] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but3(View view) {  
        if (f != 1) {  
            if (pole[3] == "0") { 
                bt3.setImageResource(R.drawable.kros);  
                pole[3] = "1"; 
                skontroluj();  
                aiplay();   
            }  
        }  
    }  
  
    public void but4(View view) {  
        if (f != 1) {  
            if (pole[4] == "0") {  
                bt4.setImageResource(R.drawable.kros);  
                pole[4] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but5(View view) {  
        if (f != 1) {  
            if (pole[5] == "0") { 
                bt5.setImageResource(R.drawable.kros);  
                pole[5] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    } 
    
    public void but6(View view) {  
        if (f != 1) {  
            if (pole[6] == "0") {  
                bt6.setImageResource(R.drawable.kros);  
                pole[6] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but7(View view) {  
        if (f != 1) {  
            if (pole[7] == "0") {  
                bt7.setImageResource(R.drawable.kros);  
                pole[7] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but8(View view) {  
        if (f != 1) {  
            if (pole[8] == "0") {  
                bt8.setImageResource(R.drawable.kros);  
                pole[8] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
    
    public void but10(View view) {  
        if (f != 1) {  
            if (pole[10] == "0") {  
                bt10.setImageResource(R.drawable.kros);  
                pole[10] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but11(View view) {  
        if (f != 1) {  
            if (pole[11] == "0") {  
                bt11.setImageResource(R.drawable.kros);  
                pole[11] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but12(View view) {  
        if (f != 1) {  
            if (pole[12] == "0") {  
                bt12.setImageResource(R.drawable.kros);  
                pole[12] = "1";
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but13(View view) {  
        if (f != 1) {  
            if (pole[13] == "0") {  
                bt13.setImageResource(R.drawable.kros);  
                pole[13] = "1";  
                skontroluj();  
                aiplay();
            }  
        }  
    }  
    
    public void but14(View view) {  
        if (f != 1) {  
            if (pole[14] == "0") {  
                bt14.setImageResource(R.drawable.kros);  
                pole[14] = "1";  
                skontroluj();  
                aiplay(); 
            }  
        }  
    }  
  
    public void but15(View view) {  
        if (f != 1) {  
            if (pole[15] == "0") {  
                bt15.setImageResource(R.drawable.kros);  
                pole[15] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }  
  
    public void but9(View view) {  
        if (f != 1) { 
            if (pole[9] == "0") {  
                bt9.setImageResource(R.drawable.kros);  
                pole[9] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but16(View view) {  
        if (f != 1) {  
            if (pole[16] == "0") {  
                bt16.setImageResource(R.drawable.kros);  
                pole[16] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but17(View view) {  
        if (f != 1) {  
            if (pole[17] == "0") {  
                bt17.setImageResource(R.drawable.kros);  
                pole[17] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but18(View view) {  
        if (f != 1) {  
            if (pole[18] == "0") {  
                bt18.setImageResource(R.drawable.kros);  
                pole[18] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but19(View view) {  
        if (f != 1) {  
            if (pole[19] == "0") {  
                bt19.setImageResource(R.drawable.kros);  
                pole[19] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but20(View view) {  
        if (f != 1) {  
            if (pole[20] == "0") {  
                bt20.setImageResource(R.drawable.kros);  
                pole[20] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but21(View view) {  
        if (f != 1) {  
            if (pole[21] == "0") {  
                bt21.setImageResource(R.drawable.kros);  
                pole[21] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but22(View view) {  
        if (f != 1) {  
            if (pole[22] == "0") {  
                bt22.setImageResource(R.drawable.kros);  
                pole[22] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but23(View view) {  
        if (f != 1) {  
            if (pole[23] == "0") {  
                bt23.setImageResource(R.drawable.kros);  
                pole[23] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but24(View view) {  
        if (f != 1) {  
            if (pole[24] == "0") {  
                bt24.setImageResource(R.drawable.kros);  
                pole[24] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    public void but25(View view) {  
        if (f != 1) {  
            if (pole[25] == "0") {  
                bt25.setImageResource(R.drawable.kros);  
                pole[25] = "1";  
                skontroluj();  
                aiplay();  
            }  
        }  
    }
    
    /**
     * Does nothing while a round is in progress; only after a round has ended does it reset the
     * board.
     */
    public void confirm(View view) {  
        if (f == 1) {  
        	Arrays.fill(pole, "0");  
            // A resource id of 0 removes the drawable, blanking the cell image.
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
            // f must be reset before aiplay below, which returns at once while f is 1.
            f = 0; 
            txt.setText(R.string.not_win);
            // Coin flip: in about half the rounds the computer places the first circle.
            if (rd.nextInt(2) == 0) {  
            aiplay();  
            }     
        }  
    }  
  
    @Override  
    protected void onPause() {  
        // Finishing on pause ends the activity whenever it leaves the foreground, so the board,
        // score and round state are not kept.
        super.onPause(); finish();  
    }  
}
