package com.obbezo.gym.workout.daily.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.obbezo.gym.workout.daily.fragment.ExerciseImageFragment;

import java.util.ArrayList;

/**
 * The names list is kept by reference, so later changes to it show up in getCount() and getItem(int).
 */
public class WorkoutPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList names;
    private ArrayList currentFragments;
    private FragmentManager fragmentManager;

    public WorkoutPagerAdapter(FragmentManager fm, ArrayList names) {
        super(fm);
        this.names = names;
        this.fragmentManager = fm;
    }

    @Override
    public int getItemPosition(Object object) {
        Fragment fragment = (Fragment) object;

        // Rebuilt on every call from fragmentManager.getFragments(). A fragment found there gives
        // POSITION_NONE; any other gives POSITION_UNCHANGED.
        currentFragments = new ArrayList<>(fragmentManager.getFragments());

        if (currentFragments.contains(fragment)) {
            return POSITION_NONE;
        } else {
            return POSITION_UNCHANGED;
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a new ExerciseImageFragment with names.get(position) as its "name"
        // argument. position must be below names.size().
        Fragment fragment = new ExerciseImageFragment();
        Bundle args = new Bundle();
        args.putString("name", (String) names.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return names.size();
    }
}
