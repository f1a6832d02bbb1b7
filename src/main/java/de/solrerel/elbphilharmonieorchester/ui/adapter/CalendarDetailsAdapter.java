/*
 * Multi-type recycler adapter for detail entries. After the base binding, it adjusts each item
 * according to its presenter's type: type 102 items span every column of a staggered grid, and
 * type 103 items are only logged.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import de.renvivex.mvplib.view.MVPMultiTypeRecyclerAdapter;
import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;

public class CalendarDetailsAdapter extends MVPMultiTypeRecyclerAdapter<DetailsEntryPresenter> {

    private static final String TAG = "CalendarDetailsAdapter";

    @Override
    public void onBindViewHolder(MVPRecyclerAdapter.MVPViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        int type = getPresenterType(position);
        if (type == 102) {
            // The cast requires the RecyclerView to use a StaggeredGridLayoutManager; any other
            // layout manager yields a different params class and the cast fails.
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.setFullSpan(true);
        } else if (type == 103) {
            Log.i(TAG, "onBindViewHolder: " + holder.itemView.getClass().toString());
        }
    }

    @Override
    public MVPRecyclerAdapter.MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }


    /**
     * Reads the type from the presenter at that position in the item list.
     */
    private int getPresenterType(int position) {
        return getItems().get(position).getPresenterType();
    }

}
