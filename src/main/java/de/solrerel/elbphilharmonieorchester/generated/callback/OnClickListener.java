/*
 * Wraps a View.OnClickListener around a shared callback interface. Each instance keeps a source id
 * and passes it to its Listener along with the clicked view, so one receiver can tell several
 * click sources apart.
 */
package de.solrerel.elbphilharmonieorchester.generated.callback;

// 1: onClick(android.view.View)

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
