/*
 * A plain bean whose getters and setters carry an exercise's text, images and two ids, with no
 * logic of its own.
 */
package com.obbezo.gym.workout.daily.model;

import java.util.ArrayList;

/**
 * An exercise's details: its title, description, image names, row id and id_exercice, which also
 * names its video.
 */
public class Workout {
    private String title;
    private String description;
    /**
     * Raw ArrayList: callers cast its elements themselves, and nothing here checks their type.
     */
    private ArrayList images;
    private int id;
    private int exerciseId;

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

    public ArrayList getImages() {
        return images;
    }

    public void setImages(ArrayList images) {
        this.images = images;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getExerciseId() {
        return exerciseId;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }
}
