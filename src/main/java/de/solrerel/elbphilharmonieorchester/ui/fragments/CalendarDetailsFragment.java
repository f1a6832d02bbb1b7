/*
 * Shows the details of one calendar entry under a transparent toolbar, with ticket buying, PDF
 * download, sharing and a Chromecast button. The entry and the nav id come from the fragment
 * arguments, while the button color is read straight from the arguments bundle when the presenter
 * is built. The presenter drives the screen and calls back through CalendarDetailsPresenterEvents
 * for actions that need the fragment, such as opening the ticket link or asking for storage
 * permission. A PDF download runs directly when write access is already granted, or otherwise
 * after the permission dialog reports a grant.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCalendarEntryDetailsBinding;
import de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.WebHelper;

@FragmentWithArgs
public class CalendarDetailsFragment extends TransparentToolbarFragment<CalendarDetailsPresenter>
        implements CalendarDetailsPresenter.CalendarDetailsPresenterEvents {

    /**
     * Request code that ties the storage permission request to its result. Any other code that
     * reaches onRequestPermissionsResult is ignored by this class.
     */
    private static final int PERMISSION_REQUEST_EXTERNAL_STORAGE = 10000;

    @Arg
    ICalendarEntry mCalendarEntry;

    private FragmentCalendarEntryDetailsBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override
    public CalendarDetailsPresenter createPresenter() {
        CalendarDetailsPresenter presenter;
        Bundle args = getArguments();

        // Without arguments the presenter gets a null button color. The entry and the nav id still
        // come from the injected fields.
        if (args != null) {
            String buttonColor = args.getString("args.button_color");

            presenter = new CalendarDetailsPresenter(buttonColor, getNavId(), mCalendarEntry);
        } else {
            presenter = new CalendarDetailsPresenter(null, getNavId(), mCalendarEntry);
        }
        return presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_entry_details, container, false);
        mBinding.setPresenter(mPresenter);
        mPresenter.setCustomEvents(this);

        setToolbar(mBinding.toolbarBinding);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enableChromeCastButton(mBinding.toolbarBinding.toolbarChromeCastButton);
    }

    @Override
    public void onStart() {
        // Only tablets hand the two buy button containers and the scroll view to the presenter.
        // This happens before super.onStart runs.
        if (!DeviceHelper.isPhone(getContext())) {
            mPresenter.setViews((ViewGroup) getView().findViewById(R.id.first_buy_button),
                    (ViewGroup) getView().findViewById(R.id.second_buy_button),
                    (ScrollView) getView().findViewById(R.id.scrollview));
        }
        super.onStart();
    }

    @Override
    public void onBuyTicket() {
        if (null != mCalendarEntry) {
            // Nothing happens when there is no entry, or when its ticket URL is null or empty.
            // Otherwise the URL is cleaned before it is opened.
            if (!TextUtils.isEmpty(mCalendarEntry.getTicketUrl())) {
                WebHelper.openLink(getContext(), UrlUtil.cleanUrl(mCalendarEntry.getTicketUrl()));
            }
        }
    }

    @Override
    public void attemptPdfDownload() {
        // Without write access the download is deferred: the permission request is shown, and
        // onRequestPermissionsResult starts the download if access is granted.
        if(ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            requestDownloadPermission();
        }
        else {
            mPresenter.downloadPdf();
        }
    }

    @Override
    public void setChromeCastVisibility(boolean isVisible) {
        // The notification overlay is shown only when the button becomes visible. The button is
        // hidden whenever isVisible is false.
        if (isVisible) {
            showChromeCastNotificationOverlay(mBinding.toolbarBinding.toolbarChromeCastButton);
        }
        hideChromeCastButton(mBinding.toolbarBinding, !isVisible);
    }

    @Override
    protected String getShareString() {
        return mCalendarEntry.getShareUrl();
    }

    @Override
    protected ToolbarBinding getToolbarBinding() {
        return mBinding.toolbarBinding;
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.calendarDetailsRecycler;
    }

    private void requestDownloadPermission() {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_EXTERNAL_STORAGE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if(requestCode == PERMISSION_REQUEST_EXTERNAL_STORAGE) {
            // results are empty when the request was cancelled
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.downloadPdf();
            }
        }
    }
}
