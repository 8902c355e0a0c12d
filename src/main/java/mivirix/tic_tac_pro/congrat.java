/*
 * Shows the campaign's closing message. onCreate inflates the congrat layout and only restyles its
 * single TextView with the Russo One font; the screen has no handlers of its own.
 */
package mivirix.tic_tac_pro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

/**
 * End screen of the campaign, opened by level_six. It shows one congratulation in the bundled
 * Russo One font.
 */
public class congrat extends Activity {

    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.congrat);

        text = findViewById(R.id.congrat);
        text.setTypeface(Typeface.createFromAsset(getAssets(), "Russo_One.ttf"));
    }

}
