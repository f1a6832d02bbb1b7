/*
 * Shows one page of the home pager: a teaser entry handed to HomePagerItemPresenter. While it is
 * resumed and visible, it reports its image to the parent fragment so the parent can tint its
 * icons. The parent listener is held only from onResume to onPause, and each refresh path funnels
 * into triggerTintRefresh.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHomeItemBinding;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.HomePagerItemPresenter;

public class HomePagerItemFragment extends ABaseFragment<HomePagerItemPresenter> implements RefreshTintListener {

    private FragmentHomeItemBinding mBinding;

    /**
     * Filled from the "teaser" argument by HomePagerItemFragmentBuilder.injectArguments. It must
     * be set before onCreateView passes it to the presenter.
     */
    IGeneralEntry mTeaser;

    private RefreshTintListener mRefreshTintListener;

    public HomePagerItemFragment() {
    }

    @Override
    public HomePagerItemPresenter createPresenter() {
        return new HomePagerItemPresenter(getNavId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_item, container, false);
        mBinding.setPresenter(mPresenter);
        // The layout gets this fragment as its RefreshTintListener, so it can call onRefresh back
        // into the fragment.
        mBinding.setRefreshTintListener(this);

        mPresenter.setHomeTeaser(mTeaser);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only a parent that implements RefreshTintListener, such as HomeFragment, is told about
        // tint changes. Under any other parent, no tint reports are sent.
        if (getParentFragment() instanceof RefreshTintListener) {
            mRefreshTintListener = (RefreshTintListener) getParentFragment();
            triggerTintRefresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the listener stops a paused page from reporting its image to the parent.
        mRefreshTintListener = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        triggerTintRefresh();
    }

    /**
     * The visibility hint lets the page that just became visible push its image to the parent at
     * once.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        triggerTintRefresh();
    }

    private void triggerTintRefresh() {
        // All three conditions must hold, so only a resumed, visible page with a view reports. The
        // parent's icons therefore follow the page on screen.
        if (mRefreshTintListener != null && getUserVisibleHint() && mBinding != null) {
            mRefreshTintListener.onRefresh(mBinding.homeItemImageview);
        }
    }

    @Override
    public void onRefresh(ImageView view) {
        triggerTintRefresh();
    }

    @Override
    protected boolean shouldUpdateBars() {
        return false;
    }
}
