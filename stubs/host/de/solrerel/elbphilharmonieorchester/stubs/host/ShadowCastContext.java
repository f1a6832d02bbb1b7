// Robolectric shadow standing in for the host of the Cast framework (Google Play services), which is
// not here: CastContext.getSharedInstance(Context) gives one cast context per application, made
// without the module the host would load, that answers like a framework with no cast device around.
// The real play-services-cast-framework classes stay in use otherwise.
package de.solrerel.elbphilharmonieorchester.stubs.host;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.cast.framework.CastContext;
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

    /**
     * The application's cast context, created on first use. Its real constructor (which talks to
     * the host's module) is not run.
     */
    @Implementation
    protected static CastContext getSharedInstance(Context context) {
        Context application = context.getApplicationContext();
        synchronized (sInstances) {
            CastContext castContext = sInstances.get(application);
            if (castContext == null) {
                castContext = Shadow.newInstanceOf(CastContext.class);
                ShadowCastContext shadow = Shadow.extract(castContext);
                shadow.mSessionManager = Shadow.newInstanceOf(SessionManager.class);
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
     * No cast device is discovered, so the media route buttons select no routes.
     */
    @Implementation
    protected MediaRouteSelector getMergedSelector() {
        return MediaRouteSelector.EMPTY;
    }
}
