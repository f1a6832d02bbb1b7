package de.solrerel.elbphilharmonieorchester.networking.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a social media link; "u" holds the link target.
 */
public class SocialLink {

    @SerializedName("u")
    private String u;

    /**
     * Null when the JSON has no "u" key.
     */
    public String getU() {
        return u;
    }
}
