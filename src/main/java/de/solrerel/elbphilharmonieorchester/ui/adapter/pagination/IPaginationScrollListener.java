/*
 * Asks a BasePaginationAdapter for the next page once the last visible row comes within seven rows
 * of the end, and on tablets refreshes item decorations when scrolling stops. The pagination
 * listener is fetched lazily from a view tag on the RecyclerView the first time loading is
 * triggered.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public class IPaginationScrollListener extends RecyclerView.OnScrollListener {

    public static final int ITEM_PAGINATION_TRIGGER_COUNT = 7;

    @Override
    public void onScrolled(final RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        int firstVisibleItem = 0;
        int lastVisibleItem = 0;

        // The RecyclerView's adapter must be a BasePaginationAdapter, otherwise this cast throws a
        // ClassCastException.
        BasePaginationAdapter adapter = (BasePaginationAdapter) recyclerView.getAdapter();
        int itemCount = manager.getItemCount();

        if (manager instanceof StaggeredGridLayoutManager) {
            // In a staggered grid only the first span's last visible position is checked.
            lastVisibleItem = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)[0];
            firstVisibleItem = ((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null)[0];
        } else if (manager instanceof LinearLayoutManager) {
            lastVisibleItem = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            firstVisibleItem = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        // Example: with 20 items, loading starts once position 13 is visible. In an empty linear
        // list the last visible position is -1, which still meets the threshold, and an
        // unrecognized layout manager leaves it at 0.
        if (!adapter.isFooterVisible() && lastVisibleItem >= itemCount - ITEM_PAGINATION_TRIGGER_COUNT) {

            if (adapter.getPaginationListener() == null) {
                addPaginationListener(recyclerView, adapter);
            }

            adapter.setIsLoading();
        }

    }

    public static void addPaginationListener(RecyclerView recyclerView, BasePaginationAdapter adapter) {
        // If the tag is absent or of another type, the adapter keeps no listener, and setIsLoading
        // shows the footer without requesting a page.
        if (recyclerView.getTag(R.id.pagination_listener_tag) != null && recyclerView.getTag(R.id.pagination_listener_tag) instanceof IPaginationListener) {
            adapter.setPaginationListener((IPaginationListener) recyclerView.getTag(R.id.pagination_listener_tag));
        }
    }

    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (!DeviceHelper.isPhone(recyclerView.getContext()) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // refresh item decorations once scrolling has stopped on tablets
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.invalidateItemDecorations();
                }
            });
        }
    }
}
