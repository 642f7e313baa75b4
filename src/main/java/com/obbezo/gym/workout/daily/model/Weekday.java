/*
 * Holds one day's name, number and checked state. The constructor sets only the name, so dayNumber
 * starts at 0 and selected starts false.
 */
package com.obbezo.gym.workout.daily.model;

/**
 * A day in the repeat dialog: its name, its Calendar.DAY_OF_WEEK number and whether it is checked.
 */
public class Weekday {
    public String name;
    public int dayNumber;
    public boolean selected;

    public Weekday(String name) {
        this.name = name;
    }
}
