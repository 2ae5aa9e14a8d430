/*
 * Maps DayDetailSummary objects, which hold date, text and type strings, a timestamp and a
 * required region number, to the WeatherForecastV2 table. Field n is bound as statement parameter
 * n+1 and read from cursor column offset+n, matching the Properties ordinals. The autoincrement
 * _id key is copied back into the entity after insert, and attachEntity passes the stored
 * DaoSession to each entity.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WeatherForecastV2".
 */
public class WeatherForecastDao extends AbstractDao<DayDetailSummary, Long> {

    public static final String TABLENAME = "WeatherForecastV2";

    /**
     * Properties of entity DayDetailSummary.
    */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Datum = new Property(1, String.class, "Datum", false, "DATUM");
        public final static Property Text = new Property(2, String.class, "Text", false, "TEXT");
        public final static Property Type = new Property(3, String.class, "Type", false, "TYPE");
        public final static Property Timestamp = new Property(4, Long.class, "Timestamp", false, "TIMESTAMP");
        /**
         * Declared as primitive long, not Long, to match the NOT NULL column, so it has no null
         * state and is always bound.
         */
        public final static Property IdRegion = new Property(5, long.class, "ID_Region", false, "ID__REGION");
    };

    /**
     * Kept so that attachEntity can pass the session to each entity.
     */
    private DaoSession daoSession;


    public WeatherForecastDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, when an insert leaves _id NULL, SQLite gives it a new id that is
        // never a reused id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherForecastV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DATUM\" TEXT," + // 1: Datum
                "\"TEXT\" TEXT," + // 2: Text
                "\"TYPE\" TEXT," + // 3: Type
                "\"TIMESTAMP\" INTEGER," + // 4: Timestamp
                "\"ID__REGION\" INTEGER NOT NULL );"); // 5: IdRegion
    }

    protected void bindValues(SQLiteStatement stmt, DayDetailSummary entity) {
        // Nullable fields below are skipped when null, and clearing first makes those parameters
        // NULL instead of values left over from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Datum = entity.getDatum();
        if (Datum != null) {
            stmt.bindString(2, Datum);
        }
 
        String Text = entity.getText();
        if (Text != null) {
            stmt.bindString(3, Text);
        }
 
        String Type = entity.getType();
        if (Type != null) {
            stmt.bindString(4, Type);
        }
 
        Long Timestamp = entity.getTimestamp();
        if (Timestamp != null) {
            stmt.bindLong(5, Timestamp);
        }
        // Bound unconditionally, because the value is a primitive long and cannot be null.
        stmt.bindLong(6, entity.getID_Region());
    }

    /**
     * Runs the superclass attach step first, then sets this DAO's session on the entity.
     */
    protected void attachEntity(DayDetailSummary entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * ID__REGION at offset+5 is read without an isNull check because its column is NOT NULL; every
     * other field turns SQL NULL into null.
     */
    public DayDetailSummary readEntity(Cursor cursor, int offset) {
        DayDetailSummary entity = new DayDetailSummary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Datum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Text
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Type
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // Timestamp
            cursor.getLong(offset + 5) // IdRegion
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, DayDetailSummary entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDatum(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTimestamp(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setID_Region(cursor.getLong(offset + 5));
    }

    /**
     * SQLite's row id equals the new _id, so it becomes the entity's id; rowId 15 makes getId()
     * return 15.
     */
    protected Long updateKeyAfterInsert(DayDetailSummary entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(DayDetailSummary entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }







    // The entity has a key.
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update stored forecasts in place by their id.
        return true;
    }
    
}
