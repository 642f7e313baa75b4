package com.obbezo.gym.workout.daily.model;

import java.util.ArrayList;

/**
 * An exercise's details: its title, description, image names (exercises), row id (position) and
 * id_exercice (duration), which also names its video.
 */
public class Workout {
    private String title;
    private String description;
    private ArrayList exercises;
    private int position;
    private int duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList getExercises() {
        return exercises;
    }

    public void setExercises(ArrayList exercises) {
        this.exercises = exercises;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
