/*
 * Holds a sound's title and its uri string in public fields, both filled by the constructor.
 */
package com.obbezo.gym.workout.daily.model;

/**
 * A notification sound: its title and its uri as a string.
 */
public class Ringtone {
    public String title;
    public String uri;

    public Ringtone(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }
}
