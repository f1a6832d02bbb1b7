/*
 * Adapter that shows each element of an ObservableList in a RecyclerView row through data binding,
 * setting the element as one binding variable on a single inflated layout. The list's change
 * callback turns range events into RecyclerView item notifications. The callback is registered by
 * setItems and when the adapter attaches to a RecyclerView. It is removed on detach or when the
 * list is replaced, and mNotifierAttached prevents double registration. Subclasses either pass the
 * variable and layout ids to the protected constructor or override onCreateViewHolder.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.util.IClickableListItem;

import java.util.List;

public class MVPRecyclerAdapter<TItem> extends RecyclerView.Adapter<MVPRecyclerAdapter.MVPViewHolder> {

    private int mItemId;
    private int mLayoutId;

    private ObservableList<TItem> mItems;
    private boolean mNotifierAttached;

    public static class MVPViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewDataBinding mBinding;
        int mItemId;

        public MVPViewHolder(final View pItemView, final int pItemId, final MVPRecyclerAdapter<T> pAdapter) {
            super(pItemView);

            this.mItemId = pItemId;
            // onBindViewHolder uses this binding, so the row layout must be a data-binding layout.
            this.mBinding = DataBindingUtil.bind(pItemView);
        }
    }

    private ObservableList.OnListChangedCallback<ObservableList<TItem>> mCallbacks = new ObservableList.OnListChangedCallback<ObservableList<TItem>>() {
        // Whole-list change events are ignored here; full refreshes come only from the
        // notifyDataSetChanged in addNotifier.
        @Override
        public void onChanged(final ObservableList<TItem> pSender) {
        }

        @Override
        public void onItemRangeChanged(final ObservableList<TItem> pSender, final int pPositionStart, final int pItemCount) {
            notifyItemRangeChanged(pPositionStart, pItemCount);
        }

        @Override
        public void onItemRangeInserted(final ObservableList<TItem> pSender, final int pPositionStart, final int pItemCount) {
            notifyItemRangeInserted(pPositionStart, pItemCount);
        }

        @Override
        public void onItemRangeMoved(final ObservableList<TItem> pSender, final int pFromPosition, final int pToPosition, final int pItemCount) {
            // notifyItemMoved takes no count, so only the item at pFromPosition is reported as
            // moved.
            notifyItemMoved(pFromPosition, pToPosition);
        }

        @Override
        public void onItemRangeRemoved(final ObservableList<TItem> pSender, final int pPositionStart, final int pItemCount) {
            notifyItemRangeRemoved(pPositionStart, pItemCount);
        }
    };

    public MVPRecyclerAdapter() {
        // The value -1 marks both ids as unset, so onCreateViewHolder throws unless a subclass
        // overrides it.
        mItemId = -1;
        mLayoutId = -1;
    }

    /**
     * The SingleTypedList constructor will create an adapter with one View type. If you want to add multiple row view types please create your own adapter class or
     * use the MultiTypeRecyclerAdapter.
     *
     * @param pViewLayoutId - this will become the layout element of your list.
     * @param pItemId       - this will be set as variable name in your xml file.
     */

    protected MVPRecyclerAdapter(final int pItemId, final int pViewLayoutId) {
        this.mItemId = pItemId;
        this.mLayoutId = pViewLayoutId;
    }

    public void setItems(final ObservableList<TItem> pItems) {
        if (pItems == null) {
            throw new IllegalArgumentException(getClass().getName() + ": items must not be null.");
        }

        // Unregistering from the old list first stops that list from driving this adapter after
        // the swap.
        removeNotifier();
        mItems = pItems;
        addNotifier();
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView pRecyclerView) {
        super.onAttachedToRecyclerView(pRecyclerView);

        addNotifier();
    }

    @Override
    public void onDetachedFromRecyclerView(final RecyclerView pRecyclerView) {
        super.onDetachedFromRecyclerView(pRecyclerView);

        removeNotifier();
    }

    private void addNotifier() {
        // Called from both setItems and onAttachedToRecyclerView, and the flag makes the second
        // call a no-op. For example, setItems followed by RecyclerView.setAdapter registers the
        // callback only once.
        if (mItems != null && !mNotifierAttached) {
            mItems.addOnListChangedCallback(mCallbacks);
            mNotifierAttached = true;
            // The list may have changed while no callback was registered, so every row is rebound.
            notifyDataSetChanged();
        }
    }

    private void removeNotifier() {
        if (mItems != null && mNotifierAttached) {
            mItems.removeOnListChangedCallback(mCallbacks);
            mNotifierAttached = false;
        }
    }

    @Override
    public MVPViewHolder onCreateViewHolder(final ViewGroup pParent, final int pViewType) {
        if (mItemId == -1 || mLayoutId == -1) {
            throw new RuntimeException("You used the wrong Constructor of " + getClass().getSimpleName() + " or you forgot to override method 'onCreateViewHolder' to create " +
                    "custom ViewHolder.");
        }

        return new MVPViewHolder(LayoutInflater.from(pParent.getContext()).inflate(mLayoutId, pParent, false), this.mItemId, this);
    }

    @Override
    public void onBindViewHolder(final MVPViewHolder pHolder, final int pPosition) {
        final TItem item = mItems.get(pPosition);

        pHolder.mBinding.setVariable(pHolder.mItemId, item);
        // Applying the binding immediately makes the row show this item before it is measured,
        // rather than on a later frame.
        pHolder.mBinding.executePendingBindings();
        // Both branches set the flag explicitly because a recycled holder may still carry the
        // previous item's clickability.
        if (isClickable(item)) {
            pHolder.itemView.setClickable(true);
        }
        else {
            pHolder.itemView.setClickable(false);
        }
    }

    private boolean isClickable(final TItem item) {
        // Items that do not implement IClickableListItem count as clickable.
        return !(item instanceof IClickableListItem) || ((IClickableListItem) item).isClickable();
    }

    @Override
    public void onViewRecycled(final MVPViewHolder pHolder) {
        super.onViewRecycled(pHolder);
    }

    @Override
    public int getItemCount() {
        // mItems is null until setItems runs, so the adapter must receive a list before the view
        // asks for a count.
        return mItems.size();
    }

    public List<TItem> getItems() {
        return mItems;
    }
}
