/*
 * Hosts one top-level navigation section and manages its child screens through the presenter's
 * BackstackHandler. On a fresh start, onCreateView pushes a first screen chosen by the navigation
 * id. After state restoration, onViewStateRestored re-shows the last tagged screen instead. Every
 * navigation, including goBack, goes through navigateTo into BackstackHandler.navigateTo.
 * onCreateView, onViewStateRestored and goBack skip navigation while no presenter exists, and
 * getBackstackSize then reports 0.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentToplevelBinding;
import de.solrerel.elbphilharmonieorchester.presenter.BackstackHandler;
import de.solrerel.elbphilharmonieorchester.presenter.TopLevelFragmentPresenter;

public class TopLevelFragment extends ABaseFragment<TopLevelFragmentPresenter> {

    @Override
    public TopLevelFragmentPresenter createPresenter() {
        return new TopLevelFragmentPresenter(getNavId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentToplevelBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toplevel, container, false);

        // Only a backstack that was not restored gets an initial screen here; a restored one is
        // re-shown from its last tag in onViewStateRestored.
        if (getBackstack() != null && !getBackstack().isRestored()) {
            // NAV_ORCHESTER and NAV_CURRENT both open a CurrentScreenFragment with a null second
            // argument. An id matching no case pushes nothing and leaves the section empty.
            switch (getNavId()) {
                case "NAV_ORCHESTER":
                    navigateTo(CurrentScreenFragmentBuilder.newCurrentScreenFragment(getNavId(), null), getNavId());
                    break;
                case "NAV_LIVE":
                    navigateTo(LiveScreenFragmentBuilder.newLiveScreenFragment(getNavId()), getNavId());
                    break;
                case "NAV_CURRENT":
                    navigateTo(CurrentScreenFragmentBuilder.newCurrentScreenFragment(getNavId(), null), getNavId());
                    break;
                case "NAV_AUDIOVIDEO":
                    navigateTo(AudioVideoScreenFragmentBuilder.newAudioVideoScreenFragment(getNavId(), null), getNavId());
                    break;
                case "NAV_CALENDAR":
                    navigateTo(CalendarScreenFragmentBuilder.newCalendarScreenFragment(getNavId()), getNavId());
                    break;
                case "NAV_HELP":
                    navigateTo(HelpFragmentBuilder.newHelpFragment(getNavId()), getNavId());
                    break;
                case "NAV_HOME":
                    navigateTo(HomeFragmentBuilder.newHomeFragment(getNavId()), getNavId());
                    break;
                case "NAV_SETTINGS":
                    navigateTo(SettingsScreenFragmentBuilder.newSettingsScreenFragment(getNavId()), getNavId());
                    break;
                case "NAV_CONTACT":
                    navigateTo(ContactFragmentBuilder.newContactFragment(getNavId()), getNavId());
                    break;
                case "NAV_PRIVACY":
                    navigateTo(PrivacyFragmentBuilder.newPrivacyFragment(getNavId()), getNavId());
                    break;
                case "NAV_IMPRINT":
                    navigateTo(ImprintFragmentBuilder.newImprintFragment(getNavId()), getNavId());
                    break;
            }
        }
        return binding.getRoot();
    }

    @Override
    public void navigateTo(Fragment fragment, String tag) {
        // Child screens go into this fragment's child fragment manager, so they belong to this
        // section rather than to the activity.
        BackstackHandler.navigateTo(getChildFragmentManager(), getBackstack(), fragment, tag, false, -1);
    }

    public int getBackstackSize() {
        // Reports the last position recorded by the backstack, or 0 when no presenter exists yet.
        return getBackstack() != null ? getBackstack().getLastBackstackPosition() : 0;
    }


    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (getBackstack() != null && getBackstack().isRestored()) {
            // Passes a null fragment together with the backstack's last tag, leaving
            // BackstackHandler to resolve the screen from that tag.
            navigateTo(null, getBackstack().getLastTag());
        }
    }

    private BackstackHandler getBackstack() {
        return mPresenter != null ? mPresenter.getBackstackHandler() : null;
    }

    public void goBack() {
        if (getBackstack() != null) {
            // Going back takes the same path as restoration: a null fragment with the backstack's
            // go-back tag.
            navigateTo(null, getBackstack().getGoBackTag());
        }
    }
}
