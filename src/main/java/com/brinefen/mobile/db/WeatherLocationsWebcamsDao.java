package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

/**
 * DAO for WeatherLocationsWebcams link rows joining a weather location's text id to a webcam id,
 * with distance and position.
 */
public class WeatherLocationsWebcamsDao extends a.a.a.a_2 {

    public static final String TABLENAME = "WeatherLocationsWebcamsV2";
    /**
     * Properties of entity WeatherLocationsWebcams.
     */
    public static class Properties {
        /**
         * The key is a nullable Long, so an entity without an id gets one from SQLite on insert.
         */
        public final static a.a.a.g Id = new a.a.a.g(0, Long.class, "id", true, "_id");
        public final static a.a.a.g ID_WeatherLocation = new a.a.a.g(1, String.class, "ID_WeatherLocation", false, "ID__WEATHER_LOCATION");
        public final static a.a.a.g ID_Webcams = new a.a.a.g(2, Long.class, "ID_Webcams", false, "ID__WEBCAMS");
        public final static a.a.a.g DistanceKm = new a.a.a.g(3, Integer.class, "DistanceKm", false, "DISTANCE_KM");
        public final static a.a.a.g Position = new a.a.a.g(4, Integer.class, "Position", false, "POSITION");
    }

    /**
     * No session is kept and attach is not overridden, so these entities get no session reference.
     */
    public WeatherLocationsWebcamsDao(a.a.a.b.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    // Untyped overrides of the base DAO; each delegates to the typed method below.
    @Override
    public Object a(Object o) {
        return getKey((WeatherLocationsWebcams) o);
    }

    @Override
    protected Object a(Object o, long l) {
        return updateKeyAfterInsert((WeatherLocationsWebcams) o, l);
    }

    @Override
    protected void a(SQLiteStatement statement, Object o) {
        bindValues(statement, (WeatherLocationsWebcams) o);
    }

    @Override
    public Object c(Cursor cursor, int i) {
        return readKey(cursor, i);
    }

    @Override
    public Object d(Cursor cursor, int i) {
        return readEntity(cursor, i);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of a
        // deleted last row.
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherLocationsWebcamsV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, WeatherLocationsWebcams entity) {
        // Clearing matters because null fields are skipped; none of these columns is NOT NULL, so
        // every one may end up NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound and SQLite picks the row id.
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

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Argument order must match the WeatherLocationsWebcams constructor; all five values may come
     * back null.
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
    
    /**
     * Copies the generated row id into the entity so it can be updated or deleted by key later.
     */
    protected Long updateKeyAfterInsert(WeatherLocationsWebcams entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(WeatherLocationsWebcams entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean a() {
        return true;
    }    
}
