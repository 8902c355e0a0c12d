/*
 * Shows a screen describing the levels and gives its six labels the Russo One font loaded from the
 * app's assets; the activity closes itself whenever it is paused.
 */
package mivirix.tic_tac_pro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class Levels extends Activity {

    TextView lvl1, lvl2, lvl3, lvl4, lvl5, lvl6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_levels);

        lvl1 = findViewById(R.id.level1);
        lvl2 = findViewById(R.id.level2);
        lvl3 = findViewById(R.id.level3);
        lvl4 = findViewById(R.id.level4);
        lvl5 = findViewById(R.id.level5);
        lvl6 = findViewById(R.id.level6);

        Typeface font = Typeface.createFromAsset(getAssets(), "Russo_One.ttf");

        lvl1.setTypeface(font);
        lvl2.setTypeface(font);
        lvl3.setTypeface(font);
        lvl4.setTypeface(font);
        lvl5.setTypeface(font);
        lvl6.setTypeface(font);
    }

    @Override
    protected void onPause() {
        // Calling finish here means leaving this screen by any route destroys it, so coming back
        // always starts a fresh instance.
        super.onPause();
        finish();
    }

}
