/*
 * Maps Status objects, which hold version and API state text, a remote logging flag and two
 * integer ad intervals, to the StatusV2 table. Field n is bound to statement parameter n+1 and
 * read from cursor column offset+n, so the Properties ordinals, the CREATE statement and both
 * readEntity methods must keep the same order. The _id key is a plain INTEGER PRIMARY KEY and is
 * copied back into the entity after insert.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "StatusV2".
 */
public class StatusDao extends AbstractDao<Status, Long> {

    public static final String TABLENAME = "StatusV2";

    /**
     * Properties of entity Status.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version = new Property(1, String.class, "Version", false, "VERSION");
        /**
         * The Java property name is API_Status while the column is API__STATUS with two
         * underscores; queries built from this entry use the column name given here.
         */
        public final static Property ApiStatus = new Property(2, String.class, "API_Status", false, "API__STATUS");
        public final static Property RemoteLogging = new Property(3, Boolean.class, "RemoteLogging", false, "REMOTE_LOGGING");
        public final static Property AdInterval = new Property(4, Integer.class, "AdInterval", false, "AD_INTERVAL");
        public final static Property AdViewInterval = new Property(5, Integer.class, "AdViewInterval", false, "AD_VIEW_INTERVAL");
    };


    public StatusDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id has no AUTOINCREMENT here, so when an insert leaves it NULL, SQLite may reuse the id
        // of a deleted row that held the highest id.
        db.execSQL("CREATE TABLE " + constraint + "\"StatusV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"VERSION\" TEXT," + // 1: Version
                "\"API__STATUS\" TEXT," + // 2: API_Status
                "\"REMOTE_LOGGING\" INTEGER," + // 3: RemoteLogging
                "\"AD_INTERVAL\" INTEGER," + // 4: AdInterval
                "\"AD_VIEW_INTERVAL\" INTEGER);"); // 5: AdViewInterval
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"StatusV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, Status entity) {
        // Null fields below are left unbound, and clearing first makes them NULL rather than
        // values left over from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Version = entity.getVersion();
        if (Version != null) {
            stmt.bindString(2, Version);
        }
 
        String ApiStatus = entity.getAPI_Status();
        if (ApiStatus != null) {
            stmt.bindString(3, ApiStatus);
        }
 
        Boolean RemoteLogging = entity.getRemoteLogging();
        if (RemoteLogging != null) {
            // Stored as 1 for true and 0 for false; a null flag is left unbound and stays NULL in
            // the row.
            stmt.bindLong(4, RemoteLogging ? 1L: 0L);
        }
 
        Integer AdInterval = entity.getAdInterval();
        if (AdInterval != null) {
            stmt.bindLong(5, AdInterval);
        }
 
        Integer AdViewInterval = entity.getAdViewInterval();
        if (AdViewInterval != null) {
            stmt.bindLong(6, AdViewInterval);
        }
    }

    /**
     * The key is column offset+0; a NULL there gives null instead of a number.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds the entity in Properties order, reading field n at offset+n; each nullable column is
     * checked with isNull so SQL NULL becomes Java null.
     */
    public Status readEntity(Cursor cursor, int offset) {
        Status entity = new Status( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Version
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // API_Status
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // RemoteLogging
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // AdInterval
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5) // AdViewInterval
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, Status entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setVersion(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAPI_Status(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // A stored 1 gives true and 0 gives false, while NULL stays null instead of turning into
        // false.
        entity.setRemoteLogging(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setAdInterval(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setAdViewInterval(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
    }

    /**
     * SQLite's row id equals the _id of the new row, so it becomes the entity's id; rowId 7 makes
     * getId() return 7.
     */
    protected Long updateKeyAfterInsert(Status entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null entity and also for one whose id has not been set or assigned yet.
     */
    public Long getKey(Status entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }






    // The entity has a key.
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update stored Status rows in place by their id.
        return true;
    }
    
}
