/*
 * Maps LocationsWeatherStations rows, each pairing a location and a weather station with a
 * distance, to the LocationsWeatherStationsV2 table for greenDAO. bindValues writes the three
 * fields into a reused statement at indexes 1 to 3, and the readEntity methods read them back from
 * columns offset to offset + 2. The table has no primary key column, so readKey, getKey and
 * updateKeyAfterInsert all return null. Rows can only be found by querying their columns, such as
 * the indexed ID__LOCATION.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LocationsWeatherStationsV2".
 */
public class LocationsWeatherStationsDao extends AbstractDao<LocationsWeatherStations, Void> {

    public static final String TABLENAME = "LocationsWeatherStationsV2";

    /**
     * Properties of entity LocationsWeatherStations.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The order here (location, station, distance) is the column order that createTable,
         * bindValues and both readEntity methods rely on.
         */
        public final static Property idLocation = new Property(0, String.class, "ID_Location", false, "ID__LOCATION");
        public final static Property idWeatherStation = new Property(1, Long.class, "ID_WeatherStation", false, "ID__WEATHER_STATION");
        public final static Property distanceKm = new Property(2, Integer.class, "DistanceKm", false, "DISTANCE_KM");
    }


    public LocationsWeatherStationsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is added to both the table and its index, so a repeat call with true is a
        // no-op. With false, a repeat call makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LocationsWeatherStationsV2\" (" + //
                "\"ID__LOCATION\" TEXT," + // 0: ID_Location
                "\"ID__WEATHER_STATION\" INTEGER," + // 1: ID_WeatherStation
                "\"DISTANCE_KM\" INTEGER);"); // 2: DistanceKm
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_LocationsWeatherStationsV2_ID__LOCATION ON LocationsWeatherStationsV2" +
                " (\"ID__LOCATION\");");
    }


    protected void bindValues(SQLiteStatement stmt, LocationsWeatherStations entity) {
        // Clears values left from the last entity bound to this reused statement, so null fields
        // are written as SQL NULL.
        stmt.clearBindings();

        String IDLocation = entity.getIdLocation();
		if (IDLocation != null) {
			stmt.bindString(1, IDLocation);
		}
 
        Long IDWeatherStation = entity.getIdWeatherStation();
		if (IDWeatherStation != null) {
			stmt.bindLong(2, IDWeatherStation);
		}
 
        Integer DistanceKm = entity.getDistanceKm();
		if (DistanceKm != null) {
			stmt.bindLong(3, DistanceKm);
		}
    }

    public Void readKey(Cursor cursor, int offset) {
        // With no key column there is nothing to read, and the cursor is not touched.
        return null;
    }    

    public LocationsWeatherStations readEntity(Cursor cursor, int offset) {
        // A NULL column gives a null field. With offset 2, for example, DistanceKm comes from
        // column 4.
        LocationsWeatherStations entity = new LocationsWeatherStations( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // IDLocation
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // IDWeatherStation
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // DistanceKm
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, LocationsWeatherStations entity, int offset) {
        entity.setIdLocation(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setIdWeatherStation(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setDistanceKm(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
    }

    /**
     * Leaves the entity unchanged and returns null, so the SQLite row id of the inserted row is
     * dropped.
     */
    protected Void updateKeyAfterInsert(LocationsWeatherStations entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null for any entity, so nothing can be looked up or matched by key.
     */
    public Void getKey(LocationsWeatherStations entity) {
        return null;
    }

    /** Entities of this table may be updated. */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }






    
}
