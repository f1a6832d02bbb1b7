/*
 * Static helpers that configure RecyclerViews. They scroll to a position, attach scroll or
 * pagination listeners, set a grid layout and turn off item animations. They also pass the
 * measured height to a CalendarViewTabletAdapter, once straight away and again after layout.
 * Several casts assume a given adapter or layout manager type.
 */
package de.solrerel.elbphilharmonieorchester.bindings;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.ui.adapter.CalendarViewTabletAdapter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.BasePaginationAdapter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.IPaginationListener;

/**
 * Binding for recycler view on android
 */
public class RecyclerViewBindings {

    /**
     * function that oversees binding
     *
     * @param recyclerView recycler instance
     * @param position     current position in list
     */
    public static void setPosition(RecyclerView recyclerView, int position, boolean doSmoothScroll, boolean instant) {

        // Snaps the target item's top edge to the top of the list instead of scrolling only until
        // the item becomes visible.
        final RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        // Negative positions become 0; there is no upper bound check against the item count.
        if (position <= 0) {
            position = 0;
        }
        // With doSmoothScroll false, nothing scrolls; with instant true, the list jumps without
        // animation.
        if (doSmoothScroll) {
            if (instant) {
                recyclerView.scrollToPosition(position);
            } else {
                smoothScroller.setTargetPosition(position);
                // A layout manager must already be set, otherwise this call fails.
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        }
    }

    /**
     * add scroll listener to recylerview
     *
     * @param recyclerView   the recyclerview instance
     * @param scrollListener the scroll listener
     */
    public static void setScrollListener(final RecyclerView recyclerView, final RecyclerView.OnScrollListener scrollListener) {
        recyclerView.addOnScrollListener(scrollListener);
    }

    public static void setGrid(RecyclerView recyclerView, final int columns) {
        // Replaces any layout manager set before.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columns));
    }

    public static void setGridHeight(final RecyclerView recyclerView, boolean resize) {
        if (resize) {
            // Before the first layout the measured height may still be 0; the posted run repeats
            // the update after layout.
            setCalendarViewTabletAdapterHeight(recyclerView);
            // set the height again once the view has been laid out
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    Log.i("RecyclerViewBindings", "setGridHeight: run Height " + recyclerView.getHeight());
                    setCalendarViewTabletAdapterHeight(recyclerView);
                }
            });
        }
    }

    public static void setCalendarViewTabletAdapterHeight(RecyclerView recyclerView) {
        // The adapter must be a CalendarViewTabletAdapter; while its mHeightSet flag is true, the
        // update is skipped.
        if (((CalendarViewTabletAdapter) recyclerView.getAdapter()) != null && !((CalendarViewTabletAdapter) recyclerView.getAdapter()).mHeightSet) {
            ((CalendarViewTabletAdapter) recyclerView.getAdapter()).updateHeight(recyclerView.getMeasuredHeight());
            // A full refresh so every item rebinds with the new height.
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Scroll to position without offset
     *
     * @param recyclerView recycler instance
     * @param position     current position in list
     * @param mod          unused
     */
    public static void setPositionDirected(final RecyclerView recyclerView, int position, int mod) {
        final LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // An offset of 0 puts the item at the start edge; the layout manager must be a
        // LinearLayoutManager or a subclass such as GridLayoutManager.
        manager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * disable animation within RecyclerView
     */
    public static void disableAnimation(RecyclerView recyclerView, boolean disableAnimation) {
        if (disableAnimation) {
            // A null animator removes the add, remove and change animations; false leaves the
            // current animator unchanged.
            recyclerView.setItemAnimator(null);
        }
    }

    /**
     * on paging
     *
     * @param paginationListener
     */
    public static void setOnPagingListener(final RecyclerView recyclerView, IPaginationListener paginationListener) {
        // With no adapter yet, the listener is stored in the view's tag under the pagination key;
        // otherwise the adapter must be a BasePaginationAdapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setTag(R.id.pagination_listener_tag, paginationListener);
        } else {
            ((BasePaginationAdapter) recyclerView.getAdapter()).setPaginationListener(paginationListener);
        }
    }
}
