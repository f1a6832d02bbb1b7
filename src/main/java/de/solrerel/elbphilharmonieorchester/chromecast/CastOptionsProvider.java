/*
 * Supplies the Cast framework's configuration: which receiver application to launch and a media
 * notification whose tap opens MultimediaActivity. It builds the notification options first, wraps
 * them in media options, and returns them inside the cast options.
 */
package de.solrerel.elbphilharmonieorchester.chromecast;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;

import java.util.List;

public class CastOptionsProvider implements OptionsProvider {
    @Override
    public CastOptions getCastOptions(Context context) {
        NotificationOptions notificationOptions = new NotificationOptions.Builder()
        .setTargetActivityClassName(MultimediaActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder()
                .setNotificationOptions(notificationOptions)
                .build();

        return new CastOptions.Builder()
        .setReceiverApplicationId("CC1AD845")
                .setCastMediaOptions(mediaOptions)
                .build();
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returning null registers no session types beyond the default Cast session.
        return null;
    }

}
