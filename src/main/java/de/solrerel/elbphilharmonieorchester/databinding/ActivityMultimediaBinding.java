/*
 * Exposes the media player screen's views as public fields: an ExoPlayer PlayerView, a
 * PlayerControlView and MediaRouteButton with a logo for the chromeCast route, an artwork image, a
 * retry button, an included loading spinner binding and the root ConstraintLayout. It also holds
 * the bound MultimediaPresenter, whose setter a concrete subclass supplies. The constructor stores
 * every view once, so the fields never change afterwards.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import de.solrerel.elbphilharmonieorchester.presenter.MultimediaPresenter;

public abstract class ActivityMultimediaBinding extends ViewDataBinding {
  @NonNull
  public final MediaRouteButton chromeCastButton;

  @NonNull
  public final PlayerControlView chromeCastControlView;

  @NonNull
  public final ImageView chromeCastLogo;

  @NonNull
  public final ImageView exoMediaArtwork;

  /**
   * Holds the included spinner layout's binding rather than a view; the spinner's own views are
   * reached through it.
   */
  @NonNull
  public final LoadingSpinnerBinding loadingSpinner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Null until setPresenter is called.
   */
  @Bindable
  protected MultimediaPresenter mPresenter;

  protected ActivityMultimediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MediaRouteButton chromeCastButton, PlayerControlView chromeCastControlView,
      ImageView chromeCastLogo, ImageView exoMediaArtwork, LoadingSpinnerBinding loadingSpinner,
      PlayerView playerView, Button retryButton, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chromeCastButton = chromeCastButton;
    this.chromeCastControlView = chromeCastControlView;
    this.chromeCastLogo = chromeCastLogo;
    this.exoMediaArtwork = exoMediaArtwork;
    this.loadingSpinner = loadingSpinner;
    this.playerView = playerView;
    this.retryButton = retryButton;
    this.root = root;
  }

  /**
   * Null is allowed, leaving the views without a presenter to read from.
   */
  public abstract void setPresenter(@Nullable MultimediaPresenter presenter);
}
