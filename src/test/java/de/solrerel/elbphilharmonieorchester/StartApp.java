package de.solrerel.elbphilharmonieorchester;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * Starts the app under Robolectric against the stand-in server (see README): -Dlink=ndr-eo://...
 * launches with a deep link, -Dqualifiers=sw800dp-w1280dp-h800dp-land as a tablet. Prints the screen's texts and
 * writes a screenshot under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void start() throws Exception {
        // The qualifiers are set before launch, so the first layout pass uses them. An empty value
        // keeps the default device.
        String qualifiers = System.getProperty("qualifiers", "");
        if (!qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        // frames only as the clock goes on: endless animations (the cast button's introduction)
        // would otherwise keep the looper busy for ever
        ShadowChoreographer.setPaused(true);
        AppDriver.startServer();
        // Without -Dlink the property is null, and launchIntent uses the launcher intent.
        Activity activity = AppDriver.launch(AppDriver.launchIntent(System.getProperty("link"))).get();
        // Three seconds of looper time give the first loads from StubServer time to come back
        // before the capture.
        AppDriver.settle(3000);
        File shot = AppDriver.screenshot(activity, new File("target/screenshots/start.png"));
        System.out.println("Screenshot: " + shot.getAbsolutePath());
        for (String text : AppDriver.texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
