package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for table "SunMoonV2".
 */
public class SunMoonDao extends a.a.a.a_2 {

    public static final String TABLENAME = "SunMoonV2";

    /**
     * Properties of entity SunMoon.
    */
    public static class Properties {
        /**
         * This table has no _id column; column 0 is Sunrise and the key is the last column.
         */
        public final static a.a.a.g Sunrise = new a.a.a.g(0, Long.class, "Sunrise", false, "SUNRISE");
        public final static a.a.a.g Sunset = new a.a.a.g(1, Long.class, "Sunset", false, "SUNSET");
        public final static a.a.a.g CivilTwilightBegin = new a.a.a.g(2, Long.class, "CivilTwilightBegin", false, "CIVIL_TWILIGHT_BEGIN");
        public final static a.a.a.g CivilTwilightEnd = new a.a.a.g(3, Long.class, "CivilTwilightEnd", false, "CIVIL_TWILIGHT_END");
        public final static a.a.a.g Moonrise = new a.a.a.g(4, Long.class, "Moonrise", false, "MOONRISE");
        public final static a.a.a.g Moonset = new a.a.a.g(5, Long.class, "Moonset", false, "MOONSET");
        public final static a.a.a.g Phase = new a.a.a.g(6, Long.class, "Phase", false, "PHASE");
        public final static a.a.a.g PhaseNameDe = new a.a.a.g(7, String.class, "PhaseNameDe", false, "PHASE_NAME_DE");
        /**
         * Ordinal 8 with the primary-key flag set; readKey therefore reads offset + 8, not offset
         * + 0.
         */
        public final static a.a.a.g IdWeatherLocations = new a.a.a.g(8, String.class, "ID_WeatherLocations", true, "ID__WEATHER_LOCATIONS");
    };


    public SunMoonDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The text primary key is NOT NULL, so every row needs a location id before insert.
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

    /**
     * Positions 1 to 9 follow column order, with the key bound last at position 9.
     */
    protected void bindValues(SQLiteStatement stmt, SunMoon entity) {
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
 
        String IdWeatherLocations = entity.getID_WeatherLocations();
        // A null key is left unbound; the NOT NULL constraint then makes the insert fail.
        if (IdWeatherLocations != null) {
            stmt.bindString(9, IdWeatherLocations);
        }
    }

    /**
     * The key sits at column offset + 8 because the primary key is the ninth column.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
    }    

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
    
    /**
     * rowId is ignored: the key is the entity's own location id, which the insert does not change.
     */
    protected String updateKeyAfterInsert(SunMoon entity, long rowId) {
        return entity.getID_WeatherLocations();
    }
    
    public String getKey(SunMoon entity) {
        if(entity != null) {
            return entity.getID_WeatherLocations();
        } else {
            return null;
        }
    }

    // Untyped base DAO methods, delegating to the typed ones above.
    @Override
    public Object a(Object entity) {
        return getKey((SunMoon) entity);
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKeyAfterInsert((SunMoon) entity, rowId);
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (SunMoon) entity);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    // The entity has a key.
    @Override    
    protected boolean a() {
        return true;
    }
    
}
