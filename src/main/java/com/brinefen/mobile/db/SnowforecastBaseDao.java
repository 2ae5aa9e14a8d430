/*
 * Maps Region2 entities to the SnowforecastBaseV2 table for greenDAO. createTable builds the table
 * and an index on REGION, dropTable removes it, and bindValues writes seven fields into a reused
 * statement. readKey and the readEntity methods rebuild a key or an entity from a cursor row.
 * Column order runs from _id at 0 to TimestampNextUpdate at 6, with bind indexes one higher, and
 * it must stay the same in all of them. The generated _id is copied back onto the entity after
 * insert.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SnowforecastBaseV2".
 */
public class SnowforecastBaseDao extends AbstractDao<Region2, Long> {

    public static final String TABLENAME = "SnowforecastBaseV2";

    /**
     * Properties of entity Region2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        /**
         * This column is indexed. Ordinal 1 means offset + 1 when reading and bind index 2 when
         * writing.
         */
        public final static Property region = new Property(1, Integer.class, "Region", false, "REGION");
        public final static Property regionName = new Property(2, String.class, "RegionName", false, "REGION_NAME");
        public final static Property active = new Property(3, Integer.class, "Active", false, "ACTIVE");
        public final static Property position = new Property(4, Integer.class, "Position", false, "POSITION");
        public final static Property timestampLastUpdate = new Property(5, Long.class, "TimestampLastUpdate", false, "TIMESTAMP_LAST_UPDATE");
        public final static Property timestampNextUpdate = new Property(6, Long.class, "TimestampNextUpdate", false, "TIMESTAMP_NEXT_UPDATE");
    }


    public SnowforecastBaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix applies to both the table and its index, so with true a repeat call is a
        // no-op. With false, a repeat call makes execSQL throw on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SnowforecastBaseV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"REGION\" INTEGER," + // 1: Region
                "\"REGION_NAME\" TEXT," + // 2: RegionName
                "\"ACTIVE\" INTEGER," + // 3: Active
                "\"POSITION\" INTEGER," + // 4: Position
                "\"TIMESTAMP_LAST_UPDATE\" INTEGER," + // 5: TimestampLastUpdate
                "\"TIMESTAMP_NEXT_UPDATE\" INTEGER);"); // 6: TimestampNextUpdate
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_SnowforecastBaseV2_REGION ON SnowforecastBaseV2" +
                " (\"REGION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true this reads DROP TABLE IF EXISTS "SnowforecastBaseV2". SQLite drops
        // the REGION index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SnowforecastBaseV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, Region2 entity) {
        // Clears the previous entity's values from this reused statement, so null fields are
        // written as SQL NULL instead of old data.
        stmt.clearBindings();

        Long id = entity.getId();
		if (id != null) {
			// A null id is left unbound, letting the AUTOINCREMENT _id take a new row id on
			// insert.
			stmt.bindLong(1, id);
		}
 
        Integer Region = entity.getRegion();
		if (Region != null) {
			stmt.bindLong(2, Region);
		}
 
        String RegionName = entity.getRegionName();
		if (RegionName != null) {
			stmt.bindString(3, RegionName);
		}
 
        Integer Active = entity.getActive();
		if (Active != null) {
			stmt.bindLong(4, Active);
		}
 
        Integer Position = entity.getPosition();
		if (Position != null) {
			stmt.bindLong(5, Position);
		}
 
        Long TimestampLastUpdate = entity.getTimestampLastUpdate();
		if (TimestampLastUpdate != null) {
			stmt.bindLong(6, TimestampLastUpdate);
		}
 
        Long TimestampNextUpdate = entity.getTimestampNextUpdate();
		if (TimestampNextUpdate != null) {
			stmt.bindLong(7, TimestampNextUpdate);
		}
    }

    /**
     * Reads only _id; a NULL there gives a null key.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Each column is checked for NULL first, so a missing Active or Position comes back as null,
     * not 0. With offset 2, TimestampNextUpdate is read from column 8.
     */
    public Region2 readEntity(Cursor cursor, int offset) {
        Region2 entity = new Region2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // Region
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // RegionName
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Active
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // Position
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // TimestampLastUpdate
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // TimestampNextUpdate
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, Region2 entity, int offset) {
        // Sets all seven fields, nulls included, so nothing from the entity's earlier state
        // remains.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRegion(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setRegionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActive(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setPosition(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setTimestampLastUpdate(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setTimestampNextUpdate(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
    }

    protected Long updateKeyAfterInsert(Region2 entity, long rowId) {
        // Stores the row id SQLite assigned so that a later update or delete by key reaches this
        // row.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(Region2 entity) {
        // A null entity gives a null key.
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
