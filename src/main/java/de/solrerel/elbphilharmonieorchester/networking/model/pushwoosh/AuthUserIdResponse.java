/*
 * Read-only Gson model of a user response. It has no setters, so its values come only from
 * deserialization, and each field stays null when its key is absent.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh;

import com.google.gson.annotations.SerializedName;

public class AuthUserIdResponse {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("registered")
    private Integer registered;
    @SerializedName("user_name")
    private String userName;

    public Integer getRegistered() {
        return registered;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

}
