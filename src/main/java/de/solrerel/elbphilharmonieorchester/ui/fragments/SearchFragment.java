/*
 * Hosts the search screen. A SearchPresenter created from the nav id is bound to the
 * fragment_search layout, and this fragment registers as the presenter's custom events receiver,
 * so a dismiss from the presenter becomes a back navigation. The soft keyboard is hidden whenever
 * the fragment pauses.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSearchBinding;
import de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.events.SearchPresenterEvents;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

@FragmentWithArgs
public class SearchFragment extends ABaseFragment<SearchPresenter> implements SearchPresenterEvents {

    private FragmentSearchBinding mBinding;

    @NonNull
    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter(getNavId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

        mBinding.setPresenter(mPresenter);

        // Registers this fragment so that presenter events such as onDismiss reach it.
        mPresenter.setCustomEvents(this);

        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard on pause, so it does not stay open once the search screen leaves
        // the foreground.
        DeviceHelper.hideKeyboard(getContext());
    }

    @Override
    public void onDismiss() {
        // A dismiss is handled as a back navigation through the base class's onBack.
        onBack();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Returns null until onCreateView has created the binding.
        if (mBinding != null) {
            return mBinding.recycler;
        }
        return null;
    }
}
