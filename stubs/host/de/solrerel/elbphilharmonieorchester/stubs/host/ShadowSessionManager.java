// Robolectric shadow standing in for the Cast framework's session manager as the Google Play services
// host (not here) would run it with no cast device around: there is never a current session. The
// real getCurrentCastSession() asks getCurrentSession(), so it gives null too.
package de.solrerel.elbphilharmonieorchester.stubs.host;

import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = SessionManager.class, isInAndroidSdk = false)
public class ShadowSessionManager {

    /**
     * No cast device, so no session was ever started.
     */
    @Implementation
    protected Session getCurrentSession() {
        return null;
    }
}
