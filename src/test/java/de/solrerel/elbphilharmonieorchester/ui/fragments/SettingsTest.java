/*
 * Drives the settings screen of the launched app under Robolectric. Contact data is stored before
 * launch, and the screen is reached through the side menu. The test checks that the fields show
 * the stored data and that clicking the calendar switch updates the saved setting and the
 * Pushwoosh interest tags. It then checks that pausing the activity saves the edited fields.
 * AppDriver.startServer runs before each test, and StubServer.stop runs once after the whole
 * class.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.pushwoosh.Pushwoosh;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The settings screen: the topic switches and the contact data.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The Robolectric application context, so the preferences written here are the ones the
     * launched activity reads.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void aSwitchSavesItsTopicAndSendsTheTagsTheContactDataIsCheckedAndSavedOnPause() {
        SharedPreferencesLogic prefs = SharedPreferencesLogic.getInstance(mContext);
        // This is stored before launch, so the fields can only show these three values if the
        // screen reads them from the preferences.
        prefs.saveCredentialsDataset("Alt", "Alt", "alt@example.org");
        ActivityController<Activity> controller = AppDriver.launch(AppDriver.launchIntent(null));
        View decor = controller.get().getWindow().getDecorView();
        AppDriver.find(decor, "menu_icon").performClick();
        AppDriver.settle(300);
        AppDriver.find(decor, "nav_einstellungen").performClick();
        // Both the null check and isShown are needed: the switch is looked up again until the
        // settings fragment has added it and made it visible.
        AppDriver.waitUntil(() -> AppDriver.find(decor, "settings_switch_calendar") != null
                && AppDriver.find(decor, "settings_switch_calendar").isShown());
        EditText name = (EditText) AppDriver.find(decor, "settings_edittext_name");
        EditText surname = (EditText) AppDriver.find(decor, "settings_edittext_surname");
        EditText email = (EditText) AppDriver.find(decor, "settings_edittext_email");
        assertEquals(Arrays.asList("Alt", "Alt", "alt@example.org"),
                Arrays.asList(name.getText().toString(), surname.getText().toString(), email.getText().toString()));

        // One click must leave the saved setting false, so the calendar switch is expected to
        // start switched on.
        AppDriver.find(decor, "settings_switch_calendar").performClick();
        AppDriver.settle(100);
        assertFalse(prefs.getCalendarPushSetting());
        // With the calendar topic off, the interest tag holds only the two remaining topics, in
        // this order.
        assertEquals(Arrays.asList("aktuelles", "contest"), Pushwoosh.getInstance().getTags().getList("NDR EO Interessen"));

        // a blank surname clears it, an e-mail address that is not one keeps the saved one
        name.setText("Anna");
        surname.setText(" ");
        email.setText("anna@");
        // Saving happens on pause, so reading the preferences before this call would still give
        // the old values.
        controller.pause();
        assertEquals(Arrays.asList("Anna", "", "alt@example.org"), Arrays.asList(prefs.getName(), prefs.getSurname(), prefs.getEmail()));
    }
}
