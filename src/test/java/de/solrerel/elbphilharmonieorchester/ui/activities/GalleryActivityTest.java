/*
 * Drives the app from home into the "Saisonauftakt mit Mahler" article and scrolls its detail list
 * until the element with "Bilder von den Proben" is bound, then taps that element's image.
 * Robolectric records the activity intent that the tap starts instead of starting it, so the test
 * launches it itself. It then checks the gallery's texts on the first and second page.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The gallery: a slideshow element of an article opens it on its first image, with the counter,
 * caption and credit, and pages through the slideshow's images.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Runs once after every test in the class, while each test starts the server itself.
     */
    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void slideshowOpensTheGalleryAndPages() {
        // frames follow the clock, so the cast button's introductory overlay (an endless
        // animation) does not keep the main looper busy for ever
        ShadowChoreographer.setPaused(true);
        AppDriver.startServer();
        Activity main = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = main.getWindow().getDecorView();
        AppDriver.openHomeTeaser(main, "Saisonauftakt mit Mahler");
        // The article title is also the text home shows, so the text alone does not prove the
        // article opened; the wait also needs a view named recycler.
        AppDriver.waitUntil(() -> AppDriver.find(decor, "recycler") != null
                && AppDriver.texts(decor).contains("Saisonauftakt mit Mahler"));
        RecyclerView details = (RecyclerView) AppDriver.find(decor, "recycler");
        View slideshow = null;
        // A RecyclerView has children only for bound rows, so each position is scrolled to and its
        // children searched, stopping once found. If no row matches, slideshow stays null and the
        // click below throws.
        for (int position = 0; slideshow == null && position < details.getAdapter().getItemCount(); position++) {
            details.scrollToPosition(position);
            AppDriver.settle(100);
            for (int i = 0; i < details.getChildCount(); i++) {
                if (AppDriver.texts(details.getChildAt(i)).contains("Bilder von den Proben")) {
                    slideshow = AppDriver.find(details.getChildAt(i), "image_wrapper");
                }
            }
        }
        slideshow.performClick();

        // Takes the recorded intent off Robolectric's queue.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
        View gallery = AppDriver.launch(intent).get().getWindow().getDecorView();
        AppDriver.waitUntil(() -> AppDriver.texts(gallery).contains("Streicherprobe"));
        // The whole list must match: the counter with two spaces on each side of the slash, the
        // caption and the credit, and no other text.
        assertEquals(List.of("1  /  3", "Streicherprobe", "© Orchester / C. Fotograf"), AppDriver.texts(gallery));

        ((ViewPager) AppDriver.find(gallery, "main_pager")).setCurrentItem(1);
        AppDriver.settle(200);
        // Page index 1 shows as "2  /  3", with a caption and no credit line.
        assertEquals(List.of("2  /  3", "Bläserprobe"), AppDriver.texts(gallery));
    }
}
