package com.obbezo.gym.workout.daily.fragment;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One frame of the details slideshow: shows the asset images/<name>.png, name from the "name"
 * argument.
 */
public class ExerciseImageFragment extends Fragment {

    String name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        name = getArguments() != null ? getArguments().getString("name") : null;

        ImageView imageView = new ImageView(getActivity());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        InputStream input = null;
        try {
            input = getActivity().getAssets().open("images/" + name + ".png");
            imageView.setImageBitmap(BitmapFactory.decodeStream(input));
        } catch (IOException ignored) {
            // A missing frame leaves the page empty.
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
        }
        return imageView;
    }
}
