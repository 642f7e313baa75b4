package com.obbezo.gym.workout.daily.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.au;
import android.support.v4.app.bg;

import com.obbezo.gym.workout.daily.fragment.ExerciseImageFragment;

import java.util.ArrayList;

/**
 * The names list is kept by reference, so later changes to it show up in b() and a(int).
 */
public class WorkoutPagerAdapter extends bg {
    private ArrayList names;
    private ArrayList currentFragments;
    private au fragmentManager;

    public WorkoutPagerAdapter(au fm, ArrayList names) {
        super(fm);
        this.names = names;
        this.fragmentManager = fm;
    }

    @Override
    public int a(Object object) {
        Fragment fragment = (Fragment) object;

        // Rebuilt on every call from fragmentManager.c(). A fragment found there gives -2; any
        // other gives -1.
        currentFragments = new ArrayList<>(fragmentManager.c());

        if (currentFragments.contains(fragment)) {
            return -2; // POSITION_NONE
        } else {
            return -1; // POSITION_UNCHANGED
        }
    }

    @Override
    public Fragment a(int position) {
        // Each call makes a new ExerciseImageFragment with names.get(position) as its "name"
        // argument. position must be below names.size().
        Fragment fragment = new ExerciseImageFragment();
        Bundle args = new Bundle();
        args.putString("name", (String) names.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int b() {
        return names.size();
    }
}
