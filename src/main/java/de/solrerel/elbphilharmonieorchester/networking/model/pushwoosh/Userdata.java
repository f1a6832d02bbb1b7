package de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh;

import com.google.gson.annotations.SerializedName;

/**
 * User data of a PIN push; the route ends with the PIN.
 */
public class Userdata {
    @SerializedName("route")
    private String route;

    /**
     * Null when absent. Extracting the PIN is left to the caller.
     */
    public String getRoute() {
        return route;
    }
}
