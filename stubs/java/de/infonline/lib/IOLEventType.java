// Stand-in for the INFOnline measuring SDK's event type (de.infonline.lib.IOLEventType); written from the app's callers.
package de.infonline.lib;

/**
 * Kinds of events a measuring session logs.
 */
public enum IOLEventType {
    ViewAppeared
}
