/*
 * Screen fragments that open a details view for a chosen entry: on phones the details replace the
 * screen through navigation, and on tablets they go into a child container of this fragment.
 * Subclasses build the details fragment in the two abstract methods and pass it to the matching
 * helper.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import androidx.fragment.app.FragmentTransaction;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.ABaseFragmentPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public abstract class AScreenFragment<T extends ABaseFragmentPresenter<? extends MVPEvents, ?>> extends ABaseFragment<T> {

	public void changeDetailsFragment(IGeneralEntry entry) {
		if (DeviceHelper.isPhone(getContext())) {
			changePhoneDetailsFragment(entry);
		} else {
			changeTabletDetailsFragment(entry);
		}
	}

	public abstract void changePhoneDetailsFragment(IGeneralEntry entry);

	public abstract void changeTabletDetailsFragment(IGeneralEntry entry);

	public void changePhoneDetailsFragment(ABaseFragment fragment) {
		// The details screen id is the nav id plus "Details", for example "NAV_AUDIOVIDEODetails".
		navigateTo(fragment, getNavId() + "Details");
	}

	public void changeTabletDetailsFragment(ABaseFragment fragment, int containerId, String detailsTag) {
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// A fragment already registered under the tag is reused instead of the new one, so
		// reopening the same entry keeps its existing details fragment; commit runs
		// asynchronously.
		transaction.replace(containerId, getChildFragmentManager().findFragmentByTag(detailsTag) != null ? getChildFragmentManager().findFragmentByTag(detailsTag) : fragment, detailsTag);
		transaction.commit();
	}



}
