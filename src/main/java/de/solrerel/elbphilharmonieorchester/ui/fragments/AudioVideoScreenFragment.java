/*
 * Audio/video list screen: a click on an entry records it as selected, passes it to the presenter
 * and opens its details, then scrolls the list to that entry. Phones navigate to a details screen;
 * tablets replace a details pane whose tag is built from the nav id and the entry's JSON URL. It
 * also sets up the toolbar and cast button, and the share action uses the selected entry.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentAudioVideoScreenBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.WebHelper;

public class AudioVideoScreenFragment extends AScreenFragment<AudioVideoScreenPresenter>
		implements AudioVideoScreenPresenter.ExperienceConcertsScreenPresenterEvents {

	FragmentAudioVideoScreenBinding mBinding;
	/**
	 * Starts as the entry from the arguments and is replaced on each click.
	 */
	IGeneralEntry mSelectedEntry;

	@Override
	public AudioVideoScreenPresenter createPresenter() {
		return new AudioVideoScreenPresenter(getNavId());
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_video_screen, container, false);
		mBinding.setPresenter(mPresenter);
		mPresenter.setCustomEvents(this);
		// Gives the presenter the current selection each time the view is built.
		mPresenter.setSelectedEntry(mSelectedEntry);
		setToolbar(mBinding.toolbarBinding);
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
		// On phones the share button is hidden; the bar, title, search and cast buttons stay
		// visible.
		setToolbarOnResume(mBinding.toolbarBinding,false, false,DeviceHelper.isPhone(getContext()),false, false);
	}




	@Override
	public void changePhoneDetailsFragment(final IGeneralEntry entry) {
		// On phones the details get this screen's plain nav id.
		changePhoneDetailsFragment(AudioVideoDetailsFragmentBuilder.newAudioVideoDetailsFragment(entry, getNavId(), mPresenter.getYouTubeLink()));
	}

	@Override
	public void changeTabletDetailsFragment(final IGeneralEntry entry) {
		// On tablets the nav id plus the entry's JSON URL serves as both the details nav id and
		// the fragment tag, so each entry has its own tag and a later click on it reuses that
		// fragment.
		changeTabletDetailsFragment(AudioVideoDetailsFragmentBuilder.newAudioVideoDetailsFragment(entry, getNavId() + entry.getJsonUrl(), mPresenter.getYouTubeLink()), R.id.experience_details_container, getNavId()+entry.getJsonUrl());
	}


	@Override public void onHandleClick(final IGeneralEntry entry) {
		mSelectedEntry = entry;
		mPresenter.setSelectedEntry(entry);
		changeDetailsFragment(entry);
		// Posted so the scroll runs after the current pass, once the details change has been
		// applied. The loop compares JSON URLs and scrolls to the index of each match; with
		// several matches the last one decides.
		new Handler().post(() -> {
			if (getRecyclerView() != null) {
				if (mPresenter.mOverviewItems != null) {
					for (AudioVideoEntryOverviewPresenter overview : mPresenter.mOverviewItems) {
						if (overview.getEntry() != null && overview.getEntry().getJsonUrl().equals(mSelectedEntry.getJsonUrl())) {
							getRecyclerView().smoothScrollToPosition(mPresenter.mOverviewItems.indexOf(overview));
						}
					}
				}
			}
		});
	}

	@Override public void onYouTubeLinkClick() {
		// Uses the presenter's current link, not an argument.
		WebHelper.openYoutubeLink(getContext(), mPresenter.getYouTubeLink());
	}

	@Override protected RecyclerView getRecyclerView() {
		return mBinding != null ? mBinding.currentRecycler.recycler : null;
	}

	@Override protected String getShareString() {
		// Shares the entry last selected, or the entry from the arguments if none was clicked yet.
		return mSelectedEntry.getShareUrl();
	}
}
