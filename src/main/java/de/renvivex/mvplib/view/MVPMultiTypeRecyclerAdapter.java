package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.List;

/**
 * RecyclerView adapter for items of different kinds: each item names its row layout, which is
 * also its view type, and the data-binding variable it is bound to.
 */
public class MVPMultiTypeRecyclerAdapter<TItem extends MVPRecyclerItem> extends MVPRecyclerAdapter<TItem> {

    public MVPMultiTypeRecyclerAdapter() {
        super();
    }

    @Override
    public int getItemViewType(final int pPosition) {
        // Items with the same layout id share one view type and recycled holders.
        return getItems().get(pPosition).getLayoutId();
    }

    @Override
    public MVPViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType) {
        // pViewType is the layout resource from getItemViewType, so it is inflated directly.
        return new MVPViewHolder(LayoutInflater.from(pParent.getContext()).inflate(pViewType, pParent, false), getItemIdOfLayout(pViewType), this);
    }

    @Override
    public void onBindViewHolder(final MVPViewHolder pHolder, final int pPosition) {
        // The variable id is taken from the item being bound, as a recycled holder may have been
        // created for another item of the same layout.
        pHolder.mItemId = getItems().get(pPosition).getItemId();
        super.onBindViewHolder(pHolder, pPosition);
    }

    /**
     * Variable id of the first item using pLayoutId, or -1 if no item uses it.
     */
    private int getItemIdOfLayout(final int pLayoutId) {
        // Linear scan where the first match wins; the value is only a starting id, as
        // onBindViewHolder replaces it before each bind.
        final List<TItem> items = getItems();
        for (final TItem item : items) {
            if (item.getLayoutId() == pLayoutId) {
                return item.getItemId();
            }
        }
        return -1;
    }
}
