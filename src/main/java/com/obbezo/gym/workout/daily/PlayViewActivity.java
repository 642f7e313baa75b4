package com.obbezo.gym.workout.daily;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.VideoView;

import com.obbezo.gym.workout.daily.util.AppUtils;

import java.util.Timer;

/**
 * Loops the video at the "path" extra and offers a rest timer counting down from a chosen
 * duration.
 */
public class PlayViewActivity extends AppCompatActivity implements View.OnClickListener {

    private static final int[] DURATION_BUTTONS = {R.id.btn_30s, R.id.btn_45s, R.id.btn_60s,
            R.id.btn_90s, R.id.btn_120s, R.id.btn_180s};

    TextView timerText;
    /**
     * Milliseconds counted so far by the running countdown.
     */
    long elapsedMillis;
    Timer timer;
    String videoPath;

    /**
     * Cancels a running countdown and starts a new one, ticking every second.
     */
    void startTimer(long duration) {
        if (timer != null) {
            timer.cancel();
        }
        elapsedMillis = 0;
        timer = new Timer();
        timer.scheduleAtFixedRate(new CountdownTimerTask(this, duration), 0, 1000);
    }

    @Override
    public void onClick(View v) {
        // The rest-timer button: a dialog of durations.
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = getLayoutInflater().inflate(R.layout.timer_popup_layout, null);
        TimerDurationClickListener durationListener = new TimerDurationClickListener(this, dialog);
        for (int id : DURATION_BUTTONS) {
            view.findViewById(id).setOnClickListener(durationListener);
        }
        view.findViewById(R.id.btnCancel).setOnClickListener(new VideoDismissListener(this, dialog));
        view.setOnTouchListener(new VideoTouchDismissListener(this, dialog));
        view.findViewById(R.id.panel).setOnTouchListener(new VideoConsumeTouchListener(this));
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppUtils.applyLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_view);
        videoPath = getIntent().getStringExtra("path");
        timerText = (TextView) findViewById(R.id.timerText);
        findViewById(R.id.btnTimer).setOnClickListener(this);
        VideoView videoView = (VideoView) findViewById(R.id.videoView);
        videoView.setOnPreparedListener(new VideoLoopListener(this));
        videoView.setOnErrorListener(new VideoErrorListener(this));
        videoView.setVideoPath(videoPath);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
