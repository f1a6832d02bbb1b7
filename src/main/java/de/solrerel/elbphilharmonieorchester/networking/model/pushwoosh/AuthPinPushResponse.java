/*
 * Holds the fields of a JSON payload that Gson fills by the @SerializedName keys, including dotted
 * keys such as "google.sent_time" that could not be Java field names. Each field has a plain
 * getter and setter with no checks or conversion.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh;

import com.google.gson.annotations.SerializedName;

public class AuthPinPushResponse 
{
    @SerializedName("onStart")
    private Boolean onStart;
    @SerializedName("userdata")
    private Userdata userdata;
    @SerializedName("u")
    private String u;
    /**
     * This is a primitive long, so it reads 0 when the key is absent, while the Boolean, Integer
     * and String fields stay null.
     */
    @SerializedName("google.sent_time")
    private long googleSentTime;
    @SerializedName("foreground")
    private Boolean foreground;
    /**
     * The payload has two distinct ids: this Integer from "message_id" and the String from
     * "google.message_id".
     */
    @SerializedName("message_id")
    private Integer messageId;
    @SerializedName("pw_msg")
    private String pwMsg;
    @SerializedName("google.message_id")
    private String googleMessageId;

    public Integer getMessageId() {
        return messageId;
    }

    public void setMessageId(Integer messageId) {
        this.messageId = messageId;
    }

    public long getGoogleSentTime() {
        return googleSentTime;
    }

    public void setGoogleSentTime(long googleSentTime) {
        this.googleSentTime = googleSentTime;
    }

    public Boolean getOnStart() {
        return onStart;
    }

    public void setOnStart(Boolean onStart) {
        this.onStart = onStart;
    }

    public String getPwMsg() {
        return pwMsg;
    }

    public void setPwMsg(String pwMsg) {
        this.pwMsg = pwMsg;
    }

    public Userdata getUserdata() {
        return userdata;
    }

    public void setUserdata(Userdata userdata) {
        this.userdata = userdata;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getGoogleMessageId() {
        return googleMessageId;
    }

    public void setGoogleMessageId(String googleMessageId) {
        this.googleMessageId = googleMessageId;
    }

    public Boolean getForeground() {
        return foreground;
    }

    public void setForeground(Boolean foreground) {
        this.foreground = foreground;
    }

}
