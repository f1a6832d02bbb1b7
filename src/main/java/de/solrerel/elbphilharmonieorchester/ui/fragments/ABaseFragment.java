/*
 * Base for the app's MVP fragments: it connects the presenter to the fragment as its navigation
 * and toolbar listener while the fragment is resumed, then detaches it on pause and saves the
 * list's scroll state into the presenter. Navigation requests climb the parent fragments until a
 * TopLevelFragment handles them. Toolbar title and buttons are set from the navigation id, which
 * the presenter may override. Subclasses opt into sharing, scroll-state saving and status-bar
 * colouring by overriding the hook methods that return null or true here. It also sets up the cast
 * button and its one-time introductory overlay.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.hannesdorfmann.fragmentargs.FragmentArgs;

import de.renvivex.mvplib.view.MVPFragment;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.listener.NavigationListener;
import de.solrerel.elbphilharmonieorchester.listener.ToolbarListeners;
import de.solrerel.elbphilharmonieorchester.presenter.ABaseFragmentPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.ADetailsPresenter;
import de.solrerel.elbphilharmonieorchester.ui.activities.MainActivity;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

public abstract class ABaseFragment<TPresenter extends ABaseFragmentPresenter>
		extends MVPFragment<TPresenter>
		implements NavigationListener, ToolbarListeners {


	/**
	 * Filled from fragment arguments by the argument injection; stays "" if the fragment has none.
	 */
	String mNavId = "";

	@NonNull
	public String getNavId() {
		if (mPresenter != null) {
			// The presenter's id wins when it is non-empty; for example, presenter id "" and
			// mNavId "NAV_LIVE" give "NAV_LIVE".
			return !TextUtils.isEmpty(mPresenter.getNavId()) ? mPresenter.getNavId() : mNavId;
		}
		return mNavId;
	}

	@Override public void onCreate(final Bundle savedInstanceState) {
		// Injects the argument fields before the superclass setup runs, so anything reading
		// getNavId during that setup sees them; the next line relies on that setup having created
		// mPresenter.
		FragmentArgs.inject(this);
		super.onCreate(savedInstanceState);
		mPresenter.setToolbarListeners(this);

	}

	@Override public void onResume() {
		super.onResume();

		// Registers the listeners again because onPause clears them.
		if (mPresenter != null) {
			mPresenter.setNavigationListener(this);
			mPresenter.setToolbarListeners(this);
		}
		// Only a fragment the user can see recolours the bar, so a page that is resumed in the
		// background keeps the visible page's colour.
		if (getUserVisibleHint()) {
			handleBarColor();
		}
	}

	@Override public void setUserVisibleHint(final boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// Covers a page that becomes visible without going through onResume again.
		if (isVisibleToUser) {
			handleBarColor();
		}
	}

	@Override public void onPause() {
		super.onPause();
		if (mPresenter != null) {
			// Clears the listeners so the presenter does not call back into a paused fragment.
			mPresenter.setNavigationListener(null);
			mPresenter.setToolbarListeners(null);
			if (mPresenter != null && getRecyclerView() != null && getRecyclerView().getLayoutManager() != null) {
				// Keeps the layout manager's scroll state in the presenter so it can outlive this
				// view.
				mPresenter.setRecyclerState(getRecyclerView().getLayoutManager().onSaveInstanceState());
			}
		}

	}

	@Override public void onDestroyView() {
		super.onDestroyView();
		// The presenter's layout manager goes to the next view's list, so the old list lets go of it.
		if (getRecyclerView() != null) {
			getRecyclerView().setLayoutManager(null);
		}
	}

	protected void navigateTo(final Fragment fragment, final String screenId) {
		// A TopLevelFragment parent performs the navigation; an ABaseFragment parent forwards it
		// further up. Any other parent, or no parent, drops the request.
		if (getParentFragment() instanceof TopLevelFragment) {
			((TopLevelFragment) getParentFragment()).navigateTo(fragment, screenId);
		} else if (getParentFragment() instanceof ABaseFragment) {
			((ABaseFragment) getParentFragment()).navigateTo(fragment, screenId);
		}

	}

	@Override
	public void onNavigate(final Fragment fragment, final String screenId) {
		navigateTo(fragment, screenId);
	}





	protected void setToolbarOnResume(final ToolbarBinding toolbarBinding, final boolean hideBar, final boolean hideSearchButton, final boolean hideShareButton,  final boolean hideTitle, final boolean hideChromeCastButton) {
		// Without a toolbar view nothing changes, including the presenter's bar flags.
		if (toolbarBinding != null && toolbarBinding.toolbar != null) {
			hideSearchButton(toolbarBinding,hideSearchButton);
			hideShareButton(toolbarBinding,hideShareButton);
			hideChromeCastButton(toolbarBinding, hideChromeCastButton);

			// INVISIBLE keeps the title's space in the layout, so the buttons do not shift.
			toolbarBinding.toolbarTitle.setVisibility(hideTitle ? View.INVISIBLE : View.VISIBLE);

			mPresenter.setHideToolBar(hideBar);
            // The shadow flag only ever turns on here: an earlier true value stays, and hiding the
            // bar also hides the shadow.
            mPresenter.setHideToolBarShadow(mPresenter.isHideToolBarShadow() || hideBar);
		}
	}

	protected void setToolbar(ToolbarBinding toolbarBinding) {
		if (toolbarBinding != null) {
			// On tablets a details presenter gets no toolbar of its own; in every other case the
			// toolbar binds the presenter and adjusts to the nav id.
			if (shouldHideToolbar()) {
				if (toolbarBinding.toolbar != null) {
					toolbarBinding.toolbar.setVisibility(View.GONE);
				}
			} else {
				toolbarBinding.setPresenter(mPresenter);
				adjustToolbar(toolbarBinding);
			}
		}
	}

	private void adjustToolbar(ToolbarBinding toolbarBinding){
		// Nav ids not listed, including search ids built in onSearch, keep the title and buttons
		// as the layout defines them.
		switch (getNavId()) {
			case "NAV_HELP":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_help));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_HOTBUTTON":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_hotbutton));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_LIVE":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_live));
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_ORCHESTER":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_dates));
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_CALENDAR":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_calendar));
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_CONTACT":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_contact));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;

			case "NAV_CURRENT":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_current));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_IMPRINT":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_imprint));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_PARTICIPATION_RULES":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_participation_rules));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_SETTINGS":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_settings));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_PRIVACY":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_privacy));
				hideShareButton(toolbarBinding,true);
				hideSearchButton(toolbarBinding,true);
				break;
			case "NAV_AUDIOVIDEO":
				toolbarBinding.toolbarTitle.setText(getString(R.string.nav_menu_experience));
				hideSearchButton(toolbarBinding,true);
				break;
		}
	}



	/**
	 * INVISIBLE keeps the share button's space, unlike the cast button, which uses GONE.
	 */
	private void hideShareButton(ToolbarBinding toolbarBinding, boolean hide){
		toolbarBinding.toolbarShareButton.setVisibility(hide ? View.INVISIBLE:View.VISIBLE);
	}

	private void hideSearchButton(ToolbarBinding toolbarBinding, boolean hide){
	}


	protected void hideChromeCastButton(ToolbarBinding toolbarBinding, boolean hide){
		toolbarBinding.toolbarChromeCastButton.setVisibility(hide ? View.GONE:View.VISIBLE);
	}


	protected boolean shouldHideToolbar() {
		// Details screens on tablets sit inside a pane, so their own toolbar is hidden.
		return mPresenter instanceof ADetailsPresenter && DeviceHelper.isTablet(getContext());
	}

	@Override
	public void onBack() {
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	@Override
	public void onShare() {
		String shareUrl = getShareString();
		// A null or empty share string means the screen offers nothing to share, so no chooser
		// opens.
		if (!TextUtils.isEmpty(shareUrl)) {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT, shareUrl);
			Log.i("ABaseFragment", "onShare: url: " + shareUrl);
			startActivity(Intent.createChooser(share, "share"));
		}
	}

	/**
	 * Subclasses return their list here to enable scroll-state saving and the layout-manager
	 * release in onDestroyView.
	 */
	protected RecyclerView getRecyclerView() {
		return null;
	}

	@Override
	public void onSearch() {
		// The search screen's id prefixes this screen's id; "NAV_LIVE" gives "NAV_SEARCHNAV_LIVE",
		// used as both argument and screen id.
		navigateTo(SearchFragmentBuilder.newSearchFragment("NAV_SEARCH"+getNavId()), "NAV_SEARCH"+getNavId());

	}

	/**
	 * Default null disables sharing in onShare.
	 */
	protected String getShareString() {
		return null;
	}

	/**
	 * Subclasses return false to keep the status bar colour unchanged.
	 */
	protected boolean shouldUpdateBars() {
		return true;
	}

	private void handleBarColor() {
		// The colour goes through the presenter only when hosted by MainActivity.
		if (shouldUpdateBars() && getActivity() instanceof MainActivity) {
			if (mPresenter != null) {
				mPresenter.setStatusBarColor(getStatusbarColor());
			} ;
		}
	}

	protected int getStatusbarColor() {
		// Falls back to black when the fragment is not attached to an activity.
		if (getActivity() != null) {
			return ContextCompat.getColor(getActivity().getApplicationContext(), R.color.default_statusbar_color);
		}
		return android.graphics.Color.BLACK;
	}

	/**
	 * Holds the overlay currently shown, or null once it is dismissed.
	 */
	private IntroductoryOverlay mIntroductoryOverlay;

	protected void showChromeCastNotificationOverlay(MediaRouteButton mediaRouteButton) {
		if (mIntroductoryOverlay != null) {
			// Removes a previous overlay so only one is ever on screen.
			mIntroductoryOverlay.remove();
		}
		if ((mediaRouteButton != null)) {
			// Show the overlay on a later pass of the main loop
			Handler handler = new Handler();
			handler.post(() -> {
				// setSingleTime limits the overlay to being shown once; the dismiss listener
				// clears the field so later calls do not remove a gone overlay.
				mIntroductoryOverlay = new IntroductoryOverlay.Builder(
						requireActivity(), mediaRouteButton)
						.setTitleText(getString(R.string.chrome_cast_introductory))
						.setSingleTime()
						.setOnOverlayDismissedListener(
								() -> mIntroductoryOverlay = null)
						.build();
				mIntroductoryOverlay.show();
			});
		}
	}

	protected void enableChromeCastButton(MediaRouteButton mediaRouteButton){
		// Connects the button to the cast framework so it shows available routes and opens the
		// route chooser.
		CastButtonFactory.setUpMediaRouteButton(requireActivity().getApplicationContext(), mediaRouteButton);
	}

}
