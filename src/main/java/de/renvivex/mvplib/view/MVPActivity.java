package de.renvivex.mvplib.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPPresenter;

/**
 * Activity owning a presenter. The presenter is created in onCreate, so it can be used right after
 * super.onCreate, and follows this activity's lifecycle. Its state (including the fields marked
 * with MVPIncludeToState) is saved with the activity and handed back to the new presenter when the
 * activity is recreated.
 * <p>
 * From onCreate until onDestroy the activity receives the events of every events interface it
 * implements (see MVPEventEmitter).
 */
public abstract class MVPActivity<TPresenter extends MVPPresenter> extends AppCompatActivity {
    /**
     * Fully qualified so it cannot clash with other entries in the activity's saved bundle.
     */
    private static final String KEY_PRESENTER_STATE = "de.renvivex.mvplib.view.MVPActivity.presenterState";

    protected TPresenter mPresenter;

    public abstract TPresenter createPresenter();

    @Override
    protected void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        // Registered before the presenter is created, so any event sent during create already
        // reaches this activity.
        MVPEventEmitter.addEventReceiver(this);

        // createPresenter may return null; every lifecycle call below is then skipped.
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // On a first start, or when nothing was saved, the presenter gets null state.
            mPresenter.create(this, pSavedInstanceState != null ? pSavedInstanceState.getBundle(KEY_PRESENTER_STATE) : null);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        if (mPresenter != null) {
            // Kept in its own bundle, so presenter keys cannot collide with the activity's.
            final Bundle presenterState = new Bundle();
            mPresenter.onSaveInstanceState(presenterState);
            pOutState.putBundle(KEY_PRESENTER_STATE, presenterState);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered even without a presenter, matching the registration in onCreate.
        MVPEventEmitter.removeEventReceiver(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
