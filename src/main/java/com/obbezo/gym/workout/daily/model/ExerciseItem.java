package com.obbezo.gym.workout.daily.model;

import java.io.Serializable;

/**
 * One row of the app's lists: an exercise, exercise type, guide category or custom workout, or a
 * day header.
 */
public class ExerciseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String label;
    private String imageUrl;
    private int dayCount;
    private int exerciseId;
    private int day;
    private String notes;
    private boolean checked; // checked in selection mode

    // 0 for an exercise row, 1 for a day header (the adapters' view type)
    public int viewType;
    // true until the row's entry animation has played
    public boolean active = true;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getDayCount() {
        return dayCount;
    }

    public void setDayCount(int dayCount) {
        this.dayCount = dayCount;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
