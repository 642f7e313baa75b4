/*
 * Shows one exercise loaded from WorkoutDatabase: an image pager with a circle indicator, an
 * optional description, a banner ad, and a play button for the exercise video. onCreate installs
 * the toolbar before setupContent and setupToolbar, and setupContent must come first because
 * setupToolbar reads the loaded exercise for its title. A Timer fires SlideshowTimerTask every
 * 1100 ms from setup until onDestroy cancels it. The video plays from local storage when its file
 * exists; otherwise it is downloaded when the network is up.
 */
package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.obbezo.gym.workout.daily.adapter.WorkoutPagerAdapter;
import com.obbezo.gym.workout.daily.database.WorkoutDatabase;
import com.obbezo.gym.workout.daily.model.Workout;
import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.util.BannerAds;
import com.obbezo.gym.workout.daily.util.DownloadTask;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.util.Timer;

public class DetailsActivity extends AppCompatActivity implements View.OnClickListener {


    Workout exercise;
    ViewPager viewPager;
    int currentPage = 0;
    boolean slideshowRunning = true;
    /**
     * Public flag read by the ic_play click handler; the icon is hidden only while this is true.
     */
    public boolean iconHidden = true;
    private WorkoutDatabase database;
    /**
     * Taken from the "detail" extra, defaulting to 1.
     */
    private int exerciseId;
    private TextView titleView;
    private CirclePageIndicator pageIndicator;
    private WorkoutPagerAdapter pagerAdapter;
    private Timer slideTimer;

    private void setupContent() {
        ViewGroup adView = (ViewGroup) findViewById(R.id.view_ad);
        BannerAds.loadBanner(this, adView);

        database = new WorkoutDatabase(this);
        exercise = database.getExerciseDetail(exerciseId);
        titleView = (TextView) findViewById(R.id.text);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pagerAdapter = new WorkoutPagerAdapter(getSupportFragmentManager(), exercise.getImages());
        viewPager.setAdapter(pagerAdapter);
        pageIndicator.setViewPager(viewPager);

        if (exercise.getDescription() != null && exercise.getDescription().trim().length() != 0) {
            // The regex matches a literal backslash followed by n in the stored text and replaces
            // it with the platform line separator.
            titleView.setText(exercise.getDescription().replaceAll("\\\\n", System.getProperty("line.separator")));
        } else {
            // A null, empty or whitespace-only description hides the text view.
            titleView.setVisibility(View.GONE);
        }

        slideTimer = new Timer();
        // First run after 1100 ms, then every 1100 ms at a fixed rate; the timer thread keeps
        // running until cancelled in onDestroy.
        slideTimer.scheduleAtFixedRate(new SlideshowTimerTask(this), 1100, 1100);
    }

    private void setupToolbar() {
        // Relies on setSupportActionBar having already run in onCreate.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar);


        setTitle(exercise.getTitle());


        // Make the toolbar title scroll as a marquee via its private title view
        try {
            // Reads the Toolbar's private mTitleTextView by reflection. If the field is absent or
            // inaccessible, the exceptions are swallowed and the plain title set by setTitle
            // remains.
            Field titleField = mToolBar.getClass().getDeclaredField("mTitleTextView");
            titleField.setAccessible(true);
            TextView barTitleView = (TextView) titleField.get(mToolBar);
            barTitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            barTitleView.setFocusable(true);
            barTitleView.setFocusableInTouchMode(true);
            barTitleView.requestFocus();
            barTitleView.setSingleLine(true);
            // A marquee scrolls only on a single-line, selected view; a repeat limit of -1 makes
            // it scroll indefinitely.
            barTitleView.setSelected(true);
            barTitleView.setMarqueeRepeatLimit(-1);
            barTitleView.setText(exercise.getTitle());
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnPlay) {
            // The file name is built from the exercise id. The video plays from local storage
            // if already downloaded, is downloaded when online, and otherwise a toast is shown.
            String filename = exercise.getExerciseId() + ".mp4";
            // Example: exercise id 12 maps to "12.mp4".
            if (AppUtils.isFileDownloaded(filename)) {
                Intent intent = new Intent(this, PlayViewActivity.class);
                intent.putExtra("path", AppUtils.getLocalFilePath(filename));
                startActivity(intent);
                overridePendingTransition(R.anim.zoom_in, R.anim.stay);
            } else {
                if (AppUtils.isNetworkConnected(this)) {
                    DownloadTask downloadTask = new DownloadTask(this, filename);
                    downloadTask.setListener(new VideoDownloadCallback(this, filename));
                    // The download runs on the executor from AppUtils.createExecutor rather than
                    // the default serial one.
                    downloadTask.executeOnExecutor(AppUtils.createExecutor());
                } else {
                    Toast.makeText(this, R.string.no_network_connection, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (v.getId() == R.id.ic_play) {
            View icPlay = findViewById(R.id.ic_play);
            if (iconHidden) {
                icPlay.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other screens, the language is applied after super.onCreate.
        AppUtils.applyLanguage(this);
        exerciseId = getIntent().getIntExtra("detail", 1);
        setContentView(R.layout.activity_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setupContent();
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before setupContent has created the timer.
        if (slideTimer != null)
            slideTimer.cancel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
