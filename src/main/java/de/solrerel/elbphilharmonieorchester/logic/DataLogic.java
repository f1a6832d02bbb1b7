package de.solrerel.elbphilharmonieorchester.logic;

import android.content.Context;
import android.os.NetworkOnMainThreadException;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IHotButtonEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IManifestEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.Manifest;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchResult;
import de.solrerel.elbphilharmonieorchester.networking.model.LiveStream;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.util.NetworkUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.io.IOException;

/**
 * Main entry point to retrieve data, either cached values from {@link PersistenceLogic}
 * or new ones loaded through {@link LoaderLogic}
 */

public class DataLogic {

    //singleton
    private static DataLogic mInstance;

    /**
     * The lazy init is not synchronized; two threads calling this at the same time on first use
     * could create two instances.
     */
    public static DataLogic getInstance() {
        if (mInstance == null) {
            mInstance = new DataLogic();
        }
        return mInstance;
    }

    /**
     * Does nothing when offline. When a manifest is stored, its lastModified value is sent so the
     * server can answer with an unchanged response.
     */
    public void updateManifest(Context context) throws Exception {

        // A connectivity status of 0 is treated as offline.
        boolean deviceOnline = NetworkUtil.getConnectivityStatus(context) != 0;
        ApiManifestResult manifest = PersistenceLogic.getInstance(context).getFeedManifest();

        if(deviceOnline){
            if(manifest != null){
                updateManifest(context, true, manifest.getLastModified());
            } else {
                updateManifest(context, true, null);
            }
        }

    }

    /**
     * useCache is passed as onlyFromDb, so true leaves the no-cache header empty. A null body, for
     * example when the server has no new data, leaves the stored manifest as it is.
     */
    private void updateManifest(Context context, boolean useCache, Integer lastModified) throws IOException {
        ApiManifestResult newManifest = LoaderLogic.loadManifest(context, useCache, lastModified);

        if(newManifest != null) {
            //update database if not null result
            PersistenceLogic.getInstance(context).persistFeedManifest(newManifest);
            // The raw manifest and its per-entry rows are stored one after another; if the second
            // write fails, only the first one is kept.
            PersistenceLogic.getInstance(context).persistManifestEntries(new Manifest(newManifest));
        }
    }

    /**
     * Gets concert calendar manifest entry from database, updates the manifest if it is missing
     *
     * @param context application context passed from UI
     * @return concert calendar manifest entry, or null if none could be found
     * @throws IOException if connection could not be established
     * @throws NetworkOnMainThreadException if executed on UI thread
     */
    public IManifestEntry getConcertCalendarManifest(Context context) throws IOException, NetworkOnMainThreadException {
        IManifestEntry ret = PersistenceLogic.getInstance(context).getConcertCalendarManifest();
        if(ret == null){
            // On a missing entry the manifest is loaded without lastModified, forcing a full
            // download, and is then read again; the result is still null when the entry is absent
            // there too.
            updateManifest(context, true, null);
            ret = PersistenceLogic.getInstance(context).getConcertCalendarManifest();
        }

        return ret;
    }

    /**
     * Get manifest entry from database by key, updates the manifest if it is missing
     *
     * @param context application context passed from UI
     * @return manifest entry, or null if none could be found
     * @throws IOException if connection could not be established
     */
    private IManifestEntry getManifestById(Context context, long id) throws IOException {
        IManifestEntry ret = PersistenceLogic.getInstance(context).getManifestByKey(id);

        if(ret == null){
            updateManifest(context, true, null);
            ret = PersistenceLogic.getInstance(context).getManifestByKey(id);
        }

        return ret;
    }

    /**
     * Gets system config manifest entry from database, updates the manifest if it is missing
     *
     * @param context application context passed from UI
     * @return system config entry, or null if none could be found
     * @throws IOException if connection could not be established
     */
    private IManifestEntry getSystemConfigManifest(Context context) throws IOException {

        IManifestEntry ret = PersistenceLogic.getInstance(context).
                getSystemConfigManifest();

        if(ret == null){
            updateManifest(context, true, null);
            ret = PersistenceLogic.getInstance(context).
                    getSystemConfigManifest();
        }

        return ret;
    }

    /**
     * Gets system config from {@link LoaderLogic} or {@link PersistenceLogic}
     * @param context Context
     * @param onlyFromDb if true, the database {@link PersistenceLogic#getSystemConfig()} is used and refreshed,
     *              otherwise the config is loaded through {@link LoaderLogic#loadSystemConfig(Context, String, boolean, Integer)} without cache
     * @return SystemConfig System Config object
     * @throws IOException if connection could not be established
     */
    public SystemConfig getSystemConfig(Context context, boolean onlyFromDb) throws IOException {
        // All the getters follow three steps: refresh the stored copy with lastModified, download
        // fully when nothing is stored, and fall back to the database.
        SystemConfig ret = null;
        IManifestEntry manifestEntry = DataLogic.getInstance().getSystemConfigManifest(context);
        boolean hasConnection = NetworkUtil.getConnectivityStatus(context) != 0;
        if (onlyFromDb) {
            ret = PersistenceLogic.getInstance(context).getSystemConfig();
            //update database with apiLogic if connection is available and db has data
            if (ret != null && hasConnection) {
                // manifestEntry is used without a null check, so a missing system config entry
                // throws here when online.
                SystemConfig newSystemConfig = LoaderLogic.loadSystemConfig
                        (context, manifestEntry.getUrl(), onlyFromDb, ret.getLastModified());
                if (newSystemConfig != null) {
                    PersistenceLogic.getInstance(context).persistSystemConfig(newSystemConfig);
                    ret = newSystemConfig;
                }
            }
        }

        // Reached when nothing is stored or onlyFromDb is false; the result is persisted even when
        // the download returns null.
        if(ret == null && hasConnection && manifestEntry != null) {
            ret = LoaderLogic.loadSystemConfig(context, manifestEntry.getUrl(), onlyFromDb, null);
            PersistenceLogic.getInstance(context).persistSystemConfig(ret);
        }

        if(ret == null) {
            //fall back to the database if nothing could be loaded
            ret = PersistenceLogic.getInstance(context).getSystemConfig();
        }

        return ret;
    }


    /**
     * Query search results
     * @param context Context
     * @param onlyFromDb if false, the search endpoint is queried without cache, see {@link LoaderLogic#loadSearchResult(Context, String, boolean)}
     * @param queryString the String that was used to query the search endpoint
     * @return {@link ISearchResult} searchResult
     * @throws Exception server could not be reached or other network Exceptions
     */
    public ISearchResult getSearchResults(Context context, boolean onlyFromDb, String queryString) throws Exception {
        return LoaderLogic.loadSearchResult(context, queryString, onlyFromDb);
    }


    /**
     * Gets calendar data from {@link LoaderLogic} or {@link PersistenceLogic}
     *
     * @param context   Context
     * @param onlyFromDb if true, the database {@link PersistenceLogic#getCalendarData(long)} is used and refreshed,
     *                  otherwise the data is loaded through {@link LoaderLogic#loadCalendarData(Context, String, boolean, Integer)} without cache
     * @return CalendarResult calendar data
     * @throws IOException if connection could not be established

     */
    public CalendarResult getCalendarData(Context context, String url, boolean onlyFromDb) throws IOException {
        CalendarResult ret = null;
        boolean hasConnection = NetworkUtil.getConnectivityStatus(context) != 0;

        // The storage key is the String hash of the url, widened to long, so two urls with equal
        // hashes share one cache row.
        long hashCode = url.hashCode();
        if (onlyFromDb) {
            ret = PersistenceLogic.getInstance(context).getCalendarData(hashCode);
            //update database with apiLogic if connection is available and db has data
            if (ret != null && hasConnection) {
                CalendarResult newCalendarResult = LoaderLogic.loadCalendarData(context, url, onlyFromDb, ret.getLastModified());
                if (newCalendarResult != null) {
                    PersistenceLogic.getInstance(context).persistCalendarData(newCalendarResult, hashCode);
                    ret = newCalendarResult;
                }
            }
        }

        if(ret == null && hasConnection) {
            ret = LoaderLogic.loadCalendarData(context, url, onlyFromDb, null);
            // persistCalendarData can receive null here when the body is empty.
            PersistenceLogic.getInstance(context).persistCalendarData(ret, hashCode);
        }

        if(ret == null) {
            //fall back to the database if nothing could be loaded
            ret = PersistenceLogic.getInstance(context).getCalendarData(hashCode);
        }

        return ret;
    }

    /**
     * Gets details data from {@link LoaderLogic} or {@link PersistenceLogic}
     * @param context Context
     * @param url   to access source api
     * @param onlyFromDb if true, the database {@link PersistenceLogic#getArticle(long)} is used and refreshed,
     *                  otherwise the data is loaded through {@link LoaderLogic#loadGeneralData(Context, String, boolean, Integer)} without cache
     * @return IGeneralResult general data
     * @throws IOException if connection could not be established
     */
    public IGeneralResult getDetailsDataByUrl(Context context, String url, boolean onlyFromDb) throws IOException {
        IGeneralResult ret = null;
        boolean hasConnection = NetworkUtil.getConnectivityStatus(context) != 0;
        // Articles are keyed by the url hash, just like calendar data.
        long hashCode = url.hashCode();
        if (onlyFromDb) {
            ret = PersistenceLogic.getInstance(context).getArticle(hashCode);
            //update database with apiLogic if connection is available and db has data
            if (ret != null && hasConnection) {
                IGeneralResult newGeneralResult = LoaderLogic.loadGeneralData(context, url, onlyFromDb, ret.getLastModified());
                if (newGeneralResult != null) {
                    PersistenceLogic.getInstance(context).persistArticle(newGeneralResult, hashCode);
                    ret = newGeneralResult;
                }
            }
        }

        if(ret == null && hasConnection) {
            ret = LoaderLogic.loadGeneralData(context, url, onlyFromDb, null);
            PersistenceLogic.getInstance(context).persistArticle(ret, hashCode);
        }

        if(ret == null) {
            ret = PersistenceLogic.getInstance(context).getArticle(hashCode);
        }

        return ret;
    }

    /**
     * Gets data for details view
     * @param context Context
     * @param onlyFromDb if true, the database {@link PersistenceLogic#getGeneralData(long)} is used and refreshed,
     *                  otherwise the data is loaded through {@link LoaderLogic#loadGeneralData(Context, String, boolean, Integer)} without cache
     * @param key to identify manifest entry for persistence (entries contain endpoints, etc.)
     * @return IGeneralResult general data
     * @throws IOException if connection could not be established
     */
    public IGeneralResult getDataByKey(Context context, boolean onlyFromDb, long key) throws IOException {
        IGeneralResult ret = null;
        // The manifest entry supplies the url, and the key doubles as the storage key for the
        // general data.
        IManifestEntry manifestEntry = DataLogic.getInstance().getManifestById(context, key);
        boolean hasConnection = NetworkUtil.getConnectivityStatus(context) != 0;
        if (onlyFromDb) {
            ret = PersistenceLogic.getInstance(context).getGeneralData(key);
            //update database with apiLogic if connection is available and db has data
            if (ret != null && hasConnection) {
                IGeneralResult newGeneralResult = LoaderLogic.loadGeneralData(context, manifestEntry.getUrl(), onlyFromDb, ret.getLastModified());
                if (newGeneralResult != null) {
                    PersistenceLogic.getInstance(context).persistGeneralData(newGeneralResult, key);
                    ret = newGeneralResult;
                }
            }
        }

        if(ret == null && hasConnection && manifestEntry != null) {
            ret = LoaderLogic.loadGeneralData(context, manifestEntry.getUrl(), onlyFromDb, null);
            PersistenceLogic.getInstance(context).persistGeneralData(ret, key);
        }

        if(ret == null) {
            //fall back to the database if nothing could be loaded
            ret = PersistenceLogic.getInstance(context).getGeneralData(key);
        }

        return ret;
    }

    /**
     * Gets hot button data from {@link LoaderLogic} or {@link PersistenceLogic}
     * @param context Context
     * @param entry    entry providing the json url of the hot buttons
     * @param onlyFromDb if true, the database {@link PersistenceLogic#getHotButtonData()} is used and refreshed,
     *             otherwise the data is loaded through {@link LoaderLogic#loadHotButtonData(Context, String, boolean, Integer)} without cache
     * @return {@link IHotButtonEntry} the different hot buttons
     * @throws IOException if connection could not be established

     * */
    public IHotButtonEntry getHotButtonData(Context context, IGeneralEntry entry, boolean onlyFromDb) throws IOException {
        IHotButtonEntry ret = null;

        boolean hasConnection = NetworkUtil.getConnectivityStatus(context) != 0;

        // Hot buttons use the fixed key 21 both for the manifest lookup and for storage; the
        // manifest lookup result is discarded and only makes sure the manifest is loaded.
        long hashCode = 21;
        DataLogic.getInstance().getManifestById(context, hashCode);
        // The url comes from the entry's json url instead of the manifest: a deep link's relative
        // "/get/page/" url only gets its pipes replaced, others go through UrlUtil.cleanUrl.
        String absoluteUrl = entry.getJsonUrl().startsWith("/get/page/") ? UrlUtil.replacePipes(entry.getJsonUrl()) : UrlUtil.cleanUrl(entry.getJsonUrl());

        if (onlyFromDb) {
            // Reads go through getHotButtonData while writes go through persistGeneralData under
            // key 21.
            ret = PersistenceLogic.getInstance(context).getHotButtonData();
            //update database with apiLogic if connection is available and db has data
            if (ret != null && hasConnection) {
                IHotButtonEntry newData = LoaderLogic.loadHotButtonData(context, absoluteUrl, onlyFromDb, ret.getLastModified());
                if (newData != null) {
                    PersistenceLogic.getInstance(context).persistGeneralData(newData, hashCode);
                    ret = newData;
                }
            }
        }

        if(ret == null && hasConnection) {
            ret = LoaderLogic.loadHotButtonData(context, absoluteUrl, onlyFromDb, null);
            PersistenceLogic.getInstance(context).persistGeneralData(ret, hashCode);
        }

        if(ret == null) {
            //fall back to the database if nothing could be loaded
            ret = PersistenceLogic.getInstance(context).getHotButtonData();
        }

        return ret;
    }

    /**
     * Always loads over the network; the stream is never cached.
     */
    public LiveStream getLiveStream(Context context, String streamUrl) throws IOException {
        LiveStream ret = LoaderLogic.loadLiveStream(context, streamUrl);
        return ret;
    }
}
