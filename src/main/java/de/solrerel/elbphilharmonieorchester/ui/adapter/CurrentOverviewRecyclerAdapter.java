/*
 * Recycler adapter for current-entry presenters, where each presenter supplies its own view type.
 * Type 0 is inflated here from a separate first-entry layout into a holder built by this class.
 * Every other type goes through the base adapter's default item layout.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.renvivex.mvplib.view.MVPRecyclerAdapter;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter;

public class CurrentOverviewRecyclerAdapter extends MVPRecyclerAdapter<CurrentEntryOverviewPresenter> {


    public CurrentOverviewRecyclerAdapter() {
        super(27, R.layout.current_overview_item);
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if ( viewType == 0) {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_current_entry, parent, false);
            return new MVPViewHolder<>(inflate, 7, this);
        }else{
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Lets subclasses supply their own ids and layout instead of the defaults in the public
     * constructor.
     */
    protected CurrentOverviewRecyclerAdapter(int variableId, int layoutId) {
        super(variableId, layoutId);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 falls through to the base holder in onCreateViewHolder.
        CurrentEntryOverviewPresenter itemPresenter = getItems().get(position);
        return itemPresenter.getType();
    }

}
