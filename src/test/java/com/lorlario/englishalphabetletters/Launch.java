package com.lorlario.englishalphabetletters;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start command: mvn -q test -Dtest=Launch -Dpress=U. Robolectric hosts Android; this
 * class does the user's taps. It starts the menu, presses the button labelled by -Dpress, starts
 * the screen that the menu asked for, presses Play and then Back, and prints what it sees.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        // Robolectric's MediaPlayer decodes no sound: it is told each one's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // Each player is collected when it is created, so the screen's player can still be read
        // after Play.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        Activity menu = Robolectric.setupActivity(MainActivity.class);
        // The menu buttons are the direct children of the layout's root view. Every child must be
        // a Button or the cast below fails.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        // Without -Dpress the U button is pressed. A button matches only if its label equals the
        // property exactly.
        String press = System.getProperty("press", "U");
        Button pressed = null;
        StringBuilder labels = new StringBuilder("Menu:");
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button button = (Button) buttons.getChildAt(i);
            labels.append(' ').append(button.getText());
            if (button.getText().toString().equals(press)) {
                pressed = button;
            }
        }
        System.out.println(labels);
        if (pressed == null) {
            throw new IllegalArgumentException("No button labelled " + press);
        }
        pressed.performClick();

        // Nothing is launched here; the started intent is read back, and its class is built with
        // that intent. A class name that cannot be loaded throws ClassNotFoundException.
        Intent intent = shadowOf(menu).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
        System.out.println(((TextView) screen.findViewById(R.id.letter)).getText());
        System.out.println(((TextView) screen.findViewById(R.id.prononce)).getText());

        screen.findViewById(R.id.button3).performClick();
        // This is the first player made since the listener was set. It throws
        // IndexOutOfBoundsException if the screen made none.
        ShadowMediaPlayer player = players.get(0);
        String sound = screen.getResources().getResourceEntryName(player.getSourceResId());
        System.out.println("Play: sound " + sound + " is " + player.getState());
        // The state is read again after Back to show whether leaving the screen stops the sound.
        screen.onBackPressed();
        System.out.println("Back: sound " + sound + " is " + player.getState());
    }
}
