/*
 * Shows the details of one live entry by binding the fragment_live_entry_details layout to a
 * LiveEntryDetailsPresenter built from the injected entry and nav id. onCreate must inject the
 * arguments before createPresenter reads mDateEntry, and onCreateView hands the presenter and the
 * device type to the binding. On tablets only, onStart attaches a scroll listener that fades the
 * bottom buy button in or out depending on whether the image buy button is in view, and onStop
 * detaches it. A PDF download first checks the storage permission, and a granted result is routed
 * back to the presenter.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.framework.CastContext;
import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentLiveEntryDetailsBinding;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

@FragmentWithArgs
public class LiveDetailsFragment extends TransparentToolbarFragment<LiveEntryDetailsPresenter> implements LiveEntryDetailsPresenter.ILiveEntryEvents {

    /**
     * Request code that links the permission request in requestDownloadPermission to the check in
     * onRequestPermissionsResult; results with any other code are ignored here.
     */
    private static final int REQUEST_DOWNLOAD_PDF = 10002;

    private FragmentLiveEntryDetailsBinding mBinding;
    private ScrollView mScrollView;

    /**
     * Filled from the "dateEntry" argument by FragmentArgs.inject in onCreate, and null until
     * then.
     */
    @Arg
    IGeneralEntry mDateEntry;
    /**
     * True while a fade of the bottom buy button runs, so scroll events during the 150 ms
     * animation do not start another one; onAnimationEnd clears it.
     */
    private boolean mAnimatingButton = false;
    /**
     * A new lambda is created in each tablet onStart, and onStop removes that same instance from
     * the scroll view's observer.
     */
    public ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;
    /**
     * Both buy buttons are assigned only on tablets in onCreateView; on phones they stay null and
     * the listener's null check skips all work.
     */
    public ViewGroup mImageBuyButton;
    public ViewGroup mBottomBuyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the "dateEntry" and "navId" arguments into fields through
        // LiveDetailsFragmentBuilder.injectArguments, which throws IllegalStateException if one is
        // missing; createPresenter reads mDateEntry, so this has to run first.
        FragmentArgs.inject(this);
    }

    @Override
    @NonNull
    public LiveEntryDetailsPresenter createPresenter() {
        // Passing this fragment as the ILiveEntryEvents receiver lets the presenter call
        // requestPdfDownload.
        return new LiveEntryDetailsPresenter(getNavId(), mDateEntry, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_entry_details, container, false);

        mBinding.setPresenter(mPresenter);
        mPresenter.setIsPhone(DeviceHelper.isPhone(getContext()));

        setToolbar(mBinding.toolbarBinding);

        // Only tablets keep the two buy buttons and the scroll view; on phones mScrollView stays
        // null, which is what onStop's null check covers.
        if(!DeviceHelper.isPhone(getContext())) {
            mImageBuyButton = mBinding.imageBuyButton;
            mBottomBuyButton = mBinding.bottomBuyButton;
            mScrollView = mBinding.scrollView;
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Cast button is first passed to hideChromeCastButton with false, then enabled, and
        // only then given the notification overlay.
        hideChromeCastButton(mBinding.toolbarBinding, false);
        enableChromeCastButton(mBinding.toolbarBinding.toolbarChromeCastButton);

        // Obtains the shared Cast context for the host activity before the overlay is attached;
        // the returned instance is not kept.
        CastContext.getSharedInstance(requireActivity());
        showChromeCastNotificationOverlay(mBinding.toolbarBinding.toolbarChromeCastButton);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers only when a context exists and the device is not a phone, which are the cases
        // where onCreateView stored mScrollView.
        if (getContext() != null && !DeviceHelper.isPhone(getContext())) {
            // On tablets, fade the bottom buy button out while the image buy button is visible
            mScrollChangedListener = () -> {
                // Does nothing while a fade runs, when the tablet views are missing, or when the
                // presenter's mShowLiveButton is false.
                if(mImageBuyButton != null && mBottomBuyButton != null && !mAnimatingButton && mPresenter.mShowLiveButton) {
                    // While the image buy button is in view, the bottom button fades to alpha 0
                    // over 150 ms. Its visibility is left unchanged.
                    if (isVisible(mImageBuyButton)) {
                        mAnimatingButton = true;
                        ViewCompat.animate(mBottomBuyButton).alpha(0f).setDuration(150).setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View view) {

                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                mAnimatingButton = false;
                            }

                            @Override
                            public void onAnimationCancel(View view) {

                            }
                        });
                    } else {
                        // Otherwise the bottom button is set VISIBLE first, so that the 150 ms
                        // fade back to alpha 1 can be seen.
                        mAnimatingButton = true;
                        mBottomBuyButton.setVisibility(View.VISIBLE);
                        ViewCompat.animate(mBottomBuyButton).alpha(1f).setDuration(150).setListener(new ViewPropertyAnimatorListener() {
                            @Override
                            public void onAnimationStart(View view) {

                            }

                            @Override
                            public void onAnimationEnd(View view) {
                                mAnimatingButton = false;
                            }

                            @Override
                            public void onAnimationCancel(View view) {

                            }
                        });
                    }
                }
            };

            // From here on, every scroll of mScrollView runs the listener.
            mScrollView.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // mScrollView is null on phones, where no listener was added.
        if(mScrollView != null) {
            mScrollView.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        }
    }

    /**
     * Returns true when some part of the view is not clipped by its ancestors, which for content
     * inside the scroll view means it is at least partly scrolled into view. It reads mScrollView,
     * so it only works where onCreateView set that field.
     */
    public boolean isVisible(final View view) {
        Rect scrollBounds = new Rect();
        mScrollView.getHitRect(scrollBounds);
        return view.getLocalVisibleRect(scrollBounds);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.recycler;
    }

    @Override
    protected ToolbarBinding getToolbarBinding() {
        return mBinding.toolbarBinding;
    }

    @Override
    protected String getShareString() {
        // Sharing uses the entry's own URL, so mDateEntry must already be injected.
        return mDateEntry.getShareUrl();
    }


    /**
     * When write access to external storage is already granted, the download starts at once.
     * Otherwise the permission is requested, and onRequestPermissionsResult continues the
     * download.
     */
    @Override
    public void requestPdfDownload() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestDownloadPermission();
        } else {
            mPresenter.downloadPdf();
        }
    }

    private void requestDownloadPermission() {
        // Uses the fragment's own requestPermissions, so the result comes back to this fragment's
        // onRequestPermissionsResult tagged with REQUEST_DOWNLOAD_PDF.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_DOWNLOAD_PDF);
    }

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_DOWNLOAD_PDF) {
            // An empty result array or a denial leaves the download undone. Only the first entry
            // is checked because a single permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.downloadPdf();
            }
        }
    }
}
