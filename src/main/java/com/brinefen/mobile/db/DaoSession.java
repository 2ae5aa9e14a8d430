/*
 * Holds one DAO for each table of the database, all sharing the SQLiteDatabase given to the
 * constructor. The constructor runs in three steps. It copies each DAO's configuration from the
 * map and gives each copy an identity scope of the requested type. It then builds each DAO from
 * its copy and this session. Finally it registers each entity class with its DAO. Entities loaded
 * through one session are cached, if at all, only by that session's DAOs. Typed getters are
 * provided for some DAOs only.
 */
package com.brinefen.mobile.db;

import android.database.sqlite.SQLiteDatabase;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The session over the legacy database: one DAO per table, each with its own copy of the DAO
 * configuration and an identity scope of the given type.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * One cloned configuration per DAO; each session owns its copies and the identity scopes
     * inside them.
     */
    private final DaoConfig countryDaoConfig;
    private final DaoConfig incaColorTableDaoConfig;
    private final DaoConfig incaDaoConfig;
    private final DaoConfig incaSnowImageDaoConfig;
    private final DaoConfig locationsWeatherStationsDaoConfig;
    private final DaoConfig notificationDaoConfig;
    private final DaoConfig regionDaoConfig;
    private final DaoConfig snowforecastBaseDaoConfig;
    private final DaoConfig snowforecastDaoConfig;
    private final DaoConfig statusDaoConfig;
    private final DaoConfig sunMoonDaoConfig;
    private final DaoConfig weatherDaoConfig;
    private final DaoConfig weatherForecastDaoConfig;
    private final DaoConfig weatherImageDaoConfig;
    private final DaoConfig weatherIntervalDaoConfig;
    private final DaoConfig weatherLocationDaoConfig;
    private final DaoConfig weatherLocationsWebcamsDaoConfig;
    private final DaoConfig weatherLongDaoConfig;
    private final DaoConfig weatherShortDaoConfig;
    private final DaoConfig weatherStationDaoConfig;

    /**
     * Each DAO is built once in the constructor and kept for the life of the session.
     */
    private final CountryDao countryDao;
    private final IncaColorTableDao incaColorTableDao;
    private final IncaDao incaDao;
    private final IncaSnowImageDao incaSnowImageDao;
    private final LocationsWeatherStationsDao locationsWeatherStationsDao;
    private final NotificationDao notificationDao;
    private final RegionDao regionDao;
    private final SnowforecastBaseDao snowforecastBaseDao;
    private final SnowforecastDao snowforecastDao;
    private final StatusDao statusDao;
    private final SunMoonDao sunMoonDao;
    private final WeatherDao weatherDao;
    private final WeatherForecastDao weatherForecastDao;
    private final WeatherImageDao weatherImageDao;
    private final WeatherIntervalDao weatherIntervalDao;
    private final WeatherLocationDao weatherLocationDao;
    private final WeatherLocationsWebcamsDao weatherLocationsWebcamsDao;
    private final WeatherLongDao weatherLongDao;
    private final WeatherShortDao weatherShortDao;
    private final WeatherStationDao weatherStationDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the database to AbstractDaoSession, which the registered DAOs work through.
        super(db);

        // The map must hold an entry for every DAO class; a missing entry makes get return null
        // and clone throw NullPointerException. Cloning keeps the identity scope initialized here
        // out of the shared map's configuration, so two sessions never share cached entities.
        countryDaoConfig = daoConfigMap.get(CountryDao.class).clone();
        // The type decides whether and how this DAO keeps loaded entities by key, for example no
        // caching at all with IdentityScopeType.None.
        countryDaoConfig.initIdentityScope(type);

        incaColorTableDaoConfig = daoConfigMap.get(IncaColorTableDao.class).clone();
        incaColorTableDaoConfig.initIdentityScope(type);

        incaDaoConfig = daoConfigMap.get(IncaDao.class).clone();
        incaDaoConfig.initIdentityScope(type);

        incaSnowImageDaoConfig = daoConfigMap.get(IncaSnowImageDao.class).clone();
        incaSnowImageDaoConfig.initIdentityScope(type);

        locationsWeatherStationsDaoConfig = daoConfigMap.get(LocationsWeatherStationsDao.class).clone();
        locationsWeatherStationsDaoConfig.initIdentityScope(type);

        notificationDaoConfig = daoConfigMap.get(NotificationDao.class).clone();
        notificationDaoConfig.initIdentityScope(type);

        regionDaoConfig = daoConfigMap.get(RegionDao.class).clone();
        regionDaoConfig.initIdentityScope(type);

        snowforecastBaseDaoConfig = daoConfigMap.get(SnowforecastBaseDao.class).clone();
        snowforecastBaseDaoConfig.initIdentityScope(type);

        snowforecastDaoConfig = daoConfigMap.get(SnowforecastDao.class).clone();
        snowforecastDaoConfig.initIdentityScope(type);

        statusDaoConfig = daoConfigMap.get(StatusDao.class).clone();
        statusDaoConfig.initIdentityScope(type);

        sunMoonDaoConfig = daoConfigMap.get(SunMoonDao.class).clone();
        sunMoonDaoConfig.initIdentityScope(type);

        weatherDaoConfig = daoConfigMap.get(WeatherDao.class).clone();
        weatherDaoConfig.initIdentityScope(type);

        weatherForecastDaoConfig = daoConfigMap.get(WeatherForecastDao.class).clone();
        weatherForecastDaoConfig.initIdentityScope(type);

        weatherImageDaoConfig = daoConfigMap.get(WeatherImageDao.class).clone();
        weatherImageDaoConfig.initIdentityScope(type);

        weatherIntervalDaoConfig = daoConfigMap.get(WeatherIntervalDao.class).clone();
        weatherIntervalDaoConfig.initIdentityScope(type);

        weatherLocationDaoConfig = daoConfigMap.get(WeatherLocationDao.class).clone();
        weatherLocationDaoConfig.initIdentityScope(type);

        weatherLocationsWebcamsDaoConfig = daoConfigMap.get(WeatherLocationsWebcamsDao.class).clone();
        weatherLocationsWebcamsDaoConfig.initIdentityScope(type);

        weatherLongDaoConfig = daoConfigMap.get(WeatherLongDao.class).clone();
        weatherLongDaoConfig.initIdentityScope(type);

        weatherShortDaoConfig = daoConfigMap.get(WeatherShortDao.class).clone();
        weatherShortDaoConfig.initIdentityScope(type);

        weatherStationDaoConfig = daoConfigMap.get(WeatherStationDao.class).clone();
        weatherStationDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every configuration has its identity scope. Each receives
        // this session, so it can reach the other DAOs and hand the session to the entities it
        // loads.
        countryDao = new CountryDao(countryDaoConfig, this);
        incaColorTableDao = new IncaColorTableDao(incaColorTableDaoConfig, this);
        incaDao = new IncaDao(incaDaoConfig, this);
        incaSnowImageDao = new IncaSnowImageDao(incaSnowImageDaoConfig, this);
        locationsWeatherStationsDao = new LocationsWeatherStationsDao(locationsWeatherStationsDaoConfig, this);
        notificationDao = new NotificationDao(notificationDaoConfig, this);
        regionDao = new RegionDao(regionDaoConfig, this);
        snowforecastBaseDao = new SnowforecastBaseDao(snowforecastBaseDaoConfig, this);
        snowforecastDao = new SnowforecastDao(snowforecastDaoConfig, this);
        statusDao = new StatusDao(statusDaoConfig, this);
        sunMoonDao = new SunMoonDao(sunMoonDaoConfig, this);
        weatherDao = new WeatherDao(weatherDaoConfig, this);
        weatherForecastDao = new WeatherForecastDao(weatherForecastDaoConfig, this);
        weatherImageDao = new WeatherImageDao(weatherImageDaoConfig, this);
        weatherIntervalDao = new WeatherIntervalDao(weatherIntervalDaoConfig, this);
        weatherLocationDao = new WeatherLocationDao(weatherLocationDaoConfig, this);
        weatherLocationsWebcamsDao = new WeatherLocationsWebcamsDao(weatherLocationsWebcamsDaoConfig, this);
        weatherLongDao = new WeatherLongDao(weatherLongDaoConfig, this);
        weatherShortDao = new WeatherShortDao(weatherShortDaoConfig, this);
        weatherStationDao = new WeatherStationDao(weatherStationDaoConfig, this);

        // registerDao maps an entity class to its DAO, so generic session calls such as insert,
        // update or getDao with an entity class reach the right table. Several entity names differ
        // from their DAO's: IncaEntity goes to incaDao, Region2 to snowforecastBaseDao,
        // DailyForecast to snowforecastDao and DayDetailSummary to weatherForecastDao.
        registerDao(Country.class, countryDao);
        registerDao(IncaColorTableEntity.class, incaColorTableDao);
        registerDao(IncaEntity.class, incaDao);
        registerDao(IncaSnowImage.class, incaSnowImageDao);
        registerDao(LocationsWeatherStations.class, locationsWeatherStationsDao);
        registerDao(Notification.class, notificationDao);
        registerDao(Region.class, regionDao);
        registerDao(Region2.class, snowforecastBaseDao);
        registerDao(DailyForecast.class, snowforecastDao);
        registerDao(Status.class, statusDao);
        registerDao(SunMoon.class, sunMoonDao);
        registerDao(Weather.class, weatherDao);
        registerDao(DayDetailSummary.class, weatherForecastDao);
        registerDao(WeatherImage.class, weatherImageDao);
        registerDao(WeatherInterval.class, weatherIntervalDao);
        registerDao(WeatherLocation.class, weatherLocationDao);
        registerDao(WeatherLocationsWebcams.class, weatherLocationsWebcamsDao);
        registerDao(WeatherLong.class, weatherLongDao);
        registerDao(WeatherShort.class, weatherShortDao);
        registerDao(WeatherStation.class, weatherStationDao);
    }

    /**
     * Only some DAOs have typed getters; the others are reached with getDao and their entity
     * class, for example getDao(SunMoon.class).
     */
    public CountryDao getCountryDao() {
        return countryDao;
    }

    public IncaColorTableDao getIncaColorTableDao() {
        return incaColorTableDao;
    }

    public RegionDao getRegionDao() {
        return regionDao;
    }

    public SnowforecastBaseDao getSnowforecastBaseDao() {
        return snowforecastBaseDao;
    }

    public SnowforecastDao getSnowforecastDao() {
        return snowforecastDao;
    }

    public StatusDao getStatusDao() {
        return statusDao;
    }

    public WeatherIntervalDao getWeatherIntervalDao() {
        return weatherIntervalDao;
    }

    /**
     * The adapters' location queries and favourite order updates go through this DAO.
     */
    public WeatherLocationDao getWeatherLocationDao() {
        return weatherLocationDao;
    }
}
