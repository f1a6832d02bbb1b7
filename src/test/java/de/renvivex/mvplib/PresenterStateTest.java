/*
 * Checks under Robolectric that the screen opened from the navigation is still shown after the
 * activity is recreated, and that back then returns to home. Fragments are looked up by tag in the
 * support fragment manager.
 */
package de.renvivex.mvplib;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PresenterStateTest {

    @Before
    public void setUp() {
        // AppDriver.startServer clears the app's static singletons before each test, so nothing
        // from an earlier test carries into the launch.
        AppDriver.startServer();
    }

    @AfterClass
    public static void tearDown() {
        StubServer.stop();
    }

    /** MainPresenter's back stack (an MVPIncludeToState field) brings a recreated activity back to the open screen and home. */
    @Test
    public void backStackSurvivesActivityRecreation() {
        ActivityController<Activity> controller = AppDriver.launch(AppDriver.launchIntent(null));
        // The id is looked up by name, and find returns null if no such view exists, so a missing
        // id ends the test with a NullPointerException.
        AppDriver.find(controller.get().getWindow().getDecorView(), "nav_aktuelles").performClick();
        AppDriver.settle(500);

        // After recreate, controller.get() returns the rebuilt activity, so it is called again
        // each time instead of being kept in a variable.
        controller.recreate();
        AppDriver.settle(500);
        assertTrue(isShown(controller.get(), "NAV_CURRENT"));

        controller.get().onBackPressed();
        AppDriver.settle(500);
        assertTrue(isShown(controller.get(), "NAV_HOME"));
    }

    private static boolean isShown(Activity activity, String tag) {
        Fragment fragment = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that exists but is hidden or detached counts as not shown.
        return fragment != null && fragment.isVisible();
    }
}
