/*
 * Holds the view state that data-bound layouts read from screen presenters: status bar and toolbar
 * appearance, toolbar button tint flags, a loading state with a matching animation state, and one
 * RecyclerView layout manager with its saved scroll state. Each setter stores its value and
 * notifies the binding of the matching property. On resume the status bar height and animation
 * state are refreshed and the subclass tracking hook runs; on destroy the listeners are dropped.
 * Toolbar clicks and tracking events go to listeners that may be absent, and are ignored when they
 * are.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPPresenter;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.listener.ITrackEventListener;
import de.solrerel.elbphilharmonieorchester.listener.ToolbarListeners;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.ui.activities.ATrackingActivity;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

/**
 * Basic presenter to provide a view layout.
 */

public abstract class ABasePresenter extends MVPPresenter {

    /**
     * Created lazily and then reused, so once it exists getLayoutManager and getGridLayoutManager
     * both return this same instance.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    private int mStatusBarColor = Color.BLACK;

    /**
     * -1 means no color was chosen, and getToolBarColor then falls back to a resource color.
     */
    private int mToolBarColor = -1;
    private float mToolBarAlpha = 1f;
    private int mStatusBarHeight = 0;

    private boolean mHideToolBarShadow = false;
    private boolean mHideToolBar = false;


    private boolean mIsBackButtonDark = true;
    private boolean mIsShareButtonDark = true;
    private boolean mIsSearchButtonDark = true;


    /**
     * Static, so it is shared by all presenters: once set, the next tracking event from any of
     * them is dropped and the flag is cleared.
     */
    public static boolean shouldSkipTrackingOnReturn = false;

    @MVPIncludeToState
    private Parcelable mRecyclerState;


    /**
     * @LoadingState: 0 => LOADING
     * 1 => SUCCESS
     * 2 => ERROR
     * These states will be set automatically from methods calls setError(), setLoading and setSuccess.
     */
    @MVPIncludeToState
    private int lottieState = 2;

    /**
     * 0 is loading, 1 success and 2 error. It starts as loading and is kept in the saved state.
     */
    @MVPIncludeToState
    private int mLoadingState = 0;

    protected Tracking mTracking;
    protected ITrackEventListener mTrackEventListener;
    protected String mTrackingUrl;

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        if (getContext() instanceof ATrackingActivity) {
            // The activity receives tracking events only when it is an ATrackingActivity;
            // otherwise onTrackEvent does nothing.
            mTrackEventListener = (ATrackingActivity) getContext();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the animation to state 2 while the screen is not visible.
        setLottieState(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateBarHeight();
        // Maps the loading state to the animation state the same way setLoading, setError and
        // setSuccess do: loading gives 0, error 1, anything else 2.
        setLottieState(isLoading() ? 0 : (isError()) ? 1 : 2);
        // Each resume reports a screen view through the subclass hook.
        onTrackingRequired();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mToolbarListeners != null) {
            mToolbarListeners = null;
        }
        mTrackEventListener = null;
    }

    public abstract void onTrackingRequired();

    /**
     * Subclasses override this to change the manager that getLayoutManager creates lazily; the
     * default is a vertical list.
     */
    public RecyclerView.LayoutManager initializeLayoutManager(Context context){
        return new LinearLayoutManager(context);
    }





    public void onBack() {
        if (mToolbarListeners != null) {
            mToolbarListeners.onBack();
        }
    }

    public void onShare() {
        if (mToolbarListeners != null) {
            mToolbarListeners.onShare();
        }
    }

    public void onSearch() {
        if (mToolbarListeners != null) {
            mToolbarListeners.onSearch();
        }
    }

    public final void onTrackEvent(TrackEvent event, Tracking tracking) {
        if (mTrackEventListener != null) {
            // Consumes the skip flag: only the first event after it was set is dropped, and only
            // while a listener is present.
            if (shouldSkipTrackingOnReturn) {
                shouldSkipTrackingOnReturn = false;
                return;
            }
            mTrackEventListener.onTrackEvent(event, tracking);
        }
    }

    private ToolbarListeners mToolbarListeners;

    public void setToolbarListeners(ToolbarListeners toolbarListeners) {
        mToolbarListeners = toolbarListeners;
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    /**
     * Passing -1 takes the height from the device when attached to an activity.
     */
    public void setStatusBarHeight(int statusBarHeight) {
        // Example: 48 is stored as it is. For -1 the device height is read only when the context
        // is an Activity; otherwise the previous height stays, but the binding is still notified.
        if (statusBarHeight != -1) {
            mStatusBarHeight = statusBarHeight;
        } else if (getContext() instanceof Activity) {
            mStatusBarHeight = DeviceHelper.getStatusBarHeight(getContext());
        }
        // The binding only refreshes the field of the property notified.
        notifyPropertyChanged(BR.statusBarHeight);
    }

    public int getStatusBarColor() {
        return mStatusBarColor;
    }

    public void setStatusBarColor(int statusBarColor) {
        mStatusBarColor = statusBarColor;
        notifyPropertyChanged(BR.statusBarColor);
    }

    public int getToolBarColor() {
        int color = mToolBarColor;
        // For an unset color, gray is used when no context is available, otherwise the H02 color
        // resource.
        if (mToolBarColor == -1) {
            if (getContext() == null) {
                color = Color.GRAY;
            } else {
                color = ContextCompat.getColor(getContext(), R.color.H02);
            }
        }
        return color;
    }

    public boolean isHideToolBarShadow() {
        return mHideToolBarShadow;
    }

    public void setHideToolBarShadow(boolean mHideToolBarShadow) {
        this.mHideToolBarShadow = mHideToolBarShadow;
        notifyPropertyChanged(BR.hideToolBarShadow);
    }

    public boolean isHideToolBar() {
        return mHideToolBar;
    }

    public void setHideToolBar(boolean hideToolBar) {
        mHideToolBar = hideToolBar;
        notifyPropertyChanged(BR.hideToolBar);
    }

    public float getToolBarAlpha() {
        return mToolBarAlpha;
    }

    public void setToolBarAlpha(float toolBarAlpha) {
        mToolBarAlpha = toolBarAlpha;
        notifyPropertyChanged(BR.toolBarAlpha);
    }

    private void updateBarHeight() {
        setStatusBarHeight(-1);
    }

    public int getLoadingState() {
        return mLoadingState;
    }

    /**
     * The derived loading, error and success properties are notified too, because bindings on them
     * would not refresh otherwise.
     */
    private void setLoadingState(int loadingState) {
        mLoadingState = loadingState;
        notifyPropertyChanged(BR.loadingState);

        notifyPropertyChanged(BR.loading);
        notifyPropertyChanged(BR.error);
        notifyPropertyChanged(BR.success);
    }

    /**
     * Each of these three setters pairs a loading state with an animation state: loading 0/0,
     * error 2/1, success 1/2.
     */
    protected void setLoading() {
        setLoadingState(0);
        setLottieState(0);
    }

    protected void setError(Exception e) {
        setLoadingState(2);
        setLottieState(1);
        Log.e("ContentValues", "setError: ", e);
    }

    protected void setSuccess() {
        setLoadingState(1);
        setLottieState(2);
    }

    public boolean isLoading() {
        return getLoadingState() == 0;
    }

    public boolean isError() {
        return getLoadingState() == 2;
    }

    public boolean isSuccess() {
        return getLoadingState() == 1;
    }

    public int getLottieState() {
        return lottieState;
    }

    public void setLottieState(int state) {
        lottieState = state;
        notifyPropertyChanged(BR.lottieState);
    }

    public Parcelable getRecyclerState() {
        return mRecyclerState;
    }

    public void setRecyclerState(Parcelable recyclerState) {
        mRecyclerState = recyclerState;
    }

    public boolean isBackButtonDark() {
        return mIsBackButtonDark;
    }

    public void setBackButtonDark(boolean backButtonDark) {
        mIsBackButtonDark = backButtonDark;
        notifyPropertyChanged(BR.backButtonDark);
    }

    public boolean isShareButtonDark() {
        return mIsShareButtonDark;
    }

    public void setShareButtonDark(boolean shareButtonDark) {
        mIsShareButtonDark = shareButtonDark;
        notifyPropertyChanged(BR.shareButtonDark);
    }

    public boolean isSearchButtonDark() {
        return mIsSearchButtonDark;
    }

    public void setSearchButtonDark(boolean searchButtonDark) {
        mIsSearchButtonDark = searchButtonDark;
        notifyPropertyChanged(BR.searchButtonDark);
    }


    //region save instance
    protected static final String KEY_LOADING_STATE = "savedState.loadingState";
    protected static final String KEY_RECYCLER_STATE_STATE = "savedState.recyclerState";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // With a null bundle no keys are written, and the call still goes on to the superclass.
        if (outState != null) {
            // put contents to bundle
            outState.putInt(KEY_LOADING_STATE, getLoadingState());
            outState.putParcelable(KEY_RECYCLER_STATE_STATE, getRecyclerState());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstance(Bundle state) {
        super.onRestoreInstance(state);
        if (state != null) {
            // restore contents to previous states
            setLoadingState(state.getInt(KEY_LOADING_STATE));
            setRecyclerState(state.getParcelable(KEY_RECYCLER_STATE_STATE));
            // Applies the restored scroll state, creating the layout manager from the current
            // context if needed.
            getLayoutManager().onRestoreInstanceState(mRecyclerState);
        }
    }
    //endregion

    /**
     * Provides layout manager to be used in recycler view instances.
     * Please note that that is possible to change this behavior to single LayoutManager instance per Presenter.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        if (mLayoutManager == null) {
            mLayoutManager = initializeLayoutManager(getContext());
        }
        // Reapplies the last saved scroll state each time the manager is handed out.
        mLayoutManager.onRestoreInstanceState(getRecyclerState());
        return mLayoutManager;
    }

    public RecyclerView.LayoutManager getGridLayoutManager(int spanCount) {
        if (mLayoutManager == null) {
            // Used only when no manager exists yet. If a linear manager was created first, it is
            // returned unchanged and spanCount is ignored.
            mLayoutManager = new GridLayoutManager(getContext(), spanCount);
        }
        mLayoutManager.onRestoreInstanceState(getRecyclerState());
        return mLayoutManager;
    }

    /**
     * Empty hook; ABaseLoadingPresenter overrides it to reload data.
     */
    public void onRetry(Context context) {

    }
}
