/*
 * Maps WeatherLocation objects to rows of the WeatherLocationV2 table, keyed by a String Id that
 * the caller supplies instead of a database-generated number. createTable builds the table plus
 * five indexes, and dropTable removes it. bindValues writes an entity into a prepared statement's
 * parameters, and the two readEntity methods read a cursor row back into a new or existing object.
 * Properties ordinals, CREATE TABLE column order, bind indexes minus one and cursor offsets are
 * the same numbers, so a column change must touch all of them. Boolean and Float fields pass
 * through INTEGER and REAL columns and are converted on each side.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The String type argument is the key type returned by readKey, getKey and updateKeyAfterInsert.
 */
public class WeatherLocationDao extends AbstractDao<WeatherLocation, String> {

    public static final String TABLENAME = "WeatherLocationV2";
    /**
     * Properties of entity WeatherLocation.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key. Its "ID" column is TEXT, so keys are
         * compared as strings.
         */
        public final static Property Id = new Property(0, String.class, "Id", true, "ID");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property NameNormalized = new Property(2, String.class, "NameNormalized", false, "NAME_NORMALIZED");
        public final static Property Lat = new Property(3, Double.class, "Lat", false, "LAT");
        public final static Property Lng = new Property(4, Double.class, "Lng", false, "LNG");
        public final static Property Elevation = new Property(5, Integer.class, "Elevation", false, "ELEVATION");
        public final static Property Typ = new Property(6, Integer.class, "Typ", false, "TYP");
        /**
         * The Float properties are stored in REAL columns: bindValues widens them with bindDouble,
         * and the readers narrow them back with getFloat.
         */
        public final static Property IncaOffsetTop = new Property(7, Float.class, "IncaOffsetTop", false, "INCA_OFFSET_TOP");
        public final static Property IncaOffsetLeft = new Property(8, Float.class, "IncaOffsetLeft", false, "INCA_OFFSET_LEFT");
        public final static Property ID_CountryShortcut = new Property(9, Long.class, "ID_CountryShortcut", false, "ID__COUNTRY_SHORTCUT");
        public final static Property ID_RegionShortcut = new Property(10, Long.class, "ID_RegionShortcut", false, "ID__REGION_SHORTCUT");
        public final static Property Favourite = new Property(11, Boolean.class, "Favourite", false, "FAVOURITE");
        public final static Property IsGeoLocated = new Property(12, Boolean.class, "IsGeoLocated", false, "IS_GEO_LOCATED");
        public final static Property Position = new Property(13, Integer.class, "Position", false, "POSITION");
        public final static Property Unsynced = new Property(14, Boolean.class, "Unsynced", false, "UNSYNCED");
        /**
         * A primitive long backed by a NOT NULL column, so bindValues always binds it and the
         * readers skip the isNull check.
         */
        public final static Property ID_Region = new Property(15, long.class, "ID_Region", false, "ID__REGION");
    }

    /**
     * Kept so attachEntity can give each attached entity the session passed to the constructor.
     */
    private DaoSession daoSession;

    public WeatherLocationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }







    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // IF NOT EXISTS is applied to the table and to all five index statements, so a repeated
        // call with true creates nothing. With false, a second call fails at the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "ID" is TEXT with no AUTOINCREMENT, so SQLite never generates it. An insert whose Id is
        // null leaves parameter 1 NULL, and the NOT NULL constraint rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherLocationV2\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: Id
                "\"NAME\" TEXT," + // 1: Name
                "\"NAME_NORMALIZED\" TEXT," + // 2: NameNormalized
                "\"LAT\" REAL," + // 3: Lat
                "\"LNG\" REAL," + // 4: Lng
                "\"ELEVATION\" INTEGER," + // 5: Elevation
                "\"TYP\" INTEGER," + // 6: Typ
                "\"INCA_OFFSET_TOP\" REAL," + // 7: IncaOffsetTop
                "\"INCA_OFFSET_LEFT\" REAL," + // 8: IncaOffsetLeft
                "\"ID__COUNTRY_SHORTCUT\" INTEGER," + // 9: ID_CountryShortcut
                "\"ID__REGION_SHORTCUT\" INTEGER," + // 10: ID_RegionShortcut
                "\"FAVOURITE\" INTEGER," + // 11: Favourite
                "\"IS_GEO_LOCATED\" INTEGER," + // 12: IsGeoLocated
                "\"POSITION\" INTEGER," + // 13: Position
                "\"UNSYNCED\" INTEGER," + // 14: Unsynced
                "\"ID__REGION\" INTEGER NOT NULL );"); // 15: ID_Region
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "NemeNormalized ON WeatherLocationV2"
                + " (\"NAME_NORMALIZED\");");
        // Indexes on the country and region shortcut columns speed up queries filtering by them.
        // These short index names must be unique across the whole SQLite database, not only within
        // this table.
        db.execSQL("CREATE INDEX " + constraint + "Country ON WeatherLocationV2"
                + " (\"ID__COUNTRY_SHORTCUT\");");
        db.execSQL("CREATE INDEX " + constraint + "Region ON WeatherLocationV2"
                + " (\"ID__REGION_SHORTCUT\");");
        // IS_GEO_LOCATED and POSITION are indexed too, so lookups of geolocated rows and ordering
        // by POSITION can use an index.
        db.execSQL("CREATE INDEX " + constraint + "IDX_WeatherLocationV2_IS_GEO_LOCATED ON WeatherLocationV2"
                + " (\"IS_GEO_LOCATED\");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_WeatherLocationV2_POSITION ON WeatherLocationV2"
                + " (\"POSITION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, a missing table makes execSQL throw. SQLite drops all five indexes
        // together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherLocationV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, WeatherLocation entity) {
        // Resets every parameter so that each null field skipped below binds as NULL instead of a
        // value left over on the statement.
        stmt.clearBindings();
 
        String Id = entity.getId();
        if (Id != null) {
            // The caller-supplied text key is bound to parameter 1. There is no generated
            // fallback, so it must be set before insert.
            stmt.bindString(1, Id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String NameNormalized = entity.getNameNormalized();
        if (NameNormalized != null) {
            stmt.bindString(3, NameNormalized);
        }
 
        Double Lat = entity.getLat();
        if (Lat != null) {
            stmt.bindDouble(4, Lat);
        }
 
        Double Lng = entity.getLng();
        if (Lng != null) {
            stmt.bindDouble(5, Lng);
        }
 
        Integer Elevation = entity.getElevation();
        if (Elevation != null) {
            stmt.bindLong(6, Elevation);
        }
 
        Integer Typ = entity.getTyp();
        if (Typ != null) {
            stmt.bindLong(7, Typ);
        }
 
        Float IncaOffsetTop = entity.getIncaOffsetTop();
        if (IncaOffsetTop != null) {
            // The float is widened to double for the REAL column.
            stmt.bindDouble(8, IncaOffsetTop);
        }
 
        Float IncaOffsetLeft = entity.getIncaOffsetLeft();
        if (IncaOffsetLeft != null) {
            stmt.bindDouble(9, IncaOffsetLeft);
        }
 
        Long ID_CountryShortcut = entity.getID_CountryShortcut();
        if (ID_CountryShortcut != null) {
            stmt.bindLong(10, ID_CountryShortcut);
        }
 
        Long ID_RegionShortcut = entity.getID_RegionShortcut();
        if (ID_RegionShortcut != null) {
            stmt.bindLong(11, ID_RegionShortcut);
        }
 
        Boolean Favourite = entity.getFavourite();
        if (Favourite != null) {
            // Booleans are stored as 1 or 0. A null Boolean stays NULL rather than becoming 0.
            stmt.bindLong(12, Favourite ? 1l: 0l);
        }
 
        Boolean IsGeoLocated = entity.getIsGeoLocated();
        if (IsGeoLocated != null) {
            stmt.bindLong(13, IsGeoLocated ? 1l: 0l);
        }
 
        Integer Position = entity.getPosition();
        if (Position != null) {
            stmt.bindLong(14, Position);
        }
 
        Boolean Unsynced = entity.getUnsynced();
        if (Unsynced != null) {
            stmt.bindLong(15, Unsynced ? 1l: 0l);
        }
        // Always bound because the property is a primitive long, which satisfies the NOT NULL
        // column.
        stmt.bindLong(16, entity.getID_Region());
    }

    protected void attachEntity(WeatherLocation entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Reads the text key from the first column of the row, giving null when it is NULL.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from 16 consecutive columns starting at offset. For example, with offset
     * 0 the "ID" column is read at 0 and ID__REGION at 15, the latter with no null check.
     */
    public WeatherLocation readEntity(Cursor cursor, int offset) {
        WeatherLocation entity = new WeatherLocation( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // NameNormalized
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // Lat
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // Lng
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Elevation
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Typ
            cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7), // IncaOffsetTop
            cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8), // IncaOffsetLeft
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // ID_CountryShortcut
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // ID_RegionShortcut
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // Favourite
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // IsGeoLocated
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // Position
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // Unsynced
            cursor.getLong(offset + 15) // ID_Region
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherLocation entity, int offset) {
        // Overwrites every field of an existing entity. Columns that are NULL set their field to
        // null rather than leaving the old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameNormalized(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLat(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setLng(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setElevation(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setTyp(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setIncaOffsetTop(cursor.isNull(offset + 7) ? null : cursor.getFloat(offset + 7));
        entity.setIncaOffsetLeft(cursor.isNull(offset + 8) ? null : cursor.getFloat(offset + 8));
        entity.setID_CountryShortcut(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setID_RegionShortcut(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        // Decoded with getShort(...) != 0, so any nonzero stored value reads back as true.
        entity.setFavourite(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setIsGeoLocated(cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0);
        entity.setPosition(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setUnsynced(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setID_Region(cursor.getLong(offset + 15));
    }

    /**
     * The rowId is ignored: with a TEXT primary key, SQLite keeps a separate hidden rowid that is
     * not the key. The caller-supplied Id already is the key and is returned unchanged.
     */
    protected String updateKeyAfterInsert(WeatherLocation entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Gives null for a null entity, and otherwise whatever Id the entity holds.
     */
    public String getKey(WeatherLocation entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Returning true lets the base class treat existing instances as writable, as the
     * three-argument readEntity does.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }    
}
