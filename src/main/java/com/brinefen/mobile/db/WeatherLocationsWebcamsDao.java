/*
 * Maps WeatherLocationsWebcams objects to rows of the WeatherLocationsWebcamsV2 table, with a Long
 * "_id" key. Each row pairs a text location id with a webcam id, a distance and a position. It
 * follows the same rule as the other DAOs: Properties ordinal, column order, bind index minus one
 * and cursor offset match. Unlike them, it keeps no session reference, has no attachEntity
 * override, and has no NOT NULL column.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The Long type argument is the key type used by readKey, getKey and updateKeyAfterInsert.
 */
public class WeatherLocationsWebcamsDao extends AbstractDao<WeatherLocationsWebcams, Long> {

    public static final String TABLENAME = "WeatherLocationsWebcamsV2";
    /**
     * Properties of entity WeatherLocationsWebcams.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 4 are also the cursor offsets of the five columns. Id is the only property
         * flagged as primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ID_WeatherLocation = new Property(1, String.class, "ID_WeatherLocation", false, "ID__WEATHER_LOCATION");
        public final static Property ID_Webcams = new Property(2, Long.class, "ID_Webcams", false, "ID__WEBCAMS");
        public final static Property DistanceKm = new Property(3, Integer.class, "DistanceKm", false, "DISTANCE_KM");
        public final static Property Position = new Property(4, Integer.class, "Position", false, "POSITION");
    }

    /**
     * The session goes only to the base class. No field keeps it, because entities here are never
     * given a session.
     */
    public WeatherLocationsWebcamsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }






    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // Applied to both the table and the index statement, so a repeated call with true creates
        // nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY without AUTOINCREMENT, so an insert with a NULL id gets a
        // SQLite-chosen rowid, and ids freed by deletes may be reused. Every column accepts NULL.
        // The index on ID__WEATHER_LOCATION lets queries filtering by location avoid a full table
        // scan.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherLocationsWebcamsV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"ID__WEATHER_LOCATION\" TEXT," + // 1: ID_WeatherLocation
                "\"ID__WEBCAMS\" INTEGER," + // 2: ID_Webcams
                "\"DISTANCE_KM\" INTEGER," + // 3: DistanceKm
                "\"POSITION\" INTEGER);"); // 4: Position
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_WeatherLocationsWebcamsV2_ID__WEATHER_LOCATION ON WeatherLocationsWebcamsV2"
                + " (\"ID__WEATHER_LOCATION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL throw. The index is dropped together
        // with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherLocationsWebcamsV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, WeatherLocationsWebcams entity) {
        // Resets all five parameters so that null fields skipped below bind as NULL instead of
        // keeping an earlier value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, so SQLite picks the row id on insert.
            stmt.bindLong(1, id);
        }
 
        String ID_WeatherLocation = entity.getID_WeatherLocation();
        if (ID_WeatherLocation != null) {
            stmt.bindString(2, ID_WeatherLocation);
        }
 
        Long ID_Webcams = entity.getID_Webcams();
        if (ID_Webcams != null) {
            stmt.bindLong(3, ID_Webcams);
        }
 
        Integer DistanceKm = entity.getDistanceKm();
        if (DistanceKm != null) {
            stmt.bindLong(4, DistanceKm);
        }
 
        Integer Position = entity.getPosition();
        if (Position != null) {
            stmt.bindLong(5, Position);
        }
    }

    /**
     * Reads the "_id" column at offset, or null when it is NULL.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from five consecutive columns starting at offset. Every column may be
     * NULL, so every argument is null-checked.
     */
    public WeatherLocationsWebcams readEntity(Cursor cursor, int offset) {
        WeatherLocationsWebcams entity = new WeatherLocationsWebcams( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ID_WeatherLocation
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // ID_Webcams
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // DistanceKm
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4) // Position
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherLocationsWebcams entity, int offset) {
        // Overwrites all five fields of an existing entity, setting null wherever the column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setID_WeatherLocation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setID_Webcams(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setDistanceKm(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
    }

    /**
     * With "_id" as INTEGER PRIMARY KEY, the insert's row id is the key, so it is copied into the
     * entity and returned.
     */
    protected Long updateKeyAfterInsert(WeatherLocationsWebcams entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null entity and for one not yet inserted with a generated id.
     */
    public Long getKey(WeatherLocationsWebcams entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Returning true lets the base class write into existing instances, as readEntity and
     * updateKeyAfterInsert do.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }    
}
