package de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the device registration; "push" tells whether the PIN push was sent.
 */
public class AuthDeviceResponse {
    @SerializedName("push")
    private String push;

    /**
     * Kept as the raw string; null when the key is absent.
     */
    public String getPush() {
        return push;
    }
}
