/*
 * Declares the view fields and variables shared by the home-fragment layout binding. The
 * constructor stores views that the implementation class has found and cast. mPresenter and
 * mFragmentManager hold what the abstract setters receive, for executeBindings to read.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.HomePresenter;

abstract public class FragmentHomeBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView layoutBackground;
  @NonNull
  public final android.widget.ImageView menuIcon;
  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;
  @NonNull
  public final android.widget.LinearLayout pagerIndicator;
  @NonNull
  public final android.widget.FrameLayout pictureShadowGradient;
  @NonNull
  public final android.widget.ImageView searchIcon;
  // variables
  protected HomePresenter mPresenter;
  protected androidx.fragment.app.FragmentManager mFragmentManager;

  /**
   * The container view is accepted but not kept in a field; a null argument, as
   * FragmentHomeBindingImpl passes for layoutBackground, leaves that field null.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.FrameLayout container
      , android.widget.ImageView layoutBackground
      , android.widget.ImageView menuIcon
      , androidx.viewpager.widget.ViewPager pager
      , android.widget.LinearLayout pagerIndicator
      , android.widget.FrameLayout pictureShadowGradient
      , android.widget.ImageView searchIcon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBackground = layoutBackground;
    this.menuIcon = menuIcon;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.pictureShadowGradient = pictureShadowGradient;
    this.searchIcon = searchIcon;
  }
  /**
   * Implementations store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable HomePresenter presenter);
  public abstract void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager fragmentManager);
}
