/*
 * Shows an info page as a list inside the fragment_info_pages layout, with a toolbar, and binds
 * the layout to a HelpPresenter built from the injected nav id.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentInfoPagesBinding;
import de.solrerel.elbphilharmonieorchester.presenter.HelpPresenter;

public class HelpFragment extends ABaseFragment<HelpPresenter> {

    private FragmentInfoPagesBinding mBinding;

    public HelpFragment() {
    }

    @Override
    public HelpPresenter createPresenter() {
        // getNavId relies on the nav id that HelpFragmentBuilder stored in the arguments.
        return new HelpPresenter(getNavId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_info_pages, container, false);
        mBinding.setPresenter(mPresenter);
        setToolbar(mBinding.toolbarBinding);
        return mBinding.getRoot();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // mBinding is set only in onCreateView, so calling this before the view exists fails with
        // a null binding.
        return mBinding.recycler;
    }
}
