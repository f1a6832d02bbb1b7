/*
 * Base type for the audio/video screen binding. It exposes the included overview-recycler binding,
 * the included toolbar binding and the optional YouTube button, and holds the
 * AudioVideoScreenPresenter that a layout-specific subclass binds through setPresenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter;

public abstract class FragmentAudioVideoScreenBinding extends ViewDataBinding {
  @NonNull
  public final AudioVideoOverviewRecyclerBinding currentRecycler;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Nullable because a layout variant may lack this button.
   */
  @Nullable
  public final FrameLayout visitYoutubeButton;

  @Bindable
  protected AudioVideoScreenPresenter mPresenter;

  protected FragmentAudioVideoScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioVideoOverviewRecyclerBinding currentRecycler,
      FrameLayout currentVisitYoutubeButton, ToolbarBinding toolbarBinding,
      FrameLayout visitYoutubeButton) {
    // _localFieldCount sizes the base binding's table of observable slots, which a subclass fills
    // through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentRecycler = currentRecycler;
    this.toolbarBinding = toolbarBinding;
    this.visitYoutubeButton = visitYoutubeButton;
  }

  public abstract void setPresenter(@Nullable AudioVideoScreenPresenter presenter);
}
