/*
 * Maps DailyForecast objects to rows of the SnowforecastV2 SQLite table through the greenDAO
 * AbstractDao overrides below. The Properties ordinals fix one column order, and every read and
 * write follows it: bindValues puts field n into statement parameter n+1, and both readEntity
 * methods read field n from cursor column offset+n. createTable builds the table with an
 * autoincrement _id key plus indexes on map type and region. After an insert, updateKeyAfterInsert
 * copies the new row id back into the entity.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SnowforecastV2".
 */
public class SnowforecastDao extends AbstractDao<DailyForecast, Long> {

    /**
     * The SQL strings below spell the table name out literally, so changing this constant alone
     * does not rename the table they create or drop.
     */
    public static final String TABLENAME = "SnowforecastV2";

    /**
     * Properties of entity DailyForecast.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 11 must match the column order in createTable and the offsets read in both
         * readEntity methods; Id is the only property flagged as primary key, and it maps to the
         * _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Map_type = new Property(1, String.class, "Map_type", false, "MAP_TYPE");
        public final static Property Day = new Property(2, Long.class, "Day", false, "DAY");
        public final static Property Interval = new Property(3, Long.class, "Interval", false, "INTERVAL");
        public final static Property Tstart = new Property(4, String.class, "Tstart", false, "TSTART");
        public final static Property Tend = new Property(5, String.class, "Tend", false, "TEND");
        /**
         * Declared Boolean but kept in an INTEGER column as 1 or 0, and read back as true for any
         * nonzero value.
         */
        public final static Property ProOnly = new Property(6, Boolean.class, "ProOnly", false, "PRO_ONLY");
        public final static Property Region = new Property(7, Integer.class, "Region", false, "REGION");
        public final static Property RegionName = new Property(8, String.class, "RegionName", false, "REGION_NAME");
        public final static Property Thumb = new Property(9, String.class, "Thumb", false, "THUMB");
        public final static Property Detail = new Property(10, String.class, "Detail", false, "DETAIL");
        public final static Property Full = new Property(11, String.class, "Full", false, "FULL");
    }

    ;


    public SnowforecastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With an empty prefix every CREATE fails if the object already exists, while "IF NOT
        // EXISTS " lets repeated calls pass; the same prefix is applied to the table and to both
        // indexes.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SnowforecastV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MAP_TYPE\" TEXT," + // 1: Map_type
                "\"DAY\" INTEGER," + // 2: Day
                "\"INTERVAL\" INTEGER," + // 3: Interval
                "\"TSTART\" TEXT," + // 4: Tstart
                "\"TEND\" TEXT," + // 5: Tend
                "\"PRO_ONLY\" INTEGER," + // 6: ProOnly
                "\"REGION\" INTEGER," + // 7: Region
                "\"REGION_NAME\" TEXT," + // 8: RegionName
                "\"THUMB\" TEXT," + // 9: Thumb
                "\"DETAIL\" TEXT," + // 10: Detail
                "\"FULL\" TEXT);"); // 11: Full
        // Indexes on MAP_TYPE and then REGION, so queries filtering on either column need not scan
        // the whole table; they come after CREATE TABLE because an index needs its table to exist.
        db.execSQL("CREATE INDEX " + constraint + "IDX_SnowforecastV2_MAP_TYPE ON SnowforecastV2" +
                " (\"MAP_TYPE\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_SnowforecastV2_REGION ON SnowforecastV2" +
                " (\"REGION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Only the table is named; SQLite removes its two indexes together with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SnowforecastV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, DailyForecast entity) {
        // The compiled statement is reused for each entity, and null fields below are simply not
        // bound; clearing first makes those parameters NULL instead of keeping the previous
        // entity's values.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so on insert SQLite assigns the next AUTOINCREMENT
        // value, which updateKeyAfterInsert then stores.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Map_type = entity.getMap_type();
        if (Map_type != null) {
            stmt.bindString(2, Map_type);
        }
 
        Long Day = entity.getDay();
        if (Day != null) {
            stmt.bindLong(3, Day);
        }
 
        Long Interval = entity.getInterval();
        if (Interval != null) {
            stmt.bindLong(4, Interval);
        }
 
        String Tstart = entity.getTstart();
        if (Tstart != null) {
            stmt.bindString(5, Tstart);
        }
 
        String Tend = entity.getTend();
        if (Tend != null) {
            stmt.bindString(6, Tend);
        }
 
        Boolean ProOnly = entity.getProOnly();
        if (ProOnly != null) {
            // true is written as 1 and false as 0; a stored 1 comes back from readEntity as true
            // because getShort(...) != 0 holds.
            stmt.bindLong(7, ProOnly ? 1L: 0L);
        }
 
        Integer Region = entity.getRegion();
        if (Region != null) {
            stmt.bindLong(8, Region);
        }
 
        String RegionName = entity.getRegionName();
        if (RegionName != null) {
            stmt.bindString(9, RegionName);
        }
 
        String Thumb = entity.getThumb();
        if (Thumb != null) {
            stmt.bindString(10, Thumb);
        }
 
        String Detail = entity.getDetail();
        if (Detail != null) {
            stmt.bindString(11, Detail);
        }
 
        String Full = entity.getFull();
        if (Full != null) {
            stmt.bindString(12, Full);
        }
    }

    /**
     * The key is the first of this entity's columns, at offset+0; checking isNull first yields
     * null rather than a number for a row without an id.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public DailyForecast readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's first column sits, and each field is
        // read at offset plus its ordinal, mapping SQL NULL to null. For example, with offset 0 a
        // row with PRO_ONLY 0 and REGION NULL gives ProOnly false and Region null.
        DailyForecast entity = new DailyForecast( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Map_type
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // Day
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // Interval
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Tstart
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // Tend
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // ProOnly
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // Region
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // RegionName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Thumb
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Detail
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // Full
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, DailyForecast entity, int offset) {
        // Overwrites every field of an existing entity from the row, with the same offsets and
        // null handling as the constructing readEntity, so the two must be changed together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMap_type(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setInterval(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTstart(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTend(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProOnly(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setRegion(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setRegionName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setThumb(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDetail(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFull(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    /**
     * For this INTEGER PRIMARY KEY column SQLite's row id is the _id value, so storing it keeps
     * the entity in step with its row: rowId 42 makes getId() return 42.
     */
    protected Long updateKeyAfterInsert(DailyForecast entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one not yet inserted, whose id is still null.
     */
    public Long getKey(DailyForecast entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }






    // The entity has a key.
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update entities of this type in place by their id.
        return true;
    }
    
}
