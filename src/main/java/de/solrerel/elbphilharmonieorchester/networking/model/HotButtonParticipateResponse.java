/*
 * Holds the "success" value that Gson reads from a participate response as a long, with a getter
 * and setter.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotButtonParticipateResponse {

    @Expose
    @SerializedName("success")
    private long success;

    public long getSuccess() {
        return success;
    }

    public void setSuccess(long success) {
        this.success = success;
    }
}
