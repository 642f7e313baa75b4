/*
 * Shows an ArrayList of ExerciseItem objects as simple rows of a label and a rounded thumbnail,
 * with no editing, selection or animation. The constructor sets up the shared ImageLoader and one
 * fixed set of display options. getView inflates a row once, caches its two views in a
 * SelectExerciseHolder tag, and rebinds them on each call.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.ExerciseItem;

import java.util.ArrayList;

public class SelectExerciseAdapter extends ArrayAdapter {
    private ArrayList exercises;
    private Activity activity;
    private ImageLoader imageLoader;
    private DisplayImageOptions imageOptions;

    public SelectExerciseAdapter(Context context, ArrayList exercises) {
        super(context, R.layout.listview_item, exercises);
        this.exercises = exercises;
        activity = (Activity) context;
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(context));

        Drawable errorDrawable  = activity.getResources().getDrawable(R.drawable.ic_default);

        // The default drawable stands in while loading, for an empty URI and on failure. Images
        // are cached in memory and on disk, decoded as RGB_565, oriented by EXIF data and drawn
        // with a 1000-pixel corner radius and no margin.
        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(errorDrawable)
                .showImageForEmptyUri(errorDrawable)
                .showImageOnFail(errorDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true)
                .build();
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Positions past the end return convertView unbound, possibly null.
        if (position< exercises.size()) {

            SelectExerciseHolder holder;
            ExerciseItem exercise = (ExerciseItem) exercises.get(position);

            if (convertView == null) {

                holder = new SelectExerciseHolder(this);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = inflater.inflate(R.layout.list_select_exercise_item, parent, false);

                holder.text = (TextView) convertView.findViewById(R.id.txtText);
                holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                convertView.setTag(holder);
            } else {
                holder = (SelectExerciseHolder) convertView.getTag();
            }

            holder.text.setText(exercise.getLabel());
            try {
                Uri uri = Uri.parse("assets://" + exercise.getImageUrl());
                imageLoader.displayImage(uri.toString(), holder.image, imageOptions);
            } catch (Exception ignored) {

            }

        }

        return convertView;
    }
}
