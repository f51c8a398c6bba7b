/*
 * Robolectric tests for the seven screens, driven row by row from the SCREENS table. They check
 * that each screen shows its letter text and pronunciation, plays its own raw sound through one
 * player, and stops that sound on Back. They also check that destroying a screen ends its player,
 * that a screen asks for portrait again after a configuration change, and that the menu starts
 * each screen. The @Before hook records every MediaPlayer as it is created, and open clears that
 * record, so play can find the single player the screen made.
 */
package com.lorlario.englishalphabetletters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    // Each screen, the text it shows, its pronunciation, its sound and its button on the menu.
    private static final Object[][] SCREENS = {
        {u.class, "U u", R.string.u_prononce, R.raw.u, R.id.button_u},
        {v.class, "V v", R.string.v_prononce, R.raw.v, R.id.button_v},
        {w.class, "W w", R.string.w_prononce, R.raw.w, R.id.button_w},
        {x.class, "X x", R.string.x_prononce, R.raw.x, R.id.button_x},
        {y.class, "Y y", R.string.y_prononce, R.raw.y, R.id.button_y},
        {z.class, "Z z", R.string.z_prononce, R.raw.z, R.id.button_z},
        {zero.class, "0 (Zero)", R.string.zero_prononce, R.raw.zero, R.id.button_zero},
    };

    /**
     * Filled in creation order by the create listener. JUnit builds a new test instance per test
     * method, so each test starts with an empty list.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void tellSoundLengths() {
        // Robolectric's MediaPlayer decodes no sound: it is told each one's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @SuppressWarnings("unchecked")
    private ActivityController<Activity> open(Object[] screen) {
        // Without this clear, the second open of the same screen in the Back test would leave two
        // players, and the size check in play would fail.
        players.clear();
        // setup() runs create, start and resume, so the screen has already made its player when
        // this returns.
        return Robolectric.buildActivity((Class<Activity>) screen[0]).setup();
    }

    /** The one player that the screen made, after Play is pressed. */
    private MediaPlayer play(Activity screen) {
        // Checked before the click: the single player exists once the screen is set up, not only
        // after Play is pressed.
        assertEquals(1, players.size());
        screen.findViewById(R.id.button3).performClick();
        return players.get(0);
    }

    @Test
    public void eachScreenShowsItsTextsAndPlaysItsOwnSound() {
        for (Object[] s : SCREENS) {
            Activity screen = open(s).get();
            assertEquals(s[1], ((TextView) screen.findViewById(R.id.letter)).getText().toString());
            assertEquals(screen.getString((Integer) s[2]),
                    ((TextView) screen.findViewById(R.id.prononce)).getText().toString());

            MediaPlayer player = play(screen);
            // s[3] is the raw sound id; the shadow remembers which resource the player was given.
            assertEquals(s[3], shadowOf(player).getSourceResId());
            assertEquals(State.STARTED, shadowOf(player).getState());

            // A second press while the sound plays reuses the playing player: no new one is made.
            screen.findViewById(R.id.button3).performClick();
            // Still one player after the second press.
            assertEquals(1, players.size());
            assertEquals(State.STARTED, shadowOf(player).getState());
        }
    }

    @Test
    public void backStopsTheSoundAndDestroyingTheScreenReleasesThePlayer() {
        for (Object[] s : SCREENS) {
            Activity screen = open(s).get();
            MediaPlayer player = play(screen);
            // Back finishes the screen, and the player is expected to be stopped, not yet
            // released.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
            assertEquals(State.STOPPED, shadowOf(player).getState());

            ActivityController<Activity> controller = open(s);
            player = play(controller.get());
            // Driving the rest of the lifecycle to destroy; END is the state a MediaPlayer reaches
            // after release().
            controller.pause().stop().destroy();
            // Leaving the screen stops the sound and frees the player.
            assertEquals(State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void aConfigurationChangeAsksForPortraitAgain() {
        for (Object[] s : SCREENS) {
            ActivityController<Activity> controller = open(s);
            Activity screen = controller.get();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
            // Asking for landscape first means that only the screen itself can restore portrait.
            screen.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            Configuration landscape = new Configuration(screen.getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            controller.configurationChange(landscape);
            // The same instance shows the activity was kept through the change, not recreated, so
            // portrait came from that instance handling it.
            assertSame(screen, controller.get());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());
        }
    }

    @Test
    public void theLauncherMenuStartsEachScreen() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        // The manifest's launcher entry must resolve to the menu.
        Intent launch = menu.getPackageManager().getLaunchIntentForPackage(menu.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        for (Object[] s : SCREENS) {
            menu.findViewById((Integer) s[4]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) s[0]).getName(), started.getComponent().getClassName());
        }
    }
}
