package de.renvivex.mvplib.view;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment pager adapter over an ObservableList; subclasses build the fragment for an item. Every
 * list change triggers notifyDataSetChanged.
 */
public abstract class MVPFragmentAdapter<TItem> extends FragmentStatePagerAdapter {

    /**
     * Null until setItems; getCount then returns 0, so getItem is not called on it.
     */
    protected ObservableList<TItem> mItems;

    /**
     * Fragments by position: the ones shown by the pager and the ones getItem created ahead of
     * it, so getItem returns the same fragment the pager shows.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();

    /**
     * Every kind of change, including range updates, rebuilds the whole pager; the positions are
     * ignored.
     */
    private final ObservableList.OnListChangedCallback<ObservableList<TItem>> mCallback = new ObservableList.OnListChangedCallback<ObservableList<TItem>>() {
        @Override
        public void onChanged(final ObservableList<TItem> pSender) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(final ObservableList<TItem> pSender, final int pPositionStart, final int pItemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeInserted(final ObservableList<TItem> pSender, final int pPositionStart, final int pItemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeMoved(final ObservableList<TItem> pSender, final int pFromPosition, final int pToPosition, final int pItemCount) {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(final ObservableList<TItem> pSender, final int pPositionStart, final int pItemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * Pages get setUserVisibleHint calls, as fragments of this app read getUserVisibleHint.
     */
    @SuppressWarnings("deprecation")
    public MVPFragmentAdapter(final FragmentManager pFragmentManager) {
        super(pFragmentManager);
    }

    public void setItems(final ObservableList<TItem> pItems) {
        if (pItems == null) {
            throw new IllegalArgumentException(getClass().getName() + ": items must not be null.");
        }
        // The old list is detached first, otherwise its changes would still refresh this adapter.
        if (mItems != null) {
            mItems.removeOnListChangedCallback(mCallback);
        }
        mItems = pItems;
        mItems.addOnListChangedCallback(mCallback);
        notifyDataSetChanged();
    }

    /**
     * Builds the page for pItem; called only when no fragment is cached for pPosition.
     */
    public abstract Fragment getItem(TItem pItem, int pPosition);

    @NonNull
    @Override
    public Fragment getItem(final int pPosition) {
        // The cached fragment is returned, so a later getItem for a shown position yields the
        // instance the pager holds, not a new one.
        Fragment fragment = mFragments.get(pPosition);
        if (fragment == null) {
            fragment = getItem(mItems.get(pPosition), pPosition);
            mFragments.put(pPosition, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup pContainer, final int pPosition) {
        final Object fragment = super.instantiateItem(pContainer, pPosition);
        // Also covers fragments the pager restored from its saved state without calling getItem.
        mFragments.put(pPosition, (Fragment) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup pContainer, final int pPosition, @NonNull final Object pObject) {
        super.destroyItem(pContainer, pPosition, pObject);
        // Identity check: after a data change the position may already map to another fragment,
        // which must stay cached.
        if (mFragments.get(pPosition) == pObject) {
            mFragments.remove(pPosition);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // Fragments created ahead of the pager may belong to items that moved, so they are
        // dropped; the shown ones stay until the pager destroys them.
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            // The loop runs backwards because removeAt shifts the later entries down.
            if (!mFragments.valueAt(i).isAdded()) {
                mFragments.removeAt(i);
            }
        }
        super.notifyDataSetChanged();
    }
}
