package com.obbezo.gym.workout.daily.model;

import java.io.Serializable;

/**
 * One row of the app's lists: an exercise, exercise type, guide category or custom workout, or a
 * day header. The database fills the fields as its comments say (row id in repeatCount, exercise
 * id in order, day in interval, ...).
 */
public class ExerciseItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private int repeatCount;
    private String label;
    private String imageUrl;
    private int startHour;
    private int order;
    private int interval;
    private String notes;
    private boolean enabled; // checked in selection mode

    // 0 for an exercise row, 1 for a day header (the adapters' view type)
    public int position;
    // true until the row's entry animation has played
    public boolean active = true;

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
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

    public int getStartHour() {
        return startHour;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
