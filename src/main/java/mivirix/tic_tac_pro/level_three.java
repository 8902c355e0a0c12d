/*
 * Runs level 3, a 3-by-3 game against a random computer player in which whoever completes a line
 * of three loses. Each cell handler stores the human's "1" in pole and calls skontroluj, then lets
 * aiplay answer and calls skontroluj again, so the computer's move is scored too. aiplay tries
 * random free cells, rejecting any that would complete a line unless only one choice is left, and
 * vykresli draws its circles. gameState links the steps: 0 accepts taps; 1 waits for confirm to
 * start the next round or, after three points, to open level_four; 2 marks a loss and makes
 * confirm close the activity.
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

public class level_three extends Activity {
	
		/**
		 * Passed to List.toArray in aiplay. With a zero-length array, toArray returns a new String
		 * array sized to the list.
		 */
		private static final String[] EMPTY_STRING_ARRAY = new String[0];
	    int isWin = 1;
	
	    String winNumber = "0";
	    Random random = new Random();
	    /**
	     * Cells 1 to 9 in row-major order (1 2 3 / 4 5 6 / 7 8 9); index 0 is unused. Holds only
	     * the literals "0" for empty, "1" for the human and "2" for the computer, which the ==
	     * tests compare.
	     */
	    String pole[] = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
	    
	    /**
	     * Number of valid candidates at the front of aiplay's fin array.
	     */
	    int freeCount = 0;
	    int gameState = 0;
	    /**
	     * Rounds won by the human. Reaching 3 completes the level, and a loss resets it to 0.
	     */
	    int points = 0;
	 
	    ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9;
	    TextView sc;
	    Button txt;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout must supply ImageButton01 to ImageButton09, textView1 and score.
	        setContentView(R.layout.activity_single_player);
	        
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
			txt.setTypeface(tf);
			sc.setTypeface(tf);
			
			txt.setText("LEVEL 3 \n Force your opponent to loose \n3 times");
			
	       
	    }
	    /**
	     * Makes the computer's move unless the round has already ended. Example: with circles at 1
	     * and 3 and free cells 2 and 6, fin starts as {"2","6",...}. Picking x = 0 completes
	     * 1-2-3, so that circle is undone and fin becomes {"6",...} with freeCount 1. The next
	     * pass then places a circle at 6.
	     */
	    public void aiplay()
	    {
	    	// Only the first freeCount entries are ever read; the remaining slots keep "0".
	    	String fin[] = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
	    	
	               if(gameState == 1 || gameState == 2)
	                {
	                    //end - do not continue
	                }
	                else
	                {
	                    // The board is never full here: a full board has already ended the round
	                    // in skontroluj, and confirm calls this on an empty board. So at least one
	                    // free cell exists, and the random branch always runs with freeCount of at
	                    // least 2.
	                    freeCount = 0;
	                    for (int i = 1; i <= 9; i++)      //count free fields
	                    {
	                        // Free cells are stored as their cell numbers in text form, e.g. "4",
	                        // and turned back into indices with parseInt.
	                        if (pole[i] == "0")
	                        {
	                            fin[freeCount] = i + "";
	                            freeCount++;
	                            
	                        }
	                    }
	                    
	                        
	                        isWin = 1;
	                        
	                        
	                      // pick random free fields until one does not complete a line
	                      while(isWin==1)
	                      {
	                    	  // A lone candidate is placed untested, because the computer must
	                    	  // move. If it completes a line, skontroluj then awards the human a
	                    	  // point.
	                    	  if(freeCount == 1)
	                    	  {
	                    		  pole[Integer.parseInt(fin[0])] = "2";
	                    		  break;
	                    	  }
	                    	  else
	                    	  {
	                    		  // x indexes the candidate list, not the board; fin[x] names the
	                    		  // board cell.
	                    		  int x = random.nextInt(freeCount);
	                              pole[Integer.parseInt(fin[x])] = "2";
	                              
	                              skontrolujLegit();
	                              if(isWin == 1)
	                              {
	                            	  // The undo below reads fin[x] before fin is replaced;
	                            	  // reversing those steps would clear the wrong cell. remove
	                            	  // with an int argument removes by position.
	                            	  List<String> list = new ArrayList<String>(Arrays.asList(fin));
	                            	  list.remove(x);
	                            	  pole[Integer.parseInt(fin[x])] = "0";
	                            	  fin = list.toArray(EMPTY_STRING_ARRAY);
	                            	  // Each rejected pick shrinks the candidate list by one. Once
	                            	  // freeCount falls to 1, the next pass takes the forced
	                            	  // branch.
	                            	  if(freeCount != 0)
	                            	  freeCount = freeCount - 1;
	                              }
	                              else
	                            	  break;   
	                    	  }
	                    	  
	                      }
	                      // Redraws every circle on the board, including this move's. Circles
	                      // drawn earlier are simply set again.
	                      vykresli();
	                }
	           
	    }
	 
	    /**
	     * Unlike level_six's version, this comp also matches three empty cells, so every caller
	     * pairs it with a != "0" test on the first cell. winNumber is set to a on each call. The
	     * short-circuited || chain therefore leaves it at the first cell of the line that matched.
	     */
	    boolean comp(String a, String b, String c)
	    {
	        winNumber = a;
	        return a == b && b == c;

	    }
	    
	    /**
	     * Applies the same line test as skontroluj but only records the result: isWin becomes 1
	     * for a completed line and 0 otherwise. It neither ends the round nor touches the display,
	     * which lets aiplay probe a tentative circle and undo it.
	     */
	    private void skontrolujLegit() 
	    {
	        if ((comp(pole[1],pole[2],pole[3]) && pole[1] != "0") || (comp(pole[4],pole[5],pole[6]) && pole[4] != "0") || (comp(pole[7],pole[8],pole[9]) && pole[7] != "0")
	            || (comp(pole[1],pole[4],pole[7]) && pole[1] != "0") || (comp(pole[2],pole[5],pole[8]) && pole[2] != "0") || (comp(pole[3],pole[6],pole[9]) && pole[3] != "0")
	            || (comp(pole[1],pole[5],pole[9]) && pole[1] != "0") || (comp(pole[3],pole[5],pole[7]) && pole[3] != "0")) 
	            isWin = 1;
	        else
	        	isWin = 0;
	    }
	    
	    /**
	     * Scores the board. A completed line owned by the human means a loss: state 2 and points
	     * reset. A line owned by the computer earns the human a point and sets state 1. A full
	     * board with no line is a draw, also state 1. In every ending case pole is cleared at
	     * once, so the second call in a cell handler sees an empty board and changes nothing,
	     * while the images stay until confirm.
	     */
	    private void skontroluj() 
	    {
	            if ((comp(pole[1],pole[2],pole[3]) && pole[1] != "0") || (comp(pole[4],pole[5],pole[6]) && pole[4] != "0") || (comp(pole[7],pole[8],pole[9]) && pole[7] != "0")
	                || (comp(pole[1],pole[4],pole[7]) && pole[1] != "0") || (comp(pole[2],pole[5],pole[8]) && pole[2] != "0") || (comp(pole[3],pole[6],pole[9]) && pole[3] != "0")
	                || (comp(pole[1],pole[5],pole[9]) && pole[1] != "0") || (comp(pole[3],pole[5],pole[7]) && pole[3] != "0")) 
	            {
	                if (winNumber == "1")
	                {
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
	                    points = points + 1;
	                    sc.setText("Total points:    " + points);
	                    gameState = 1;
	                    // Example: a third computer line raises points from 2 to 3 and replaces
	                    // the message, and confirm then opens level_four.
	                    if(points == 3)
	                    {
	                        txt.setText("Objective complete \n (click here to advance)");
	                    }
	                }
	            }
	            else if (pole[1] != "0" && pole[2] != "0" && pole[3] != "0" && pole[4] != "0" && pole[5] != "0" && pole[6] != "0" && pole[7] != "0" && pole[8] != "0" && pole[9] != "0")
	            {
	                // All nine cells are taken and no line exists, so nobody loses and no point
	                // changes.
	                txt.setText("DRAW \n (click here to continue)");
	                Arrays.fill(pole, "0");
	                gameState = 1;
	            }

	     
	    }
	    
	    /**
	     * Sets a circle image on each button whose cell holds "2". It never clears images; confirm
	     * does that.
	     */
	    private void vykresli()
	    {
	        if (pole[1] == "2")
	        {
	            bt1.setImageResource(R.drawable.kruh);
	        }
	        if (pole[2] == "2")
	        {
	            bt2.setImageResource(R.drawable.kruh);
	        }
	        if (pole[3] == "2")
	        {
	            bt3.setImageResource(R.drawable.kruh);
	        }
	        if (pole[4] == "2")
	        {
	            bt4.setImageResource(R.drawable.kruh);
	        }
	        if (pole[5] == "2")
	        {
	            bt5.setImageResource(R.drawable.kruh);
	        }
	        if (pole[6] == "2")
	        {
	            bt6.setImageResource(R.drawable.kruh);
	        }
	        if (pole[7] == "2")
	        {
	            bt7.setImageResource(R.drawable.kruh);
	        }
	        if (pole[8] == "2")
	        {
	            bt8.setImageResource(R.drawable.kruh);
	        }
	        if (pole[9] == "2")
	        {
	            bt9.setImageResource(R.drawable.kruh);
	        }
	    }
	    
	    
	    /**
	     * Handles a tap on cell 1 while the round is open and the cell is empty. The first
	     * skontroluj scores the human's move, and if that ended the round, aiplay returns at once.
	     * Otherwise the computer replies and the second skontroluj scores its move. but2 to but9
	     * repeat this for their own cells.
	     */
	    public void but1 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[1] == "0")
	            {
	                bt1.setImageResource(R.drawable.kros);
	        
	                pole[1] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }

	 public void but2 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[2] == "0")
	            {
	                bt2.setImageResource(R.drawable.kros);
	                
	                pole[2] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 public void but3 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[3] == "0")
	            {
	                bt3.setImageResource(R.drawable.kros);
	               
	                pole[3] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 public void but4 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[4] == "0")
	            {
	                bt4.setImageResource(R.drawable.kros);
	                
	                pole[4] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 /**
	  * Cell 5 is the centre, shared by the middle row, the middle column and both diagonals.
	  */
	 public void but5 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[5] == "0")
	            {
	                bt5.setImageResource(R.drawable.kros);
	               
	                pole[5] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 public void but6 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[6] == "0")
	            {
	                bt6.setImageResource(R.drawable.kros);
	               
	                pole[6] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 public void but7 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[7] == "0")
	            {
	                bt7.setImageResource(R.drawable.kros);
	               
	                pole[7] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 public void but8 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[8] == "0")
	            {
	                bt8.setImageResource(R.drawable.kros);
	                
	                pole[8] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	 
	 /**
	  * Cell 9, the bottom-right corner.
	  */
	 public void but9 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[9] == "0")
	            {
	                bt9.setImageResource(R.drawable.kros);
	                
	                pole[9] = "1";
	                skontroluj();
	                aiplay();
	                skontroluj();
	            }
	    	}

	    }
	   
	        
	    /**
	     * Handles the status button between rounds. State 2 closes the activity. State 1 moves on
	     * to level_four once points is 3; otherwise it clears the board data and images, shows the
	     * not_win string and reopens play. Points carry over from round to round.
	     */
	    public void confirm (View v)
	    {
	      if(gameState == 2)
	      {
	        finish();
	      }
	      if(gameState == 1)
	      {
	          if(points == 3)
	          {
	        	  startActivity(new Intent(this, level_four.class));
    			  finish();
	          }
	          else
	          {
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
	          txt.setText(R.string.not_win);
              // nextInt(2) yields 0 or 1, so the computer opens about half of the new rounds;
              // otherwise the human moves first.
              if(random.nextInt(2) == 0)
              {
            	  aiplay();
              }
	          } 
	      }

	    }
	    /**
	     * Back simply closes this level.
	     */
	    @Override
		public void onBackPressed() {
			finish();
	    }
}
