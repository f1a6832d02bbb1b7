/*
 * Drives the app under Robolectric against StubServer to exercise the contest screen end to end.
 * Each test starts the server in setUp and reaches the form through openContest or a home teaser.
 * It then acts through AppDriver's view lookups, clicks and waits, and the server is stopped once
 * after all tests. Form fields are read by position through field, agreement links are tapped
 * through clickWord, and hasTakenPart asks the server over HTTP about the device's user id. The
 * assertions then compare what the screen shows with what the server recorded.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.networking.AuthenticationLogic;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The contest screen: opened from its home teaser, the form with its checks, the
 * participation sent to the form's action, and the agreement's words.
 */
@RunWith(RobolectricTestRunner.class)
public class HotButtonTest {

    /**
     * Title of the contest teaser and screen; tests use it both to open the contest and to detect
     * that its screen is showing.
     */
    private static final String CONTEST_TITLE = "Gewinnen Sie zwei Karten für Beethovens Neunte";

    private final Context mContext = RuntimeEnvironment.getApplication();

    /**
     * Called before each test so every test begins with the server started through AppDriver.
     */
    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    /**
     * Static and class-level, so the server is stopped once, after the last test of this class.
     */
    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void aValidFormTakesPartOnceAnInvalidOneShowsItsErrorsAndSendsNothing() throws Exception {
        Activity activity = openContest();
        View decor = activity.getWindow().getDecorView();
        // The id the app registered for this device; openContest has already waited for it to be
        // stored, and hasTakenPart uses it to query the server.
        String userId = AuthenticationLogic.getInstance(mContext).getUserId();

        // An empty first name and an e-mail without a domain: both fields must show their errors,
        // the title must still be shown, and the server must have no record for this user.
        fillIn(decor, "", "Muster", "anna@");
        AppDriver.find(decor, "button_first").performClick();
        // A fixed pause instead of waitUntil, because part of the expected outcome is that nothing
        // reaches the server.
        AppDriver.settle(300);
        assertEquals(mContext.getString(R.string.settings_empty_field), field(decor, 0).getError().toString());
        assertEquals(mContext.getString(R.string.settings_mail_invalid), field(decor, 2).getError().toString());
        assertTrue(AppDriver.texts(decor).contains(CONTEST_TITLE));
        assertFalse(hasTakenPart(userId));

        // The same form with valid values; the success text appearing and the server now reporting
        // participation confirm the submission went through.
        fillIn(decor, "Anna", "Muster", "anna@example.org");
        AppDriver.find(decor, "button_first").performClick();
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(mContext.getString(R.string.contest_participation_success)));
        assertTrue(hasTakenPart(userId));

        // Going back and reopening the contest from its teaser must now show the
        // already-participated text.
        activity.onBackPressed();
        AppDriver.settle(500);
        AppDriver.openHomeTeaser(activity, CONTEST_TITLE);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(mContext.getString(R.string.contest_already_participated)));
    }

    @Test
    public void aParticipationTheServerRefusesShowsTheError() throws Exception {
        // the address has taken part from another device
        URL url = new URL(StubServer.baseUrl() + "gewinnspiel/contest-karten/teilnahme?vorname=Ben&nachname=Muster"
                + "&email=ben%40example.org&appuseridstring=another-device&privacy_policy=accept");
        // Registers the address directly with a POST to the form action under a different
        // appuseridstring, before the app is launched, so the app's later submission of the same
        // address meets an existing entry.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        // A 200 only confirms that the setup request reached the server.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
        Activity activity = openContest();
        View decor = activity.getWindow().getDecorView();

        fillIn(decor, "Ben", "Muster", "ben@example.org");
        AppDriver.find(decor, "button_first").performClick();
        String retry = mContext.getString(R.string.error_retry);
        // The retry text appearing marks the error state, and the success text must stay absent.
        AppDriver.waitUntil(() -> AppDriver.findByText(decor, retry) != null);
        assertFalse(AppDriver.texts(decor).contains(mContext.getString(R.string.contest_participation_success)));
    }

    @Test
    public void theAgreementsWordsOpenTheParticipationRulesAndThePrivacyPage() {
        Activity activity = openContest();
        View decor = activity.getWindow().getDecorView();

        // The rules page is matched on its full text; back must return to the contest title before
        // the second link is tapped.
        clickWord(decor, "Nutzungsbedingungen");
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("Teilnehmen kann, wer mindestens 18 Jahre alt ist. Jede Person nimmt einmal je Gewinnspiel teil."));

        activity.onBackPressed();
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(CONTEST_TITLE));
        clickWord(decor, "Datenschutzerklärungen");
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("Datenschutzerklärung"));
    }

    @Test
    public void aTapOnTheErrorStateAfterAFailedLoadLoadsTheContest() {
        // Launches without openContest because the server is made unavailable before the teaser is
        // tapped, so the first load of the contest fails.
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        StubServer.setAvailable(false);
        AppDriver.openHomeTeaser(activity, CONTEST_TITLE);
        String retry = mContext.getString(R.string.error_retry);
        AppDriver.waitUntil(() -> AppDriver.findByText(decor, retry) != null);

        // With the server back, tapping retry must put the title inside hot_button_main_content
        // and remove the retry text.
        StubServer.setAvailable(true);
        AppDriver.click(AppDriver.findByText(decor, retry));
        AppDriver.waitUntil(() -> AppDriver.texts(AppDriver.find(decor, "hot_button_main_content")).contains(CONTEST_TITLE));
        assertEquals(null, AppDriver.findByText(decor, retry));
    }

    /** Launches the app, waits for the device's user id and opens the contest from its home teaser. */
    private Activity openContest() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        AppDriver.waitUntil(() -> SharedPreferencesLogic.getInstance(mContext).existsUserId());
        AppDriver.openHomeTeaser(activity, CONTEST_TITLE);
        // Waiting for the title means the contest has loaded before callers look up its views.
        AppDriver.waitUntil(() -> AppDriver.texts(activity.getWindow().getDecorView()).contains(CONTEST_TITLE));
        return activity;
    }

    /** The form's name (0), surname (1) and e-mail (2) fields. */
    private static EditText field(View decor, int index) {
        // Fields are found by position as children 2, 3 and 4 of hot_button_main_content, so index
        // 2 (e-mail) maps to child 4; a change in the layout's child order breaks this.
        ViewGroup content = (ViewGroup) AppDriver.find(decor, "hot_button_main_content");
        return (EditText) content.getChildAt(2 + index);
    }

    private static void fillIn(View decor, String name, String surname, String email) {
        field(decor, 0).setText(name);
        field(decor, 1).setText(surname);
        field(decor, 2).setText(email);
        // Gives the screen 100 ms after the text changes before the caller clicks.
        AppDriver.settle(100);
    }

    private static void clickWord(View decor, String word) {
        // The agreement text is the second child of the first child of button_plus_agreement. Its
        // ClickableSpans are scanned for the one covering exactly the given word, and that span's
        // onClick is called directly instead of simulating a touch.
        ViewGroup agreement = (ViewGroup) ((ViewGroup) AppDriver.find(decor, "button_plus_agreement")).getChildAt(0);
        TextView text = (TextView) agreement.getChildAt(1);
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(text);
                return;
            }
        }
        // Reached only when no span covers exactly that word, so a changed agreement text fails
        // the test.
        throw new AssertionError("no link on " + word);
    }

    /** Asks the contest's form action (GET) whether the user id has taken part. */
    private static boolean hasTakenPart(String userId) throws IOException {
        URL url = new URL(StubServer.baseUrl() + "gewinnspiel/contest-karten/teilnahme?appuseridstring=" + userId);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try (InputStream in = connection.getInputStream()) {
            // A plain substring test on the response body: true only when it contains "success":1
            // written without spaces.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":1");
        } finally {
            // Runs after the stream is closed, whether or not reading succeeded.
            connection.disconnect();
        }
    }
}
