/*
 * Shows the settings screen. The presenter is built from the navigation id. onCreateView inflates
 * the data-bound layout, hands the presenter to the binding and wires the included toolbar. It
 * also registers this fragment as the presenter's custom event receiver before returning the root
 * view.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentSettingsScreenBinding;
import de.solrerel.elbphilharmonieorchester.presenter.SettingsScreenPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public class SettingsScreenFragment extends ABaseFragment<SettingsScreenPresenter> implements MVPEvents {

    @Override
    public SettingsScreenPresenter createPresenter() {
        return new SettingsScreenPresenter(getNavId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSettingsScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings_screen, container, false);
        binding.setPresenter(mPresenter);
        setToolbar(binding.toolbarBinding);
        mPresenter.setCustomEvents(this);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismisses any soft keyboard still open on this screen each time the fragment pauses,
        // before another screen takes over.
        DeviceHelper.hideKeyboard(getContext());
    }
}
