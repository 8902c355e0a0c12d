/*
 * Lets the player pick a round target and a board size before starting a two-player game. but2,
 * but3 and but4 set wins to "3", "5" or "10" and mark prva. ibut2 and ibut3 set plocha to 4 or 5
 * and mark druha. Once both are marked, skusNastav relabels but1 and sets go. After that, but1
 * launches Multi_four for plocha 4 and Multi_five otherwise, passing wins as the "wins" extra.
 */
package mivirix.tic_tac_pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class Multimenu extends Activity{
	ImageButton ibut1, ibut2, ibut3;
	Button but1, but2, but3, but4;
	int prva = 0;
	int druha = 0;
	int plocha = 0;
	String wins = "0";
	/**
	 * Stays 0 until both choices are made, and but1 ignores taps until then.
	 */
	int go = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mp_menu);		
		ibut2 = findViewById(R.id.ibut2);
		ibut3 = findViewById(R.id.ibut3);
		
		
		but1 = findViewById(R.id.but1);
		but2 = findViewById(R.id.but2);
		but3 = findViewById(R.id.but3);
		but4 = findViewById(R.id.but4);
	
		Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
		but1.setTypeface(tf);
		but2.setTypeface(tf);
		but3.setTypeface(tf);
		but4.setTypeface(tf);
	
		
		
		
	}
	public void skusNastav(){
		
			// No handler sets prva or druha back to 0, so once go is 1 it stays 1 for this
			// activity.
			if(prva==1&&druha==1){
				but1.setText("START GAME");
				go = 1;
			}
			
		
	}
	public void but1(View view){
		if (go==1){
			if (plocha ==4){
			Intent intent = new Intent (this ,Multi_four.class);
			intent.putExtra("wins", wins);
			startActivity(intent);
			}
			else{
				Intent intent = new Intent (this ,Multi_five.class);
				intent.putExtra("wins", wins);
				startActivity(intent);
			}
		}
	}
	public void but2(View view){
		// Resets all three round buttons to the unselected colour first, so only the latest pick
		// is highlighted.
		but2.setTextColor(Color.parseColor("#528098"));
		but3.setTextColor(Color.parseColor("#528098"));
		but4.setTextColor(Color.parseColor("#528098"));
		
		but2.setTextColor(Color.parseColor("#FFF383"));
		prva = 1;
		// go is read only in but1, so calling this before wins is assigned leaves nothing stale.
		skusNastav();
		wins = "3";
	}
	public void but3(View view){
		but2.setTextColor(Color.parseColor("#528098"));
		but3.setTextColor(Color.parseColor("#528098"));
		but4.setTextColor(Color.parseColor("#528098"));
		
		but3.setTextColor(Color.parseColor("#FFF383"));
		prva = 1;
		skusNastav();
		wins = "5";
	}
	
	public void but4(View view){
		but2.setTextColor(Color.parseColor("#528098"));
		but3.setTextColor(Color.parseColor("#528098"));
		but4.setTextColor(Color.parseColor("#528098"));
		
		but4.setTextColor(Color.parseColor("#FFF383"));
		prva = 1;
		skusNastav();
		wins = "10";
	}
	public void ibut2(View view){
		
		
		
		// Uses the same reset-then-highlight pattern as the round buttons, but with image
		// resources.
		ibut2.setImageResource(R.drawable.for_on_for_blue);
		ibut3.setImageResource(R.drawable.five_on_five_blue);
		
		ibut2.setImageResource(R.drawable.for_on_for_y);
		druha = 1;
		skusNastav();
		plocha = 4;
	}
	public void ibut3(View view){
		ibut2.setImageResource(R.drawable.for_on_for_blue);
		ibut3.setImageResource(R.drawable.five_on_five_blue);
		
		ibut3.setImageResource(R.drawable.fiv_on_fiv_y);
		druha = 1;
		skusNastav();
		plocha = 5;
	}
	@Override
	protected void onPause(){
		super.onPause();
		finish();
	}
	

	
	
}
