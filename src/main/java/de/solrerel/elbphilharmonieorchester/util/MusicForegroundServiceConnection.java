/*
 * Joins ServiceConnection with the service's callback interface, so one object can both bind and
 * receive playback callbacks.
 */
package de.solrerel.elbphilharmonieorchester.util;

import android.content.ServiceConnection;

public abstract class MusicForegroundServiceConnection implements ServiceConnection, MusicForegroundService.MusicForegroundServiceActions {
}
