package com.obbezo.gym.workout.daily.model;

/**
 * A guide type of a category: the category id in sets, the type id in reps, its name in note.
 */
public class WorkoutLog {
    private int sets;
    private int reps;
    private String note;

    public int getSets() {
        return sets;
    }

    public void setSets(int sets) {
        this.sets = sets;
    }

    public int getReps() {
        return reps;
    }

    public void setReps(int reps) {
        this.reps = reps;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
