package de.solrerel.elbphilharmonieorchester.networking.model.manifest;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the manifest: the id of an app area, the URL of its JSON and its timestamp.
 */
public class ApiManifestEntry {

    @SerializedName("id")
    private String id;

    @SerializedName("url")
    private String url;

    /**
     * Read from the JSON key "t"; Integer, so it stays null when the key is missing.
     */
    @SerializedName("t")
    private Integer timestamp;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Null when "t" is missing, so unboxing it into an int throws.
     */
    public Integer getTimestamp() {
        return timestamp;
    }
}
