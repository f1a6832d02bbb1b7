package de.solrerel.elbphilharmonieorchester.networking;

import de.solrerel.elbphilharmonieorchester.networking.model.ApiGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.HotButtonParticipateResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.LiveStream;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.networking.model.hotbutton.HotButtonResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthDeviceResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.pushwoosh.AuthUserIdResponse;
import de.solrerel.elbphilharmonieorchester.networking.model.search.ApiSearchResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Public interface of the Eo webservices.
 */
public interface Api {

    String MODIFIED_SINCE = "If-Modified-Since";
    /**
     * Passing UrlProvider.CacheControl.NO_CACHE here forces the OkHttp cache to revalidate, while
     * the empty default leaves caching to the response headers.
     */
    String HEADER_CACHE_CONTROL = "Cache-Control";

    /**
     * Gets the app manifest as defined by the editorial system.
     * This includes urls for content for every section of the application.
     * As http header the client should take care of caching (cache-control header, modified-since header).
     *
     * @param forceRefresh the cache control header
     * @param modifiedSince required, can be null, if not available
     * @param url the actual url to load.
     * @return a call which delivers the manifest result.
     */
    @GET
    Call<ApiManifestResult> getManifest(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                        @Header(MODIFIED_SINCE) String modifiedSince,
                                        @Url String url);

    /**
     * Gets the general app data. This includes url for content for every section of the application.
     *
     * @param forceRefresh the cache control header
     * @param modifiedSince required, can be null, if not available
     * @param url the actual url to load.
     * @return a call which delivers the result.
     */
    @GET
    Call<ApiGeneralResult> getGeneralResult(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                            @Header(MODIFIED_SINCE) String modifiedSince,
                                            @Url String url);

    /**
     * Gets settings (e.g. webview urls) for special elements of the app such as "Orchester lernt",...
     *
     * @param forceRefresh the cache control header
     * @param modifiedSince required, can be null, if not available
     * @param url the actual url to load.
     * @return a call which delivers the result.
     */
    @GET
    Call<SystemConfig> getSystemConfig(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                       @Header(MODIFIED_SINCE) String modifiedSince,
                                       @Url String url);

    /**
     * Gets the calendar data.
     *
     * @param forceRefresh the cache control header
     * @param modifiedSince required, can be null, if not available
     * @param url the actual url to load.
     * @return a call which delivers the calendar result.
     */
    @GET
    Call<CalendarResult> getCalendarData(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                         @Header(MODIFIED_SINCE) String modifiedSince,
                                         @Url String url);

    /**
     * Gets the hot button data.
     *
     * @param forceRefresh the cache control header
     * @param modifiedSince required, can be null, if not available
     * @param url the actual url to load.
     * @return a call which delivers the hot button result.
     */

    @GET
    Call<HotButtonResult> getHotButtonData(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                           @Header(MODIFIED_SINCE) String modifiedSince,
                                           @Url String url);


    /**
     * Gets the search result.
     *
     * @param forceRefresh the cache control header
     * @param url the actual url to load.
     * @return a call which delivers the search result.
     */
    @GET
    Call<ApiSearchResult> getSearchResult(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                          @Url String url);

    /**
     * Gets the live stream data.
     *
     * @param url the actual url to load.
     * @return a call which delivers the live stream.
     */
    @GET
    Call<LiveStream> getLiveStream(@Url String url);

    /**
     * Sends a hot buzzer attempt.
     *
     * @param forceRefresh the cache control header
     * @param url          the actual url to send to
     * @return a call which delivers the response of the participate call.
     */
    @POST
    Call<HotButtonParticipateResponse> sendHotButtonParticipationForm(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                                                      @Url String url);


    /**
     * Sends the device id to pushwoosh servers.
     *
     * @param forceRefresh the cache control header
     * @param url          the actual url to send to
     * @return a call which delivers the response of the auth call.
     */
    @POST
    Call<AuthDeviceResponse> postAuthDeviceId(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                              @Url String url);

    /**
     * Sends a pin and device id to pushwoosh servers to obtain the user id.
     *
     * @param forceRefresh the cache control header
     * @param url          the actual url to send to
     * @return a call which delivers the response of the auth call.
     */
    @GET
    Call<AuthUserIdResponse> getUserId(@Header(HEADER_CACHE_CONTROL) String forceRefresh,
                                       @Url String url);
}
