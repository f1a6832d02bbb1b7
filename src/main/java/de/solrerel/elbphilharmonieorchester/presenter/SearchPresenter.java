/*
 * Drives a search screen in two stages. First, a background load under loader id 900 fetches data
 * key 801; its JSON url becomes the search url template, and its tracking data is sent. When the
 * keyboard's search action fires, the template is filled with the query and page 1 and loaded
 * under loader id 901, which replaces the result list. loadNextPage then appends further pages
 * through each response's next-page url. mCurrentLoaderId decides which of the two loads onRetry
 * repeats, and clicks on entries come back through onClick to open a details fragment.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.events.SearchPresenterEvents;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.BasePaginationAdapter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.IPaginationScrollListener;
import de.solrerel.elbphilharmonieorchester.ui.fragments.SearchDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.NetworkUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

public class SearchPresenter extends ABasePaginationPresenter<SearchPresenterEvents, IGeneralResult> implements SearchEntryPresenter.SearchEntryPresenterEvents {
    /**
     * Included in saved state. It is cleared at the start of each new search and grows with every
     * page, so its size is the count compared against the reported total items.
     */
    @MVPIncludeToState
    public ObservableList<SearchEntryPresenter> mSearchResults = new ObservableArrayList<>();
    /**
     * Bound flag for the empty view, set true when a search response is null or reports zero total
     * items.
     */
    public ObservableBoolean mShowEmptyState = new ObservableBoolean(false);
    private TextView.OnEditorActionListener mOnEditorActionListener;
    /**
     * Query text, URL-encoded into the {QUERY_STRING} placeholder when a search runs.
     */
    private String mSearchString = "";
    /**
     * Search url template; it stays empty until doOnSuccess stores the url from the initial load.
     */
    private String mSearchUrl = "";
    /**
     * Url of the next page to append; null or empty means there is nothing more to load.
     */
    private String mNextPageSearchUrl = "";


    public SearchPresenter(String tag) {
        super(tag);
    }

    public RecyclerView.OnScrollListener onScrollListener() {
        // A new listener instance is returned on each call.
        return new IPaginationScrollListener();
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // Created here and nulled in onDestroy, so getOnEditorActionListener returns null outside
        // that span.
        mOnEditorActionListener = createOnEditorActionListener();
    }

    @Override
    protected void initLoaderId() {
        // The initial load uses id 900, while searches and further pages switch to 901; onRetry
        // dispatches on these two values.
        setCurrentLoaderId(900);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mOnEditorActionListener = null;
    }

    @Override
    public void onTrackingRequired() {
        if (mTracking != null) {
            onTrackEvent(TrackEvent.SEARCH_SCREEN, mTracking);
        }
    }

    public void onDismiss() {
        getCustomEvents().onDismiss();
    }

    @Override
    protected boolean shouldLoadData() {
        // True only while no search url template is known, so the initial data is requested only
        // until doOnSuccess has stored one.
        return TextUtils.isEmpty(mSearchUrl);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean shouldLoadFromServer, int loaderId) {
        return () -> DataLogic.getInstance().getDataByKey(getContext(), shouldLoadFromServer, 801L);
    }

    @Override
    protected void doOnSuccess(IGeneralResult generalResult) {
        super.doOnSuccess(generalResult);
        // The url and tracking are stored before onTrackingRequired runs, because that method
        // sends nothing while mTracking is null.
        setSearchUrl(generalResult.getJsonUrl());
        mTracking = generalResult.getTracking();
        onTrackingRequired();
    }

    /**
     * Starts a fresh first-page search. forceReload is passed to DataLogic, true from the keyboard
     * action and false from onRetry.
     */
    private void loadSearchResults(boolean forceReload) {
        setEmptyState(false);
        // Switching to 901 before the request makes a later onRetry repeat this search rather than
        // the initial load.
        setCurrentLoaderId(901);
        // Clearing first keeps results of an earlier query from mixing with the new ones.
        mSearchResults.clear();

        // When the connectivity status is 0, the error state is set with a TimeoutException and no
        // request is made.
        if (NetworkUtil.getConnectivityStatus(getContext()) == 0) {
            setError(new TimeoutException());
        } else {
            doInBackground(901,
                    () -> {
                        setLoading();

                        // Fill in the placeholders of the search url template
                        String url = mSearchUrl
                                .replace("{APP_NAME}", "ndr-eo")
                                .replace("{ITEMS_PER_PAGE}", "25")
                                .replace("{PAGE}", "1")
                                .replace("{QUERY_STRING}", Uri.encode(mSearchString));

                        url = UrlUtil.cleanUrl(url)
                                .replace("/get/page/local", "www");

                        return DataLogic.getInstance().getSearchResults(getContext(),
                                forceReload,
                                url);
                    })
                    .addOnSuccess(result -> {
                        // A null response and a response with zero total items both show the empty
                        // state; setEmptyState also sets success so the loading view ends.
                        if (result == null) {
                            setEmptyState(true);
                        } else if (result.getTotalItems() == 0) {
                            setEmptyState(true);
                        } else {
                            setEmptyState(false);

                            List<SearchEntryPresenter> searchResultPresenters = new ArrayList<>();
                            for (ISearchEntry searchEntry : result.getSearchEntries()) {
                                searchResultPresenters.add(new SearchEntryPresenter(searchEntry));
                            }

                            mSearchResults.addAll(searchResultPresenters);
                            setSuccess();

                            // With 60 total items and 25 held after the first page, 60 > 25 keeps
                            // the next-page url. Once 60 are held, it becomes null and paging
                            // stops.
                            if (result.getTotalItems() > mSearchResults.size()) {
                                mNextPageSearchUrl = result.getNextPageUrl();
                            } else {
                                mNextPageSearchUrl = null;
                            }

                            // One search-results event is tracked for each non-empty first-page
                            // response.
                            onTrackEvent(TrackEvent.SEARCH_RESULTS,
                                    new Tracking(
                                            "-",
                                            "-",
                                            "-",
                                            "-",
                                            "-",
                                            "Suche - Ergebnisse",
                                            "-",
                                            TrackEvent.SEARCH_RESULTS.getIoc(),
                                            "-",
                                            null));
                        }
                    })
                    .addOnError(this::setError)
                    .execute();
        }
    }

    private void setEmptyState(boolean showEmptyState) {
        // Success is set before the flag changes, so the view leaves its loading or error state
        // whether or not the empty view shows.
        setSuccess();
        mShowEmptyState.set(showEmptyState);
    }

    @Override
    protected void loadNextPage(BasePaginationAdapter adapter) {
        // Without a next-page url, the adapter is only told success, which ends its loading
        // indicator.
        if (mNextPageSearchUrl != null && !mNextPageSearchUrl.isEmpty()) {
            setCurrentLoaderId(901);
            doInBackground(901,
                    () -> {
                        adapter.setIsLoading();

                        String url = mNextPageSearchUrl;
                        url = UrlUtil.cleanUrl(url)
                                .replace("/get/page/local", "www");

                        return DataLogic.getInstance().getSearchResults(getContext(),
                                false,
                                url);
                    })
                    .addOnSuccess(result -> {
                        // On a null response the next-page url is left unchanged, so a later call
                        // asks for the same page again.
                        if (result == null) {
                            adapter.setError();
                        } else {
                            List<SearchEntryPresenter> searchResultPresenters = new ArrayList<>();
                            for (ISearchEntry searchEntry : result.getSearchEntries()) {
                                searchResultPresenters.add(new SearchEntryPresenter(searchEntry));
                            }

                            mSearchResults.addAll(searchResultPresenters);
                            adapter.setSuccess();

                            if (result.getTotalItems() > mSearchResults.size()) {
                                mNextPageSearchUrl = result.getNextPageUrl();
                            } else {
                                mNextPageSearchUrl = null;
                            }
                        }
                    })
                    .addOnError(throwable -> adapter.setError())
                    .execute();
        } else {
            adapter.setSuccess();
        }
    }


    @Override
    public void onRetry(Context context) {
        // Repeats whichever load was last started: the initial load through the base class, or the
        // search without forcing a reload.
        if (mCurrentLoaderId == 900) {
            super.onRetry(context);
        } else if (mCurrentLoaderId == 901) {
            loadSearchResults(false);
        }
    }

    public void clearText() {
        // Only the bound text is cleared; current results and the empty state stay as they are.
        setSearchString("");
    }

    private TextView.OnEditorActionListener createOnEditorActionListener() {
        return (v, actionId, event) -> {
            // Only the IME search action is handled and consumed; any other action returns false
            // so the text view handles it itself.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadSearchResults(true);
                DeviceHelper.hideKeyboard(getContext());
                return true;
            } else {
                return false;
            }
        };
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return mOnEditorActionListener;
    }

    public String getSearchString() {
        return mSearchString;
    }

    public void setSearchString(String searchString) {
        mSearchString = searchString;
        // notifyPropertyChanged tells data binding to refresh views bound to the search string.
        notifyPropertyChanged(BR.searchString);
    }

    public void setSearchUrl(String searchUrl) {
        mSearchUrl = searchUrl;
        notifyPropertyChanged(BR.searchUrl);
    }

    @Override
    public void onClick(ISearchEntry searchEntry) {
        // The navigation id joined with the entry's JSON url serves both as the fragment argument
        // and as the navigation key.
        navigateTo(SearchDetailsFragmentBuilder.newSearchDetailsFragment(searchEntry, getNavId() + searchEntry.getJsonUrl()),
                getNavId() + searchEntry.getJsonUrl());
    }
}
