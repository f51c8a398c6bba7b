/*
 * Displays the page for the letter V with its pronunciation text, and plays the matching audio
 * clip when a button is pressed. During onCreate the display layout is set, orientation is fixed
 * to portrait, the letter label and pronunciation string are filled in, and a MediaPlayer is
 * created from the raw resource for V. The click handler shares that player with onBackPressed and
 * onDestroy. The click handler starts it, while the other two stop it, and onDestroy also releases
 * it.
 */
package com.lorlario.englishalphabetletters;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class v extends Activity {
    //MediaPlayer class to access the phone media methods
    private MediaPlayer mediaPlayer;
    private double startTime = 0;
    private double finalTime = 0;
    private Handler myHandler = new Handler();
    private TextView textView1, textView2, textView3, txtRingtone;
    private Button playButton;
    public Button alarm, rington, notificatio;
    private Button button1,button2, button4;
    private ImageView imageView;
    private static final int PERMISSION_REQUEST_CODE = 1;
    public static int oneTimeOnly = 0;
    private SeekBar music = null;
    private AudioManager audioManager = null;
    public int ring_type = 1;
    ContentResolver contentResolver;
    private String fileName = "v.mp3";
    private String filePath = "android.resource://com.lorlario.englishalphabetletters/raw/v";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);



        TextView letterView = findViewById(R.id.letter);
        letterView.setText("V v");
        TextView pronunciationView = findViewById(R.id.prononce);
        // The pronunciation comes from a string resource, so it can be localized, whereas the
        // letter label is literal text.
        pronunciationView.setText(R.string.v_prononce);
        playButton = findViewById(R.id.button3);


        // One player is created per activity instance and reused for every press instead of being
        // rebuilt on each click.
        mediaPlayer = MediaPlayer.create(this, R.raw.v);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start on a player that is already playing has no effect, so rapid presses do not
                // overlap the sound.
                mediaPlayer.start();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        // Stop precedes release; after release the player object must not be used again.
        mediaPlayer.release();
    }

    @Override
    public void onConfigurationChanged(Configuration _newConfig) {
        super.onConfigurationChanged(_newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Silences the clip as the activity finishes; onDestroy then stops it a second time, which
        // a stopped player accepts.
        mediaPlayer.stop();
    }
}
