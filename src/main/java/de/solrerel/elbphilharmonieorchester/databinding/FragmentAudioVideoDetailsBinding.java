/*
 * Base type for the audio/video details screen binding. It gives callers the recycler, the
 * included toolbar binding and the optional YouTube button, and holds the
 * AudioVideoDetailsPresenter that each layout-specific subclass binds through setPresenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter;

public abstract class FragmentAudioVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Nullable because a layout may lack the button: the default implementation passes null, while
   * the sw600dp one passes a real view.
   */
  @Nullable
  public final FrameLayout visitYoutubeButton;

  @Bindable
  protected AudioVideoDetailsPresenter mPresenter;

  protected FragmentAudioVideoDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, ToolbarBinding toolbarBinding,
      FrameLayout visitYoutubeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.toolbarBinding = toolbarBinding;
    this.visitYoutubeButton = visitYoutubeButton;
  }

  public abstract void setPresenter(@Nullable AudioVideoDetailsPresenter presenter);
}
