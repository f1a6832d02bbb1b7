package de.solrerel.elbphilharmonieorchester.util.types;

/**
 * Type helper for checking entry types from a different aspect than TypeUtil
 */
public class DetailEntryTypeUtils {


    /**
     * Null-safe; null gives false.
     */
    public static boolean isIntroEntryType(String type) {
        return "intro".equals(type);
    }
}
