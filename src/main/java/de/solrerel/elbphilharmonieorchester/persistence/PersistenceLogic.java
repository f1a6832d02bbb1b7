/*
 * Caches JSON-serialized API results and manifest entries in a greenDAO SQLite database through
 * one lazily created session. Each result is stored in the DBJson table under a fixed or
 * caller-supplied long key and is read back with Gson. Manifest entries go to a separate
 * DbManifestEntry table. The persist methods for calendar, general and article data call
 * monitorDatabase first to cap the DBJson table, but the feed manifest and system config writes do
 * not.
 */
package de.solrerel.elbphilharmonieorchester.persistence;

import android.content.Context;

import com.google.gson.Gson;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IHotButtonEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IManifestEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.Manifest;
import de.solrerel.elbphilharmonieorchester.networking.model.ApiGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.networking.model.hotbutton.HotButtonResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.persistence.model.DBJson;
import de.solrerel.elbphilharmonieorchester.persistence.model.DBJsonDao;
import de.solrerel.elbphilharmonieorchester.persistence.model.DaoMaster;
import de.solrerel.elbphilharmonieorchester.persistence.model.DaoSession;
import de.solrerel.elbphilharmonieorchester.persistence.model.DbManifestEntry;
import de.solrerel.elbphilharmonieorchester.persistence.model.DbManifestEntryDao;

import java.util.Collections;
import java.util.List;

//this class is a helper class, to insert or select data out of the greenDAO database
public class PersistenceLogic {
    private static final String DB_NAME = "de.solrerel.elbphilharmonieorchester.persistence.db";

    private DaoSession mSession;

    /**
     * Upper bound checked by monitorDatabase. Because eviction runs before each insert, a table
     * holding 100 rows drops to 99 and then returns to 100.
     */
    private final static int MAX_JSON_COUNT = 100;
    private static PersistenceLogic mInstance;

    public static PersistenceLogic getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new PersistenceLogic(context);
        }
        return mInstance;
    }

    private PersistenceLogic(Context context) {
        // DevOpenHelper is greenDAO's development helper, which drops and recreates all tables
        // when the schema version changes, so cached data is lost on such upgrades.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        mSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }


    //Systemfeed Manifest
    public void persistFeedManifest(ApiManifestResult manifestResult) {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        //the primary key is just a fixed value, because this manifest is only one
        DBJson json = new DBJson(11L, new Gson().toJson(manifestResult), manifestResult.getLastModified());
        // insertOrReplace overwrites the previous row 11 instead of adding one, so only the latest
        // feed manifest is kept.
        jsonDao.insertOrReplace(json);
    }

    public ApiManifestResult getFeedManifest() {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        DBJson json = jsonDao.load(11L);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json.getContent(), ApiManifestResult.class);
        }
        // No stored row means no cached manifest yet, and callers see this as null.
        return null;
    }

    public void persistManifestEntries(Manifest manifest) {

        DbManifestEntryDao manifestDao = mSession.getDbManifestEntryDao();
        // Each manifest section has its own fixed key. The DbManifestEntry table is separate from
        // DBJson, so key 10 here does not clash with the system config JSON row.
        insertOrReplaceManifest(manifestDao, 12L, manifest.getHome());
        insertOrReplaceManifest(manifestDao, 13L, manifest.getConcertCalendar());
        insertOrReplaceManifest(manifestDao, 16L, manifest.getExperience());
        insertOrReplaceManifest(manifestDao, 15L, manifest.getCurrent());
        insertOrReplaceManifest(manifestDao, 23L, manifest.getDates());
        insertOrReplaceManifest(manifestDao, 14L, manifest.getOrchesterEntry());
        insertOrReplaceManifest(manifestDao, 20L, manifest.getImprint());
        insertOrReplaceManifest(manifestDao, 18L, manifest.getContact());
        insertOrReplaceManifest(manifestDao, 19L, manifest.getPrivacy());
        insertOrReplaceManifest(manifestDao, 17L, manifest.getHelp());
        insertOrReplaceManifest(manifestDao, 801L, manifest.getSearch());
        insertOrReplaceManifest(manifestDao, 10L, manifest.getSystemConfig());
        insertOrReplaceManifest(manifestDao, 22L, manifest.getParticipationRules());
    }

    private void insertOrReplaceManifest(DbManifestEntryDao dao, long key, IManifestEntry entry) {
        // Missing sections are skipped, which leaves any row stored earlier under that key
        // unchanged.
        if (dao != null && entry != null && key > -1) {
            DbManifestEntry manifestEntry = new DbManifestEntry(key, entry);
            dao.insertOrReplace(manifestEntry);
        }
    }

    //MARK: Getter for the Manifest Files

    public IManifestEntry getConcertCalendarManifest() {
        return mSession.getDbManifestEntryDao().load(13L);
    }

    public IManifestEntry getManifestByKey(long key) {
        // greenDAO load returns null when no entry is stored under the key.
        return mSession.getDbManifestEntryDao().load(key);
    }

    public IManifestEntry getSystemConfigManifest() {
        return mSession.getDbManifestEntryDao().load(10L);
    }

    //MARK: Helper Methods for the Persistence
    public void persistSystemConfig(SystemConfig systemConfig) {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        String systemConfigString = new Gson().toJson(systemConfig);
        // Written without monitorDatabase, so this insert never triggers eviction, though the row
        // can itself be evicted later.
        DBJson dbJson = new DBJson(10L, systemConfigString, systemConfig.getLastModified());
        jsonDao.insertOrReplace(dbJson);
    }

    public SystemConfig getSystemConfig() {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        DBJson json = jsonDao.load(10L);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json.getContent(), SystemConfig.class);
        }

        return null;
    }

    /**
     * dbKey shares one key space with the general and article methods and with the fixed rows 10,
     * 11 and 21, so two kinds of data under one key overwrite each other.
     */
    public void persistCalendarData(CalendarResult calendarResult, long dbKey) {
        // Eviction runs before the insert and removes at most one row.
        monitorDatabase();
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        String calendarJson = new Gson().toJson(calendarResult);
        DBJson dbJson = new DBJson(dbKey, calendarJson, calendarResult.getLastModified());
        jsonDao.insertOrReplace(dbJson);
    }

    public CalendarResult getCalendarData(long dbKey) {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        DBJson json = jsonDao.load(dbKey);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json.getContent(), CalendarResult.class);
        }

        return null;
    }

    public void persistGeneralData(IGeneralResult iGeneralResult, long dbKey) {
        monitorDatabase();
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        String calendarJson = new Gson().toJson(iGeneralResult);
        DBJson dbJson = new DBJson(dbKey, calendarJson, iGeneralResult.getLastModified());
        jsonDao.insertOrReplace(dbJson);
    }

    public IGeneralResult getGeneralData(long dbKey) {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        DBJson json = jsonDao.load(dbKey);
        if (json != null) {
            Gson gson = new Gson();
            // Whatever IGeneralResult implementation was written, the JSON is read back as
            // ApiGeneralResult. Fields are matched by name, and fields that ApiGeneralResult lacks
            // are dropped.
            return gson.fromJson(json.getContent(), ApiGeneralResult.class);
        }
        return null;
    }

    public IHotButtonEntry getHotButtonData() {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        // Key 21 is only read here, and nothing in this class writes it.
        DBJson json = jsonDao.load(21L);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json.getContent(), HotButtonResult.class);
        }
        return null;
    }

    public void persistArticle(IGeneralResult iGeneralResult, long dbKey) {
        monitorDatabase();
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        String calendarJson = new Gson().toJson(iGeneralResult);
        DBJson dbJson = new DBJson(dbKey, calendarJson, iGeneralResult.getLastModified());
        jsonDao.insertOrReplace(dbJson);
    }

    public IGeneralResult getArticle(long dbKey) {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        DBJson json = jsonDao.load(dbKey);
        if (json != null) {
            Gson gson = new Gson();
            return gson.fromJson(json.getContent(), ApiGeneralResult.class);
        }
        return null;
    }

	/*Once the json table holds MAX_JSON_COUNT entries, the entry with the
	lowest timestamp is deleted.
	*/
    private void monitorDatabase() {
        DBJsonDao jsonDao = mSession.getDBJsonDao();
        // Removes exactly one row per call, however large the excess.
        if (jsonDao.count() >= MAX_JSON_COUNT) {
            List<DBJson> list = jsonDao.loadAll();
            // Sorts ascending by the int value of each timestamp, so index 0 holds the oldest row.
            // Any row can be chosen, including fixed-key rows such as the system config and feed
            // manifest. Collections.sort is stable, so among equal timestamps the first loaded row
            // is deleted.
            Collections.sort(list, (o1, o2) -> {
                if (o1.getTimestamp().intValue() > o2.getTimestamp().intValue()) {
                    return 1;
                } else if (o1.getTimestamp().intValue() < o2.getTimestamp().intValue()) {
                    return -1;
                }
                return 0;
            });
            DBJson obj = list.get(0);
            jsonDao.delete(obj);
        }
    }
}
