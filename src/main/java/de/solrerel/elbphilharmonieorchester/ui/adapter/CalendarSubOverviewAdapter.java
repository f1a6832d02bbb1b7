/*
 * Single-layout recycler adapter for calendar overview sub-items. The base adapter binds each
 * item, and this class then logs the sub-item's day value and its position.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.util.Log;
import android.view.ViewGroup;

import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarOverviewSubitemLayoutBinding;

public class CalendarSubOverviewAdapter extends MVPRecyclerAdapter {

    private static final String TAG = "CalendarOverviewAdapter";

    public CalendarSubOverviewAdapter() {
        super(46, R.layout.calendar_overview_subitem_layout);
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast assumes every holder came from the sub-item layout. The log tag is the same one
        // the overview adapter uses.
        Log.i(TAG, "onBindViewHolder: sub date" + ((CalendarOverviewSubitemLayoutBinding) holder.mBinding).getSubItemPresenter().mDay.get());
        Log.i(TAG, "onBindViewHolder: sub pos " + position);
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
