/*
 * Callback with a single no-argument method that is invoked when some action completes.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

public interface OnActionDoneListener {
  void onActionDone();
}
