/*
 * Shows one search result in detail. onCreate injects the search entry, createPresenter builds a
 * SearchDetailsPresenter from that entry and the nav id, and onCreateView binds the presenter to
 * the fragment_search_details layout. The transparent-toolbar base class reaches the layout's
 * toolbar and recycler through the two getters, and sharing takes its URL from the presenter.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSearchDetailsBinding;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;
import de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter;

@FragmentWithArgs
public class SearchDetailsFragment extends TransparentToolbarFragment<SearchDetailsPresenter> {

    private FragmentSearchDetailsBinding mBinding;

    /**
     * Filled from the "entry" argument in onCreate, and null before that.
     */
    @Arg
    ISearchEntry mEntry;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createPresenter passes mEntry to the presenter, so this injection has to run first.
        FragmentArgs.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the toolbar flags are applied again to the same binding that
        // getToolbarBinding returns.
        setToolbarOnResume(getToolbarBinding(), false, false, false, true, true);
    }

    @Override
    protected ToolbarBinding getToolbarBinding() {
        // Valid only after onCreateView has assigned mBinding.
        return mBinding.toolbarBinding;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    @NonNull
    public SearchDetailsPresenter createPresenter() {
        return new SearchDetailsPresenter(getNavId(), mEntry);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_details, container, false);

        mBinding.setPresenter(mPresenter);

        setToolbar(mBinding.toolbarBinding);

        return mBinding.getRoot();
    }

    @Override
    protected String getShareString() {
        // The share text comes from the presenter, not straight from mEntry.
        return mPresenter.getShareUrl();
    }

}
