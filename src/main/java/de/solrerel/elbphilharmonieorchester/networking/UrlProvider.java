/*
 * Builds the URLs the app requests. The base and manifest URLs start from a server root read from
 * a system property, with a fixed fallback. Calendar and search URLs put a month's date range, and
 * optionally a query, in front of the ".json" suffix of a given URL. The push-authentication URLs
 * fill device id, app id and PIN placeholders in templates taken from the SystemConfig.
 */
package de.solrerel.elbphilharmonieorchester.networking;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

public class UrlProvider {

    private static final String TAG = UrlProvider.class.getSimpleName();
    /**
     * String.replace substitutes every occurrence of these in the templates.
     */
    private static final String PIN_PLACEHOLDER = "{PIN}";
    private static final String DEVICE_ID_PLACEHOLDER = "{DEVICE_ID}";
    private static final String PUSHWOOSH_APP_ID_PLACEHOLDER = "{PUSHWOOSH_APPID}";

    /**
     * System property holding the content server's root URL (ending in "/"); when it is unset the
     * broadcaster's server is used. The stand-in server of the tests sets it.
     */
    public static final String SERVER_PROPERTY = "eo.contentServer";
    private static final String SERVER_ROOT = "https://www.radio.example/";
    /**
     * LocalResponseInterceptor answers any request whose lowercased asset path contains this
     * marker from a bundled asset.
     */
    public static final String LOCAL_ENDPOINT_PREFIX = "devendpoint_";

    private static final String START_DATE = "_startDate";
    private static final String END_DATE = "_endDate";
    private static final String SEARCH = "_query";

    private static final String JSON_SUFFIX = ".json";


    /**
     * Inserts the range before the first ".json": "events.json" becomes
     * "events_startDate-Y-M-D_endDate-Y-M-D.json", with month and day passed through
     * UrlUtil.fillNum. Calendar.MONTH is zero-based, hence the +1. A URL without ".json" gives
     * index -1, and substring then throws.
     */
    private static String getDateUrl(String url, Calendar start, Calendar end) {
        int index = url.indexOf(JSON_SUFFIX);
        String sUrl = url.substring(0, index);
        String sStart = "_startDate-" + start.get(Calendar.YEAR) + "-" + UrlUtil.fillNum(start.get(Calendar.MONTH) + 1) + "-" + UrlUtil.fillNum(start.get(Calendar.DAY_OF_MONTH));
        String sEnd = "_endDate-" + end.get(Calendar.YEAR) + "-" + UrlUtil.fillNum(end.get(Calendar.MONTH) + 1) + "-" + UrlUtil.fillNum(end.get(Calendar.DAY_OF_MONTH));
        return sUrl + sStart + sEnd + JSON_SUFFIX;

    }

    /**
     * Same layout as getDateUrl, with the query segment before the dates: "x.json" with query "a
     * b" yields "x_query-a,b_startDate-..._endDate-....json".
     */
    private static String getDateUrlWithSearchQuery(String url, Calendar start, Calendar end, String searchQuery){
        int index = url.indexOf(JSON_SUFFIX);
        String sUrl = url.substring(0, index);
        String sStart = "_startDate-" + start.get(Calendar.YEAR) + "-" + UrlUtil.fillNum(start.get(Calendar.MONTH) + 1) + "-" + UrlUtil.fillNum(start.get(Calendar.DAY_OF_MONTH));
        String sEnd = "_endDate-" + end.get(Calendar.YEAR) + "-" + UrlUtil.fillNum(end.get(Calendar.MONTH) + 1) + "-" + UrlUtil.fillNum(end.get(Calendar.DAY_OF_MONTH));
        // Spaces in the query become commas; everything else that a URL can't hold is encoded.
        String query = "_query-"+Uri.encode(searchQuery.replace(" ",","), ",");
        return sUrl + query + sStart + sEnd + JSON_SUFFIX;
    }

    /**
     * Covers the whole month of current, leaving the caller's calendar untouched through clones.
     * The clone named start gets the last day and end gets the first, and they are passed swapped,
     * so the URL runs from the first day to the last.
     */
    public static String getDateUrlForMonth(String url, Calendar current){
        Calendar start = (Calendar) current.clone();
        Calendar end = (Calendar) current.clone();
        start.set(Calendar.DAY_OF_MONTH,start.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.DAY_OF_MONTH,start.getActualMinimum(Calendar.DAY_OF_MONTH));
        return getDateUrl(url, end, start);
    }

    /**
     * Same month span as getDateUrlForMonth, with the query added.
     */
    public static String getDateUrlForMonthWithSearchQuery(String url, Calendar current, String searchQuery){
        Calendar start = (Calendar) current.clone();
        Calendar end = (Calendar) current.clone();
        start.set(Calendar.DAY_OF_MONTH,start.getActualMaximum(Calendar.DAY_OF_MONTH));
        end.set(Calendar.DAY_OF_MONTH,start.getActualMinimum(Calendar.DAY_OF_MONTH));
        return getDateUrlWithSearchQuery(url, end, start, searchQuery);
    }


    static String getAuthDeviceURL(Context context, String uid) throws IOException {

            // Any IOException from loading the SystemConfig propagates to the caller.
            SystemConfig systemConfig = DataLogic.getInstance().getSystemConfig(context,true);
            String pushwooshAppId = systemConfig.getPushWooshAppId();
            // Fills device id and app id into the auth-pin-push template, then passes the result
            // through UrlUtil.removeWWWPrefix and UrlUtil.https.
            String url = UrlUtil.https(UrlUtil.removeWWWPrefix(systemConfig.getRequestAuthPinPush()
                            .replace(DEVICE_ID_PLACEHOLDER, uid)
                            .replace(PUSHWOOSH_APP_ID_PLACEHOLDER,pushwooshAppId)))
            ;
            Log.i(TAG, "getAuthDeviceURL: "+url);
            return url;
    }

    static String getAuthUserIdURL(Context context, String uid, String pushPIN) throws IOException {
        // Same steps for the authenticate-pin template, filling in the device id and the PIN.
        SystemConfig systemConfig = DataLogic.getInstance().getSystemConfig(context,true);
        String url = UrlUtil.https(UrlUtil.removeWWWPrefix(systemConfig.getAuthenticatePin()
                        .replace(DEVICE_ID_PLACEHOLDER, uid)
                        .replace(PIN_PLACEHOLDER, pushPIN)))
        ;
        // the url contains the pin, so it is not logged
        Log.i(TAG, "getAuthUserIdURL: created");
        return url;
    }

    public static String getBasicAuth() {
        // NO_WRAP keeps the Base64 value on one line, as a header value needs.
        return "Basic " + Base64.encodeToString("USERNAME:PASSWORD".getBytes(), Base64.NO_WRAP);

    }

    /**
     * Returns the base url for general api calls.
     *
     * @return the url as a string.
     */
    public static String getBaseUrl() {
        // Retrofit needs a base URL ending in "/", which this always has because of the
        // "orchester_chor/" suffix; a property value should end in "/" like the fallback root.
        return System.getProperty(SERVER_PROPERTY, SERVER_ROOT) + "orchester_chor/";
    }

    /**
     * Returns the manifest url.
     *
     * @return the url as a string.
     */
    public static String getManifestUrl() {
        // The property is read on each call, while the client in ApiLogic keeps the base URL it
        // was built with until it is reset.
        return System.getProperty(SERVER_PROPERTY, SERVER_ROOT) + "app/manifest/radio-eo/index-app_nochildren-true.json";
    }

    /**
     * Provides the supported values for the cache control header.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheControl {

        /**
         * The default value, specific to a request. "" defers to retrofit.
         */
        @CacheControl
        String DEFAULT = ""; // cache enabled
        /**
         * Redefine cache control to no cache
         */
        @CacheControl
        String NO_CACHE = "no-cache";
    }


}
