package de.solrerel.elbphilharmonieorchester.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links outside the app.
 */
public class WebHelper {

    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    /**
     * Opens the URL in the app that handles it, usually the browser.
     */
    public static void openLink(Context context, String url) {
        // Any context works here, because createViewIntent adds FLAG_ACTIVITY_NEW_TASK for a
        // context that is not an Activity.
        context.startActivity(createViewIntent(context, url));
    }

    /**
     * Opens a video channel link in the YouTube app if it is installed, otherwise like openLink.
     */
    public static void openYoutubeLink(Context context, String url) {
        Intent appIntent = createViewIntent(context, url);
        // Pinned to the YouTube package, startActivity throws ActivityNotFoundException when that
        // app is missing, and the catch falls back to an unpinned intent.
        appIntent.setPackage(YOUTUBE_PACKAGE);
        try {
            context.startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            openLink(context, url);
        }
    }

    /**
     * Builds a new intent on each call, so the package set on the first intent does not carry into
     * the fallback.
     */
    private static Intent createViewIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from outside an activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
