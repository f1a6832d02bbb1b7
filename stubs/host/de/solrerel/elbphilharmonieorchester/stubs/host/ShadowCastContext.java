// Robolectric shadow standing in for the host of the Cast framework (Google Play services), which is
// not here: CastContext.getSharedInstance(Context) gives one cast context per application, made
// without the module the host would load, that answers like a framework with no cast device around.
// The real play-services-cast-framework classes stay in use otherwise.
package de.solrerel.elbphilharmonieorchester.stubs.host;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.util.Map;
import java.util.WeakHashMap;

@Implements(value = CastContext.class, isInAndroidSdk = false)
public class ShadowCastContext {

    private static final Map<Context, CastContext> sInstances = new WeakHashMap<>();

    private SessionManager mSessionManager;
    private MediaRouteSelector mMergedSelector;

    /**
     * The application's cast context, created on first use. Its real constructor (which talks to
     * the host's module) is not run.
     */
    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        // The framework's getSharedInstance throws IllegalStateException when called off the main
        // thread; this version answers from any thread.
        Context application = context.getApplicationContext();
        synchronized (sInstances) {
            CastContext castContext = sInstances.get(application);
            if (castContext == null) {
                castContext = Shadow.newInstanceOf(CastContext.class);
                ShadowCastContext shadow = Shadow.extract(castContext);
                shadow.mSessionManager = Shadow.newInstanceOf(SessionManager.class);
                shadow.mMergedSelector = new MediaRouteSelector.Builder()
                        .addControlCategory(CastMediaControlIntent.categoryForCast(receiverApplicationId(application)))
                        .build();
                sInstances.put(application, castContext);
            }
            return castContext;
        }
    }

    /**
     * A session manager without sessions (see {@link ShadowSessionManager}).
     */
    @Implementation
    protected SessionManager getSessionManager() {
        return mSessionManager;
    }

    /**
     * As the framework's: the routes of the receiver app that the options provider named in the
     * manifest gives. No cast device is discovered, so the media route buttons find no such route.
     */
    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        return mMergedSelector;
    }

    /** The receiver app id from the OptionsProvider that the manifest's meta-data names, as the framework reads it. */
    private static String receiverApplicationId(Context application) {
        try {
            Bundle metaData = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String name = metaData == null ? null : metaData.getString(CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY);
            if (name == null) {
                throw new IllegalStateException("The fully qualified name of the implementation of OptionsProvider must be provided as a metadata in the AndroidManifest.xml with key "
                        + CastContext.OPTIONS_PROVIDER_CLASS_NAME_KEY + ".");
            }
            OptionsProvider provider = (OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance();
            return provider.getCastOptions(application).getReceiverApplicationId();
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
