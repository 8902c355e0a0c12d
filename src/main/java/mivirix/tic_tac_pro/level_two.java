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

//create new class level 2
public class level_two extends Activity{
	
	//declare variables
	ImageButton bt1,bt2,bt3,bt4,bt5,bt6,bt7,bt8,bt9;
	TextView sc;
	Button txt;
	int winNumber = 0;
	Random rd = new Random();
	/**
	 * Cells 1 to 9 hold 0 for empty, 1 for the player's cross and 2 for the AI's circle. Index 0
	 * is never used.
	 */
	int pole [] = new int [10];
	/**
	 * Holds the indices of the empty cells that aiplay finds. Only slots 0 to 8 are ever written,
	 * so ten slots are enough.
	 */
	int fin [] = new int [10];
	int i = 0;
	/**
	 * Round state: 0 while playing, 1 after a round ends (taps are ignored until confirm), and 2
	 * after the game is lost.
	 */
	int f = 0;
	//score
	int bd = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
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
		
		//change font 
		Typeface tf = Typeface.createFromAsset(getAssets(),"Russo_One.ttf");
		txt.setTypeface(tf);
		sc.setTypeface(tf);
		
		//change text
		txt.setText("LEVEL 2 \n Force your opponent to loose \n3 times");
		
		
	}
	
	
	/**
	 * Puts a circle on a randomly chosen empty cell. A full board always ends the round in
	 * skontroluj first, leaving f at 1 or 2, so this move is skipped and nextInt never gets 0.
	 */
	public void aiplay() {
	      if (f!=1) {
	       i=0;
	       //check for empty space
	       for(int k = 1; k<=9;k++){
	        
	        if(pole[k]==0) {
	         fin[i]=k;
	         i++;
	        }
	       }
	       //random empty space
	       int x = rd.nextInt(i);
	       //mark the chosen space for the AI
	       pole[fin[x]]=2;
	       vykresli();
	      }
	     }
	     
	     /**
	      * Stores x before comparing, so after the short-circuit chain in skontroluj, winNumber
	      * holds the first cell of the first matching line. Three empty cells also return true
	      * here, and the following != 0 test rejects them.
	      */
	     boolean comp(int x, int y, int z) {
	      winNumber=x;
	       if(x==y && y==z)
	        return true;
	       else
	        return false;
	     }
	     
	     private void skontroluj() {
	      // The goal is reversed: a line of crosses ends the whole game, while a line of circles
	      // scores a point. Because the draw test is the else branch, a full board with a line
	      // always counts as a line, never as a draw.
	      if(comp(pole[1],pole[2],pole[3])&&pole[1]!=0||
	      comp(pole[4],pole[5],pole[6])&&pole[4]!=0||
	      comp(pole[7],pole[8],pole[9])&&pole[7]!=0||
	      comp(pole[1],pole[4],pole[7])&&pole[1]!=0||
	      comp(pole[2],pole[5],pole[8])&&pole[2]!=0||
	      comp(pole[3],pole[6],pole[9])&&pole[3]!=0||
	      comp(pole[1],pole[5],pole[9])&&pole[1]!=0||
	      comp(pole[3],pole[5],pole[7])&&pole[3]!=0           ) {
	       if (winNumber == 1) {
	        Arrays.fill(pole, 0);
	        txt.setText("You failed, game ends! \n(return to menu)");
	        sc.setText("Total points:    0");
	        // reset score
	        bd = 0;
	        //game over
	        f = 2;
	       } else if (winNumber == 2) {
	    	 txt.setText("Excellent, point received! \n (click here to continue)");
	         Arrays.fill(pole, 0);
	         bd++;
	         //show score
	         sc.setText("Total points:    "+bd);
	         //round over
	         f = 1;
	         //check score
	         if(bd == 3){
	           // At three points this replaces the continue message, and confirm then opens the
	           // next level instead of a new round.
	           txt.setText("Objective complete \n (click here to advance)");
	         }
	         
	        }
	       
	      } else if (pole[1]!=0&&pole[2]!=0&&pole[3]!=0&&pole[4]!=0&&pole[5]!=0&&
	        pole[6]!=0&&pole[7]!=0&&pole[8]!=0&&pole[9]!=0) {
	       txt.setText("DRAW \n (click here to continue)");
	       Arrays.fill(pole, 0);
	       f = 1;
	      }
	     }
	     
	     /**
	      * Only draws circles. Crosses are set in the tap handlers, and nothing here clears a
	      * tile, so tiles are cleared only in confirm.
	      */
	     private void vykresli() {
	      if(pole[1]==2) bt1.setImageResource(R.drawable.kruh);
	      if(pole[2]==2) bt2.setImageResource(R.drawable.kruh);
	      if(pole[3]==2) bt3.setImageResource(R.drawable.kruh);
	      if(pole[4]==2) bt4.setImageResource(R.drawable.kruh);
	      if(pole[5]==2) bt5.setImageResource(R.drawable.kruh);
	      if(pole[6]==2) bt6.setImageResource(R.drawable.kruh);
	      if(pole[7]==2) bt7.setImageResource(R.drawable.kruh);
	      if(pole[8]==2) bt8.setImageResource(R.drawable.kruh);
	      if(pole[9]==2) bt9.setImageResource(R.drawable.kruh);
	     }
	     
	     /**
	      * Tap handler for tile 1, repeated by but2 to but9 for their own tiles. The board is
	      * checked after the player's move and again after the AI's move, and the AI does not move
	      * once a player line has ended the game.
	      */
	     public void but1(View view) {
	    	 //checks for empty space and game status
	      if (f==0&&pole[1]==0) { 
	      bt1.setImageResource(R.drawable.kros);
	      pole[1] = 1;
	      skontroluj();
	      //if game is not over
	      if (f!=2) {
	      aiplay();
	      skontroluj();
	      }
	      }
	     }
	     
	     public void but2(View view) {
	    	//checks for empty space and game status
	      if (f==0&&pole[2]==0) {
	      bt2.setImageResource(R.drawable.kros);
	      pole[2] = 1;
	      skontroluj();
	      //if game is not over
	     if (f!=2) {
	     aiplay();
	     skontroluj();
	     }
	    }
	   }
	   public void but3(View view) {
		 //checks for empty space and game status
	     if (f==0&&pole[3]==0) {
	     bt3.setImageResource(R.drawable.kros);
	     pole[3] = 1;
	     skontroluj();
	     //if game is not over
	      if (f!=2) {
	      aiplay();
	      skontroluj();
	      }
	    }
	   }
	   public void but4(View view) {
		 //checks for empty space and game status
	     if (f==0&&pole[4]==0) {
	     bt4.setImageResource(R.drawable.kros);
	     pole[4] = 1;
	     skontroluj();
	     //if game is not over
	      if (f!=2) {
	      aiplay();
	      skontroluj();
	      }
	     }
	   }
	   public void but5(View view) {
	 	 //checks for empty space and game status
	     if (f==0&&pole[5]==0) {
	     bt5.setImageResource(R.drawable.kros);
	     pole[5] = 1;
	     skontroluj();
	     //if game is not over
	     if (f!=2) {
	      aiplay();
	      skontroluj();
	     }
	   }
	  }
	   public void but6(View view) {
	   	 //checks for empty space and game status
	    if (f==0&&pole[6]==0) {
	    bt6.setImageResource(R.drawable.kros);
	    pole[6] = 1;
	    skontroluj();
	 	  //if game is not over
	    if (f!=2) {
	     aiplay();
	     skontroluj();
	    }
	   }
	  }
	   public void but7(View view) {
	   	//checks for empty space and game status
	    if (f==0&&pole[7]==0) {
	    bt7.setImageResource(R.drawable.kros);
	    pole[7] = 1;
	    skontroluj();
	 	  //if game is not over
	    if (f!=2) {
	     aiplay();
	     skontroluj();
	    }
	   }
	  }
	   public void but8(View view) {
	   	 //checks for empty space and game status
	    if (f==0&&pole[8]==0) {
	    bt8.setImageResource(R.drawable.kros);
	    pole[8] = 1;
	    skontroluj();
	 	  //if game is not over
	    if (f!=2) {
	     aiplay();
	     skontroluj();
	    }
	   }
	  }
	   public void but9(View view) {
	   	 //checks for empty space and game status
		   if (f == 0 && pole[9] == 0) {
	    bt9.setImageResource(R.drawable.kros);
	    pole[9] = 1;
	    skontroluj();
	 	  //if game is not over
	    if (f!=2) {
	     aiplay();
	     skontroluj();
	    }
	   }
	  }
	   public void confirm(View view){
		   //check if game is over
		   if(f == 2){
			  //end game
			   finish();
		   } 
		   //check if round is over
		   if(f == 1){
			   //if player got all points then...
			   if(bd == 3){
				   //go to next level
				  startActivity(new Intent(this, level_three.class));
				  //end this level
				  finish();
			   }else{
			   //new round
			   Arrays.fill(pole, 0);
			   // Clearing f lets the tap handlers work again, and the player always opens the next
			   // round.
			   f=0;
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
			   }
		   }
	   }
	   
	   @Override
	   public void onBackPressed(){
		   //when system back button is pressed, terminate this activity
		   finish();
	   }
	   
	   
	}
