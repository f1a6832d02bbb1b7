/*
 * A configuration model that Gson fills from JSON and that Android can pass between components as
 * a Parcelable. Gson builds it through the public no-arg constructor, while the Parcel constructor
 * rebuilds a copy by reading fields in exactly the order writeToParcel wrote them, so the two
 * methods must change together. Boxed Integer and Double fields go through writeValue and
 * readValue so that null survives the round trip, and the nested tracking object travels as its
 * own Parcelable. getTracking also updates the tracking item each time it is read.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.manifest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;

public class SystemConfig implements  Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("t")
    private Integer t;
    @SerializedName("u")
    private String u;
    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private String id;
    /**
     * This is held as a String, so callers parse the day count themselves; the same holds for
     * calendarDaysInHistory.
     */
    @SerializedName("calendarDaysInFuture")
    private String calendarDaysInFuture;
    /**
     * The Double is boxed so that an absent "offline" key stays null instead of 0.0.
     */
    @SerializedName("offline")
    private Double offline;
    @SerializedName("bra")
    private String bra;
    @SerializedName("tracking")
    private Tracking mTracking;
    @SerializedName("h1")
    private String h1;
    @SerializedName("text")
    private String text;

    /**
     * This accessor precedes the field it returns; Gson fills that field from
     * "requestAuthPinPush".
     */
    public String getRequestAuthPinPush() {
        return requestAuthPinPush;
    }

    public void setRequestAuthPinPush(String requestAuthPinPush) {
        this.requestAuthPinPush = requestAuthPinPush;
    }



    /**
     * contactEmail, requestAuthPinPush and authenticatePin are written to and read from the end
     * of the parcel.
     */
    @SerializedName("contactEmail")
    private String contactEmail;
    @SerializedName("requestAuthPinPush")
    private String requestAuthPinPush;
    /**
     * There is no setter, so only Gson or the Parcel constructor assign contactEmail.
     */
    public String getContactEmail() {
        return contactEmail;
    }


    @SerializedName("authenticatePin")
    private String authenticatePin;

    public String getAuthenticatePin() {
        return authenticatePin;
    }

    public void setAuthenticatePin(String authenticatePin) {
        this.authenticatePin = authenticatePin;
    }



    /**
     * Starts as an empty list, which is what an object built through the no-arg constructor keeps
     * when the JSON has no "calendarColors" key.
     */
    @SerializedName("calendarColors")
    private List<String> calendarColors = new ArrayList<>();
    @SerializedName("calendarDaysInHistory")
    private String calendarDaysInHistory;
    @SerializedName("pushWooshAppId")
    private String pushWooshAppId;
    @SerializedName("googleProjectId")
    private String googleProjectId;
    @SerializedName("systemMediapathHds")
    private String systemMediapathHds;
    @SerializedName("systemMediapathHls")
    private String systemMediapathHls;
    @SerializedName("systemMediapathMp4hi")
    private String systemMediapathMp4hi;
    @SerializedName("systemMediapathMp4hq")
    private String systemMediapathMp4hq;
    @SerializedName("systemMediapathMp3")
    private String systemMediapathMp3;

    @SerializedName("websiteUrl")
    private String websiteUrl;

    @SerializedName("appAllowTracking")
    private String appAllowTracking;

    @SerializedName("minVersion")
    private String minVersion;

    @SerializedName("last_modified")
    private Integer lastModified;

    /**
     * The explicit no-arg constructor is needed once the Parcel constructor exists; Gson uses it,
     * so field initializers such as the empty calendarColors list run.
     */
    public SystemConfig() {
    }

    public Integer getLastModified() {
        return lastModified;
    }

    public void setLastModified(Integer lastModified) {
        this.lastModified = lastModified;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getT() {
        return t;
    }

    public void setT(Integer t) {
        this.t = t;
    }

    public String getU() {
        return u;
    }

    public void setU(String u) {
        this.u = u;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCalendarDaysInFuture() {
        return calendarDaysInFuture;
    }

    public void setCalendarDaysInFuture(String calendarDaysInFuture) {
        this.calendarDaysInFuture = calendarDaysInFuture;
    }

    public Double getOffline() {
        return offline;
    }

    public void setOffline(Double offline) {
        this.offline = offline;
    }

    public String getBra() {
        return bra;
    }

    public void setBra(String bra) {
        this.bra = bra;
    }

    /**
     * @return the tracking, with its AT Internet item pointed at this config's url
     */
    public Tracking getTracking() {
        // Each call writes this config's url into the tracking item, so a later setUrl shows up on
        // the next getTracking; with no tracking or no item, nothing changes.
        if (mTracking!=null && mTracking.getAtInternetItem()!=null){
            mTracking.getAtInternetItem().setItemUrl(getUrl());
        }
        return mTracking;
    }

    public void setTracking(Tracking tracking) {
        this.mTracking = tracking;
    }

    public String getH1() {
        return h1;
    }

    public void setH1(String h1) {
        this.h1 = h1;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }



    public List<String> getCalendarColors() {
        return calendarColors;
    }

    /**
     * Takes an ArrayList, although the field and the getter are typed as List.
     */
    public void setCalendarColors(ArrayList<String> calendarColors) {
        this.calendarColors = calendarColors;
    }

    public String getCalendarDaysInHistory() {
        return calendarDaysInHistory;
    }

    public void setCalendarDaysInHistory(String calendarDaysInHistory) {
        this.calendarDaysInHistory = calendarDaysInHistory;
    }

    public String getPushWooshAppId() {
        return pushWooshAppId;
    }

    public void setPushWooshAppId(String pushWooshAppId) {
        this.pushWooshAppId = pushWooshAppId;
    }

    public String getGoogleProjectId() {
        return googleProjectId;
    }

    public void setGoogleProjectId(String googleProjectId) {
        this.googleProjectId = googleProjectId;
    }

    public String getSystemMediapathHds() {
        return systemMediapathHds;
    }

    public void setSystemMediapathHds(String systemMediapathHds) {
        this.systemMediapathHds = systemMediapathHds;
    }

    public String getSystemMediapathHls() {
        return systemMediapathHls;
    }

    public void setSystemMediapathHls(String systemMediapathHls) {
        this.systemMediapathHls = systemMediapathHls;
    }

    public String getSystemMediapathMp4hi() {
        return systemMediapathMp4hi;
    }

    public void setSystemMediapathMp4hi(String systemMediapathMp4hi) {
        this.systemMediapathMp4hi = systemMediapathMp4hi;
    }

    public String getSystemMediapathMp4hq() {
        return systemMediapathMp4hq;
    }

    public void setSystemMediapathMp4hq(String systemMediapathMp4hq) {
        this.systemMediapathMp4hq = systemMediapathMp4hq;
    }

    public String getSystemMediapathMp3() {
        return systemMediapathMp3;
    }

    public void setSystemMediapathMp3(String systemMediapathMp3) {
        this.systemMediapathMp3 = systemMediapathMp3;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getAppAllowTracking() {
        return appAllowTracking;
    }

    public void setAppAllowTracking(String appAllowTracking) {
        this.appAllowTracking = appAllowTracking;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    /**
     * Reads each value in the same order that writeToParcel writes it; inserting, removing or
     * reordering a field in only one of the two methods shifts every later read onto the wrong
     * value.
     */
    protected SystemConfig(Parcel in) {
        url = in.readString();
        // readValue with a boxed class returns null when null was written, which readInt could not
        // express.
        t = (Integer) in.readValue(Integer.class.getClassLoader());
        u = in.readString();
        type = in.readString();
        id = in.readString();
        offline = (Double) in.readValue(Double.class.getClassLoader());
        bra = in.readString();
        // Uses Tracking's class loader so that its CREATOR can be found when the parcel is read in
        // another component.
        mTracking = in.readParcelable(Tracking.class.getClassLoader());
        h1 = in.readString();
        text = in.readString();
        // A list written as null comes back as null rather than as an empty list.
        calendarColors = in.createStringArrayList();
        calendarDaysInHistory = in.readString();
        // Days in history precede days in future here and in writeToParcel, the reverse of the
        // field declaration order; only the parcel order matters.
        calendarDaysInFuture = in.readString();
        pushWooshAppId = in.readString();
        googleProjectId = in.readString();
        systemMediapathHds = in.readString();
        systemMediapathHls = in.readString();
        systemMediapathMp4hi = in.readString();
        systemMediapathMp4hq = in.readString();
        systemMediapathMp3 = in.readString();
        websiteUrl = in.readString();
        appAllowTracking = in.readString();
        minVersion = in.readString();
        lastModified = (Integer) in.readValue(Integer.class.getClassLoader());
        contactEmail = in.readString();
        requestAuthPinPush = in.readString();
        authenticatePin = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        // writeValue tags the value with its type, which lets readValue restore either an Integer
        // or null.
        dest.writeValue(t);
        dest.writeString(u);
        dest.writeString(type);
        dest.writeString(id);
        dest.writeValue(offline);
        dest.writeString(bra);
        // Passing flags along gives the nested tracking object the same write context.
        dest.writeParcelable(mTracking, flags);
        dest.writeString(h1);
        dest.writeString(text);
        // writeStringList records the size, or a null marker for a null list, before the items.
        dest.writeStringList(calendarColors);
        dest.writeString(calendarDaysInHistory);
        dest.writeString(calendarDaysInFuture);
        dest.writeString(pushWooshAppId);
        dest.writeString(googleProjectId);
        dest.writeString(systemMediapathHds);
        dest.writeString(systemMediapathHls);
        dest.writeString(systemMediapathMp4hi);
        dest.writeString(systemMediapathMp4hq);
        dest.writeString(systemMediapathMp3);
        dest.writeString(websiteUrl);
        dest.writeString(appAllowTracking);
        dest.writeString(minVersion);
        dest.writeValue(lastModified);
        dest.writeString(contactEmail);
        dest.writeString(requestAuthPinPush);
        dest.writeString(authenticatePin);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<SystemConfig> CREATOR = new Parcelable.Creator<SystemConfig>() {
        @Override
        public SystemConfig createFromParcel(Parcel in) {
            return new SystemConfig(in);
        }

        @Override
        public SystemConfig[] newArray(int size) {
            // Only allocates the array; its elements stay null until they are set.
            return new SystemConfig[size];
        }
    };
}
