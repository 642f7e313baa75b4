/*
 * Binds an ArrayList of ExerciseItem objects to a sectioned list with two row kinds. Header rows
 * have view type 1 and are also reported as pinned; all other items are exercise rows. getView
 * picks the layout and holder class from each item's viewType, reads the activity's editMode to
 * show or hide each row's add or delete button, and wires those buttons to listener objects that
 * call back through the listener field. Items flagged active animate once while animateNew is set,
 * then are unflagged. Images load from app assets through the shared ImageLoader, using the
 * options built in initImageOptions.
 */
package com.obbezo.gym.workout.daily.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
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
import com.obbezo.gym.workout.daily.ListCustomActivity;
import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.ExerciseItem;
import com.obbezo.gym.workout.daily.widget.PinnedSectionAdapter;

import java.util.ArrayList;

/**
 * Sectioned list of custom workout items. The context must be a ListCustomActivity, or the
 * constructor cast fails. Items whose view type is 1 are pinned header rows; all other items are
 * exercise rows.
 */
public class CustomListAdapter extends ArrayAdapter implements PinnedSectionAdapter {

    /**
     * Held by reference; getCount and getView index it directly.
     */
    private ArrayList items;
    private ListCustomActivity activity;
    private ImageLoader imageLoader;

    private DisplayImageOptions imageOptions;

    /**
     * When true, rows whose item is still marked active play the entry animation on their next
     * bind.
     */
    public boolean animateNew = false;
    /**
     * Package-private so the click listener classes can read it at click time; it may stay null.
     */
    CustomListListener listener;

    public CustomListAdapter(Context context, ArrayList items) {

        super(context, R.layout.listview_item, items);
        this.items = items;
        activity = (ListCustomActivity) context;

        // Sets up the singleton loader with a default configuration before any image is displayed.
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(config);

        initImageOptions();
    }

    /**
     * Builds the options for every exercise thumbnail. The default drawable stands in while
     * loading, for an empty URI and on failure. Bitmaps are cached in memory and on disk, decoded
     * as RGB_565 (two bytes per pixel, no alpha), oriented by EXIF data and drawn with a
     * 1000-pixel corner radius and no margin.
     */
    public void initImageOptions() {
        Drawable errorDrawable  = activity.getResources().getDrawable(R.drawable.ic_default);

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

    public void setListener(CustomListListener listener) {
        this.listener = listener;
    }

    /**
     * Header rows, and only they, are pinned.
     */
    @Override
    public boolean isItemViewTypePinned(int viewType) {
        return viewType == 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Each item's viewType field is its view type, so it must be 0 or 1 to fit getViewTypeCount().
     * The list then recycles a view only into a row of the same kind, which keeps the holder casts
     * in getView valid.
     */
    @Override
    public int getItemViewType(int position) {
        ExerciseItem item = (ExerciseItem) getItem(position);
        return item.viewType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Positions past the end skip binding and return convertView as given, which may be null.
        if (position < items.size()) {

            CustomItemHolder holder;
            HeaderHolder headerHolder;

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ExerciseItem item = (ExerciseItem) items.get(position);

            // Header branch. A recycled view here is always a header view, because getItemViewType
            // keeps the two kinds apart, so the HeaderHolder cast is valid.
            if (item.viewType == 1) {

                if (convertView == null) {

                    headerHolder = new HeaderHolder(this);

                    convertView = inflater.inflate(R.layout.header_item_layout, parent, false);

                    headerHolder.text = (TextView) convertView.findViewById(R.id.text);
                    headerHolder.addButton = convertView.findViewById(R.id.btnAdd);

                    convertView.setTag(headerHolder);
                } else {
                    headerHolder = (HeaderHolder) convertView.getTag();
                }

                headerHolder.text.setText(item.getLabel());
                // A fresh listener is set on each bind, so a recycled button reports this header's
                // item and not the one it showed before.
                headerHolder.addButton.setOnClickListener(new HeaderAddClickListener(this, item));

                // The add button shows only in edit mode. Both branches are needed because a
                // recycled view keeps its old visibility.
                if (!activity.editMode) {
                    headerHolder.addButton.setVisibility(View.GONE);
                } else {
                    headerHolder.addButton.setVisibility(View.VISIBLE);
                }

            } else {

                if (convertView == null) {

                    holder = new CustomItemHolder(this);

                    convertView = inflater.inflate(R.layout.listview_item_create_workout_no_allcaps, parent, false);

                    holder.text = (TextView) convertView.findViewById(R.id.txtText);
                    holder.image = (ImageView) convertView.findViewById(R.id.imgBook);
                    holder.deleteButton = convertView.findViewById(R.id.btnDelete);

                    convertView.setTag(holder);
                } else {
                    holder = (CustomItemHolder) convertView.getTag();
                }

                holder.text.setText(item.getLabel());

                try {
                    Uri uri = Uri.parse("assets://" + item.getImageUrl());
                    imageLoader.displayImage(uri.toString(), holder.image,imageOptions);
                } catch (Exception ignored) {

                }


                // Plays the entry animation once. active is cleared right after, so scrolling back
                // to this row binds it without animating.
                if (animateNew && item.active) {
                    Animation slide_down = AnimationUtils.loadAnimation(activity,
                            R.anim.activity_in);
                    convertView.startAnimation(slide_down);
                }
                item.active = false;

                if (!activity.editMode) {
                    holder.deleteButton.setVisibility(View.GONE);
                } else {
                    holder.deleteButton.setVisibility(View.VISIBLE);
                }
                // The listener is bound to the item itself, so the callback gets the item shown
                // rather than a position that may since have shifted.
                holder.deleteButton.setOnClickListener(new ItemDeleteClickListener(this, item));
            }
        }
        return convertView;
    }
}
