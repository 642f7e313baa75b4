/*
 * Serves a prebuilt SQLite database shipped as a zipped asset, and reads and writes exercises,
 * guides, custom workouts and reminders in it. The constructor copies the asset into the app's
 * database folder once and records success in a shared-preferences flag. Each query or write
 * method opens its own handle through openDatabase, keeps it in the shared database field and
 * closes it before returning, so calls on one instance must not overlap. Localized rows are chosen
 * by getLanguageCode, and several queries fall back to the English row when the localized name is
 * blank.
 */
package com.obbezo.gym.workout.daily.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.Alarm;
import com.obbezo.gym.workout.daily.model.ExerciseItem;
import com.obbezo.gym.workout.daily.model.Workout;
import com.obbezo.gym.workout.daily.model.WorkoutLog;
import com.obbezo.gym.workout.daily.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.ZipInputStream;

public class WorkoutDatabase extends SQLiteOpenHelper {

    /**
     * Set on each construction from the context's database path, with a trailing slash so the file
     * name can be appended directly; static, so every instance shares it.
     */
    public static String databasePath; //folder of your database file
    public static String databaseName = "database.db"; //name of your database file

    private SQLiteDatabase database;
    private final Context context;

    public WorkoutDatabase(Context context) {
        // Version 1 is passed to the helper, so onUpgrade can only run once this number is raised.
        super(context, databaseName, null, 1);

        this.context = context;
        databasePath = context.getDatabasePath(databaseName).getParent() + "/";

        // The copy step runs here, before any query method can be called on the new instance.
        try {
            prepareDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    //Check if your database file was already copied to your application's database folder
    private boolean isDatabaseCopied() {
        // True only when the preference flag is set and the file still exists at the database
        // path, so deleting the file makes the next construction copy the asset again.
        boolean isCopied = false;
        try {
            SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            isCopied = prefs.getBoolean("save database", false);
            if (isCopied) {
                String dbPath = databasePath + databaseName;
                File dbFile = new File(dbPath);
                isCopied = dbFile.exists();
            }
        } catch (SQLiteException e) {
        }
        return isCopied;
    }

    //Copy your database file to your application's database folder
    private void copyDatabase() throws IOException {
        try {

            // Reads the zipped asset entry by entry; every entry is written to the same database
            // file, so with several entries the last one becomes the database.
            InputStream inputStream = context.getAssets().open("database.zip");
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
            while (zipInputStream.getNextEntry() != null) {
                // Copies in 1024-byte chunks; read returns -1 at the end of the current entry,
                // which ends the inner loop before the next entry is fetched.
                byte[] buffer = new byte[1024];
                int count;
                String outFileName = databasePath + databaseName;
                OutputStream output = new FileOutputStream(outFileName);
                while ((count = zipInputStream.read(buffer)) != -1) {
                    output.write(buffer, 0, count);
                }
                output.close();
                zipInputStream.closeEntry();
            }
            zipInputStream.close();

            // The flag is written only after the whole archive has been copied; an IOException
            // thrown earlier jumps past it to the catch, so the next construction tries the copy
            // again. commit writes synchronously.
            SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("save database", true);
            editor.commit();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Copies the asset only when isDatabaseCopied reports false.
     */
    public void prepareDatabase() throws IOException {

        if (!isDatabaseCopied()) {
            //make this method will called once
            //to prevent overwriting your database file and missing your data
            this.getReadableDatabase();

            // getReadableDatabase has just let the helper create the database file and folder;
            // close releases the helper's handle before the copy writes over that file.
            try {
                close();
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    /**
     * Opens the file directly by path rather than through the helper; CREATE_IF_NECESSARY creates
     * an empty file if it is missing, and the new handle replaces whatever the database field
     * held.
     */
    public void openDatabase() { //You need to open your database everytime you access it
        database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }

    /**
     * Clears the caller's list and fills it with one ExerciseItem per exercise type in the current
     * language; an image name abc becomes exercises/abc.png.
     */
    public void loadExerciseTypes(ArrayList list) {

        openDatabase();
        list.clear();
        String sql = "SELECT id_type,nume,foto from exercices_types where lang = '" + getLanguageCode() + "'";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                item.setLabel(cursor.getString(1));
                item.setImageUrl("exercises/" + cursor.getString(2) + ".png");
                list.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

    }


    /**
     * Same pattern for guide categories, with the image mapped under workout/pressed_, so abc
     * gives workout/pressed_abc.png.
     */
    public void loadGuideCategories(ArrayList list) {

        openDatabase();
        list.clear();
        String sql = "SELECT id_categ,categ_name,image from categories_guides where lang = '" + getLanguageCode() + "'";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                item.setLabel(cursor.getString(1));
                item.setImageUrl("workout/pressed_" + cursor.getString(2) + ".png");
                list.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

    }

    /**
     * Lists every custom workout regardless of language, each with the same fixed icon and its day
     * count from nmb_days.
     */
    public void loadWorkouts(ArrayList list) {

        openDatabase();
        list.clear();
        String sql = "SELECT id,nume,nmb_days from workouts";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                item.setLabel(cursor.getString(1));
                item.setImageUrl("custom/ic_myworkout.png");
                item.setDayCount(cursor.getInt(2));
                list.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

    }

    /**
     * Builds a new list with one Alarm per reminder row; unlike the loaders above, it returns the
     * list rather than filling one passed in.
     */
    public ArrayList loadReminders() {

        openDatabase();
        ArrayList list = new ArrayList();

        // Columns map the same way as in insertReminder: time_id to repeat.
        String sql = "SELECT id,time,active,repeat,sound,sound_uri,time_id from reminder";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                Alarm alarm = new Alarm();
                alarm.setAlarmId(cursor.getInt(0));
                alarm.setTime(cursor.getString(1));
                alarm.setEnabled(cursor.getInt(2));
                // The displayed days are formatted by AppUtils from the time_id text, the same
                // column that is kept raw as the repeat value.
                alarm.setDays(AppUtils.formatWeekDaysFromString(cursor.getString(6), context));
                alarm.setSoundTitle(cursor.getString(4));
                alarm.setSoundUri(cursor.getString(5));
                alarm.setRepeat(cursor.getString(6));
                list.add(alarm);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();

        return list;
    }

    /**
     * Returns the new row id cast to int; SQLiteDatabase.insert yields -1 when the insert fails,
     * so callers get -1 in that case.
     */
    public int insertWorkout(String name, int nmbDays) {

        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("nume", name);
        contentValues.put("nmb_days", nmbDays);
        long id = database.insert("workouts", null, contentValues);
        database.close();

        return (int) id;
    }

    /**
     * Writes the same six columns as updateReminder and returns the id the same way as
     * insertWorkout; the new id is not stored back on the alarm here.
     */
    public int insertReminder(Alarm alarm) {

        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", alarm.getTime());
        contentValues.put("repeat", alarm.getDays());
        contentValues.put("active", alarm.getEnabled());
        contentValues.put("sound", alarm.getSoundTitle());
        contentValues.put("sound_uri", alarm.getSoundUri());
        contentValues.put("time_id", alarm.getRepeat());
        long id = database.insert("reminder", null, contentValues);
        database.close();

        return (int) id;
    }

    /**
     * Any default language whose code contains ru maps to ru, every other one to en; this value
     * selects the localized rows in the queries.
     */
    public String getLanguageCode() {
        return Locale.getDefault().getLanguage().contains("ru") ? "ru" : "en";
    }

    /**
     * Removes only the workout row; its exercises in work_custom stay until deleteWorkoutExercises
     * is called with the same id.
     */
    public void deleteWorkout(int workoutId) {
        openDatabase();
        database.delete("workouts", "id = ?", new String[]{workoutId + ""});
        database.close();
    }

    public void deleteWorkoutExercises(int workoutId) {
        openDatabase();
        database.delete("work_custom", "id_workouts = ?", new String[]{workoutId + ""});
        database.close();
    }

    /**
     * Deletes only the row; any scheduled system alarm for that id is not touched here.
     */
    public void deleteReminder(int reminderId) {
        openDatabase();
        database.delete("reminder", "id = ?", new String[]{reminderId + ""});
        database.close();
    }

    /**
     * Finds the row by the alarm's id and overwrites all six columns, so the alarm must carry
     * every current value, not only the changed one.
     */
    public void updateReminder(Alarm alarm) {

        openDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("time", alarm.getTime());
        contentValues.put("repeat", alarm.getDays());
        contentValues.put("active", alarm.getEnabled());
        contentValues.put("sound", alarm.getSoundTitle());
        contentValues.put("sound_uri", alarm.getSoundUri());
        contentValues.put("time_id", alarm.getRepeat());
        database.update("reminder", contentValues, "id = ?", new String[]{alarm.getAlarmId() + ""});
        database.close();

    }

    /**
     * Returns the stored sound URI for the id, or an empty string when no row has that id.
     */
    public String getReminderSound(int reminderId) {

        openDatabase();
        String sound = "";

        String sql = "SELECT sound_uri from reminder where id = " + reminderId;
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            sound = cursor.getString(0);
        }

        cursor.close();
        database.close();

        return sound;
    }

    /**
     * Removes the file without clearing the copied flag; since isDatabaseCopied also checks that
     * the file exists, the next construction copies the asset again.
     */
    public void deleteDatabaseFile() {
        String path = databasePath + databaseName;
        File file = new File(path);
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    /**
     * Adds one exercise to a workout day; the row has no order column of its own, so
     * getWorkoutExercises orders a day's exercises by rowid, which follows insertion order.
     */
    public void insertCustomExercise(ExerciseItem item, int workoutId) {

        openDatabase();
        ContentValues contentValues = new ContentValues();
        // The day and the exercise id are as getWorkoutExercises sets them.
        contentValues.put("day", item.getDay());
        contentValues.put("id_exercices", item.getExerciseId());
        contentValues.put("id_workouts", workoutId);
        database.insert("work_custom", null, contentValues);
        database.close();

    }

    /**
     * Joins each localized exercise of a type with its image row and its English row; because the
     * filter requires c.lang = 'en', only exercises that have an English row are returned.
     */
    public ArrayList getExercisesByType(int exType) {
        openDatabase();
        ArrayList arrayList = new ArrayList();
        String sql = "SELECT a.id,a.nume,b.name , c.nume, a.id_exercice from exercices a left join foto b on a.id_exercice = b.id_exercice left join exercices c on a.id_exercice = c.id_exercice where a.lang = '" + getLanguageCode() + "' and a.id_type = " + exType + " and c.lang = 'en'";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                // A localized name that is null or only whitespace falls back to the English name
                // in column 3; otherwise the regex removes each literal backslash followed by n,
                // not real newline characters.
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {

                    item.setLabel(cursor.getString(1).replaceAll("\\\\n", ""));

                } else {

                    item.setLabel(cursor.getString(3));

                }
                // Images are numbered from 1, so a base name abc gives images/abc1.png, the first
                // picture that getExerciseDetail also lists.
                item.setImageUrl("images/" + cursor.getString(2) + "1.png");
                item.setExerciseId(cursor.getInt(4));
                arrayList.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return arrayList;

    }

    /**
     * Returns an empty Workout, with no title and null images, when no row matches the id.
     */
    public Workout getExerciseDetail(int id) {
        openDatabase();
        Workout workout = new Workout();
        String sql = "SELECT a.nume, a.text , b.name,b.number,a.id,a.id_exercice,c.nume,c.text from exercices a left join foto b on a.id_exercice = b.id_exercice left join exercices c on a.id_exercice = c.id_exercice where a.lang = '" + getLanguageCode() + "' and a.id = " + id + " and c.lang = 'en'";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                // The first row fills the title, description, ids and numbered image list; each
                // further row that the image join yields appends its bare image name instead.
                if (workout.getImages() == null) {
                    if (cursor.getString(0) != null && cursor.getString(0).trim().length() > 0) {

                        workout.setTitle(cursor.getString(0).replaceAll("\\\\n", ""));

                    } else {

                        workout.setTitle(cursor.getString(6));

                    }

                    if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {

                        workout.setDescription(cursor.getString(1));

                    } else {

                        workout.setDescription(cursor.getString(7));

                    }

                    ArrayList images = new ArrayList();
                    // The number column gives the count of numbered pictures: base abc with number
                    // 3 yields abc1, abc2 and abc3.
                    int size = cursor.getInt(3);
                    for (int i = 1; i <= size; i++) {
                        images.add(cursor.getString(2) + i);
                    }
                    workout.setImages(images);
                    workout.setId(cursor.getInt(4));
                    workout.setExerciseId(cursor.getInt(5));
                } else {

                    workout.getImages().add(cursor.getString(2));

                }


            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return workout;
    }

    /**
     * Builds a flat list for one guide, filtered by id_num_days, with a header item from the day
     * column placed ahead of that day's exercises.
     */
    public ArrayList getGuideExercisesByDay(int id, int day) {
        openDatabase();
        ArrayList arrayList = new ArrayList();

        String sql = "SELECT a.id,a.nume,b.name,c.day,d.nume from guides c  left join exercices a on a.id_exercice = c.id_exercices left join foto b on a.id_exercice = b.id_exercice left join exercices d on a.id_exercice = d.id_exercice where a.lang = '" + getLanguageCode() + "' and c.id_categ_guide = " + id + " and c.id_num_days = " + day + " and d.lang = 'en'";
        Cursor cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            int currentDay = 0;
            do {

                // A header item (view type 1) is added whenever the day changes, so rows of one day
                // must come consecutively. Otherwise a day gets several headers.
                if (currentDay != cursor.getInt(3)) {

                    currentDay = cursor.getInt(3);
                    ExerciseItem header = new ExerciseItem();
                    header.viewType = 1;
                    // Only days 1 to 4 have a label string; any other day gets a header whose
                    // label is left unset.
                    switch (currentDay){
                        default: break;
                        case 1: header.setLabel(context.getResources().getString(R.string.day_1)); break;
                        case 2: header.setLabel(context.getResources().getString(R.string.day_2)); break;
                        case 3: header.setLabel(context.getResources().getString(R.string.day_3)); break;
                        case 4: header.setLabel(context.getResources().getString(R.string.day_4)); break;

                    }
                    arrayList.add(header);

                }

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {

                    item.setLabel(cursor.getString(1).replaceAll("\\\\n", ""));

                } else {

                    item.setLabel(cursor.getString(4));

                }
                // View type 0 marks an exercise row; 1 marks a day header.
                item.viewType = 0;
                item.setImageUrl("images/" + cursor.getString(2) + "1.png");

                // Every exercise row gets the same note text chosen by guide id: 2 gives s2, 3
                // gives s3, and any other id gives s1.
                String notes = context.getResources().getString(R.string.s1);
                if(id == 2){
                    notes = context.getResources().getString(R.string.s2);
                }else if(id == 3){
                    notes = context.getResources().getString(R.string.s3);
                }
                item.setNotes(notes);

                arrayList.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return arrayList;
    }


    /**
     * Builds the custom-workout list: a header for each day, including days with no exercises up
     * to nmbDays, each followed by that day's exercises.
     */
    public ArrayList getWorkoutExercises(int id, int nmbDays) {
        openDatabase();
        ArrayList arrayList = new ArrayList();

        String sql = "SELECT a.id,a.nume,c.name,b.day,d.nume,a.id_exercice from work_custom b left join exercices a on a.id_exercice = b.id_exercices left join exercices d on a.id_exercice = d.id_exercice  left join foto c on a.id_exercice = c.id_exercice where b.id_workouts = " + id + " and d.lang = 'en' and a.lang = '" + getLanguageCode() + "'"
                // the headers below need each day's rows together and the days in order
                + " order by b.day, b.rowid";
        Cursor cursor = database.rawQuery(sql, null);

        // Trace for nmbDays 4 with exercises only on day 2: the first row adds the Day 1 and Day 2
        // headers and then the exercise, and the final loop adds Day 3 and Day 4.
        int currentDay = 0;
        if (cursor.moveToFirst()) {
            do {

                // On each new day, headers are first added for the skipped days between currentDay
                // and it, then one for the day itself; every header also carries its day number
                // via setDay.
                if (currentDay != cursor.getInt(3)) {

                    // headers for the empty days before this one
                    for (int i = currentDay + 1; i < cursor.getInt(3); i++) {
                        ExerciseItem header = new ExerciseItem();
                        header.viewType = 1;
                        header.setLabel(String.format(context.getResources().getString(R.string.day_n), i));
                        header.setDay(i);
                        arrayList.add(header);
                    }


                    currentDay = cursor.getInt(3);
                    ExerciseItem header = new ExerciseItem();
                    header.setDay(currentDay);
                    header.viewType = 1;
                    header.setLabel(String.format(context.getResources().getString(R.string.day_n), currentDay));
                    arrayList.add(header);

                }

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {

                    item.setLabel(cursor.getString(1).replaceAll("\\\\n", ""));

                } else {

                    item.setLabel(cursor.getString(4));

                }
                item.setDay(cursor.getInt(3));
                item.setExerciseId(cursor.getInt(5));
                item.viewType = 0;
                item.setImageUrl("images/" + cursor.getString(2) + "1.png");
                arrayList.add(item);

            } while (cursor.moveToNext());
        }

        // Adds trailing headers for the days after the last one with exercises; with no rows at
        // all, currentDay stays 0 and each day from 1 to nmbDays gets a header.
        for (int i = currentDay + 1; i <= nmbDays; i++) {

            ExerciseItem emptyItem = new ExerciseItem();
            emptyItem.viewType = 1;
            emptyItem.setLabel(String.format(context.getResources().getString(R.string.day_n), (i)));
            emptyItem.setDay(i);
            arrayList.add(emptyItem);

        }

        cursor.close();
        database.close();
        return arrayList;
    }

    /**
     * Left empty because the tables come from the copied asset and are not created here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Raising the version deletes the file, and since the copied check also needs the file, the
     * next construction copies the asset again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        if (newVersion > oldVersion) {
            deleteDatabaseFile();
        }

    }

    /**
     * Runs two queries: the first collects the guide's exercise ids for the type into an IN list,
     * the second loads those exercises with localized and English names, as getExercisesByType
     * does.
     */
    public ArrayList getGuideExerciseIds(int guideId, int typeId) {
        openDatabase();
        ArrayList arrayList = new ArrayList();

        String sql = "SELECT id_exercices from guides where id_categ_guide = " + guideId + " and id_guide_type = " + typeId;
        Cursor cursor = database.rawQuery(sql, null);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("(");

        if (cursor.moveToFirst()) {
            do {

                stringBuffer.append(cursor.getInt(0) + ",");

            } while (cursor.moveToNext());
        }

        // Drops the last character: for ids 4 and 7 the buffer holds (4,7, and becomes (4,7) once
        // the closing parenthesis is appended.
        stringBuffer.setLength(stringBuffer.length() - 1);
        stringBuffer.append(")");

        // Only the cursor is closed here; the same handle runs the second query and is closed at
        // the end.
        cursor.close();

        sql = "SELECT a.id,a.nume,b.name , c.nume, a.id_exercice from exercices a left join foto b on a.id_exercice = b.id_exercice left join exercices c on a.id_exercice = c.id_exercice where a.lang = '" + getLanguageCode() + "' and a.id_exercice IN " + stringBuffer.toString() + " and c.lang = 'en'";
        cursor = database.rawQuery(sql, null);

        if (cursor.moveToFirst()) {
            do {

                ExerciseItem item = new ExerciseItem();
                item.setId(cursor.getInt(0));
                if (cursor.getString(1) != null && cursor.getString(1).trim().length() > 0) {

                    item.setLabel(cursor.getString(1).replaceAll("\\\\n", ""));

                } else {

                    item.setLabel(cursor.getString(3));

                }
                item.setImageUrl("images/" + cursor.getString(2) + "1.png");
                item.setExerciseId(cursor.getInt(4));
                arrayList.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        database.close();
        return arrayList;
    }

    /**
     * Returns one WorkoutLog per guide type of a category, carrying the localized type name.
     */
    public ArrayList getGuideTypes(int guideId) {
        openDatabase();
        ArrayList arrayList = new ArrayList();

        String sql = "SELECT a.id_guide_type,b.name from guides a left join guides_types b on a.id_guide_type = b.id_ where b.lang = '" + getLanguageCode() + "' and a.id_categ_guide = " + guideId;
        Cursor cursor = database.rawQuery(sql, null);
        // Starts at -1 so the first row opens an entry for any type id other than -1; only
        // consecutive rows with the same type are merged, so a type's rows must come together to
        // yield one entry.
        int currentType = -1;
        if (cursor.moveToFirst()) {
            do {

                if (currentType != cursor.getInt(0)) {

                    WorkoutLog workoutLog = new WorkoutLog();
                    workoutLog.setCategoryId(guideId);
                    workoutLog.setTypeId(cursor.getInt(0));
                    workoutLog.setName(cursor.getString(1));
                    arrayList.add(workoutLog);

                    currentType = cursor.getInt(0);
                }

            } while (cursor.moveToNext());

        }

        cursor.close();
        database.close();
        return arrayList;
    }

}
