/*
 * Runs one background data request per screen and maps its outcome onto the loading, success and
 * error states of the base presenter. On creation a subclass may set a loader id and opt in to a
 * first load. loadData marks the screen as loading, runs the operation from getAsyncOperation and
 * calls doOnSuccess only for a non-null result. A retry repeats the last loader id with the
 * loading flag set to false.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.util.Log;

import de.renvivex.mvplib.async.AsyncOperation;

/**
 * Helper class to avoid boilerplate code for => extending recyclerview presenters
 *
 * @param <TResult>: Can be any type of api response
 */
public abstract class ABaseLoadingPresenter<TResult> extends ABasePresenter {

    protected int mCurrentLoaderId;

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        initLoaderId();
        if (shouldLoadData()) {
            loadData(true, getLoaderId());
        }
    }

    /**
     * A null result counts as a failure, just like a thrown error. With the default operation,
     * which returns null, every load ends in the error state.
     */
    protected void loadData(boolean showLoading, int loaderId) {
        setLoading();
        setCurrentLoaderId(loaderId);
        doInBackground(loaderId, getAsyncOperation(showLoading, loaderId))
                .addOnSuccess(result -> {
                    if (result == null) {
                        setError(getErrorException());
                    } else {
                        doOnSuccess(result);
                    }
                })
                .addOnError(error -> {
                    setError(getErrorException());
                    Log.e("ContentValues", "onError: ", error);
                    setCurrentLoaderId(loaderId);
                })
                .execute();
    }

    protected void doOnSuccess(TResult result) {
        setSuccess();
        // Called for its side effect: it creates the layout manager if needed and applies the
        // saved recycler state to it.
        getLayoutManager();
    }

    //TODO: exception handling
    private Exception getErrorException() {
        return new Exception("Sth. went wrong");
    }

    protected AsyncOperation.IDoInBackground<TResult> getAsyncOperation(boolean showLoading, int loaderId) {
        return () -> null;
    }


    /**
     * Called prior to first data request
     */
    protected void initLoaderId() {
        //Intentionally Empty
    }

    protected boolean shouldLoadData() {
        return false;
    }


    protected int getLoaderId() {
        return mCurrentLoaderId;
    }

    public void setCurrentLoaderId(int loaderId) {
        mCurrentLoaderId = loaderId;
    }

    @Override
    public void onRetry(Context context) {
        super.onRetry(context);
        loadData(false, getLoaderId());
    }
}
