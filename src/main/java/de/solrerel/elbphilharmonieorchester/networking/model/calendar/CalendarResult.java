package de.solrerel.elbphilharmonieorchester.networking.model.calendar;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of one calendar response (one month, or a search in it).
 */
public class CalendarResult {

    /**
     * Only read as the fallback for a missing last_modified.
     */
    @SerializedName("t")
    private Integer t;

    @SerializedName("last_modified")
    private Integer lastModified;

    @SerializedName("tracking")
    private Tracking tracking;

    /**
     * The empty list stays when the key is missing from the JSON.
     */
    @SerializedName("indexgroups")
    private List<CalendarIndexGroup> indexgroups = new ArrayList<>();

    /**
     * Returns the stored list itself, so reordering it reorders the result.
     */
    public List<CalendarIndexGroup> getIndexgroups() {
        return indexgroups;
    }

    public Tracking getTracking() {
        return tracking;
    }

    /**
     * Falls back from lastModified to t, then to 0, so callers never get null.
     */
    public Integer getLastModified() {
        // For example, {"t": 5} without last_modified gives 5, and neither key gives 0.
        return lastModified == null ? (t == null ? 0 : t) : lastModified;
    }
}
