/*
 * Shows the page for the number zero and plays its spoken sound on request. Unlike the letter
 * pages it inflates the number_display layout, which still supplies the letter, prononce and
 * button3 views that onCreate fills and wires. onCreate also fixes portrait orientation and
 * prepares a MediaPlayer from the raw resource zero. Clicks start that player, a back press stops
 * it, and onDestroy stops and releases it, so the player has to be created in onCreate before any
 * of these run.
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

public class zero extends Activity {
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
    private String fileName = "zero.mp3";
    private String filePath = "android.resource://com.lorlario.englishalphabetletters/raw/zero";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.number_display);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);


        TextView letterView = findViewById(R.id.letter);
        // The label shows both the digit and the word, such as "0 (Zero)".
        letterView.setText("0 (Zero)");
        TextView pronunciationView = findViewById(R.id.prononce);
        pronunciationView.setText(R.string.zero_prononce);
        playButton = findViewById(R.id.button3);


        // MediaPlayer.create returns a prepared player, so start can be called directly on the
        // first press.
        mediaPlayer = MediaPlayer.create(this, R.raw.zero);

        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // During playback a press is ignored; after the sound has ended, a press plays it
                // again from the start.
                mediaPlayer.start();
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer.stop();
        // Release must come after stop and be the last use of the player, since a released player
        // accepts no further calls.
        mediaPlayer.release();
    }

    @Override
    public void onConfigurationChanged(Configuration _newConfig) {
        super.onConfigurationChanged(_newConfig);
        // Requests portrait again whenever a configuration change reaches this activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Halts playback while the activity finishes; the stop in onDestroy that follows is valid
        // on a stopped player.
        mediaPlayer.stop();
    }
}
