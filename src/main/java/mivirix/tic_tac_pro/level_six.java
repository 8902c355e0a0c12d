/*
 * Runs a solo 5-by-5 puzzle in which the player must place 16 crosses without ever lining up three
 * in a row, column or diagonal. The board lives in the string array pole. Each cell handler butN
 * marks cell N with "1", decrements the stone counter moves, refreshes its label and then calls
 * skontroluj. skontroluj ends the round as a failure as soon as a listed triple is all crosses,
 * and otherwise opens the congrat screen once moves reaches zero. gameState gates all input: 0
 * accepts taps, and 2 means the game is lost, after which confirm closes the activity.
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

public class level_six extends Activity {
	
	    int isWin = 1;
	    /**
	     * Stones still to place. It starts at 16 and drops by one only for an accepted tap on an
	     * empty cell, so it always equals 16 minus the crosses placed this game. Reaching 0 is
	     * what skontroluj treats as success.
	     */
	    int moves = 16;
	
	    /**
	     * Written by comp on every call. After the short-circuited check in skontroluj, it holds
	     * the first cell of the triple that matched.
	     */
	    String winNumber = "0";
	    /**
	     * Board cells in row-major order, using indices 1 to 25 so that cell = row * 5 + column +
	     * 1 (row and column counted from 0). Index 0 is unused, which is why the array has 26
	     * slots. Cells only ever hold the literals "0" (empty) or "1" (cross). The == tests on
	     * them rely on equal string literals being the same interned object.
	     */
	    String pole[] = { "0", "0", "0", "0", "0", "0", "0", "0", "0", "0","0", "0", "0", "0", "0", "0", "0", "0", "0", "0",
	    				  "0", "0", "0", "0", "0", "0"};
	    
	    int freeCount = 0;
	    /**
	     * 0 while play is open. 2 after a failed round, which blocks every cell handler and makes
	     * confirm finish the activity. confirm also has a branch for 1 that clears the board.
	     */
	    int gameState = 0;
	    int points = 0;
	 
	    /**
	     * Button btN displays cell pole[N].
	     */
	    ImageButton bt1, bt2, bt3, bt4, bt5, bt6, bt7, bt8, bt9, bt10, bt11, bt12, bt13,
	    			bt14, bt15, bt16, bt17, bt18, bt19, bt20, bt21, bt22, bt23, bt24, bt25;
	    TextView sc;
	    Button txt;
	    String message;
	    Intent intent;

	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        // The layout must provide ImageButton01 to ImageButton25, textView1 and score.
	        // Otherwise the lookups below return null and the later setImageResource or setText
	        // calls throw.
	        setContentView(R.layout.five_on_five);
	        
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
	        
	        // Loads the font from the app's assets, so the font file must be present there. The
	        // same face is applied to the status text and the counter.
	        Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");		
			txt.setTypeface(tf);
			sc.setTypeface(tf);
			
			// Opening prompt and counter text. The counter matches the initial value of moves.
			txt.setText("Place 16 stones without winning");
			sc.setText("Stones left:    16");
	    }
	   
	   
	    /**
	     * Returns true when the three cells are the same string object and not the empty marker
	     * "0". It records a in winNumber before testing, so in a chain of || the value left behind
	     * belongs to the last triple evaluated. Because the chain stops at the first true triple,
	     * that is the matching line.
	     */
	    boolean comp(String a, String b, String c)
	    {
	        winNumber = a;
	        return a == b && b == c && a != "0";

	    }
	    
	    /**
	     * Checks the board after each placement. The line condition ORs comp over horizontal,
	     * vertical and diagonal triples. Only "0" and "1" ever appear and comp rejects "0", so a
	     * match always leaves winNumber at "1"; with no match, the whole condition is already
	     * false. The loss test runs before the success test, and the success test requires
	     * gameState not to be 2. As a result, a 16th stone that completes a line counts as a
	     * failure, not a win.
	     */
	    private void skontroluj() 
	    {
	            // Example: crosses at 7, 13 and 19 (row 1 column 1, row 2 column 2, row 3 column
	            // 3) match comp(pole[7],pole[13],pole[19]) on a down-right diagonal. Crosses at 1,
	            // 2 and 3 match the first triple.
	            if ((comp(pole[1],pole[2],pole[3]) || comp(pole[2], pole[3],pole[4])  || comp(pole[3],pole[4],pole[5]) 
	    		|| comp(pole[6],pole[7],pole[8])    || comp(pole[7],pole[8],pole[9])   || comp(pole[8],pole[9],pole[10])
	    		|| comp(pole[11],pole[12],pole[13])  || comp(pole[12],pole[13],pole[14]) || comp(pole[13],pole[14],pole[15])
	    		|| comp(pole[16],pole[17],pole[18]) || comp(pole[17],pole[18],pole[19]) || comp(pole[18],pole[19],pole[20])
	                || comp(pole[21],pole[22],pole[23]) || comp(pole[22],pole[23],pole[24]) || comp(pole[23],pole[24],pole[25])
	                || comp(pole[1],pole[6],pole[11]) || comp(pole[6],pole[11],pole[16]) || comp(pole[11],pole[16],pole[21])
	                || comp(pole[2],pole[7],pole[12]) || comp(pole[7],pole[12],pole[17]) || comp(pole[12],pole[17],pole[22])
	                || comp(pole[3],pole[8],pole[13]) || comp(pole[8],pole[13],pole[18]) || comp(pole[13],pole[18],pole[23])
	                || comp(pole[4],pole[9],pole[14]) || comp(pole[9],pole[14],pole[19]) || comp(pole[14],pole[19],pole[24])
	                || comp(pole[5],pole[10],pole[15]) || comp(pole[10],pole[15],pole[20]) || comp(pole[15],pole[20],pole[25])
	                || comp(pole[3],pole[7],pole[11]) || comp(pole[4],pole[8],pole[12]) || comp(pole[8],pole[12],pole[16])
	                || comp(pole[5],pole[9],pole[13]) || comp(pole[9],pole[13],pole[17]) || comp(pole[13],pole[17],pole[21])
	                || comp(pole[10],pole[14],pole[18]) || comp(pole[14],pole[18],pole[22]) || comp(pole[15],pole[19],pole[23])
	                || comp(pole[3],pole[9],pole[15]) || comp(pole[2],pole[8],pole[14]) || comp(pole[8],pole[14],pole[20])
	                || comp(pole[1],pole[7],pole[13]) || comp(pole[7],pole[13],pole[19]) || comp(pole[13],pole[19],pole[25])
	                || comp(pole[6],pole[12],pole[18]) || comp(pole[12],pole[18],pole[24]) || comp(pole[11],pole[17],pole[23])) && winNumber == "1")
	        {
	        	// Clears only the stored cells; the ImageButtons keep showing their crosses.
	        	Arrays.fill(pole, "0");
	        	txt.setText("You failed, game ends! \n(return to menu)");
	        			
	            points = 0;
	            // Locks every cell handler and turns the status button into an exit via confirm.
	            gameState = 2;
	        }
	        // Reached with no completed line on this move. moves hits 0 right after the 16th
	        // accepted stone.
	        if(moves == 0 && gameState != 2) {
	        	// Opens the success screen and finishes this activity, removing the finished board
	        	// from the back stack.
	        	startActivity(new Intent(this, congrat.class));
	            finish();
	        }
	        
	    }
	    
	    
	    
	    /**
	     * Handles a tap on cell 1, the top-left corner. The tap is accepted only while gameState
	     * is 0 and the cell is still "0", so a repeated tap or a tap after a loss changes nothing
	     * and spends no stone. Handlers but2 to but25 follow the same steps for their own cell and
	     * button.
	     */
	    public void but1 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[1] == "0")
	            {
	                bt1.setImageResource(R.drawable.kros);
	        
	                pole[1] = "1";
	                moves--;
	                // Example: the first accepted tap turns 16 into 15, so the label reads "Stones
	                // left:    15".
	                sc.setText("Stones left:    " + moves);
	                // Must run after pole and moves are updated, because it reads both.
	                skontroluj();
	               
	            }
	    	}

	    }

	 /**
	  * Cell 2: top row, second column.
	  */
	 public void but2 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[2] == "0")
	            {
	                bt2.setImageResource(R.drawable.kros);
	                
	                pole[2] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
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
	                moves--;
	                sc.setText("Stones left:    " + moves);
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
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 public void but5 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[5] == "0")
	            {
	                bt5.setImageResource(R.drawable.kros);
	               
	                pole[5] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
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
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 /**
	  * Cell 7: second row, second column.
	  */
	 public void but7 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[7] == "0")
	            {
	                bt7.setImageResource(R.drawable.kros);
	               
	                pole[7] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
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
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	 
	 
	 
	 public void but10 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[10] == "0")
	            {
	                bt10.setImageResource(R.drawable.kros);
	               
	                pole[10] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 public void but11 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[11] == "0")
	            {
	                bt11.setImageResource(R.drawable.kros);
	                
	                pole[11] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	              
	            }
	    	}

	    }
	 
	 public void but12 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[12] == "0")
	            {
	                bt12.setImageResource(R.drawable.kros);
	                
	                pole[12] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	              
	            }
	    	}

	    }
	 
	 /**
	  * Cell 13 is the centre of the board (row 2, column 2).
	  */
	 public void but13 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[13] == "0")
	            {
	                bt13.setImageResource(R.drawable.kros);
	           
	                pole[13] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 public void but14 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[14] == "0")
	            {
	                bt14.setImageResource(R.drawable.kros);
	                
	                pole[14] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();

	            }
	    	}

	    }
	 
	 public void but15 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[15] == "0")
	            {
	                bt15.setImageResource(R.drawable.kros);
	                
	                pole[15] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	 
	 /**
	  * Cell 9: second row, fourth column. Where this handler sits among the others has no effect.
	  */
	 public void but9 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[9] == "0")
	            {
	                bt9.setImageResource(R.drawable.kros);
	                
	                pole[9] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	 
	 public void but16 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[16] == "0")
	            {
	                bt16.setImageResource(R.drawable.kros);
	                pole[16] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	 
	 public void but17 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[17] == "0")
	            {
	                bt17.setImageResource(R.drawable.kros);
	                
	                pole[17] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 public void but18 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[18] == "0")
	            {
	                bt18.setImageResource(R.drawable.kros);
	               
	                pole[18] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	 
	 public void but19 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[19] == "0")
	            {
	                bt19.setImageResource(R.drawable.kros);
	               
	                pole[19] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 /**
	  * Cell 20: fourth row, last column.
	  */
	 public void but20(View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[20] == "0")
	            {
	                bt20.setImageResource(R.drawable.kros);
	                
	                pole[20] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 public void but21 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[21] == "0")
	            {
	                bt21.setImageResource(R.drawable.kros);
	               
	                pole[21] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	 
	 public void but22 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[22] == "0")
	            {
	                bt22.setImageResource(R.drawable.kros);
	                
	                pole[22] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 public void but23 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[23] == "0")
	            {
	                bt23.setImageResource(R.drawable.kros);
	               
	                pole[23] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }

	 public void but24 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[24] == "0")
	            {
	                bt24.setImageResource(R.drawable.kros);
	               
	                pole[24] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	               
	            }
	    	}

	    }
	 
	 /**
	  * Cell 25 is the bottom-right corner and the highest index in pole.
	  */
	 public void but25 (View v)
	    {
	    	if(gameState == 0)
	    	{
	            if (pole[25] == "0")
	            {
	                bt25.setImageResource(R.drawable.kros);
	                
	                pole[25] = "1";
	                moves--;
	                sc.setText("Stones left:    " + moves);
	                skontroluj();
	                
	            }
	    	}

	    }
	    
	/**
	 * Handles the status button. In state 2 it closes the activity. In state 1 it clears the board
	 * data and every cross image, restores the opening prompt and reopens play with state 0.
	 */
	public void confirm (View v)
	    {
	      if(gameState == 2)
	      {
	        finish();
	      }
	      if(gameState == 1)
	      {
	        Arrays.fill(pole, "0");
	        // Resource id 0 removes the image from each button.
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
	        txt.setText("Place 16 stones without winning");
	        gameState = 0;
	      }  

	    }
	  
}
