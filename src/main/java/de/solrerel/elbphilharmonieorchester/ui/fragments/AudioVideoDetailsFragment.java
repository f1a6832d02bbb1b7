/*
 * Details screen for one audio/video entry: it builds its presenter from the injected nav id and
 * entry, then hands the presenter the event callbacks, device type and YouTube link before setting
 * the toolbar. It shows the cast button with its overlay, opens the YouTube link on request, and
 * shares the entry's share URL.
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

import com.hannesdorfmann.fragmentargs.FragmentArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentAudioVideoDetailsBinding;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.WebHelper;

public class AudioVideoDetailsFragment extends TransparentToolbarFragment<AudioVideoDetailsPresenter>
		implements AudioVideoDetailsPresenter.AudioVideoDetailsPresenterEvents {

	/**
	 * Created in onCreateView; null before then, which getRecyclerView checks for.
	 */
	private FragmentAudioVideoDetailsBinding mBinding;
	/**
	 * Both are filled from the arguments "entry" and "youTubeLink".
	 */
	IGeneralEntry mEntry;
	String mYouTubeLink;

	@Override public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FragmentArgs.inject(this);
	}

	@Override
	public AudioVideoDetailsPresenter createPresenter() {
		// Uses the injected nav id and entry, so the arguments must already be set when the
		// presenter is created.
		return new AudioVideoDetailsPresenter(getNavId(), mEntry);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_audio_video_details, container, false);
		mBinding.setPresenter(mPresenter);
		// The presenter gets its callbacks, device type and link before the toolbar binds it.
		mPresenter.setCustomEvents(this);
		mPresenter.setIsPhone(DeviceHelper.isPhone(getContext()));
		mPresenter.setYouTubeLink(mYouTubeLink);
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
		// Hides the bar on tablets, where the details sit inside a pane, and always hides the
		// title; the search, share and cast buttons stay visible.
		setToolbarOnResume(getToolbarBinding(), DeviceHelper.isTablet(getContext()), false, false, true, false);
	}


	@Override public void onYouTubeLinkClick() {
		// Opens the link that was passed in, not one read from the presenter.
		WebHelper.openYoutubeLink(getContext(), mYouTubeLink);
	}

	@Override protected RecyclerView getRecyclerView() {
		return mBinding != null ? mBinding.recycler : null;
	}


	@Override
	protected ToolbarBinding getToolbarBinding(){
		// Needs the binding, so it is only valid after onCreateView.
		return mBinding.toolbarBinding;
	}

	@Override protected String getShareString() {
		// Shares the URL of the entry this screen was opened with.
		return mEntry.getShareUrl();
	}
}
