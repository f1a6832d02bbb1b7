/*
 * Exposes the main screen's drawer, navigation view, included menu-items binding and splash screen
 * as public fields, and keeps the bound NavMenuPresenter and MainPresenter for a concrete subclass
 * to push into the layout. The constructor stores these four views once, so the fields never
 * change.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import de.solrerel.elbphilharmonieorchester.presenter.MainPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds the binding of the included menu layout, not a plain view; presenters are forwarded into
   * it.
   */
  @Nullable
  public final NavMenuItemsBinding menuItems;

  @NonNull
  public final NavigationView sideMenu;

  @NonNull
  public final FrameLayout splashScreen;

  /**
   * Both presenters stay null until their setters run.
   */
  @Bindable
  protected NavMenuPresenter mNavMenuPresenter;

  @Bindable
  protected MainPresenter mPresenter;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView, DrawerLayout drawerLayout, ImageView imageView,
      NavMenuItemsBinding menuItems, NavigationView sideMenu, FrameLayout splashScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.menuItems = menuItems;
    this.sideMenu = sideMenu;
    this.splashScreen = splashScreen;
  }

  /**
   * Implemented by ActivityMainBindingImpl, which stores the presenter and requests a rebind.
   */
  public abstract void setNavMenuPresenter(@Nullable NavMenuPresenter navMenuPresenter);

  public abstract void setPresenter(@Nullable MainPresenter presenter);
}
