/*
 * Adapts the model's OnActionDoneListener to a shared callback interface. Each instance keeps a
 * source id and forwards onActionDone to its Listener with that id, so one listener can serve
 * several sources.
 */
package de.solrerel.elbphilharmonieorchester.generated.callback;

// 1: onActionDone()

public final class OnActionDoneListener implements de.solrerel.elbphilharmonieorchester.logic.model.OnActionDoneListener {
    final Listener mListener;
    final int mSourceId;
    public OnActionDoneListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onActionDone() {
        mListener._internalCallbackOnActionDone(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnActionDone(int sourceId);
    }
}
