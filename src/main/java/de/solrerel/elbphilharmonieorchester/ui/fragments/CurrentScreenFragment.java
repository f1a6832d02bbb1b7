/*
 * Lists the entries of one index group and opens the selected entry's details. For phones, the
 * details fragment is chosen by entry type; for tablets, details always go into
 * R.id.current_details_container. The presenter reports a selection through a callback that swaps
 * the details fragment, remembers the entry, and on a later message-loop pass scrolls the list to
 * the matching overview item. mIndexGroup and mSelectedEntry live on the fragment and are handed
 * to the presenter at creation and on each view inflation.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCurrentScreenBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarEntry;
import de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public class CurrentScreenFragment extends AScreenFragment<CurrentScreenPresenter> {

    /**
     * Passed to the presenter in createPresenter. When it is null, the toolbar title is left
     * unchanged.
     */
    public GeneralIndexGroup mIndexGroup;

    /**
     * Holds the last entry reported by the presenter callback and is handed back to the presenter
     * in onCreateView. getShareString dereferences it, so sharing needs a selection first.
     */
    IGeneralEntry mSelectedEntry;

    private FragmentCurrentScreenBinding mBinding;

    @Override
    public CurrentScreenPresenter createPresenter() {
        return new CurrentScreenPresenter(getNavId(), mDetailsEntry -> {
            changeDetailsFragment(mDetailsEntry);
            mSelectedEntry = mDetailsEntry;
            // Posting defers the scroll until after the current message has been handled. The view
            // may be gone by then, which is why getRecyclerView is checked for null first.
            new Handler().post(() -> {
                if (getRecyclerView() == null)
                    return;
                if (mPresenter.mOverviewItems != null && mSelectedEntry != null) {
                    for (CurrentEntryOverviewPresenter currentEntryOverviewPresenter : mPresenter.mOverviewItems) {
                        // Entries are matched by JSON URL, not by identity, and any null along the
                        // way skips that item. Each match issues its own scroll request.
                        if (currentEntryOverviewPresenter.getEntry() != null && currentEntryOverviewPresenter.getEntry().getJsonUrl() != null && mSelectedEntry.getJsonUrl() != null && currentEntryOverviewPresenter.getEntry().getJsonUrl().equals(mSelectedEntry.getJsonUrl())) {
                            getRecyclerView().smoothScrollToPosition(mPresenter.mOverviewItems.indexOf(currentEntryOverviewPresenter));
                        }
                    }
                }
            });
        }, mIndexGroup);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_screen, container, false);
        mBinding.setPresenter(mPresenter);
        setToolbar(mBinding.toolbarBinding);

        if (mIndexGroup != null){
            mBinding.toolbarBinding.toolbarTitle.setText(mIndexGroup.getGroupHeader());
        }

        // Uses mPresenter during inflation, so the presenter must already exist.
        mPresenter.setSelectedEntry(mSelectedEntry);

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarOnResume(mBinding.toolbarBinding, false, false, DeviceHelper.isPhone(getContext()), false, true);
    }

    @Override
    public void changePhoneDetailsFragment(IGeneralEntry entry) {
        // Entries of type "event" open as calendar details; every other type opens as current
        // details.
        switch (entry.getType()) {
            case "event":
                String color = null;
                if (getContext() != null) {
                    // Worked case: an opaque color 0xFF112233 gives Integer.toHexString
                    // "ff112233", so color is "#ff112233" with alpha first. Without a context,
                    // color stays null.
                    color = "#" + Integer.toHexString(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                }
                changePhoneDetailsFragment(CalendarDetailsFragmentBuilder.newCalendarDetailsFragment(color, new CalendarEntry(entry), getNavId()));
                break;
            default:
                changePhoneDetailsFragment(CurrentDetailsFragmentBuilder.newCurrentDetailsFragment(entry, getNavId()));
                break;
        }
    }

    @Override
    public void changeTabletDetailsFragment(IGeneralEntry entry) {
        // The navigation id and JSON URL are concatenated, and the same string is used as both the
        // child's navId and the last argument. For example, "current" and "/a.json" give
        // "current/a.json".
        changeTabletDetailsFragment(CurrentDetailsFragmentBuilder.newCurrentDetailsFragment(entry, getNavId() + entry.getJsonUrl()), R.id.current_details_container, getNavId() + entry.getJsonUrl());
    }

    @Override
    protected RecyclerView getRecyclerView() {
        // Returns null before inflation, which the posted scroll in createPresenter checks for.
        return mBinding != null ? mBinding.currentRecycler.recycler : null;
    }

    @Override
    protected String getShareString() {
        return mSelectedEntry.getShareUrl();
    }

    /**
     * A single-method interface, so a lambda can implement it.
     */
    public interface Callback {
        void callback(IGeneralEntry entry);
    }
}
