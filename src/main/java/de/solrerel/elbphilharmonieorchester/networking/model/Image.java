package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.logic.model.IMultimedia;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Klasse Image.java
 * Bild Model
 */

public class Image implements IImage, IMultimedia, Parcelable {

    private static final String TAG = Image.class.getSimpleName();

    /**
     * Android calls this to rebuild an Image through the Parcel constructor and to allocate typed
     * arrays of Image.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
    private static final String FULL_CREDIT_TEXT_FORMAT = "© %s / %s";
    private static final String HALF_CREDIT_TEXT_FORMAT = "© %s";

    @SerializedName("fakeHero")
    private Boolean fakeHero = false;

    @Expose
    @SerializedName("alttext")
    private String alttext;
    @Expose
    @SerializedName("caption")
    private String caption;
    @Expose
    @SerializedName("credit")
    private String credit;
    @Expose
    @SerializedName("copyright")
    private String copyright;
    @Expose
    @SerializedName("photographer")
    private String photographer;
    /**
     * Boxed so it can be null; for that reason it is parceled with writeValue and readValue rather
     * than as an int.
     */
    @Expose
    @SerializedName("t")
    private Integer timestamp;
    @Expose
    @SerializedName("u")
    private String sourceUrl;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("variants")
    private String variants;
    /**
     * Names of the renditions available for this image, checked by the get*ImageUrl methods; it
     * starts empty, so contains() has a list to search when the JSON omits the key.
     */
    @Expose
    @SerializedName("imagevariants")
    private List<String> imagevariants = new ArrayList<>();
    /**
     * Nested images parsed from the "slideshow" key, returned by getSlideShow.
     */
    @Expose
    @SerializedName("slideshow")
    private List<Image> slideShow = new ArrayList<>();

    /**
     * Must read in exactly the order writeToParcel writes, otherwise every later field is shifted.
     */
    protected Image(Parcel in) {
        alttext = in.readString();
        caption = in.readString();
        credit = in.readString();
        copyright = in.readString();
        photographer = in.readString();
        timestamp = (Integer) in.readValue(Integer.class.getClassLoader());
        sourceUrl = in.readString();
        type = in.readString();
        id = in.readString();
        variants = in.readString();
        imagevariants = in.createStringArrayList();
    }

    public Image() {
    }

    /**
     * Fields are copied only when the entry's type is "image"; otherwise they all stay null.
     * Calling equals on the literal avoids a NullPointerException when the type is null.
     */
    public Image(GeneralDetailEntry generalDetailEntry) {
        if("image".equals(generalDetailEntry.getType())) {
            this.sourceUrl = generalDetailEntry.getJsonUrl();
            this.type = "image";
            this.alttext = generalDetailEntry.getAltText();
            this.credit = generalDetailEntry.getCreditText();
            this.copyright = generalDetailEntry.getCopyRightText();
            this.photographer = generalDetailEntry.getPhotographText();
            this.timestamp = generalDetailEntry.getTimestamp();
            this.caption = generalDetailEntry.getCaption();
        }
    }

    public String getAlttext() {
        return alttext;
    }

    public void setAlttext(String alttext) {
        this.alttext = alttext;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Goes through UrlUtil.https, while getContent and getJsonUrl return the stored value
     * unchanged.
     */
    public String getSourceUrl() {
        return UrlUtil.https(sourceUrl);
    }

    @Override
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

    @Override
    public void setContent(String content) {
        sourceUrl = content;
    }

    @Override
    public List<IDetailsEntry> getImage() {
        List<IDetailsEntry> detailsEntryList = new ArrayList<>();
        detailsEntryList.add(this);
        return detailsEntryList;
    }

    @Override
    public void setFakeHero(Boolean fakeHero) {
        this.fakeHero = fakeHero;
    }

    @Override
    public List<Image> getSlideShow() {
        return slideShow;
    }

    /**
     * setText and getText are aliases for the caption.
     */
    @Override
    public void setText(String text) {
        caption = text;
    }

    @Override
    public String getText() {
        return caption;
    }

    @Override
    public String getContent() {
        return sourceUrl;
    }

    @Override
    public String getJsonUrl() {
        return sourceUrl;
    }

    @Override
    public Boolean getIsFakeHero() {
        return fakeHero;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(alttext);
        parcel.writeString(caption);
        parcel.writeString(credit);
        parcel.writeString(copyright);
        parcel.writeString(photographer);
        parcel.writeValue(timestamp);
        parcel.writeString(sourceUrl);
        parcel.writeString(type);
        parcel.writeString(id);
        parcel.writeString(variants);
        parcel.writeStringList(imagevariants);
    }

    @Override
    public boolean hasImage() {
        return true;
    }

    @Override
    public String getDefaultImage() {
        Log.i(TAG, "getDefaultImage: " + UrlUtil.https(sourceUrl));
        return UrlUtil.https(sourceUrl);
    }

    @Override
    public String getBigImageUrl() {
        // The order of this list sets the preference, not the order of imagevariants. With
        // imagevariants ["einspaltig", "contentgross"], contentxl is absent and contentgross
        // matches, so contentgross wins. getDefaultImage is used only when none of the four names
        // is listed.
        List<String> imageVariants = Arrays.asList(
                "contentxl", "contentgross",
                "zweispaltig", "einspaltig");
        for (String imageVariant : imageVariants) {
            if (imagevariants.contains(imageVariant)) {
                return UrlUtil.imageVariant(getSourceUrl(), imageVariant);
            }
        }
        return getDefaultImage();
    }

    @Override
    public String getSquareImageUrl() {
        if (imagevariants.contains("quadratmplus")) {
            return UrlUtil.imageVariant(getSourceUrl(), "quadratmplus");
        } else {
            return getDefaultImage();
        }
    }

    @Override
    public String getSmallImageUrl() {
        if (imagevariants.contains("inpage")) {
            return UrlUtil.imageVariant(getSourceUrl(), "inpage");
        }
        else {
            return getSquareImageUrl();
        }
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getHeadline() {
        return "";
    }

    @Override
    public String getAltText() {
        return alttext;
    }

    @Override
    public String getCaptionText() {
        return caption;
    }

    @Override
    public String getCreditText() {
        if (!TextUtils.isEmpty(copyright) && !TextUtils.isEmpty(photographer)) {
            return String.format(FULL_CREDIT_TEXT_FORMAT, copyright, photographer);
        }
        if (!TextUtils.isEmpty(copyright)) {
            return String.format(HALF_CREDIT_TEXT_FORMAT, copyright);
        }
        if (!TextUtils.isEmpty(photographer)) {
            return String.format(HALF_CREDIT_TEXT_FORMAT, photographer);
        }
        return "";
    }

    @Override
    public String getPhotographText() {
        return photographer;
    }

    @Override
    public String getCopyRightText() {
        return copyright;
    }

    /**
     * Has no effect; getTracking below always returns null for images.
     */
    @Override
    public void setTracking(Tracking tracking) {

    }

    @Override
    public Tracking getTracking() {
        return null;
    }

    @Override
    public String getDuration() {
        return "";
    }

    @Override
    public String getVideoLiveStreamUrl() {
        return null;
    }

    @Override
    public String getAudioLiveStreamUrl() {
        return null;
    }

    @Override
    public String getFilename() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getSmallHeaderImageUrl() {
        return null;
    }
}
