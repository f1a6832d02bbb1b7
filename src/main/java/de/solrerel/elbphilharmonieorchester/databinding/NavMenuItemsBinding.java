/*
 * Base binding for the navigation menu layout. It holds two bindable variables, a NavMenuPresenter
 * and a MainPresenter, and exposes eleven menu entry views: nine TextViews and two FrameLayouts.
 * The views are assigned once from constructor arguments. Subclasses implement the two setters,
 * which store a presenter for the layout's bindings to read.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.MainPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter;

public abstract class NavMenuItemsBinding extends ViewDataBinding {

    @Bindable
    protected NavMenuPresenter mNavMenuPresenter;
    @Bindable
    protected MainPresenter mPresenter;
    @NonNull
    public final android.widget.TextView navAktuelles;
    @NonNull
    public final android.widget.TextView navDatenschutz;
    @NonNull
    public final android.widget.TextView navEinstellungen;
    @NonNull
    public final android.widget.TextView navHilfe;
    @NonNull
    public final android.widget.TextView navHome;
    @NonNull
    public final android.widget.TextView navImpressum;
    @NonNull
    public final android.widget.TextView navKontakt;
    @NonNull
    public final android.widget.TextView navKonzertErleben;
    @NonNull
    public final android.widget.TextView navKonzertkalender;
    /**
     * Two entries are FrameLayouts, not TextViews, so code that treats every menu entry as a
     * TextView must leave these out.
     */
    @NonNull
    public final android.widget.FrameLayout navLiveInDerApp;
    @NonNull
    public final android.widget.FrameLayout navSendetermine;
    /**
     * The view arguments follow alphabetical name order, and a subclass must pass its views in
     * exactly this order or entries would be swapped.
     */
    protected NavMenuItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
          , android.widget.TextView navAktuelles, android.widget.TextView navDatenschutz, android.widget.TextView navEinstellungen, android.widget.TextView navHilfe, android.widget.TextView navHome, android.widget.TextView navImpressum, android.widget.TextView navKontakt, android.widget.TextView navKonzertErleben, android.widget.TextView navKonzertkalender, android.widget.FrameLayout navLiveInDerApp, android.widget.FrameLayout navSendetermine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navAktuelles = navAktuelles;
        this.navDatenschutz = navDatenschutz;
        this.navEinstellungen = navEinstellungen;
        this.navHilfe = navHilfe;
        this.navHome = navHome;
        this.navImpressum = navImpressum;
        this.navKontakt = navKontakt;
        this.navKonzertErleben = navKonzertErleben;
        this.navKonzertkalender = navKonzertkalender;
        this.navLiveInDerApp = navLiveInDerApp;
        this.navSendetermine = navSendetermine;
    }
    /**
     * Implementations store the navigation menu presenter for the layout to bind against.
     */
    public abstract void setNavMenuPresenter(@Nullable NavMenuPresenter navMenuPresenter);
    /**
     * Implementations store the main presenter; it is independent of the navigation menu presenter
     * and may be set separately.
     */
    public abstract void setPresenter(@Nullable MainPresenter presenter);
}
