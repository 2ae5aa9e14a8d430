/*
 * Maps IncaSnowImage entities to the IncaSnowImageV2 SQLite table for the greenDAO framework.
 * createTable builds the table and two indexes, and bindValues writes an entity's fields into a
 * reused insert or update statement. readKey and the two readEntity methods turn a cursor row back
 * into a key or an entity. All of them share one column order: the ordinal in Properties, the
 * cursor offset plus that ordinal when reading, and the ordinal plus one when binding. After an
 * insert, updateKeyAfterInsert stores the generated row id on the entity so later key-based calls
 * find the row.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IncaSnowImageV2".
 */
public class IncaSnowImageDao extends AbstractDao<IncaSnowImage, Long> {

    /**
     * The table name is also written out in the CREATE TABLE and CREATE INDEX strings below, so
     * renaming the table means changing all of them.
     */
    public static final String TABLENAME = "IncaSnowImageV2";

    /**
     * Properties of entity IncaSnowImage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only key column. Its ordinal 0 must match offset + 0 in readKey and
         * readEntity, and bind index 1 in bindValues.
         */
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property tEnd = new Property(1, Integer.class, "TEnd", false, "TEND");
        public final static Property tStart = new Property(2, Integer.class, "TStart", false, "TSTART");
        public final static Property interval = new Property(3, Integer.class, "Interval", false, "INTERVAL");
        public final static Property idCountries = new Property(4, Integer.class, "ID_Countries", false, "ID__COUNTRIES");
        public final static Property current = new Property(5, Integer.class, "Current", false, "CURRENT");
        public final static Property thumb = new Property(6, String.class, "Thumb", false, "THUMB");
        public final static Property detail = new Property(7, String.class, "Detail", false, "DETAIL");
        public final static Property full = new Property(8, String.class, "Full", false, "FULL");
        public final static Property globalTimestamp = new Property(9, Long.class, "GlobalTimestamp", false, "GLOBAL_TIMESTAMP");
        public final static Property globalTimestampNextUpdate = new Property(10, Long.class, "GlobalTimestampNextUpdate", false, "GLOBAL_TIMESTAMP_NEXT_UPDATE");
    }


    public IncaSnowImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statements get IF NOT EXISTS, so
        // repeating the call on an existing schema does nothing. With false, a second call makes
        // execSQL throw because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IncaSnowImageV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TEND\" INTEGER," + // 1: TEnd
                "\"TSTART\" INTEGER," + // 2: TStart
                "\"INTERVAL\" INTEGER," + // 3: Interval
                "\"ID__COUNTRIES\" INTEGER," + // 4: ID_Countries
                "\"CURRENT\" INTEGER," + // 5: Current
                "\"THUMB\" TEXT," + // 6: Thumb
                "\"DETAIL\" TEXT," + // 7: Detail
                "\"FULL\" TEXT," + // 8: Full
                "\"GLOBAL_TIMESTAMP\" INTEGER," + // 9: GlobalTimestamp
                "\"GLOBAL_TIMESTAMP_NEXT_UPDATE\" INTEGER);"); // 10: GlobalTimestampNextUpdate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_IncaSnowImageV2_ID__COUNTRIES ON IncaSnowImageV2" +
                " (\"ID__COUNTRIES\");");
        // Both indexes can only be created once the table exists; if the CREATE TABLE statement
        // throws, neither index statement runs.
        db.execSQL("CREATE INDEX " + constraint + "IDX_IncaSnowImageV2_CURRENT ON IncaSnowImageV2" +
                " (\"CURRENT\");");
    }


    protected void bindValues(SQLiteStatement stmt, IncaSnowImage entity) {
        // The statement is reused across entities, and a field skipped for being null would
        // otherwise keep the previous entity's bound value. Clearing first makes every null field
        // go in as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
		if (id != null) {
			// Bind indexes are 1-based, so ordinal 0 goes to index 1. A null id stays unbound, and
			// because _id is INTEGER PRIMARY KEY, SQLite fills it with a new row id on insert.
			stmt.bindLong(1, id);
		}
 
        Integer TEnd = entity.getTEnd();
		if (TEnd != null) {
			stmt.bindLong(2, TEnd);
		}
 
        Integer TStart = entity.getTStart();
		if (TStart != null) {
			stmt.bindLong(3, TStart);
		}
 
        Integer Interval = entity.getInterval();
		if (Interval != null) {
			stmt.bindLong(4, Interval);
		}
 
        Integer ID_Countries = entity.getIdCountries();
		if (ID_Countries != null) {
			stmt.bindLong(5, ID_Countries);
		}
 
        Integer Current = entity.getCurrent();
		if (Current != null) {
			stmt.bindLong(6, Current);
		}
 
        String Thumb = entity.getThumb();
		if (Thumb != null) {
			stmt.bindString(7, Thumb);
		}
 
        String Detail = entity.getDetail();
		if (Detail != null) {
			stmt.bindString(8, Detail);
		}
 
        String Full = entity.getFull();
		if (Full != null) {
			stmt.bindString(9, Full);
		}
 
        Long GlobalTimestamp = entity.getGlobalTimestamp();
		if (GlobalTimestamp != null) {
			stmt.bindLong(10, GlobalTimestamp);
		}
 
        Long GlobalTimestampNextUpdate = entity.getGlobalTimestampNextUpdate();
		if (GlobalTimestampNextUpdate != null) {
			stmt.bindLong(11, GlobalTimestampNextUpdate);
		}
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from the row, where offset is the column at which this entity's columns
     * begin. With offset 3, id comes from column 3 and GlobalTimestampNextUpdate from column 13. A
     * NULL column becomes a null field rather than 0.
     */
    public IncaSnowImage readEntity(Cursor cursor, int offset) {
        IncaSnowImage entity = new IncaSnowImage( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // TEnd
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // TStart
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Interval
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // ID_Countries
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Current
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // Thumb
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Detail
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Full
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // GlobalTimestamp
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10) // GlobalTimestampNextUpdate
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, IncaSnowImage entity, int offset) {
        // Overwrites every field of the existing entity, nulls included, so nothing from its
        // earlier state survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTEnd(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setTStart(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setInterval(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setIdCountries(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCurrent(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setThumb(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDetail(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFull(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGlobalTimestamp(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setGlobalTimestampNextUpdate(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
    }

    protected Long updateKeyAfterInsert(IncaSnowImage entity, long rowId) {
        // rowId is the id SQLite assigned on insert; storing it on the entity keeps the two in
        // step for later update or delete by key.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(IncaSnowImage entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Entities of this table may be updated. */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }






    
}
