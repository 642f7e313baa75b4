/*
 * Binds an ArrayList of ExerciseItem objects to a read-only sectioned list. getView checks each
 * item's viewType. Header items (type 1) get a freshly inflated header row with their label; every
 * other item reuses a cached WorkoutItemHolder row showing the label, notes and an asset image.
 * The pinned and view-type methods let the list recycle rows by kind and pin headers. Items marked
 * active animate once while animateNew is true.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.obbezo.gym.workout.daily.R;
import com.obbezo.gym.workout.daily.model.ExerciseItem;
import com.obbezo.gym.workout.daily.widget.PinnedSectionAdapter;

import java.util.ArrayList;

/**
 * Read-only sectioned workout list. Items whose view type is 1 are pinned headers; the others show
 * label, notes and image. The context must be an Activity.
 */
public class WorkoutListAdapter extends ArrayAdapter implements PinnedSectionAdapter {

    private ArrayList items;
    private Activity activity;
    private ImageLoader imageLoader;
    /**
     * Public flag set by the owner; while true, rows whose item is active animate on their next
     * bind.
     */
    public boolean animateNew = false;

    private DisplayImageOptions imageOptions;

    public WorkoutListAdapter(Context context, ArrayList items) {

        super(context, R.layout.listview_item, items);
        this.items = items;
        activity = (Activity) context;

        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(context);
        imageLoader.init(config);

        initImageOptions();
    }

    /**
     * The default drawable stands in while loading, for an empty URI and on failure. Images are
     * cached in memory and on disk, decoded as RGB_565, follow EXIF orientation and get 1000-pixel
     * rounded corners with no margin.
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
                .build();
    }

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

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's viewType field, which must be 0 or 1 to fit
        // getViewTypeCount(). Rows are therefore recycled only into rows of the same kind.
        ExerciseItem item = (ExerciseItem) getItem(position);
        return item.viewType;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // Positions past the end return convertView unbound.
        if (position < items.size()) {

            WorkoutItemHolder holder;

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ExerciseItem item = (ExerciseItem) items.get(position);

            if (item.viewType == 1) {

                // Header rows ignore convertView and inflate a new view on each bind, so no holder
                // is kept for them.
                convertView = inflater.inflate(R.layout.header_item_layout, parent, false);
                TextView text = (TextView) convertView.findViewById(R.id.text);
                text.setText(item.getLabel());

            } else {

                // Only exercise views reach here as convertView, since type-based recycling keeps
                // headers apart, so the WorkoutItemHolder cast holds.
                if (convertView == null) {

                    holder = new WorkoutItemHolder(this);

                    convertView = inflater.inflate(R.layout.listview_item_workout_no_allcaps, parent, false);

                    holder.text = (TextView) convertView.findViewById(R.id.txtText);
                    holder.description = (TextView) convertView.findViewById(R.id.txtDes);
                    holder.image = (ImageView) convertView.findViewById(R.id.imgBook);

                    convertView.setTag(holder);
                } else {
                    holder = (WorkoutItemHolder) convertView.getTag();
                }

                holder.text.setText(item.getLabel());
                holder.description.setText(item.getNotes());

                try {
                    Uri uri = Uri.parse("assets://" + item.getImageUrl());
                    imageLoader.displayImage(uri.toString(), holder.image,imageOptions);
                } catch (Exception ignored) {

                }


                // Animates once, then clears active so later binds don't replay it.
                if (animateNew && item.active) {
                    Animation slide_down = AnimationUtils.loadAnimation(activity,
                            R.anim.activity_in);
                    convertView.startAnimation(slide_down);
                }
                item.active = false;
            }
        }
        return convertView;
    }
}
