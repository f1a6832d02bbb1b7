/*
 * Hosts the app's single-activity navigation: a data-bound layout with an optional navigation
 * drawer and a splash view. Top-level screens are swapped by tag through the presenter's
 * BackstackHandler. Deep links in a custom URI scheme are routed into the current top-level
 * fragment. A fresh start shows the home screen and then handles the launch intent, while a
 * recreation hides the splash and navigates back to the last recorded tag. Back presses close the
 * drawer first, then unwind the current top-level fragment's nested stack, then the top-level
 * stack, and finally finish the activity.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.cast.framework.CastContext;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.ActivityMainBinding;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarEntry;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.presenter.BackstackHandler;
import de.solrerel.elbphilharmonieorchester.presenter.MainPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.NavMenuPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.events.MainPresenterEvents;
import de.solrerel.elbphilharmonieorchester.presenter.events.NavMenuPresenterEvents;
import de.solrerel.elbphilharmonieorchester.ui.fragments.ABaseFragment;
import de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.AudioVideoScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.HomeFragment;
import de.solrerel.elbphilharmonieorchester.ui.fragments.HotButtonScreenFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.LiveDetailsFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.ui.fragments.TopLevelFragment;
import de.solrerel.elbphilharmonieorchester.ui.fragments.TopLevelFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.LayoutUtil;

import java.util.concurrent.TimeUnit;

/**
 * Acts as the event sink for both presenters: MainPresenter reports loading and forced-update
 * events, and NavMenuPresenter forwards drawer menu clicks to onNavigate.
 */
public class MainActivity extends ATrackingActivity<MainPresenter> implements NavMenuPresenterEvents, MainPresenterEvents {

    /**
     * Assigned in onCreate; isDrawerAvailable checks it for null before any drawer access.
     */
    private ActivityMainBinding mBinding;

    /**
     * Built together with the activity, so it exists before onCreate binds it to the layout and
     * registers this activity for its events.
     */
    private NavMenuPresenter mNavMenuPresenter = new NavMenuPresenter();

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter must already exist at this point because the layout binds to it directly.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        mBinding.setPresenter(mPresenter);
        mBinding.setNavMenuPresenter(mNavMenuPresenter);

        // The drawer starts locked closed so it cannot be opened while the splash is showing;
        // hideSplashScreen or navigateTo unlock it later.
        if (isDrawerAvailable()) {
            mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            mBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    // not used
                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    // Orchestra data is reloaded each time the drawer finishes opening.
                    mPresenter.loadOrchesterData();
                }

                @Override
                public void onDrawerClosed(View drawerView) {
                    // not used
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                    // not used
                }
            });
        }

        // A saved state means the app already started once, so the splash is dropped at once and
        // onLoadingFinished is not needed to hide it.
        if (savedInstanceState != null) {
            hideSplashScreen();
        }

        if (mPresenter != null) {
            mPresenter.setEvents(this);
        }

        if (mNavMenuPresenter != null) {
            mNavMenuPresenter.setNavMenuPresenterEvents(this);
        }

        // Phones are held in portrait and all other devices in sensor landscape.
        if (DeviceHelper.isPhone(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        // Home is pushed only on a fresh start; after recreation, onRestoreInstanceState navigates
        // to the last tag instead.
        if (savedInstanceState == null) {
            navigateTo(new TopLevelFragmentBuilder("NAV_HOME").build(), "NAV_HOME");
        }

        if (savedInstanceState == null) {
            // Posted to the main looper so it runs after onCreate returns and the home navigation
            // above has been issued; handleIntents does nothing when no top-level fragment can be
            // found yet.
            new Handler().post(() -> handleIntents(getIntent()));
        }

        LayoutUtil.setScreenValues(this);

        // When no version code is stored, it is initialised to "0.0.0" on this launch.
        String versionCodeLastLaunched = SharedPreferencesLogic.getInstance(this).getVersionCode();

        if (versionCodeLastLaunched == null) {
            SharedPreferencesLogic.getInstance(this).saveVersionCode("0.0.0");
        } else if ("0.0.0".equals(versionCodeLastLaunched)) {
        }

        // Called only so the shared Cast context is initialised early; the returned instance is
        // not kept.
        CastContext.getSharedInstance(this);
    }

    @Override
    protected void onResume() {
        // The presenter is asked again on each resume, so the blocking update dialog comes back
        // whenever the user returns while an update is still required.
        super.onResume();
        // check for update
        if (mPresenter.isShowUpdateDialog()) {
            showUpdateDialog();
        }
    }

    public void openNavigation() {
        mBinding.drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // No fragment is passed, only the last tag recorded by the backstack handler, so the
            // screen that was on top before recreation is restored by tag.
            navigateTo(null, getBackstack().getLastTag());
        }
    }

    /**
     * Used on recreation and after loading finishes; besides hiding the splash it takes the view
     * out of the drawer layout and unlocks the drawer.
     */
    private void hideSplashScreen() {
        if (mBinding != null) {
            mBinding.splashScreen.setVisibility(View.GONE);
            if (isDrawerAvailable()) {
                mBinding.drawerLayout.removeView(mBinding.splashScreen);
                // remove splashScreen and unlock drawer
                mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }
    }

    private void showUpdateDialog() {
        // Built on the UI thread because onForceUpdate may be called from elsewhere.
        runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(R.string.dialog_update_content);
            builder.setNeutralButton(R.string.dialog_update_button, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The only button opens the store listing for this package name.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            });

            Dialog dialog = builder.create();
            // A non-cancelable dialog cannot be dismissed with back or an outside tap, so the
            // store button is the only way out.
            dialog.setCancelable(false);
            dialog.show();
        });
    }

    /**
     * Top-level navigation history is kept by the presenter, not by the activity.
     */
    private BackstackHandler getBackstack() {
        return mPresenter.getBackstackHandler();
    }

    @Override
    public void onBackPressed() {
        // if it is opened, close the drawer
        if (isDrawerAvailable() && mBinding.drawerLayout.isDrawerOpen(Gravity.START)) {
            mBinding.drawerLayout.closeDrawer(Gravity.START);

            // check if we are on a nested level, if so go back in nested
        } else if (getCurrentTopLevelFragment() != null && getCurrentTopLevelFragment().getBackstackSize() > 0) {
            // The current top-level fragment keeps its own nested stack; while it holds entries,
            // back pops inside it.
            getCurrentTopLevelFragment().goBack();

            // we are on an top level backstack
        } else if (getBackstack().getLastBackstackPosition() > 0) {
            // Position 0 is the first top-level entry, so any higher position can still step back
            // by tag.
            navigateTo(null, getBackstack().getGoBackTag());

            // exit app
        } else {
            // Nothing is left to unwind on any level, so back leaves the app.
            finish();
        }
    }

    /**
     * Looks up the activity-level fragment stored under the backstack's last tag; the lookup gives
     * null when nothing is found or the fragment is not a TopLevelFragment.
     */
    private TopLevelFragment getCurrentTopLevelFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment f = fragmentManager.findFragmentByTag(getBackstack().getLastTag());
            if (f instanceof TopLevelFragment) {
                return (TopLevelFragment) f;
            }
        }
        return null;
    }

    /**
     * Maps a drawer menu view to its top-level tag, and any unlisted id falls back to NAV_HOME.
     * Each case closes the drawer first, and the actual navigation comes 300 ms later.
     */
    @Override
    public void onNavigate(View view) {
        // Without a drawer there is no menu to act on, so clicks are ignored.
        if (!isDrawerAvailable()) {
            return;
        }

        String tag = "NAV_HOME";
        switch (view.getId()) {
            case R.id.nav_aktuelles:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_CURRENT";
                break;
            case R.id.nav_konzertkalender:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_CALENDAR";
                break;
            case R.id.nav_konzertErleben:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_AUDIOVIDEO";
                break;
            case R.id.nav_liveInDerApp:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_LIVE";
                break;
            case R.id.nav_impressum:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_IMPRINT";
                break;
            case R.id.nav_datenschutz:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_PRIVACY";
                break;
            case R.id.nav_kontakt:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_CONTACT";
                break;
            case R.id.nav_hilfe:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_HELP";
                break;
            case R.id.nav_sendetermine:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_ORCHESTER";
                break;
            case R.id.nav_einstellungen:
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                tag = "NAV_SETTINGS";
                break;
            default:
                // "NAV_HOME"
                mBinding.drawerLayout.closeDrawer(Gravity.START);
                break;
        }

        // The lambda below needs an effectively final copy because tag is reassigned in the
        // switch.
        final String tagFinal = tag;

        // navigate only after a delay of 300ms
        new Handler().postDelayed(() -> navigateTo(new TopLevelFragmentBuilder(tagFinal).build(), tagFinal),
                TimeUnit.MILLISECONDS.toMillis(300));
    }

    @Override
    public void closeDrawer() {
        if (isDrawerAvailable()) {
            mBinding.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * Sets the drawer lock for the target screen and then delegates the fragment swap to
     * BackstackHandler. For example, "NAV_CALENDAR" locks the drawer closed, while "NAV_HOME"
     * unlocks it only when the splash is not visible.
     */
    private void navigateTo(ABaseFragment fragment, String tag) {
        if (isDrawerAvailable()) {
            if ((mBinding.splashScreen != null && mBinding.splashScreen.getVisibility() == View.VISIBLE) || (isDrawerAvailable() && !"NAV_HOME".equals(tag))) {
                // lock drawer when it is not home fragment or splash is visible
                mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else if (isDrawerAvailable()) {
                // unlock drawer on home when splash is gone
                mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        }
        // The paused state is passed along so BackstackHandler can decide how to apply the
        // transaction while the activity is not resumed.
        BackstackHandler.navigateTo(getSupportFragmentManager(), getBackstack(), fragment, tag, isPaused(), 2);
    }

    /**
     * The binding may be null before onCreate, and the layout may have no drawer, so every drawer
     * call checks this first.
     */
    private boolean isDrawerAvailable() {
        return mBinding != null && mBinding.drawerLayout != null;
    }

    /**
     * After a 300 ms delay, it retries the home screen if one is on top and then removes the
     * splash.
     */
    @Override
    public void onLoadingFinished() {
        new Handler().postDelayed(() -> {
            TopLevelFragment topLevelFragment = getCurrentTopLevelFragment();
            if (topLevelFragment != null) {
                FragmentManager fragmentManager = topLevelFragment.getChildFragmentManager();
                if (fragmentManager != null) {
                    // Searches the child fragment manager of the current top-level fragment, using
                    // the same last tag that located that top-level fragment.
                    Fragment f = fragmentManager.findFragmentByTag(mPresenter.getBackstackHandler().getLastTag());
                    if (f instanceof HomeFragment) {
                        ((HomeFragment) f).onRetry(MainActivity.this);
                    }
                }
            }

            // Runs whether or not a HomeFragment was found, so the splash always goes once loading
            // has finished.
            hideSplashScreen();
        }, 300);
    }

    @Override
    public void onForceUpdate() {
        showUpdateDialog();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Links that arrive while the activity is running go through the same routing as the
        // launch intent.
        handleIntents(intent);
    }

    /**
     * Routes a custom-scheme link once. The first path segment (nid) picks the section, and the
     * rest becomes a "/get/page/" url used as the fragment key and entry. Indexed links, marked by
     * a "|" in the data, open a detail screen directly, while other links for current news,
     * concerts to experience, live and the calendar only trigger the matching menu entry.
     */
    private void handleIntents(Intent intent) {
        // The done extra keeps the same intent from being routed twice, for instance when
        // getIntent is handled again later.
        if (intent != null && !TextUtils.isEmpty(intent.getDataString()) && !intent.hasExtra("extra.deep_link_done")) {
            TopLevelFragment topLevelFragment = getCurrentTopLevelFragment();
            if (topLevelFragment != null) {
                if (intent.getDataString().contains("ndr-eo://")) {
                    String url;
                    String additionalInfo;
                    String nid;
                    boolean indexedAppLink;

                    if (intent.getDataString().contains("|")) {
                        String update = intent.getDataString();
                        update = update.replace("ndr-eo://", "");
                        String[] outerSplit = TextUtils.split(update, "/");
                        nid = outerSplit.length >= 1 ? outerSplit[0] : "";
                        additionalInfo = outerSplit.length >= 2 ? outerSplit[1] : "";
                        url = "/get/page/" + additionalInfo;
                        indexedAppLink = true;
                    } else {
                        String nidAll = intent.getDataString();
                        nidAll = nidAll.replace("ndr-eo://", "");
                        int splitter = nidAll.indexOf("/");
                        // without a slash the whole remainder is the nid
                        nid = splitter >= 0 ? nidAll.substring(0, splitter) : nidAll;
                        nidAll = nidAll.substring(splitter + 1);

                        additionalInfo = nidAll.replace("/", "|");
                        url = "/get/page/" + additionalInfo;
                        indexedAppLink = false;
                    }

                    Log.i(TAG, "handleIntents: " + additionalInfo);
                    Log.i(TAG, "handleIntents: " + url);

                    // Calendar and concert links go to the else branch below; every other nid is
                    // matched by substring, in order, against the section names.
                    if (!nid.contains("konzertkalender") && !nid.contains("konzerte")) {
                        if (nid.contains("aktuelles") || nid.contains("aktuelles")) {
                            // Tablets open the screen-level fragment and other devices open the
                            // details fragment, both keyed as "NAV_CURRENT" plus the url.
                            if (indexedAppLink) {
                                if (DeviceHelper.isTablet(MainActivity.this)) {
                                    topLevelFragment.navigateTo(CurrentScreenFragmentBuilder.newCurrentScreenFragment("NAV_CURRENT" + url, new GeneralEntry(url)), "NAV_CURRENT" + url);
                                } else {
                                    topLevelFragment.navigateTo(CurrentDetailsFragmentBuilder.newCurrentDetailsFragment(new GeneralEntry(url), "NAV_CURRENT" + url), "NAV_CURRENT" + url);
                                }
                            } else {
                                // Links that are not indexed open the matching section through the
                                // menu presenter, exactly as if its drawer entry had been tapped.
                                mNavMenuPresenter.onNavigate(mBinding.menuItems.navAktuelles);
                            }
                        } else if (nid.contains("audio_und_video")) {
                            if (indexedAppLink) {
                                if (DeviceHelper.isTablet(MainActivity.this)) {
                                    topLevelFragment.navigateTo(AudioVideoScreenFragmentBuilder.newAudioVideoScreenFragment("NAV_AUDIOVIDEO" + url, new GeneralEntry(url)), "NAV_AUDIOVIDEO" + url);
                                } else {
                                    topLevelFragment.navigateTo(AudioVideoDetailsFragmentBuilder.newAudioVideoDetailsFragment(new GeneralEntry(url), "NAV_AUDIOVIDEO" + url, ""), "NAV_AUDIOVIDEO" + url);
                                }
                            } else {
                                mNavMenuPresenter.onNavigate(mBinding.menuItems.navKonzertErleben);
                            }
                        } else if (nid.contains("gewinnspiele") || nid.contains("contest")) {
                            // Contest links open the hot-button screen whether or not they are
                            // indexed.
                            topLevelFragment.navigateTo(HotButtonScreenFragmentBuilder.newHotButtonScreenFragment(new GeneralEntry(url), "NAV_HOTBUTTON" + url), "NAV_HOTBUTTON" + url);
                        } else if (nid.contains("live")) {
                            if (indexedAppLink) {
                                topLevelFragment.navigateTo(LiveDetailsFragmentBuilder.newLiveDetailsFragment(new GeneralEntry(url), "NAV_LIVE" + url), "NAV_LIVE" + url);
                            } else {
                                mNavMenuPresenter.onNavigate(mBinding.menuItems.navLiveInDerApp);
                            }
                        }
                    } else {
                        // The calendar detail gets a null first argument and an entry built only
                        // from the url.
                        if (indexedAppLink) {
                            topLevelFragment.navigateTo(CalendarDetailsFragmentBuilder.newCalendarDetailsFragment(null, new CalendarEntry(url), "NAV_CALENDAR" + url), "NAV_CALENDAR" + url);
                        } else {
                            mNavMenuPresenter.onNavigate(mBinding.menuItems.navKonzertkalender);
                        }
                    }
                }
            }
            // The link is marked done even when no top-level fragment exists or the scheme does
            // not match, so it is not tried again. setIntent makes getIntent return this marked
            // copy.
            intent.putExtra("extra.deep_link_done", true);
            setIntent(intent);
        }
    }

}
