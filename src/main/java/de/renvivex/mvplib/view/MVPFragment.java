package de.renvivex.mvplib.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * Fragment owning a presenter. The presenter is created in onCreate, so it can be used right after
 * super.onCreate; onPresenterCreated runs once the first view exists (views hand data to the
 * presenter in onCreateView). It follows this fragment's lifecycle. Its state (including the fields marked
 * with MVPIncludeToState) is saved with the fragment and handed back to the new presenter when the
 * fragment is recreated. A retained fragment keeps its presenter, which then gets the new
 * activity as context.
 * <p>
 * From onCreate until onDestroy the fragment receives the events of every events interface it
 * implements (see MVPEventEmitter).
 */
public abstract class MVPFragment<TPresenter extends MVPPresenter> extends Fragment {
    private static final String KEY_PRESENTER_STATE = "de.renvivex.mvplib.view.MVPFragment.presenterState";

    protected TPresenter mPresenter;

    public abstract TPresenter createPresenter();

    @Override
    public void onAttach(@NonNull final Context pContext) {
        super.onAttach(pContext);
        // Null on the first attach, since onAttach runs before onCreate; a retained fragment's
        // kept presenter is handed the new activity here.
        if (mPresenter != null) {
            mPresenter.setContext(pContext);
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        MVPEventEmitter.addEventReceiver(this);

        mPresenter = createPresenter();
        if (mPresenter != null) {
            // attach, unlike create in MVPActivity; the fragment is already attached here, so
            // getContext returns the host's context.
            mPresenter.attach(getContext(), pSavedInstanceState != null ? pSavedInstanceState.getBundle(KEY_PRESENTER_STATE) : null);
        }
    }

    @Override
    public void onViewCreated(@NonNull final View pView, @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);
        // Runs on every onViewCreated, so each time the view is recreated, after the views handed
        // their data over in onCreateView.
        if (mPresenter != null) {
            mPresenter.created();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        if (mPresenter != null) {
            // Own bundle under a fixed key, as in MVPActivity, so presenter keys cannot clash with
            // the fragment's.
            final Bundle presenterState = new Bundle();
            mPresenter.onSaveInstanceState(presenterState);
            pOutState.putBundle(KEY_PRESENTER_STATE, presenterState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed in onDestroy, not onDestroyView, so events still arrive while the view is gone.
        MVPEventEmitter.removeEventReceiver(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
