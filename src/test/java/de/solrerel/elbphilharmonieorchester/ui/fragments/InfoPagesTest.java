/*
 * Drives the app under Robolectric against StubServer to check the drawer's info pages and the
 * contest's rules page. One test opens each drawer page on a large landscape screen and compares
 * which texts and views each page shows. It then uses Robolectric's package manager shadow to test
 * the contact mail button with and without an activity that handles mailto. The other test loads
 * the rules page once while the server runs, then stops the server. It checks that the rules still
 * appear and that imprint and privacy still show text. openPage and clickWord hold the shared
 * navigation steps.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The info pages: imprint, privacy, help and contact from the drawer with their
 * sections by type, contact's mail button, and the stored copies shown when the server fails.
 */
@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {

    /**
     * Rules page text, used both to detect the page and, after back, to confirm it has gone.
     */
    private static final String RULES_TEXT = "Teilnehmen kann, wer mindestens 18 Jahre alt ist. Jede Person nimmt einmal je Gewinnspiel teil.";

    /**
     * Needed for the package manager and started-activity shadows in the contact part.
     */
    private final Application mApplication = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Robolectric qualifiers for a tablet-sized screen: smallest width 800dp, 1280 by 800dp,
     * landscape.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void drawerPagesShowTheirSectionsByTypeAndContactMailsTheConfiguredAddress() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();

        openPage(decor, "nav_impressum", "Die Redaktion der Orchester-App");
        assertTrue(AppDriver.texts(decor).contains("Herausgeber"));
        // The imprint shows neither the tracking switch nor the contact button; privacy then must
        // show the switch.
        assertFalse(AppDriver.find(decor, "tracking_switch").isShown());
        assertFalse(AppDriver.find(decor, "info_btn_contact").isShown());
        activity.onBackPressed();

        openPage(decor, "nav_datenschutz", "Gewinnspiele");
        assertTrue(AppDriver.find(decor, "tracking_switch").isShown());
        activity.onBackPressed();

        // Help is recognised by its section text and must show an image_wrapper view.
        openPage(decor, "nav_hilfe", "Blättern Sie monatsweise durch alle Konzerte oder suchen Sie nach Werken und Namen.");
        assertTrue(AppDriver.texts(decor).contains("Konzertkalender"));
        assertTrue(AppDriver.find(decor, "image_wrapper").isShown());
        activity.onBackPressed();

        openPage(decor, "nav_kontakt", "Besucherservice");
        List<String> texts = AppDriver.texts(decor);
        assertTrue(texts.contains("Fragen, Lob und Kritik nehmen wir gern per E-Mail entgegen."));
        assertTrue(texts.contains("Montag bis Freitag, 10 bis 18 Uhr\nTelefon 0000 000000"));
        View mailButton = AppDriver.find(decor, "info_btn_contact");
        // Waits until a click listener is attached. The first click comes before any mail activity
        // is registered, so a dialog with the no-mail-app text must appear.
        AppDriver.waitUntil(mailButton::hasOnClickListeners);

        mailButton.performClick();
        AppDriver.settle(200);
        Dialog noMailApp = ShadowDialog.getLatestDialog();
        assertTrue(noMailApp.isShowing());
        assertTrue(AppDriver.texts(noMailApp.getWindow().getDecorView()).contains("Auf diesem Gerät ist keine E-Mail-App eingerichtet."));
        noMailApp.dismiss();

        // Registers an activity with a SENDTO filter for the mailto scheme in the shadow package
        // manager; the second click must then start a chooser wrapping a SENDTO intent to the
        // contact address.
        ComponentName mailApp = new ComponentName("org.example.mail", "org.example.mail.Compose");
        IntentFilter mailto = new IntentFilter(Intent.ACTION_SENDTO);
        mailto.addCategory(Intent.CATEGORY_DEFAULT);
        mailto.addDataScheme("mailto");
        shadowOf(mApplication.getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(mApplication.getPackageManager()).addIntentFilterForActivity(mailApp, mailto);
        mailButton.performClick();
        // The next started activity is the chooser, so the mail intent is read from its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("kontakt@orchester.example", mail.getData().getSchemeSpecificPart());
    }

    @Test
    public void imprintPrivacyAndParticipationRulesShowTheirStoredCopyWhenTheServerFails() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        // Visits the rules page once while the server is up, so the same link can be checked again
        // after the server stops.
        AppDriver.openHomeTeaser(activity, "Gewinnen Sie zwei Karten für Beethovens Neunte");
        AppDriver.waitUntil(() -> AppDriver.find(decor, "button_plus_agreement") != null);
        clickWord(decor, "Nutzungsbedingungen");
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(RULES_TEXT));
        activity.onBackPressed();
        // Waiting for the rules text to vanish confirms back has finished before the server is
        // stopped.
        AppDriver.waitUntil(() -> !AppDriver.texts(decor).contains(RULES_TEXT));

        // Stops the server for the rest of this test; setUp calls AppDriver.startServer again
        // before the next test.
        StubServer.stop();
        clickWord(decor, "Nutzungsbedingungen");
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(RULES_TEXT));
        // Two backs: the first leaves the rules page, the second leaves the contest, so the drawer
        // can be used from home.
        activity.onBackPressed();
        activity.onBackPressed();

        // imprint and privacy were never loaded: the bundled pages
        openPage(decor, "nav_impressum", "Herausgeber dieser App ist die Rundfunkanstalt, die das Orchester trägt.");
        activity.onBackPressed();
        openPage(decor, "nav_datenschutz",
                "Diese App speichert Ihre Einstellungen nur auf diesem Gerät. Die Nutzungsmessung können Sie unten ein- und ausschalten.");
        // The privacy text shown without the server lacks the "Gewinnspiele" section that the
        // loaded page had.
        assertFalse(AppDriver.texts(decor).contains("Gewinnspiele"));
    }

    /** Opens the drawer item's page from the home screen and waits for the text. */
    private static void openPage(View decor, String item, String text) {
        // Relies on AppDriver to open the drawer and tap the item with that id name, then blocks
        // until the text is shown.
        AppDriver.openDrawerItem(decor, item);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(text));
    }

    /** Taps the word's link in the contest's agreement text. */
    private static void clickWord(View decor, String word) {
        // Same lookup as HotButtonTest's: the span is matched by its exact text and its onClick is
        // called directly; no match ends in an AssertionError.
        ViewGroup agreement = (ViewGroup) ((ViewGroup) AppDriver.find(decor, "button_plus_agreement")).getChildAt(0);
        TextView text = (TextView) agreement.getChildAt(1);
        Spanned spanned = (Spanned) text.getText();
        for (ClickableSpan span : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(word)) {
                span.onClick(text);
                return;
            }
        }
        throw new AssertionError("no link on " + word);
    }
}
