/*
 * Runs the home screen: a view pager of items with a row of bubble indicators, plus menu and
 * search icons whose tint depends on the image beneath them. HomePresenter owns the items in
 * mItems and calls back through HomePresenterEvents when loading completes or the items change.
 * The indicator row is rebuilt on onResume and onLoadingComplete, whichever finds the items first.
 * Icon tint is computed on tablets from the background once after the first layout, and on phones
 * whenever a pager item calls onRefresh with its image.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentHomeBinding;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.HomePresenter;
import de.solrerel.elbphilharmonieorchester.ui.activities.MainActivity;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.TintHelper;

public class HomeFragment extends ABaseFragment<HomePresenter<HomePresenter.HomePresenterEvents>>
    implements
    RefreshTintListener,
    HomePresenter.HomePresenterEvents,
    HomePresenter.HomeActions {

	private FragmentHomeBinding mBinding;

	public HomeFragment() {
	}

	@Override
	public HomePresenter<HomePresenter.HomePresenterEvents> createPresenter() {
		// The presenter gets this fragment as its event receiver at construction, and onCreateView
		// hands it over again through setCustomEvents.
		return new HomePresenter<>(getNavId(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
		mBinding.setPresenter(mPresenter);
		mBinding.setFragmentManager(getChildFragmentManager());

		mPresenter.setCustomEvents(this);
		// The presenter learns whether the device is a phone, which also selects the tint path
		// used below.
		mPresenter.setIsPhone(DeviceHelper.isPhone(getContext()));

		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// we calculate the color the icons should change to with
		// a global layout listener so that the icons will have the correct color even when the screen is rotated
		mBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// we don't need this callback once the Darkness has been calculated
				mBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);

				// Tablets tint against the fixed background layout. Phones skip this branch and
				// are tinted from the current page image in onRefresh.
				if (DeviceHelper.isTablet(getContext())) {
					mPresenter.setDarkMenu(TintHelper.isDarkBelowView(mBinding.layoutBackground, mBinding.menuIcon));
					mPresenter.setDarkSearch(TintHelper.isDarkBelowView(mBinding.layoutBackground, mBinding.searchIcon));
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		createPagerIndicator();
	}

	private void createPagerIndicator() {
		// Guards against being called from onResume before the view or presenter exists.
		if (mPresenter != null && mBinding != null && mBinding.pagerIndicator != null) {
			// Rebuilds only when the bubble count differs from the item count. For example, with 3
			// items and 3 bubbles nothing happens, while 3 items and 0 bubbles rebuild all three.
			if (mBinding.pagerIndicator.getChildCount() != mPresenter.mItems.size()) {

				mBinding.pagerIndicator.removeAllViews();
				for (Object ignored : mPresenter.mItems) {
					View bubble = LayoutInflater.from(getContext()).inflate(R.layout.pager_indicator_bubble, mBinding.pagerIndicator, false);
					if (bubble instanceof ImageView) {
						// Only the first bubble, added while the row is still empty, starts black.
						// With 3 items, bubble 0 is black and bubbles 1 and 2 keep the layout's
						// default image.
						if (mBinding.pagerIndicator.getChildCount() <= 0) {
							((ImageView) bubble).setImageResource(R.drawable.circle_black_pager);
						}
						// A view that is not an ImageView is never added, so the bubble count
						// stays below the item count.
						mBinding.pagerIndicator.addView(bubble);
					}
				}

				mBinding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

					@Override
					public void onPageSelected(int position) {
						if (mBinding != null && mBinding.pagerIndicator != null) {
							// The selected page's bubble turns black and all others grey. For
							// position 2 of 4, child 2 is black and children 0, 1 and 3 are grey.
							for (int child = 0; child < mBinding.pagerIndicator.getChildCount(); child++) {
								View pagerIndicatorItemView = mBinding.pagerIndicator.getChildAt(child);
								if (pagerIndicatorItemView instanceof ImageView) {
									((ImageView) pagerIndicatorItemView).setImageResource(position == child ? R.drawable.circle_black_pager : R.drawable.circle_grey_pager);
								}
							}
							mPresenter.onPageSelectedTrackIt(position);
						}
					}
				});

				// on load onPageSelected() wouldn't get called but we want to track the page visit
				mBinding.pager.post(() -> {
					// Posted so it runs after the pager has laid out. It tracks page 0 only if the
					// pager is still on it and there is at least one item.
					if (mBinding.pager.getCurrentItem() == 0 && !mPresenter.mItems.isEmpty()) {
						mPresenter.onPageSelectedTrackIt(0);
					}
				});
			}
		}
	}

	@Override
	public void onRefresh(ImageView view) {
		// Phones only. view is the image of the visible pager item, which HomePagerItemFragment
		// passes in.
		if (DeviceHelper.isPhone(getContext()) && view != null && mBinding != null) {
			mPresenter.setDarkMenu(TintHelper.isDarkBelowView(view, mBinding.menuIcon));
			mPresenter.setDarkSearch(TintHelper.isDarkBelowView(view, mBinding.searchIcon));
		}
	}

	@Override
	public void onClickSearch() {
		// The same "NAV_SEARCH" string serves as the search fragment's nav id and as the
		// navigation tag.
		navigateTo(SearchFragmentBuilder.newSearchFragment("NAV_SEARCH"), "NAV_SEARCH");
	}

	@Override
	protected int getStatusbarColor() {
		return 0;
	}

	@Override
	public void onLoadingComplete() {
		// ensure that the pager indicator is created after pager contents are loaded
		createPagerIndicator();
	}

	@Override
	public void onMenuClick() {
		((MainActivity) getActivity()).openNavigation();
	}

	/**
	 * Any exception from the presenter's retry is printed and swallowed, so a failed retry leaves
	 * the screen as it is.
	 */
	public void onRetry(Context context) {
		if (mPresenter != null) {
			try {
				mPresenter.onRetry(context);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onItemsChanged(boolean isInitialLoad) {
		// Does nothing until the view is created and the pager has an adapter.
		if (mBinding != null && mBinding.pager != null && mBinding.pager.getAdapter() != null) {
			if (isInitialLoad) {
				// On the first load it jumps to page 0 without a scroll animation, so the new
				// items start from the beginning.
				mBinding.pager.setCurrentItem(0, false);
			}
			mBinding.pager.getAdapter().notifyDataSetChanged();
		}
	}
}
