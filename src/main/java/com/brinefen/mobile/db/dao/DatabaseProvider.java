/*
 * Opens the legacy weather database once per process and builds one greenDAO DaoSession over it.
 * getSession gets the database from getDatabase, which creates it through OpenHelper on the first
 * call; OpenHelper creates all tables on a fresh install and after any version bump. Both static
 * fields are guarded by the class lock, so concurrent first calls still open one database and
 * build one session. The DAOS list and createAllTables name the same twenty DAO classes, and the
 * two must be kept in step.
 */
package com.brinefen.mobile.db.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brinefen.mobile.activity.ApplicationBrinefen;
import com.brinefen.mobile.db.CountryDao;
import com.brinefen.mobile.db.DaoSession;
import com.brinefen.mobile.db.IncaColorTableDao;
import com.brinefen.mobile.db.IncaDao;
import com.brinefen.mobile.db.IncaSnowImageDao;
import com.brinefen.mobile.db.LocationsWeatherStationsDao;
import com.brinefen.mobile.db.NotificationDao;
import com.brinefen.mobile.db.RegionDao;
import com.brinefen.mobile.db.SnowforecastBaseDao;
import com.brinefen.mobile.db.SnowforecastDao;
import com.brinefen.mobile.db.StatusDao;
import com.brinefen.mobile.db.SunMoonDao;
import com.brinefen.mobile.db.WeatherDao;
import com.brinefen.mobile.db.WeatherForecastDao;
import com.brinefen.mobile.db.WeatherImageDao;
import com.brinefen.mobile.db.WeatherIntervalDao;
import com.brinefen.mobile.db.WeatherLocationDao;
import com.brinefen.mobile.db.WeatherLocationsWebcamsDao;
import com.brinefen.mobile.db.WeatherLongDao;
import com.brinefen.mobile.db.WeatherShortDao;
import com.brinefen.mobile.db.WeatherStationDao;
import com.brinefen.mobile.weather.core.database.legacyDatabase.LegacyDatabaseNames;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The app's legacy weather database (greenDAO) and its one session, opened on first use with the
 * application's context; every table is created when missing.
 */
public class DatabaseProvider {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing installs, which here
     * only adds the tables that are missing.
     */
    static final int SCHEMA_VERSION = 1;

    /**
     * getSession gives each class in this list a DaoConfig. A DAO left out of this list has no
     * config in the session, and a DAO left out of createAllTables has no table.
     */
    private static final List<Class<? extends AbstractDao<?, ?>>> DAOS = Arrays.<Class<? extends AbstractDao<?, ?>>>asList(
            CountryDao.class, IncaColorTableDao.class, IncaDao.class, IncaSnowImageDao.class,
            LocationsWeatherStationsDao.class, NotificationDao.class, RegionDao.class, SnowforecastBaseDao.class,
            SnowforecastDao.class, StatusDao.class, SunMoonDao.class, WeatherDao.class, WeatherForecastDao.class,
            WeatherImageDao.class, WeatherIntervalDao.class, WeatherLocationDao.class,
            WeatherLocationsWebcamsDao.class, WeatherLongDao.class, WeatherShortDao.class, WeatherStationDao.class);

    private static SQLiteDatabase database;
    private static DaoSession session;

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            // getWritableDatabase runs onCreate or onUpgrade as needed before it returns, so the
            // tables already exist by the time the handle is stored.
            database = new OpenHelper(ApplicationBrinefen.getInstance()).getWritableDatabase();
        }
        return database;
    }

    public static synchronized DaoSession getSession() {
        if (session == null) {
            // getDatabase is synchronized on the same class, so this nested call re-enters the
            // lock that getSession already holds.
            SQLiteDatabase db = getDatabase();
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs = new HashMap<>();
            for (Class<? extends AbstractDao<?, ?>> dao : DAOS) {
                configs.put(dao, new DaoConfig(db, dao));
            }
            // IdentityScopeType.Session makes the session keep one object per loaded key, so two
            // loads of the same row return the same instance until that scope is cleared.
            session = new DaoSession(db, IdentityScopeType.Session, configs);
        }
        return session;
    }

    public static DaoSession getDaoSession() {
        return getSession();
    }

    private static class OpenHelper extends SQLiteOpenHelper {

        OpenHelper(Context context) {
            super(context, LegacyDatabaseNames.WEATHER_DB_NAME, null, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createAllTables(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createAllTables(db);
        }

        /**
         * createTable with true uses IF NOT EXISTS. An upgrade therefore adds only the missing
         * tables and leaves existing tables and their rows as they are.
         */
        private static void createAllTables(SQLiteDatabase db) {
            CountryDao.createTable(db, true);
            IncaColorTableDao.createTable(db, true);
            IncaDao.createTable(db, true);
            IncaSnowImageDao.createTable(db, true);
            LocationsWeatherStationsDao.createTable(db, true);
            NotificationDao.createTable(db, true);
            RegionDao.createTable(db, true);
            SnowforecastBaseDao.createTable(db, true);
            SnowforecastDao.createTable(db, true);
            StatusDao.createTable(db, true);
            SunMoonDao.createTable(db, true);
            WeatherDao.createTable(db, true);
            WeatherForecastDao.createTable(db, true);
            WeatherImageDao.createTable(db, true);
            WeatherIntervalDao.createTable(db, true);
            WeatherLocationDao.createTable(db, true);
            WeatherLocationsWebcamsDao.createTable(db, true);
            WeatherLongDao.createTable(db, true);
            WeatherShortDao.createTable(db, true);
            WeatherStationDao.createTable(db, true);
        }
    }
}
