/*
 * Single-layout recycler adapter for calendar overview items. The base adapter does all the
 * binding, and each bind also logs the bound item's date and its position.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.util.Log;
import android.view.ViewGroup;

import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarOverviewItemLayoutBinding;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

public class CalendarOverviewAdapter extends MVPRecyclerAdapter {

    private static final String TAG = "CalendarOverviewAdapter";

    public CalendarOverviewAdapter() {
        super(6, R.layout.calendar_overview_item_layout);
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Assumes the holder's binding is a CalendarOverviewItemLayoutBinding whose calendar item
        // is set; otherwise the cast or the getDate call fails.
        Log.i(TAG, "onBindViewHolder: date" + CalendarUtil.CalendarString(((CalendarOverviewItemLayoutBinding) holder.mBinding).getCalendarItem().getDate()));
        Log.i(TAG, "onBindViewHolder: pos " + position);
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
