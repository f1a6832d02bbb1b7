/*
 * Shows the screen for one entry with a toolbar, bound to a HotButtonScreenPresenter built from
 * that entry and the nav id. Unlike the other fragments here, it fills its own argument fields by
 * calling FragmentArgs.inject in onCreate.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.fragmentargs.FragmentArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHotbuttonScreenBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter;

public class HotButtonScreenFragment extends ABaseFragment<HotButtonScreenPresenter> {

    /**
     * Filled from the "entry" argument. It must be set before createPresenter reads it.
     */
    IGeneralEntry mEntry;

    @Override
    public HotButtonScreenPresenter createPresenter() {
        // If mEntry is still unset when this runs, the presenter is created with a null entry.
        return new HotButtonScreenPresenter(getNavId(), mEntry);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FragmentArgs.inject fills mEntry and mNavId from the arguments Bundle, and throws if a
        // required key is missing.
        FragmentArgs.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept only as a local, so nothing outside onCreateView can reach its
        // views.
        FragmentHotbuttonScreenBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hotbutton_screen, container, false);
        binding.setPresenter(mPresenter);

        setToolbar(binding.toolbarBinding);

        return binding.getRoot();
    }
}
