package com.obbezo.gym.workout.daily;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

import com.obbezo.gym.workout.daily.adapter.ExerciseAdapter;
import com.obbezo.gym.workout.daily.model.ExerciseItem;
import com.obbezo.gym.workout.daily.util.AppUtils;

import java.util.ArrayList;

import stub.ads.InterstitialAd;

/**
 * Lists the exercises of a type ("type"), or of a guide ("cate_id" and "guide_id"). With
 * "selected" the rows get checkboxes and the menu action returns the checked exercises, with the
 * "day" they were picked for.
 */
public class ListExcerciseActivity extends AppCompatActivity {

    boolean selectionMode;
    ArrayList<ExerciseItem> exercises;
    InterstitialAd interstitialAd;
    ExerciseAdapter adapter;
    View progressView;
    ListView listView;
    int guideId = -1;
    int guideDay = -1;
    int exerciseType;
    private int day;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
    }

    private void initViews() {
        progressView = findViewById(R.id.progressBar);
        listView = (ListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new ExerciseItemClickListener(this));
        listView.setOnScrollListener(new ExerciseScrollListener(this));
        new LoadExerciseListTask(this).executeOnExecutor(AppUtils.createExecutor());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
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
        setContentView(R.layout.activity_list);
        Intent intent = getIntent();
        exerciseType = intent.getIntExtra("type", 1);
        selectionMode = intent.getBooleanExtra("selected", false);
        day = intent.getIntExtra("day", 1);
        guideId = intent.getIntExtra("cate_id", -1);
        guideDay = intent.getIntExtra("guide_id", -1);
        interstitialAd = new InterstitialAd(this);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the picker has a menu: its action returns the checked exercises.
        if (selectionMode) {
            getMenuInflater().inflate(R.menu.create_workout_main, menu);
            menu.findItem(R.id.action_edit).setTitle(R.string.done);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_edit) {
            ArrayList<ExerciseItem> picked = new ArrayList<>();
            for (ExerciseItem exercise : exercises) {
                if (exercise.isChecked()) {
                    picked.add(exercise);
                }
            }
            Intent data = new Intent();
            data.putExtra("day", day);
            data.putExtra("exercises", picked);
            setResult(RESULT_OK, data);
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
        }
        return super.onOptionsItemSelected(item);
    }
}
