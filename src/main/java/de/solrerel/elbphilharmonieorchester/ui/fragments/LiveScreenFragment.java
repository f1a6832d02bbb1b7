/*
 * Lists live entries through a LiveScreenPresenter bound to the fragment_live_screen layout, and
 * opens a LiveDetailsFragment for a chosen entry. onCreateView binds the presenter, sets up the
 * toolbar and registers this fragment as the presenter's events receiver, and the callbacks that
 * open details arrive through it. The toolbar flags are applied again on every resume.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveScreenBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter;

@FragmentWithArgs
public class LiveScreenFragment extends AScreenFragment<LiveScreenPresenter> implements LiveScreenPresenter.DatesScreenPresenterEvents {

    FragmentLiveScreenBinding mBinding;

    @Override
    @NonNull
    public LiveScreenPresenter createPresenter() {
        return new LiveScreenPresenter(getNavId());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_screen, container, false);

        mBinding.setPresenter(mPresenter);

        setToolbar(mBinding.toolbarBinding);

        // Registers this fragment as the receiver of the presenter's DatesScreenPresenterEvents,
        // which include the detail-opening callbacks below.
        mPresenter.setEvents(this);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableChromeCastButton(mBinding.toolbarBinding.toolbarChromeCastButton);
        showChromeCastNotificationOverlay(mBinding.toolbarBinding.toolbarChromeCastButton);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume rather than once at creation, so these flags are set again whenever
        // the screen returns to the foreground.
        setToolbarOnResume(mBinding.toolbarBinding, false, false, true, false, false);
    }

    @Override
    public void changePhoneDetailsFragment(IGeneralEntry item) {
        // The detail fragment receives the tapped entry and this screen's nav id.
        changePhoneDetailsFragment(LiveDetailsFragmentBuilder.newLiveDetailsFragment(item,getNavId()));
    }

    @Override
    public void changeTabletDetailsFragment(IGeneralEntry item) {
        // The tablet callback also hands its new detail fragment to changePhoneDetailsFragment.
        changePhoneDetailsFragment(LiveDetailsFragmentBuilder.newLiveDetailsFragment(item,getNavId()));
    }

    @Override
    public void handleClick(IGeneralEntry item) {
        // A tap is forwarded to the base class's changeDetailsFragment with the tapped entry.
        changeDetailsFragment(item);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Returns null before onCreateView has created the binding.
        if (mBinding != null) {
            return mBinding.recycler;
        }
        return null;
    }

}
