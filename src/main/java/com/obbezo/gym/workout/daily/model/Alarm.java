package com.obbezo.gym.workout.daily.model;

/**
 * A reminder row: days holds the days as text and repeat the Calendar.DAY_OF_WEEK digits (e.g.
 * "246").
 */
public class Alarm {
    private int alarmId;
    private String time; // "HH:mm"
    private int enabled; // 1 on, 0 off
    private String days;
    private String soundTitle;
    private String soundUri;
    private String repeat;

    public int getAlarmId() {
        return alarmId;
    }

    // Takes a long so a database row id can be passed as it comes; ids fit in an int.
    public void setAlarmId(long alarmId) {
        this.alarmId = (int) alarmId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getSoundTitle() {
        return soundTitle;
    }

    public void setSoundTitle(String soundTitle) {
        this.soundTitle = soundTitle;
    }

    public String getSoundUri() {
        return soundUri;
    }

    public void setSoundUri(String soundUri) {
        this.soundUri = soundUri;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }
}
