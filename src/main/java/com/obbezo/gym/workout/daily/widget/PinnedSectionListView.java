/*
 * Draws one extra copy of the current section header over the top of the list, after the rows are
 * drawn. The superclass gets an internal scroll listener, and the caller's listener is only
 * stored, so both can exist at once. pinnedSection and pinnedOffset are the only state that
 * dispatchDraw reads, and each method that changes them calls invalidate. findSectionPosition,
 * ensurePinnedSection, clearPinnedSection and refreshPinnedSection are package-private, reachable
 * by the scroll listener, data observer and refresh runnable made here.
 */
package com.obbezo.gym.workout.daily.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header of the section being scrolled drawn at its top. Headers are
 * the rows whose view type the PinnedSectionAdapter says is pinned.
 */
public class PinnedSectionListView extends ListView {

    // The listener set from outside; PinnedScrollListener forwards to it.
    AbsListView.OnScrollListener delegateOnScrollListener;
    // The pinned header: a copy of its row view, its position and id. Null when none is pinned.
    ItemInfo pinnedSection;
    // How far the pinned view is pushed up by the next header (0 or negative)
    int pinnedOffset;

    /**
     * Created with this list and installed by both constructors through super, so the override
     * below cannot displace it.
     */
    private final PinnedScrollListener scrollListener = new PinnedScrollListener(this);
    private final DataSetObserver dataObserver = new PinnedDataObserver(this);

    public PinnedSectionListView(Context context) {
        super(context);
        // Uses super because this class's setOnScrollListener only stores the caller's listener.
        super.setOnScrollListener(scrollListener);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollListener);
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        // Stores the caller's listener without replacing the internal one on the superclass.
        delegateOnScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            // The old adapter is unregistered first, so it no longer notifies this list once
            // replaced.
            old.unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        // The pinned view came from the old adapter. Clearing it keeps ensurePinnedSection from
        // passing that view as convertView to the new adapter.
        clearPinnedSection();
        super.setAdapter(adapter);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The pinned view is measured at the list's width, so it is made again after layout.
        post(new PinnedRefreshRunnable(this));
    }

    /**
     * True when the adapter (under any header/footer wrapper) is a PinnedSectionAdapter that pins
     * this view type.
     */
    static boolean isPinnedViewType(ListAdapter adapter, int viewType) {
        // With header or footer views, the list wraps the adapter, and the framework wrapper is
        // not a PinnedSectionAdapter.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // Negative view types, such as Adapter.IGNORE_ITEM_VIEW_TYPE, are never pinned.
        return viewType >= 0 && adapter instanceof PinnedSectionAdapter
                && ((PinnedSectionAdapter) adapter).isItemViewTypePinned(viewType);
    }

    /**
     * The nearest pinned-type position at or above position, else -1.
     */
    int findSectionPosition(int position) {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return -1;
        }
        // Starts at the last row when position is past the end. Example: with pinned rows at 0 and
        // 5, position 7 returns 5 and position 4 returns 0. An empty adapter starts at -1, so the
        // loop never runs.
        for (int i = Math.min(position, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(i))) {
                return i;
            }
        }
        return -1;
    }

    void clearPinnedSection() {
        // Invalidates only when something was pinned, so repeated clears cause no redraw.
        if (pinnedSection != null) {
            pinnedSection = null;
            pinnedOffset = 0;
            invalidate();
        }
    }

    /**
     * Pins the header at sectionPosition (making its view when it changed), and pushes it up when
     * the next visible header reaches it.
     */
    void ensurePinnedSection(int sectionPosition, int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        // A new view is made only when the section changes. Scrolling within a section keeps the
        // view and only works out the offset again.
        if (pinnedSection == null || pinnedSection.position != sectionPosition) {
            // Passing the previous header view as convertView lets the adapter rebind it instead
            // of inflating a new one.
            View recycled = pinnedSection != null ? pinnedSection.view : null;
            View view = adapter.getView(sectionPosition, recycled, this);

            // The width leaves out the list's padding, matching the clip and translate in
            // dispatchDraw.
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // A fixed layout height is used exactly; otherwise the view measures its own height.
            int heightSpec = params != null && params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            // Laid out at 0,0 because it is not a child; dispatchDraw places it by translating the
            // canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            ItemInfo info = new ItemInfo();
            info.view = view;
            info.position = sectionPosition;
            info.id = adapter.getItemId(sectionPosition);
            pinnedSection = info;
        }

        // Reset on each call, so a push from an earlier frame does not linger once the next header
        // has moved away.
        pinnedOffset = 0;
        int last = Math.min(firstVisibleItem + visibleItemCount, adapter.getCount());
        // Looks for the next header only among visible rows below the pinned one. Example: a 40 px
        // header, no top padding and the next header's top at 25 give pinnedOffset -15, so the
        // pinned view is drawn 15 px higher.
        for (int i = Math.max(firstVisibleItem, sectionPosition) + 1; i < last; i++) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(i))) {
                // Child indices count from the first visible row, hence the subtraction.
                View next = getChildAt(i - firstVisibleItem);
                int bottom = getPaddingTop() + pinnedSection.view.getHeight();
                if (next != null && next.getTop() < bottom) {
                    pinnedOffset = next.getTop() - bottom;
                }
                // Stops at the first header found, since only the nearest one can push.
                break;
            }
        }
        invalidate();
    }

    /**
     * Works out the pinned header again from the rows now on screen.
     */
    void refreshPinnedSection() {
        clearPinnedSection();
        ListAdapter adapter = getAdapter();
        int first = getFirstVisiblePosition();
        // Called on data changes too, before the rows are laid out again: stay within the new count.
        if (adapter != null && first < adapter.getCount() && getChildCount() > 0) {
            // Example: first row 10, 8 children and data shrunk to 14 rows give 4 visible rows.
            int visible = Math.min(getChildCount(), adapter.getCount() - first);
            // Goes through the same listener a real scroll would, so a refresh and a scroll settle
            // the header the same way.
            scrollListener.onScroll(this, first, visible, adapter.getCount());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the header covers the row beneath it.
        super.dispatchDraw(canvas);
        if (pinnedSection != null) {
            View view = pinnedSection.view;
            // save and restore keep this clip and translate from affecting later drawing.
            canvas.save();
            // Clips to the header's band below the top padding. When pinnedOffset is negative, the
            // pushed-up part is cut off instead of being drawn over the padding.
            canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                    getPaddingTop() + view.getHeight());
            canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
            view.draw(canvas);
            canvas.restore();
        }
    }
}
