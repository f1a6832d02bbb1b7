/*
 * Names the app's trackable screens and players, each with a fixed tracking name. A URL can be
 * attached through setUrl. When it is, getName and getIOLCategory use the converted URL in place
 * of the fixed name, while getIoc always returns the fixed name.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.tracking;

import android.text.TextUtils;

import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

public enum TrackEvent {

    HOME("ViewContHome"),
    EXPERIENCE_SCREEN("ViewContConcertOverview"),
    EXPERIENCE_DETAIL("ViewContConcertDetails"),
    CURRENT_SCREEN("ViewContCurrentOverview"),
    CURRENT_DETAIL("ViewContCurrentDetails"),
    CALENDAR_SCREEN("ViewContCalenderOverview"),
    CALENDAR_DETAIL("ViewContCalenderDetails"),
    DATES_SCREEN("ViewContDatesOverview"),
    DATES_DETAIL("ViewContDatesDetails"),
    SEARCH_SCREEN("ViewContSearch"),
    SEARCH_RESULTS("ViewContSearchResults"),
    SEARCH_DETAILS("ViewContSearchDetails"),
    HOTBUTTON("ViewContContest"),
    IMPRINT("ViewFrameImprint"),
    PRIVACY("ViewFramePrivacy"),
    HELP("ViewFrameHelp"),
    CONTACT("ViewFrameContact"),
    SETTINGS("ViewFrameSettings"),
    VIDEO("PlayerVideo"),
    AUDIO("PlayerAudio"),
    IMAGE("ViewContImage"),
    SLIDESHOW("ViewContSlideShow");

    private static final String OS_SUFFIX = "_Android";

    /**
     * Enum constants are single shared instances, so a URL set on a constant stays in place for
     * every later user of that constant until it is set again.
     */
    private String mUrl = "";
    private final String mName;

    TrackEvent(String name) {
        this.mName = name;
    }

    /**
     * Returns the converted URL once one is set, and the fixed name while mUrl is null or "".
     */
    public String getName() {
        if (TextUtils.isEmpty(mUrl)) return mName;
        return mUrl;
    }

    public String getIoc() {
        return mName;
    }

    /**
     * Stores the result of UrlUtil.trackingUrl, not the raw argument, and returns the constant for
     * chaining.
     */
    public TrackEvent setUrl(String url) {
        mUrl = UrlUtil.trackingUrl(url);
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Adds "_Android" to the URL or to the fixed name. For example, HOME with no URL gives
     * "ViewContHome_Android".
     */
    public String getIOLCategory() {
        if (TextUtils.isEmpty(mUrl)) {
            return mName.concat(OS_SUFFIX);
        }
        return mUrl.concat(OS_SUFFIX);
    }

    /**
     * Pairs the constant's Java name with its fixed tracking name, for example "HOME:
     * {ViewContHome}", and ignores any URL.
     */
    public String toLogString() {
        return name() + ": {" + mName + "}";
    }
}
