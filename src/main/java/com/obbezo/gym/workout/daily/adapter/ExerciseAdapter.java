/*
 * Binds a flat ArrayList of ExerciseItem objects to list rows, varying each row by the hosting
 * activity. Under MainActivity, rows use a layout with a delete button that shows only in edit
 * mode on the custom menu, and the image style follows currentMenuId. Under any other activity,
 * rows use a layout with a checkbox that, when selectable is set, edits each item's checked flag.
 * Image options set by initImageOptions override the menu-based choice for all rows. Items marked
 * active animate once while animateNew is true.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.obbezo.gym.workout.daily.MainActivity;
import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.ExerciseItem;

import java.util.ArrayList;

public class ExerciseAdapter extends ArrayAdapter {

    private ArrayList exercises;
    private Activity activity;
    private ImageLoader imageLoader;
    public boolean animateNew = false;
    /**
     * Receives delete clicks by position; the delete button gets a listener only while this is
     * non-null.
     */
    OnDeleteClickListener clickListener;

    private DisplayImageOptions resizedImageOptions;
    private DisplayImageOptions defaultImageOptions;
    /**
     * Stays null until initImageOptions is called; once set, it is used for every row.
     */
    private DisplayImageOptions imageOptions;

    /**
     * While false, getView never touches the checkbox, so it keeps whatever visibility it already
     * has.
     */
    private boolean selectable = false;


    public ExerciseAdapter(Context context, ArrayList exercises) {

        super(context, R.layout.listview_item, exercises);
        this.exercises = exercises;
        activity = (Activity) context;

        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(config);

        Drawable errorDrawable = activity.getResources().getDrawable(R.drawable.ic_default);

        defaultImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(errorDrawable)
                .showImageOnFail(errorDrawable)
                .showImageForEmptyUri(errorDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .build()

        ;

        // Rounded options for rows outside the workout menu. The default drawable stands in while
        // loading, for an empty URI and on failure; bitmaps decode as RGB_565, follow EXIF
        // orientation and get a 1000-pixel corner radius with no margin.
        resizedImageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(errorDrawable)
                .showImageForEmptyUri(errorDrawable)
                .showImageOnFail(errorDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)

                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true)
                .build()

        ;
    }

    /**
     * Builds the same settings as resizedImageOptions. Once this is called, getView uses these
     * options for every row instead of choosing by menu.
     */
    public void initImageOptions() {
        Drawable errorDrawable = activity.getResources().getDrawable(R.drawable.ic_default);

        imageOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(errorDrawable)
                .showImageForEmptyUri(errorDrawable)
                .showImageOnFail(errorDrawable)
                .cacheInMemory(true)
                .cacheOnDisk(true)

                .bitmapConfig(Bitmap.Config.RGB_565)
                .displayer(new RoundedBitmapDisplayer(1000, 0))
                .considerExifParams(true)
                .build()

        ;
    }

    public void setClickListener(OnDeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    @Override
    public int getCount() {
        return exercises.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (position < exercises.size()) {

            ExerciseHolder holder;
            ExerciseItem exercise = (ExerciseItem) exercises.get(position);

            if (convertView == null) {

                holder = new ExerciseHolder(this);
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // The layout is chosen by activity type when a view is first inflated. A holder
                // therefore has either deleteButton or checkBox set and the other left null, which
                // is why later steps null-check them.
                if (activity instanceof MainActivity) {
                    convertView = inflater.inflate(R.layout.listview_item, parent, false);
                    holder.deleteButton = convertView.findViewById(R.id.btnDelete);
                } else {
                    convertView = inflater.inflate(R.layout.listview_item_no_allcaps, parent, false);
                    holder.checkBox = (AppCompatCheckBox) convertView.findViewById(R.id.btnChecked);
                }
                holder.text = (TextView) convertView.findViewById(R.id.txtText);
                holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                convertView.setTag(holder);
            } else {
                holder = (ExerciseHolder) convertView.getTag();
            }

            holder.text.setText(exercise.getLabel());
            try {
                Uri uri = Uri.parse("assets://" + exercise.getImageUrl());
                if (imageOptions != null) {
                    imageLoader.displayImage(uri.toString(), holder.image, imageOptions);
                } else {
                    // On the workout menu the loader's default options are used and the image is
                    // tinted. Every other case uses the rounded options and clears the tint, which
                    // a recycled ImageView may still carry.
                    if (activity instanceof MainActivity && ((MainActivity) activity).currentMenuId == R.id.workout) {
                        imageLoader.displayImage(uri.toString(), holder.image);
                        holder.image.setColorFilter(activity.getResources().getColor(R.color.color_common));
                    } else if (activity instanceof MainActivity && ((MainActivity) activity).currentMenuId == R.id.custom) {
                        imageLoader.displayImage(uri.toString(), holder.image, resizedImageOptions);
                        holder.image.clearColorFilter();
                    } else {
                        imageLoader.displayImage(uri.toString(), holder.image, resizedImageOptions);
                        holder.image.clearColorFilter();
                    }
                }
            } catch (Exception ignored) {

            }


            // Animates once, then clears active so later binds of the same item don't replay it.
            if (animateNew && exercise.active) {
                Animation slide_down = AnimationUtils.loadAnimation(activity,
                        R.anim.activity_in);
                convertView.startAnimation(slide_down);
            }
            exercise.active = false;


            // The old listener is removed before setChecked; otherwise the recycled checkbox would
            // write this item's state into the exercise it showed before.
            if (selectable && holder.checkBox != null) {
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.checkBox.setChecked(exercise.isChecked());
                holder.checkBox.setOnCheckedChangeListener(new ExerciseCheckListener(this, exercise));
            }

            // The delete button shows only in edit mode on the custom menu. Outside MainActivity
            // the holder has no delete button and nothing is done.
            if (activity instanceof MainActivity) {
                if (((MainActivity) activity).editMode &&
                        (((MainActivity) activity).currentMenuId == R.id.custom)) {
                    if (holder.deleteButton != null) {
                        holder.deleteButton.setVisibility(View.VISIBLE);
                        if (clickListener != null) {
                            // The listener captures this row's position, which the callback
                            // receives on click.
                            holder.deleteButton.setOnClickListener(new ExerciseDeleteClickListener(this, position));
                        }
                    }
                } else {
                    if (holder.deleteButton != null) {
                        holder.deleteButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        return convertView;
    }
}
