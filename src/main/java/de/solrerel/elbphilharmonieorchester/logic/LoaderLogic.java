package de.solrerel.elbphilharmonieorchester.logic;

import android.content.Context;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IHotButtonEntry;
import de.solrerel.elbphilharmonieorchester.networking.ApiLogic;
import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.networking.model.HotButtonParticipateResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.LiveStream;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthDeviceResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthUserIdResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.search.ApiSearchResult;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;

import java.io.IOException;

/**
 * Interface to get results from server through ApiLogic with caching headers
 */

public class LoaderLogic {
    /**
     * Gets manifest from the {@link ApiLogic#getManifest(String, String, String)} call.
     *
     * @param context application context passed from UI
     * @param onlyFromDb if false, a no-cache header is set
     * @param lastModified updated LastModified header
     * @return response body
     */
    public static ApiManifestResult loadManifest(Context context, boolean onlyFromDb, Integer lastModified) throws IOException {
        // Every loader follows the same pattern: onlyFromDb true sends an empty Cache-Control
        // value, and false sends "no-cache".
        String noCacheHeader = onlyFromDb ? "" : "no-cache";
        // The integer lastModified value is formatted for the If-Modified-Since style header; null
        // sends an empty header.
        String lastModifiedHeader = lastModified != null ? DateUtil.formatDateForHeader(lastModified) : "";
        // The call is synchronous, so it must not run on the main thread. A non-success response
        // gives a null body instead of an exception.
        return ApiLogic.with(context).getManifest(noCacheHeader, lastModifiedHeader, UrlProvider.getManifestUrl()).execute().body();
    }

    /**
     * Gets system config from the {@link ApiLogic#getSystemConfig(String, String, String)} call.
     *
     * @param context application context passed from UI
     * @param url url to call
     * @param onlyFromDb if false, a no-cache header is set
     * @param lastModified current LastModified header
     *
     * @return response body
     */
    public static SystemConfig loadSystemConfig(Context context, String url, boolean onlyFromDb, Integer lastModified) throws IOException {

        String noCacheHeader = onlyFromDb ? "" : "no-cache";
        String lastModifiedHeader = lastModified != null ? DateUtil.formatDateForHeader(lastModified) : "";
        return ApiLogic.with(context).getSystemConfig(noCacheHeader, lastModifiedHeader, url).execute().body();
    }

    /**
     * Loads the calendar data
     *
     * @param context           Context to pass to ApiLogic
     * @param calendarUrl       Url to download the Calendar from
     * @param onlyFromDb        if false, a no-cache header is set
     * @param lastModified      current LastModified header
     * @return response body
     */
    public static CalendarResult loadCalendarData(Context context, String calendarUrl, boolean onlyFromDb, Integer lastModified) throws IOException {
        String noCacheHeader = onlyFromDb ? "" : "no-cache";
        String lastModifiedHeader = lastModified != null ? DateUtil.formatDateForHeader(lastModified) : "";
        return ApiLogic.with(context).getCalendarData(noCacheHeader, lastModifiedHeader, calendarUrl).execute().body();
    }

    /**
     * Gets data for details view from apiLogic call.
     *
     * @param context       Context to pass to ApiLogic
     * @param generalUrl    Url to download the detail data from
     * @param onlyFromDb    if false, a no-cache header is set
     * @param lastModified  last time fetched date
     * @return response body
     */
    public static IGeneralResult loadGeneralData(Context context, String generalUrl, boolean onlyFromDb, Integer lastModified) throws IOException {
        String noCacheHeader = onlyFromDb ? "" : "no-cache";
        String lastModifiedHeader = lastModified != null ? DateUtil.formatDateForHeader(lastModified) : "";
        return ApiLogic.with(context).getGeneralResult(noCacheHeader, lastModifiedHeader, generalUrl).execute().body();
    }

    /**
     * Gets data for hot buttons from apiLogic call.
     *
     * @param context       Context to pass to ApiLogic
     * @param buttonsUrl    Url to download the hot button data from
     * @param onlyFromDb    if false, a no-cache header is set
     * @param lastModified  last time fetched date
     * @return response body
     */
    public static IHotButtonEntry loadHotButtonData(Context context, String buttonsUrl, boolean onlyFromDb, Integer lastModified) throws IOException {
        String noCacheHeader = onlyFromDb ? "" : "no-cache";
        String lastModifiedHeader = lastModified != null ? DateUtil.formatDateForHeader(lastModified) : "";
        return ApiLogic.with(context).getHotButtonData(noCacheHeader, lastModifiedHeader, buttonsUrl).execute().body();
    }

    /**
     * Gets searchResult for user inputted query term
     * @param context
     * @param queryTerm entered by user in textfield
     * @param onlyFromDb if false, a no-cache header is set
     * @return response body
     */
    public static ApiSearchResult loadSearchResult(Context context, String queryTerm, boolean onlyFromDb) throws Exception {
        // Search has no lastModified header, so results are never conditional.
        String noCacheHeader = onlyFromDb ? "" : "no-cache";
        return ApiLogic.with(context).getSearchResult(noCacheHeader, queryTerm).execute().body();

    }


    /**
     * Sends the device id for authentication
     * @param context
     * @return response body
     */
    public static AuthDeviceResponse sendAuthenticationDeviceId(Context context, String deviceId) throws IOException {
        // Authentication and participation calls always send an empty cache header.
        String noCacheHeader = "";
        return ApiLogic.with(context).postAuthDeviceId(noCacheHeader, deviceId).execute().body();
    }

    /**
     * Gets the user id response
     * @param context Context
     * @return response body
     */
    public static AuthUserIdResponse getAuthenticationUserId(Context context, String userId) throws IOException {
        String noCacheHeader = "";
        return ApiLogic.with(context).getUserId(noCacheHeader, userId).execute().body();
    }


    /**
     * Send participation data
     * @param context Context
     * @param participantFormData participation form data
     * @return response body
     */
    public static HotButtonParticipateResponse sendParticipation(Context context, String participantFormData) throws IOException {
        String noCacheHeader = "";
        return ApiLogic.with(context).sendHotButtonParticipationForm(noCacheHeader, participantFormData).execute().body();
    }

    /**
     * Loads the live stream from the given url
     * @param context Context
     * @param streamUrl url to access stream
     * @return response body
     */
    public static LiveStream loadLiveStream(Context context, String streamUrl) throws IOException {
        // No cache headers are sent for the live stream.
        return ApiLogic.with(context).getLiveStream(streamUrl).execute().body();
    }

}
