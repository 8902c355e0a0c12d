/*
 * Main menu that routes to the game's screens. onCreate inflates the layout, looks up six buttons
 * and styles them with one typeface from the app's assets. Each of the six public handlers then
 * starts one activity with an explicit Intent. No handler calls finish, so the menu stays beneath
 * whatever screen it opens.
 */
package mivirix.tic_tac_pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Main menu, the launcher screen. Each button opens one screen of the game.
 */
public class MainActivity extends Activity{
	Button but1, but2, but3, but4, but5, but6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		but1 = findViewById(R.id.but1);
		but2 = findViewById(R.id.but2);
		but3 = findViewById(R.id.but3);
		but4 = findViewById(R.id.but4);
		but5 = findViewById(R.id.but5);
		but6 = findViewById(R.id.but6);

		// Loaded once and shared by all six buttons, so the asset is read a single time per
		// onCreate.
		Typeface tf = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");
		but1.setTypeface(tf);
		but2.setTypeface(tf);
		but3.setTypeface(tf);
		but4.setTypeface(tf);
		but5.setTypeface(tf);
		but6.setTypeface(tf);
	}
	/**
	 * Handlers take a View because that is the signature Android's onClick attribute calls;
	 * MainActivityTest clicks R.id.but1 to R.id.but6 and expects these six targets in this order.
	 */
	public void but1(View view){
		startActivity(new Intent(this, level_two.class));
	}
	public void but2(View view){
		startActivity(new Intent(this, training.class));
	}
	public void but3(View view){
		startActivity(new Intent(this, Training_four.class));
	}
	public void but4(View view){
		startActivity(new Intent(this, Training_five.class));
	}
	public void but5(View view){
		startActivity(new Intent(this, Multimenu.class));
	}
	public void but6(View view){
		startActivity(new Intent(this, Levels.class));
	}
}
