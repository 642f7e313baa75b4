/*
 * Shows the saved reminders. onCreate applies the app language, then sets up the toolbar and
 * views. ReminderLoadTask then reads the reminders from WorkoutDatabase in the background, stores
 * them in the static reminders list and installs ReminderAdapter. Deletes from the adapter go
 * through removeReminder, which updates the database, the list and the empty view together. The
 * toolbar's add action opens AddReminderActivity, and the list is redrawn when it returns.
 */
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
import android.widget.ProgressBar;

import com.obbezo.gym.workout.daily.adapter.ReminderAdapter;
import com.obbezo.gym.workout.daily.database.WorkoutDatabase;
import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.util.AppUtils;

import java.util.ArrayList;

public class ReminderActivity extends AppCompatActivity {

    ProgressBar progressBar;
    ListView reminderList;
    WorkoutDatabase reminderStore;
    /**
     * Null until ReminderLoadTask's onPostExecute creates it.
     */
    ReminderAdapter reminderAdapter;
    private View emptyView;
    /**
     * Static and null until ReminderLoadTask's background read assigns it, which is why
     * updateEmptyView checks it for null.
     */
    public static ArrayList reminders;

    private void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(R.string.action_reminder);
    }

    /**
     * Works by list position. It deletes the database row for that reminder's alarm id first, then
     * the list entry, then redraws. The index must be a valid position in reminders.
     */
    final void removeReminder(int index) {
        reminderStore.deleteReminder(((Alarm) reminders.get(index)).getAlarmId());
        reminders.remove(index);
        reminderAdapter.notifyDataSetChanged();
        updateEmptyView();
    }

    /**
     * The store is created before the load task starts, because the task reads reminderStore in
     * the background.
     */
    private void initViews() {
        reminderStore = new WorkoutDatabase(this);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        reminderList = (ListView) findViewById(R.id.listView);
        emptyView = findViewById(R.id.no_content);
        reminderList.setOnItemClickListener(new ReminderItemClickListener(this));
        // Runs on the executor from AppUtils.createExecutor instead of AsyncTask's default one.
        new ReminderLoadTask(this)
                .executeOnExecutor(AppUtils.createExecutor());
    }

    /**
     * Shows the list when it holds at least one reminder, and the empty view otherwise, including
     * while reminders is still null.
     */
    final void updateEmptyView() {
        if (reminders != null && reminders.size() > 0) {
            reminderList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            reminderList.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request and result codes are not checked, so any returning activity triggers this
        // refresh. reminderAdapter exists only after the load task has finished.
        updateEmptyView();
        reminderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the stay and slide-out-right pair replaces the default exit
        // animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Applies the app language again after each configuration change.
        AppUtils.applyLanguage(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The language is applied before super.onCreate and setContentView, so the layout inflates
        // with it.
        AppUtils.applyLanguage(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_reminder);
        setupToolbar();
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.create_workout_main, menu);
        // Reuses the create-workout menu and renames its edit item to the add label;
        // onOptionsItemSelected makes that item start AddReminderActivity.
        menu.findItem(R.id.action_edit).setTitle(R.string.add);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_edit) {
            startActivityForResult(new Intent(this, AddReminderActivity.class), 1);
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
