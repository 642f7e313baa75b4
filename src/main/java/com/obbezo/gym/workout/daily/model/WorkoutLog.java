/*
 * A plain bean that links a named type to its category by their ids. It is read and written only
 * through its getters and setters and holds no logic.
 */
package com.obbezo.gym.workout.daily.model;

/**
 * A guide type of a category: the category's id, the type's id and its name.
 */
public class WorkoutLog {
    private int categoryId;
    private int typeId;
    private String name;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
