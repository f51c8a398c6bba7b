package com.lorlario.englishalphabetletters;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen. It holds one button for each letter or digit screen, and a press starts
 * that screen.
 */
public class MainActivity extends Activity {
    // The buttons of the main layout, in the same order as the screens they start.
    private static final int[] BUTTONS = {R.id.button_u, R.id.button_v, R.id.button_w,
            R.id.button_x, R.id.button_y, R.id.button_z, R.id.button_zero};
    /**
     * SCREENS[i] is what BUTTONS[i] starts, so both arrays must keep the same length and order.
     * Otherwise a button starts the wrong screen, or the loop reads past the end of SCREENS.
     */
    private static final Class<?>[] SCREENS = {u.class, v.class, w.class, x.class, y.class,
            z.class, zero.class};

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local so each listener keeps its own class. An anonymous class
            // cannot capture the changing loop index.
            final Class<?> screen = SCREENS[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, screen));
                }
            });
        }
    }
}
