/*
 * Robolectric tests that start the app against a local server, open the home screen, and drive its
 * teaser ViewPager, the teaser taps and the floating live button. They check the fragment that is
 * shown, the Intent that starts the player and the screen names sent to the AT Internet tracker.
 * Each test calls launchHome first, which fills the fields the helpers share: the controller,
 * activity, decor view, pager and tracker count. openTeaser uses page() and shownScreen() and
 * always returns to home, so several calls can follow one another in one test. The tablet tests
 * repeat the flows under the TABLET qualifiers, where the layout and the tracking differ.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.Screen;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;
import de.solrerel.elbphilharmonieorchester.ui.adapter.HomeAdapter;
import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;

/**
 * The home screen from the app's start: the teaser pager, opening each kind of
 * teaser, and the live button; phone and tablet where they differ.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String TABLET = "sw800dp-w1280dp-h800dp-land";

    private ActivityController<?> mController;
    private FragmentActivity mActivity;
    private View mRoot;
    private ViewPager mPager;
    /**
     * Size of the tracker's sent-screen list when launchHome began; sentScreens skips that many,
     * so screens sent before this launch are not counted.
     */
    private int mScreensBefore;

    @Before
    public void startServer() {
        // frames follow the clock, so the cast button's introductory overlay (an endless
        // animation) does not keep the main looper busy for ever
        ShadowChoreographer.setPaused(true);
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the whole class, not after each test.
        StubServer.stop();
    }

    @Test
    public void pagerShowsOneTrackedPagePerTeaser() {
        launchHome();
        ViewGroup bubbles = (ViewGroup) AppDriver.find(mRoot, "pager_indicator");
        // One indicator bubble per teaser: six, the same count launchHome waits for in the
        // adapter.
        assertEquals(6, bubbles.getChildCount());
        assertFirstPageShowsItsTeaser();
        // A phone page is tracked as its teaser's title plus "_Preview". The wait is needed
        // because the screen may be sent after the page has settled.
        AppDriver.waitUntil(() -> sentScreens().contains("Saisonauftakt mit Mahler_Preview"));

        mPager.setCurrentItem(1);
        AppDriver.settle(300);
        // The selected page's bubble uses the black drawable and the others the grey one; the
        // shadow reports which resource each drawable was created from.
        assertEquals(R.drawable.circle_black_pager, shadowOf(((ImageView) bubbles.getChildAt(1)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.circle_grey_pager, shadowOf(((ImageView) bubbles.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertTrue(sentScreens().contains("Tournee durch Skandinavien_Preview"));
    }

    @Test
    public void teasersOpenTheirScreensByLabelAndType() {
        launchHome();
        // Each call moves to the position, taps the teaser, checks the fragment class and waits
        // for the text from the server, then goes back home; position 1 is not opened here.
        openTeaser(0, CurrentDetailsFragment.class, "Mit Gustav Mahlers fünfter Sinfonie eröffnet das Orchester die neue Spielzeit.");
        openTeaser(2, CalendarDetailsFragment.class, "Ludwig van Beethoven: Sinfonie Nr. 9 d-Moll op. 125");
        openTeaser(3, LiveDetailsFragment.class, "Live: Sinfoniekonzert");
        openTeaser(4, AudioVideoDetailsFragment.class, "Wie eine Sinfonie entsteht: ein Blick in die Generalprobe.");
        openTeaser(5, HotButtonScreenFragment.class, "Gewinnen Sie zwei Karten für Beethovens Neunte");

        // the image of an audio or video teaser starts the player on its file
        mPager.setCurrentItem(4, false);
        AppDriver.settle(300);
        // Tapping the item layout, rather than the title's parent as openTeaser does, starts
        // MultimediaActivity directly instead of opening a details screen.
        AppDriver.find(page(4).getView(), "home_item_layout").performClick();
        // getNextStartedActivity removes the Intent it returns, so later checks in the test only
        // see activities started after it.
        Intent player = shadowOf(mActivity.getApplication()).getNextStartedActivity();
        assertEquals(MultimediaActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("probe-20261201", player.getStringExtra("filename_extra"));
        assertTrue(player.getBooleanExtra("isvideo_extra", false));
    }

    @Test
    public void liveButtonStartsThePlayerOnTheLiveStream() {
        launchHome();
        FloatingActionButton live = liveButton(mRoot);
        // The button only becomes visible once the live data has loaded, so the test waits before
        // clicking.
        AppDriver.waitUntil(live::isShown);
        live.performClick();
        Intent player = shadowOf(mActivity.getApplication()).getNextStartedActivity();
        assertEquals(MultimediaActivity.class.getName(), player.getComponent().getClassName());
        // Only the path is checked, so the server's host and port do not matter.
        assertTrue(player.getStringExtra("json_url_extra").endsWith("/live/live-konzert.json"));
        assertEquals("Live: Sinfoniekonzert", player.getStringExtra("args.article_title"));
    }

    @Test
    @Config(instrumentedPackages = "de.solrerel.elbphilharmonieorchester.util")
    public void liveButtonHidesOnceTheBroadcastHasEnded() {
        // the live entry carries its own stream URL, so it still resolves once it has ended
        StubServer.setVideoLiveStream("live-konzert", StubServer.baseUrl() + "live/live-konzert/index.m3u8");
        try {
            // DateUtil, instrumented here, reads Robolectric's clock, set to the real time
            SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
            launchHome();
            FloatingActionButton live = liveButton(mRoot);
            AppDriver.waitUntil(live::isShown);

            // the broadcast ends while its entry stays in the list; coming back to home scans again
            ShadowSystemClock.advanceBy(Duration.ofHours(3));
            // Pausing and resuming makes home scan the live list again; three hours on the clock
            // puts it past the broadcast's end.
            mController.pause().resume();
            AppDriver.waitUntil(() -> !live.isShown());
        } finally {
            // the next test's server starts from the data set again
            StubServer.stop();
        }
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletPagerShowsOneTrackedPagePerTeaser() {
        launchHome();
        // The tablet layout has no pager indicator, and find gives null for an id it does not
        // find.
        assertNull(AppDriver.find(mRoot, "pager_indicator"));
        assertFirstPageShowsItsTeaser();
        // tablets show several pages at once and track the home section instead of each page
        AppDriver.waitUntil(() -> sentScreens().contains("Start"));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletTeasersOpenTheirScreensByLabelAndType() {
        launchHome();
        // On a tablet, positions 0 and 4 open the screen fragments instead of the details
        // fragments; the calendar teaser opens the same fragment as on a phone.
        openTeaser(0, CurrentScreenFragment.class, "Mit Gustav Mahlers fünfter Sinfonie eröffnet das Orchester die neue Spielzeit.");
        openTeaser(2, CalendarDetailsFragment.class, "Ludwig van Beethoven: Sinfonie Nr. 9 d-Moll op. 125");
        openTeaser(4, AudioVideoScreenFragment.class, "Wie eine Sinfonie entsteht: ein Blick in die Generalprobe.");
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletLiveButtonStartsThePlayerOnTheLiveStream() {
        launchHome();
        FloatingActionButton live = liveButton(mRoot);
        AppDriver.waitUntil(live::isShown);
        live.performClick();
        Intent player = shadowOf(mActivity.getApplication()).getNextStartedActivity();
        assertTrue(player.getStringExtra("json_url_extra").endsWith("/live/live-konzert.json"));
    }

    private void launchHome() {
        // Read before launching so that screens sent during this launch count in sentScreens.
        mScreensBefore = ATInternet.getInstance().getDefaultTracker().getSentScreens().size();
        mController = AppDriver.launch(AppDriver.launchIntent(null));
        mActivity = (FragmentActivity) mController.get();
        mRoot = mActivity.getWindow().getDecorView();
        mPager = (ViewPager) AppDriver.find(mRoot, "pager");
        // The adapter is set and filled after the home data has loaded; six is the number of
        // teasers in the data set.
        AppDriver.waitUntil(() -> mPager.getAdapter() != null && mPager.getAdapter().getCount() == 6);
        AppDriver.settle(300);
    }

    private HomePagerItemFragment page(int position) {
        // getView() of the returned fragment is null until the pager has created that page, so
        // callers first move to the position and settle.
        return (HomePagerItemFragment) ((HomeAdapter) mPager.getAdapter()).getItem(position);
    }

    /** The first page shows the first teaser's title, with a size on screen, and, once loaded, its image from the server. */
    private void assertFirstPageShowsItsTeaser() {
        View first = page(0).getView();
        TextView title = (TextView) AppDriver.find(first, "home_item_textview_title");
        assertEquals("Saisonauftakt mit Mahler", title.getText().toString());
        // getGlobalVisibleRect is true only if some part of the title lies on screen.
        assertTrue(title.getGlobalVisibleRect(new Rect()));
        ImageView image = (ImageView) AppDriver.find(first, "home_item_imageview");
        // The image starts with the placeholder drawable and changes once the download from the
        // server has finished.
        AppDriver.waitUntil(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.placeholder_1x1);
    }

    /** Taps the teaser's page, waits for the screen to show the text from the server, and goes back home. */
    private void openTeaser(int position, Class<? extends Fragment> screen, String detailText) {
        mPager.setCurrentItem(position, false);
        AppDriver.settle(300);
        ((View) AppDriver.find(page(position).getView(), "home_item_textview_title").getParent()).performClick();
        // The home section's container holds HomeFragment until navigation has replaced it.
        AppDriver.waitUntil(() -> !(shownScreen() instanceof HomeFragment));
        assertEquals(screen, shownScreen().getClass());
        AppDriver.waitUntil(() -> AppDriver.texts(shownScreen().getView()).contains(detailText));
        mActivity.onBackPressed();
        // The test waits for home to be resumed, not only shown, so the pager found next belongs
        // to the live view.
        AppDriver.waitUntil(() -> shownScreen() instanceof HomeFragment && shownScreen().isResumed());
        // The pager is looked up again because going back may have built a new home view, which
        // would leave the old reference stale.
        mPager = (ViewPager) AppDriver.find(mRoot, "pager");
        AppDriver.waitUntil(() -> mPager.getAdapter() != null && mPager.getAdapter().getCount() == 6);
    }

    /** The screen shown in the home section's container. */
    private Fragment shownScreen() {
        // NAV_HOME is the tag of the home section's fragment; the screen shown is whatever its
        // child manager holds in content_view.
        return mActivity.getSupportFragmentManager().findFragmentByTag("NAV_HOME").getChildFragmentManager()
                .findFragmentById(R.id.content_view);
    }

    /** The names of the screens tracked since the app's start. */
    private List<String> sentScreens() {
        List<String> names = new ArrayList<>();
        List<Screen> screens = ATInternet.getInstance().getDefaultTracker().getSentScreens();
        // Only the screens added since launchHome are reported; for example, with 4 before and 7
        // now it returns the names at indexes 4 to 6.
        for (Screen screen : screens.subList(mScreensBefore, screens.size())) {
            names.add(screen.getName());
        }
        return names;
    }

    private static FloatingActionButton liveButton(View view) {
        // Depth-first search that returns the first FloatingActionButton in child order, or null
        // if there is none; the tests take that first one to be the live button.
        if (view instanceof FloatingActionButton) {
            return (FloatingActionButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                FloatingActionButton button = liveButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }
}
