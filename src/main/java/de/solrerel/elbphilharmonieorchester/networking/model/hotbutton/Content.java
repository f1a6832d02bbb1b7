package de.solrerel.elbphilharmonieorchester.networking.model.hotbutton;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one hot button content item; only the headline is read.
 */
public class Content {

    @SerializedName("h1")
    private String h1;

    /**
     * Null when the JSON has no "h1" key.
     */
    public String getH1() {
        return h1;
    }
}
