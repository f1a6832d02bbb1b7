/*
 * Shows one entry in detail under a transparent toolbar, with share, ticket, PDF and cast actions.
 * The entry arrives through CurrentDetailsFragmentBuilder into mEntry and is handed to the
 * presenter. The fragment acts as both the toolbar listener and the detail listener. A PDF
 * download needs storage write permission first: attemptPdfDownload either downloads at once or
 * asks for it, and onRequestPermissionsResult resumes the download if the matching request is
 * granted.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCurrentDetailsBinding;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.CurrentDetailsPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailToolbarEvents;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.WebHelper;

public class CurrentDetailsFragment extends TransparentToolbarFragment<CurrentDetailsPresenter> implements DetailToolbarEvents, CurrentDetailsPresenter.CurrentDetailEvents {

    /**
     * Set by injectArguments from the "entry" argument and passed into the presenter by
     * createPresenter. getShareString dereferences it with no null check.
     */
    IGeneralEntry mEntry;

    private FragmentCurrentDetailsBinding mBinding;

    @Override
    public CurrentDetailsPresenter createPresenter() {
        return new CurrentDetailsPresenter(getNavId(), mEntry, this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_current_details, container, false);
        mBinding.setPresenter(mPresenter);

        // mPresenter is used right after inflation, so the presenter must already exist when
        // onCreateView runs.
        mPresenter.setIsPhone(DeviceHelper.isPhone(getContext()));

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs in onViewCreated, after mBinding has been assigned, so the toolbar binding is
        // available.
        enableChromeCastButton(mBinding.toolbarBinding.toolbarChromeCastButton);
    }

    @Override
    public void onResume() {
        super.onResume();
        setToolbarOnResume(getToolbarBinding(), DeviceHelper.isTablet(getContext()), false, false, true, true);
    }

    @Override
    protected ToolbarBinding getToolbarBinding() {
        return mBinding.toolbarBinding;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected String getShareString() {
        return mEntry.getShareUrl();
    }

    @Override
    public void attemptPdfDownload() {
        // The permission is checked on every attempt because the user can revoke it between
        // downloads.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            requestDownloadPermission();
        } else {
            mPresenter.downloadPdf();
        }
    }

    @Override
    public void buyTicket() {
        // Each link of the chain is checked. A missing entry, a missing event, or an empty ticket
        // URL makes the action do nothing.
        if (mEntry != null &&
                mEntry.getEvent() != null &&
                !TextUtils.isEmpty(mEntry.getEvent().getTicketUrl())) {
            WebHelper.openLink(getContext(), UrlUtil.cleanUrl(mEntry.getEvent().getTicketUrl()));
        }
    }

    @Override
    public void setChromeCastVisibility(boolean visible) {
        // Worked cases: on a phone with visible true, the overlay is shown and
        // hideChromeCastButton receives false. On a tablet, or with visible false, there is no
        // overlay and it receives true.
        boolean chromeCastNotification = visible && !DeviceHelper.isTablet(requireContext());
        if (chromeCastNotification) {
            showChromeCastNotificationOverlay(mBinding.toolbarBinding.toolbarChromeCastButton);
        }

        hideChromeCastButton(mBinding.toolbarBinding, !chromeCastNotification);
    }

    private void requestDownloadPermission() {
        // The request code 10000 must match the check in onRequestPermissionsResult; change both
        // together.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10000) {
            // An empty grantResults array means the request was interrupted. A denial or an empty
            // result leaves the download undone without any message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.downloadPdf();
            }
        }
    }
}
