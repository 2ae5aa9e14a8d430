/*
 * Maps WeatherShort entities to rows of the SQLite table WeatherShortV2 through greenDAO's
 * AbstractDao, which calls bindValues on insert and update, readEntity on load and refresh, and
 * updateKeyAfterInsert after an insert. Each field's ordinal in Properties is its cursor column
 * offset, and the ordinal plus one is its bind index, in the same order as the columns in
 * createTable. idWeather is the only required non-key column; every other field may be null and
 * maps to SQL NULL. attachEntity passes the DaoSession given to the constructor on to each managed
 * entity.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WeatherShortV2".
*/
public class WeatherShortDao extends AbstractDao<WeatherShort, Long> {

    public static final String TABLENAME = "WeatherShortV2";

    /**
     * Properties of entity WeatherShort.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdLocation = new Property(1, String.class, "ID_Location", false, "ID__LOCATION");
        public final static Property NiederschlagWahrscheinlichkeit = new Property(2, Integer.class, "NiederschlagWahrscheinlichkeit", false, "NIEDERSCHLAG_WAHRSCHEINLICHKEIT");
        public final static Property Niederschlag = new Property(3, Double.class, "Niederschlag", false, "NIEDERSCHLAG");
        /**
         * Timestamp is an Integer here, bound through bindLong and read back with getInt.
         */
        public final static Property Timestamp = new Property(4, Integer.class, "Timestamp", false, "TIMESTAMP");
        public final static Property Symbol = new Property(5, String.class, "Symbol", false, "SYMBOL");
        public final static Property SymbolBackground = new Property(6, String.class, "SymbolBackground", false, "SYMBOL_BACKGROUND");
        /**
         * The constant is named Temperature, but both its property name and its column name are
         * "T"; queries must use "T".
         */
        public final static Property Temperature = new Property(7, Integer.class, "T", false, "T");
        /**
         * The spelling SybolText and the column SYBOL_TEXT are used as they stand throughout this
         * DAO; queries must match them exactly.
         */
        public final static Property SybolText = new Property(8, String.class, "SybolText", false, "SYBOL_TEXT");
        public final static Property IdWeather = new Property(9, String.class, "ID_Weather", false, "ID__WEATHER");
    }

    /**
     * Kept only so that attachEntity can give each entity this session.
     */
    private DaoSession daoSession;


    public WeatherShortDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }







    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix applies to both the table and the location index, so a repeated call with
        // true does nothing, while a repeated call with false fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherShortV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID__LOCATION\" TEXT," + // 1: idLocation
                "\"NIEDERSCHLAG_WAHRSCHEINLICHKEIT\" INTEGER," + // 2: niederschlagWahrscheinlichkeit
                "\"NIEDERSCHLAG\" REAL," + // 3: niederschlag
                "\"TIMESTAMP\" INTEGER," + // 4: timestamp
                "\"SYMBOL\" TEXT," + // 5: symbol
                "\"SYMBOL_BACKGROUND\" TEXT," + // 6: symbolBackground
                "\"T\" INTEGER," + // 7: temperature
                "\"SYBOL_TEXT\" TEXT," + // 8: sybolText
                "\"ID__WEATHER\" TEXT NOT NULL );"); // 9: idWeather
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_WeatherShortV2_ID__LOCATION ON WeatherShortV2" +
                " (\"ID__LOCATION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an error; SQLite removes
        // the location index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherShortV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, WeatherShort entity) {
        // Clears values left from the previous entity on this reused statement, so that fields
        // which are null now are inserted as NULL.
        stmt.clearBindings();
 
        // Leaving a null id unbound lets the AUTOINCREMENT key assign a new row id, which
        // updateKeyAfterInsert copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idLocation = entity.getIdLocation();
        if (idLocation != null) {
            stmt.bindString(2, idLocation);
        }
 
        Integer niederschlagWahrscheinlichkeit = entity.getNiederschlagWahrscheinlichkeit();
        if (niederschlagWahrscheinlichkeit != null) {
            stmt.bindLong(3, niederschlagWahrscheinlichkeit);
        }
 
        Double niederschlag = entity.getNiederschlag();
        if (niederschlag != null) {
            stmt.bindDouble(4, niederschlag);
        }
 
        Integer timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(5, timestamp);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(6, symbol);
        }
 
        String symbolBackground = entity.getSymbolBackground();
        if (symbolBackground != null) {
            stmt.bindString(7, symbolBackground);
        }
 
        Integer temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindLong(8, temperature);
        }
 
        String sybolText = entity.getSybolText();
        if (sybolText != null) {
            stmt.bindString(9, sybolText);
        }
        // Bound without a null check to match the NOT NULL column. Android's bindString rejects
        // null, so idWeather must be set before saving.
        stmt.bindString(10, entity.getIdWeather());
    }

    /**
     * Performs the base attach step and then links the entity to this DAO's session.
     */
    protected void attachEntity(WeatherShort entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads column offset + ordinal for each field, so with offset 0 the column for temperature is
     * 7 and the column for idWeather is 9. isNull is checked first so that a NULL becomes null
     * instead of 0.
     */
    public WeatherShort readEntity(Cursor cursor, int offset) {
        WeatherShort entity = new WeatherShort( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idLocation
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // niederschlagWahrscheinlichkeit
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // niederschlag
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // timestamp
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // symbol
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // symbolBackground
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // temperature
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // sybolText
            cursor.getString(offset + 9) // idWeather
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherShort entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLocation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNiederschlagWahrscheinlichkeit(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setNiederschlag(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setTimestamp(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSymbol(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSymbolBackground(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTemperature(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setSybolText(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Read without an isNull check, in line with the NOT NULL constraint.
        entity.setIdWeather(cursor.getString(offset + 9));
    }

    /**
     * Stores the row id SQLite assigned on the new entity and returns it as the key.
     */
    protected Long updateKeyAfterInsert(WeatherShort entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for one that has not been inserted yet.
     */
    public Long getKey(WeatherShort entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Allows entities to be updated and refreshed in place through the three-argument readEntity.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
