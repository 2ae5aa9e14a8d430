/*
 * Maps SunMoon objects, which hold sun, twilight and moon times plus a phase value and name, to
 * the SunMoonV2 table. The key is a location text id in the last column rather than a row id.
 * Binding uses parameter n+1 for field n and reading uses cursor column offset+n, so the key sits
 * at parameter 9 and column offset+8. Because the caller supplies the key, the row id returned by
 * an insert is not used as the key.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "SunMoonV2".
 */
public class SunMoonDao extends AbstractDao<SunMoon, String> {

    public static final String TABLENAME = "SunMoonV2";

    /**
     * Properties of entity SunMoon.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are the time and phase fields; IdWeatherLocations at ordinal 8 is the
         * only property flagged as primary key, so the key column comes last rather than first.
         */
        public final static Property Sunrise = new Property(0, Long.class, "Sunrise", false, "SUNRISE");
        public final static Property Sunset = new Property(1, Long.class, "Sunset", false, "SUNSET");
        public final static Property CivilTwilightBegin = new Property(2, Long.class, "CivilTwilightBegin", false, "CIVIL_TWILIGHT_BEGIN");
        public final static Property CivilTwilightEnd = new Property(3, Long.class, "CivilTwilightEnd", false, "CIVIL_TWILIGHT_END");
        public final static Property Moonrise = new Property(4, Long.class, "Moonrise", false, "MOONRISE");
        public final static Property Moonset = new Property(5, Long.class, "Moonset", false, "MOONSET");
        public final static Property Phase = new Property(6, Long.class, "Phase", false, "PHASE");
        public final static Property PhaseNameDe = new Property(7, String.class, "PhaseNameDe", false, "PHASE_NAME_DE");
        public final static Property IdWeatherLocations = new Property(8, String.class, "ID_WeatherLocations", true, "ID__WEATHER_LOCATIONS");
    };


    public SunMoonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is TEXT PRIMARY KEY NOT NULL, so each location id has at most one row,
        // and a row cannot be stored without one.
        db.execSQL("CREATE TABLE " + constraint + "\"SunMoonV2\" (" + //
                "\"SUNRISE\" INTEGER," + // 0: Sunrise
                "\"SUNSET\" INTEGER," + // 1: Sunset
                "\"CIVIL_TWILIGHT_BEGIN\" INTEGER," + // 2: CivilTwilightBegin
                "\"CIVIL_TWILIGHT_END\" INTEGER," + // 3: CivilTwilightEnd
                "\"MOONRISE\" INTEGER," + // 4: Moonrise
                "\"MOONSET\" INTEGER," + // 5: Moonset
                "\"PHASE\" INTEGER," + // 6: Phase
                "\"PHASE_NAME_DE\" TEXT," + // 7: PhaseNameDe
                "\"ID__WEATHER_LOCATIONS\" TEXT PRIMARY KEY NOT NULL );"); // 8: IdWeatherLocations
    }

    protected void bindValues(SQLiteStatement stmt, SunMoon entity) {
        // Null fields below are left unbound; clearing first makes them NULL instead of values
        // left over from the previous entity bound to the reused statement.
        stmt.clearBindings();
 
        Long Sunrise = entity.getSunrise();
        if (Sunrise != null) {
            stmt.bindLong(1, Sunrise);
        }
 
        Long Sunset = entity.getSunset();
        if (Sunset != null) {
            stmt.bindLong(2, Sunset);
        }
 
        Long CivilTwilightBegin = entity.getCivilTwilightBegin();
        if (CivilTwilightBegin != null) {
            stmt.bindLong(3, CivilTwilightBegin);
        }
 
        Long CivilTwilightEnd = entity.getCivilTwilightEnd();
        if (CivilTwilightEnd != null) {
            stmt.bindLong(4, CivilTwilightEnd);
        }
 
        Long Moonrise = entity.getMoonrise();
        if (Moonrise != null) {
            stmt.bindLong(5, Moonrise);
        }
 
        Long Moonset = entity.getMoonset();
        if (Moonset != null) {
            stmt.bindLong(6, Moonset);
        }
 
        Long Phase = entity.getPhase();
        if (Phase != null) {
            stmt.bindLong(7, Phase);
        }
 
        String PhaseNameDe = entity.getPhaseNameDe();
        if (PhaseNameDe != null) {
            stmt.bindString(8, PhaseNameDe);
        }
 
        // A null location id leaves parameter 9 unbound, and the NOT NULL constraint on the key
        // column then rejects the insert.
        String IdWeatherLocations = entity.getID_WeatherLocations();
        if (IdWeatherLocations != null) {
            stmt.bindString(9, IdWeatherLocations);
        }
    }

    /**
     * The key is read from column offset+8, not offset+0, because it is the ninth and last column
     * of this entity.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }    

    /**
     * Builds the entity in Properties order with field n at offset+n, turning SQL NULL into null;
     * the key is read from column offset+8, the same column readKey uses.
     */
    public SunMoon readEntity(Cursor cursor, int offset) {
        SunMoon entity = new SunMoon( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // Sunrise
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // Sunset
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // CivilTwilightBegin
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // CivilTwilightEnd
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // Moonrise
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // Moonset
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // Phase
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // PhaseNameDe
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // IdWeatherLocations
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, SunMoon entity, int offset) {
        // Overwrites every field from the row with the same offsets as the constructing
        // readEntity, including the key at offset+8.
        entity.setSunrise(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSunset(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCivilTwilightBegin(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setCivilTwilightEnd(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setMoonrise(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setMoonset(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setPhase(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setPhaseNameDe(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setID_WeatherLocations(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * The rowId from SQLite is ignored, and the entity's own location id is returned unchanged as
     * its key.
     */
    protected String updateKeyAfterInsert(SunMoon entity, long rowId) {
        return entity.getID_WeatherLocations();
    }
    
    /**
     * Gives null for a null entity and also when the location id has not been set.
     */
    public String getKey(SunMoon entity) {
        if(entity != null) {
            return entity.getID_WeatherLocations();
        } else {
            return null;
        }
    }






    // The entity has a key.
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update a stored row in place, matched by its location
        // id.
        return true;
    }
    
}
