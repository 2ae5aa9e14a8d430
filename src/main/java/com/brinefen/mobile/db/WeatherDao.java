/*
 * Maps Weather objects, an elevation plus a location text id key, to the WeatherV2 table, and
 * passes the DaoSession to each entity attached through this DAO. The key column is NOT NULL, and
 * bindValues and both readEntity methods bind and read it without null checks.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WeatherV2".
 */
public class WeatherDao extends AbstractDao<Weather, String> {

    public static final String TABLENAME = "WeatherV2";

    /**
     * Properties of entity Weather.
    */
    public static class Properties {
        public final static Property Elevation = new Property(0, Integer.class, "Elevation", false, "ELEVATION");
        public final static Property IdLocation = new Property(1, String.class, "ID_Location", true, "ID__LOCATION");
    };

    /**
     * Kept so that attachEntity can pass the session to each entity; the superclass receives the
     * same session through super.
     */
    private DaoSession daoSession;


    public WeatherDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherV2\" (" + //
                "\"ELEVATION\" INTEGER," + // 0: Elevation
                "\"ID__LOCATION\" TEXT PRIMARY KEY NOT NULL UNIQUE );"); // 1: IdLocation
    }

    protected void bindValues(SQLiteStatement stmt, Weather entity) {
        stmt.clearBindings();
 
        Integer Elevation = entity.getElevation();
        if (Elevation != null) {
            stmt.bindLong(1, Elevation);
        }
 
        // The key is bound without a null check, and Android's bindString rejects null with an
        // IllegalArgumentException, so the location id must be set before insert.
        stmt.bindString(2, entity.getID_Location());
    }

    /**
     * Runs the superclass attach step first, then sets the session on the entity so the entity can
     * reach it.
     */
    protected void attachEntity(Weather entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    public String readKey(Cursor cursor, int offset) {
        // No isNull check is made, since the NOT NULL key column cannot hold NULL in a stored row.
        return cursor.getString(offset + 1);
    }    

    public Weather readEntity(Cursor cursor, int offset) {
        Weather entity = new Weather( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // Elevation
            cursor.getString(offset + 1) // IdLocation
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, Weather entity, int offset) {
        entity.setElevation(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setID_Location(cursor.getString(offset + 1));
    }

    /**
     * rowId is ignored, because the key is the location id set by the caller, not one generated by
     * SQLite.
     */
    protected String updateKeyAfterInsert(Weather entity, long rowId) {
        return entity.getID_Location();
    }
    
    public String getKey(Weather entity) {
        if(entity != null) {
            return entity.getID_Location();
        } else {
            return null;
        }
    }







    // The entity has a key.
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
