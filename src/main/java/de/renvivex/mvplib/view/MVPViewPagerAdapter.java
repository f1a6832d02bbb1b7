/*
 * Abstract PagerAdapter that binds each ObservableList element to a data-binding view and recycles
 * views per view type. instantiateItem takes a pooled view for the position's type or inflates one
 * via inflateViewType. It then records the view's type, sets the item on the binding variable
 * whose id was stored as a view tag at inflation, and adds the view to the container. destroyItem
 * removes the view and pushes it onto its type's stack for reuse. Subclasses can supply types
 * through getTypeOfView and layouts through inflateViewType, and can hook onBindView and
 * onRecycleView.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import de.renvivex.mvplib.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public abstract class MVPViewPagerAdapter<TItem> extends PagerAdapter {
    protected int mItemId;
    protected int mLayoutId;

    protected ObservableList<TItem> mItems;
    private SparseArrayCompat<Stack<View>> mRecycledViewsList;
    /**
     * Records each view's type for destroyItem. An entry is written on every instantiation and
     * never removed.
     */
    private final Map<View, Integer> mViewTypes = new HashMap<>();

    public MVPViewPagerAdapter(final int pItemId, final int pViewLayoutId) {
        this.mLayoutId = pViewLayoutId;
        this.mItemId = pItemId;

        mRecycledViewsList = new SparseArrayCompat<>();
    }

    public MVPViewPagerAdapter() {
        // A layout id of -1 means no layout, so inflateViewType throws unless it is overridden.
        // mItemId keeps its default value of 0.
        this.mLayoutId = -1;

        mRecycledViewsList = new SparseArrayCompat<>();
    }

    public void setItems(final ObservableList<TItem> pItems) {
        if(pItems == null) {
            throw new IllegalArgumentException(getClass().getName() + ": items must not be null.");
        }
        mItems = pItems;
        // No list callback is registered here; change notifications come from outside, such as the
        // callback that ViewPagerBindings attaches.
        notifyDataSetChanged();
    }

    public ObservableList<TItem> getItems() {
        return mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup pContainer, final int pPosition) {
        final int type = getTypeOfView(pPosition);
        final View view = inflateOrRecycleView(pContainer, type);
        mViewTypes.put(view, type);
        final ViewDataBinding binding = DataBindingUtil.bind(view);
        // The variable id is read from the tag, so a recycled view keeps the id it received when
        // it was first inflated.
        binding.setVariable((Integer) view.getTag(R.id.viewpager_item_id_tag), mItems.get(pPosition));
        onBindView(binding);
        binding.executePendingBindings();
        pContainer.addView(view);
        return view;
    }

    private View inflateOrRecycleView(final ViewGroup pContainer, final int pType) {
        View inflatedView;
        // A type's stack exists once a view of that type has been destroyed, but it may be empty
        // after pops, so both checks are needed.
        if (mRecycledViewsList.get(pType) != null && !mRecycledViewsList.get(pType).isEmpty()) {
            inflatedView = mRecycledViewsList.get(pType).pop();
        }
        else {
            final ViewHolder viewHolder = inflateViewType(LayoutInflater.from(pContainer.getContext()), pContainer, pType);
            inflatedView = viewHolder.mView;
            inflatedView.setTag(R.id.viewpager_item_id_tag, viewHolder.mItemId);
        }
        return inflatedView;
    }

    public ViewHolder inflateViewType(final LayoutInflater pInflater, final ViewGroup pContainer, final int pType) {
        if (mLayoutId == -1) {
            throw new RuntimeException("You used the wrong Constructor of " + this.getClass().getSimpleName() + " or you forgot to override method 'inflateViewType' to " +
                    "create " +
                    "typed " + "layouts.");
        }
        final View inflatedView = pInflater.inflate(mLayoutId, pContainer, false);
        return new ViewHolder(mItemId, inflatedView);
    }

    @Override
    public void destroyItem(final ViewGroup pContainer, final int pPosition, final Object pObject) {
        final View view = (View) pObject;
        pContainer.removeView(view);
        // Type is the one recorded when the view was instantiated, so shifted items do not matter.
        final Integer storedType = mViewTypes.get(view);
        // Falls back to the current position's type for a view that has no recorded type.
        final int type = storedType != null ? storedType : getTypeOfView(pPosition);
        Stack<View> recycledViews = mRecycledViewsList.get(type);
        if (recycledViews == null) {
            recycledViews = new Stack<>();
            mRecycledViewsList.put(type, recycledViews);
        }
        recycledViews.push(view);
        // Called after the push, so the view is already back in the pool when the hook runs.
        onRecycleView(view, pPosition, type);
    }

    protected int getTypeOfView(final int pPosition) {
        // The default is a single type 0, matching the one layout of the id-based constructor.
        return 0;
    }

    @Override
    public boolean isViewFromObject(final View pView, final Object pObject) {
        // instantiateItem returns the view itself as the page key, so identity is the match.
        return pView == pObject;
    }

    public void onBindView(final ViewDataBinding pBinding) {
    }

    public void onRecycleView(final View pView, final int pPosition, final int pType){
    }

    protected class ViewHolder {
        private int mItemId;
        private View mView;

        public ViewHolder(final int pItemId, final View pView) {
            this.mItemId = pItemId;
            this.mView = pView;
        }
    }
}
