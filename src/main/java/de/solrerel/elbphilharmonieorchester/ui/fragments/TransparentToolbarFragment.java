/*
 * Base for detail screens whose toolbar sits transparently over scrolling content on phones. On
 * phones, onViewCreated clears the toolbar title, registers this fragment as the presenter's
 * RefreshTintListener and sets up the transparent toolbar on the recycler view. onResume registers
 * again and restores that toolbar. onPause clears the listener on every device. onRefresh then
 * recolors the toolbar buttons to suit the media image beneath them, and subclasses supply the
 * toolbar binding.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.presenter.ADetailsPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.TintHelper;
import de.solrerel.elbphilharmonieorchester.util.ToolbarHelper;

public abstract class TransparentToolbarFragment<TPresenter extends ADetailsPresenter> extends ABaseFragment<TPresenter> implements RefreshTintListener {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPhoneDetailToolbar();
    }

    private void initPhoneDetailToolbar() {
        if (getContext() != null && DeviceHelper.isPhone(getContext())) {
            getToolbarBinding().toolbarTitle.setText("");
            mPresenter.setRefreshTintListener(this);
            ToolbarHelper.setTransparentToolbarRecyclerView(getRecyclerView(), mPresenter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getContext() != null && DeviceHelper.isPhone(getContext())) {
            mPresenter.setRefreshTintListener(this);
            ToolbarHelper.onResumeTransparentToolbar(getRecyclerView(), mPresenter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            // Clearing the listener keeps the presenter from calling onRefresh on a paused
            // fragment; onResume sets it back.
            mPresenter.setRefreshTintListener(null);
        }
    }

    protected abstract ToolbarBinding getToolbarBinding();

    @Override
    public void onRefresh(ImageView mediaImageView) {
        if (mediaImageView != null) {
            // Each button is set dark when the image under it is not dark, so icons contrast with
            // the picture. A null image leaves all three flags unchanged.
            mPresenter.setBackButtonDark(!TintHelper.isDarkBelowView(mediaImageView, getToolbarBinding().toolbarBackButton));
            mPresenter.setSearchButtonDark(!TintHelper.isDarkBelowView(mediaImageView, getToolbarBinding().toolbarSearchButton));
            mPresenter.setShareButtonDark(!TintHelper.isDarkBelowView(mediaImageView, getToolbarBinding().toolbarShareButton));
        }
    }

}
