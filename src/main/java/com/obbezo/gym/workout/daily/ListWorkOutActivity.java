package com.obbezo.gym.workout.daily;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.obbezo.gym.workout.daily.adapter.WorkoutListAdapter;
import com.obbezo.gym.workout.daily.model.ExerciseItem;
import com.obbezo.gym.workout.daily.util.AppUtils;
import com.obbezo.gym.workout.daily.widget.PinnedSectionListView;

import java.util.ArrayList;

/**
 * The plan of a guide category ("cate_id") over its "days": each day's header, then its exercises.
 */
public class ListWorkOutActivity extends AppCompatActivity {

    ArrayList<ExerciseItem> items;
    WorkoutListAdapter adapter;
    View progressView;
    PinnedSectionListView listView;
    int guideId;
    int guideDay;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
    }

    private void initViews() {
        progressView = findViewById(R.id.progressBar);
        listView = (PinnedSectionListView) findViewById(R.id.listView);
        listView.setOnItemClickListener(new WorkoutListItemClickListener(this));
        listView.setOnScrollListener(new WorkoutListScrollListener(this));
        new LoadWorkoutListTask(this).executeOnExecutor(AppUtils.createExecutor());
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
        guideId = getIntent().getIntExtra("cate_id", 1);
        guideDay = getIntent().getIntExtra("days", 1);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
