/*
 * Maps WeatherInterval objects to rows of the WeatherIntervalV2 SQLite table through greenDAO's
 * AbstractDao, keyed by a Long row id. The static createTable and dropTable build and remove the
 * table and its location index. bindValues copies an entity's fields into the parameters of a
 * prepared statement, and the two readEntity methods turn a cursor row back into an entity, either
 * a new one or an existing one. One rule ties these together: a property's ordinal in Properties,
 * its place in the CREATE TABLE column list, its bind index minus one and its cursor offset are
 * the same number. Adding or moving a column therefore means changing all four places together.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The Long type argument is the key type that readKey, getKey and updateKeyAfterInsert all return,
 * matching the "_id" column.
 */
public class WeatherIntervalDao extends AbstractDao<WeatherInterval, Long> {

    /**
     * Must equal the quoted table name in createTable, dropTable and the index SQL, which spell
     * the name out again rather than reading this constant.
     */
    public static final String TABLENAME = "WeatherIntervalV2";
    /**
     * Properties of entity WeatherInterval.
     */
    public static class Properties {
        /**
         * Each Property gives its ordinal, Java type, property name, whether it is the primary
         * key, and its column name. The ordinal is the cursor offset, so ordinal 7 (Niederschlag)
         * is read at offset + 7 and bound at parameter 8. Id is the only property flagged as
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property WeatherLongReferenceNr = new Property(1, Integer.class, "WeatherLongReferenceNr", false, "WEATHER_LONG_REFERENCE_NR");
        public final static Property ID_Location = new Property(2, String.class, "ID_Location", false, "ID__LOCATION");
        public final static Property Timestamp = new Property(3, Integer.class, "Timestamp", false, "TIMESTAMP");
        public final static Property RichtungWind = new Property(4, Integer.class, "RichtungWind", false, "RICHTUNG_WIND");
        public final static Property SymbolWind = new Property(5, String.class, "SymbolWind", false, "SYMBOL_WIND");
        public final static Property NiederschlagWahrscheinlichkeit = new Property(6, Integer.class, "NiederschlagWahrscheinlichkeit", false, "NIEDERSCHLAG_WAHRSCHEINLICHKEIT");
        public final static Property Niederschlag = new Property(7, Double.class, "Niederschlag", false, "NIEDERSCHLAG");
        public final static Property NiederschlagIndex = new Property(8, Integer.class, "NiederschlagIndex", false, "NIEDERSCHLAG_INDEX");
        public final static Property Symbol = new Property(9, String.class, "Symbol", false, "SYMBOL");
        public final static Property NschneeAnzeigen = new Property(10, Boolean.class, "NschneeAnzeigen", false, "NSCHNEE_ANZEIGEN");
        public final static Property NschneeIndex = new Property(11, Integer.class, "NschneeIndex", false, "NSCHNEE_INDEX");
        public final static Property Nschnee = new Property(12, String.class, "Nschnee", false, "NSCHNEE");
        public final static Property Sgrenze = new Property(13, Integer.class, "Sgrenze", false, "SGRENZE");
        public final static Property Sonne = new Property(14, Integer.class, "Sonne", false, "SONNE");
        public final static Property SonneIndex = new Property(15, Integer.class, "SonneIndex", false, "SONNE_INDEX");
        public final static Property T = new Property(16, Integer.class, "T", false, "T");
        public final static Property WindText = new Property(17, String.class, "WindText", false, "WIND_TEXT");
        public final static Property WindIndex = new Property(18, Integer.class, "WindIndex", false, "WIND_INDEX");
        public final static Property RichtungWindText = new Property(19, String.class, "RichtungWindText", false, "RICHTUNG_WIND_TEXT");
        /**
         * Unlike the boxed types above, this is a primitive long, matching the NOT NULL column:
         * bindValues binds it unconditionally and both readers call getLong with no isNull check.
         */
        public final static Property ID_WeatherLong = new Property(20, long.class, "ID_WeatherLong", false, "ID__WEATHER_LONG");
    }

    /**
     * The session from the constructor, kept so attachEntity can hand it to each entity the base
     * class attaches.
     */
    private DaoSession daoSession;

    public WeatherIntervalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }







    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, both the table and the index statement get IF NOT EXISTS, so a
        // repeated call creates nothing. With false, a second call fails because the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on "_id" means SQLite never reuses the id of a deleted row, and an insert
        // with a NULL id gets the next one. Only ID__WEATHER_LONG is NOT NULL; every other column
        // accepts NULL, matching the boxed field types. The index on ID__LOCATION lets queries
        // filtering by location avoid a full table scan.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherIntervalV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"WEATHER_LONG_REFERENCE_NR\" INTEGER," + // 1: WeatherLongReferenceNr
                "\"ID__LOCATION\" TEXT," + // 2: ID_Location
                "\"TIMESTAMP\" INTEGER," + // 3: Timestamp
                "\"RICHTUNG_WIND\" INTEGER," + // 4: RichtungWind
                "\"SYMBOL_WIND\" TEXT," + // 5: SymbolWind
                "\"NIEDERSCHLAG_WAHRSCHEINLICHKEIT\" INTEGER," + // 6: NiederschlagWahrscheinlichkeit
                "\"NIEDERSCHLAG\" REAL," + // 7: Niederschlag
                "\"NIEDERSCHLAG_INDEX\" INTEGER," + // 8: NiederschlagIndex
                "\"SYMBOL\" TEXT," + // 9: Symbol
                "\"NSCHNEE_ANZEIGEN\" INTEGER," + // 10: NschneeAnzeigen
                "\"NSCHNEE_INDEX\" INTEGER," + // 11: NschneeIndex
                "\"NSCHNEE\" TEXT," + // 12: Nschnee
                "\"SGRENZE\" INTEGER," + // 13: Sgrenze
                "\"SONNE\" INTEGER," + // 14: Sonne
                "\"SONNE_INDEX\" INTEGER," + // 15: SonneIndex
                "\"T\" INTEGER," + // 16: T
                "\"WIND_TEXT\" TEXT," + // 17: WindText
                "\"WIND_INDEX\" INTEGER," + // 18: WindIndex
                "\"RICHTUNG_WIND_TEXT\" TEXT," + // 19: RichtungWindText
                "\"ID__WEATHER_LONG\" INTEGER NOT NULL );"); // 20: ID_WeatherLong
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_WeatherIntervalV2_ID__LOCATION ON WeatherIntervalV2"
                + " (\"ID__LOCATION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without ifExists, dropping a table that does not exist makes execSQL throw. SQLite
        // removes the table's index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherIntervalV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, WeatherInterval entity) {
        // Clearing first makes each bind skipped below leave its parameter NULL, rather than
        // keeping a value bound earlier on the same statement.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next "_id".
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer WeatherLongReferenceNr = entity.getWeatherLongReferenceNr();
        if (WeatherLongReferenceNr != null) {
            // The Integer is unboxed and widened to long, since bindLong is how every INTEGER
            // column here gets its value.
            stmt.bindLong(2, WeatherLongReferenceNr);
        }
 
        String ID_Location = entity.getID_Location();
        if (ID_Location != null) {
            stmt.bindString(3, ID_Location);
        }
 
        Integer Timestamp = entity.getTimestamp();
        if (Timestamp != null) {
            stmt.bindLong(4, Timestamp);
        }
 
        Integer RichtungWind = entity.getRichtungWind();
        if (RichtungWind != null) {
            stmt.bindLong(5, RichtungWind);
        }
 
        String SymbolWind = entity.getSymbolWind();
        if (SymbolWind != null) {
            stmt.bindString(6, SymbolWind);
        }
 
        Integer NiederschlagWahrscheinlichkeit = entity.getNiederschlagWahrscheinlichkeit();
        if (NiederschlagWahrscheinlichkeit != null) {
            stmt.bindLong(7, NiederschlagWahrscheinlichkeit);
        }
 
        Double Niederschlag = entity.getNiederschlag();
        if (Niederschlag != null) {
            // Double goes into the REAL column through bindDouble, and both readers get it back
            // with getDouble.
            stmt.bindDouble(8, Niederschlag);
        }
 
        Integer NiederschlagIndex = entity.getNiederschlagIndex();
        if (NiederschlagIndex != null) {
            stmt.bindLong(9, NiederschlagIndex);
        }
 
        String Symbol = entity.getSymbol();
        if (Symbol != null) {
            stmt.bindString(10, Symbol);
        }
 
        Boolean NschneeAnzeigen = entity.getNschneeAnzeigen();
        if (NschneeAnzeigen != null) {
            // Stored as 1 or 0 in an INTEGER column. The readers decode it with getShort(...) !=
            // 0, so any nonzero stored value reads back as true.
            stmt.bindLong(11, NschneeAnzeigen ? 1l: 0l);
        }
 
        Integer NschneeIndex = entity.getNschneeIndex();
        if (NschneeIndex != null) {
            stmt.bindLong(12, NschneeIndex);
        }
 
        String Nschnee = entity.getNschnee();
        if (Nschnee != null) {
            stmt.bindString(13, Nschnee);
        }
 
        Integer Sgrenze = entity.getSgrenze();
        if (Sgrenze != null) {
            stmt.bindLong(14, Sgrenze);
        }
 
        Integer Sonne = entity.getSonne();
        if (Sonne != null) {
            stmt.bindLong(15, Sonne);
        }
 
        Integer SonneIndex = entity.getSonneIndex();
        if (SonneIndex != null) {
            stmt.bindLong(16, SonneIndex);
        }
 
        Integer T = entity.getT();
        if (T != null) {
            stmt.bindLong(17, T);
        }
 
        String WindText = entity.getWindText();
        if (WindText != null) {
            stmt.bindString(18, WindText);
        }
 
        Integer WindIndex = entity.getWindIndex();
        if (WindIndex != null) {
            stmt.bindLong(19, WindIndex);
        }
 
        String RichtungWindText = entity.getRichtungWindText();
        if (RichtungWindText != null) {
            stmt.bindString(20, RichtungWindText);
        }
        // No null check is needed because the property is a primitive long, so parameter 21 is
        // always set and the NOT NULL constraint is met.
        stmt.bindLong(21, entity.getID_WeatherLong());
    }

    /**
     * Runs the base-class attach first, then gives the entity the session stored by the
     * constructor.
     */
    protected void attachEntity(WeatherInterval entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * Reads only the "_id" column and gives null when it is NULL. The offset lets the same code
     * read a row whose columns start partway along the cursor.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from 21 consecutive columns starting at offset, passed in the
     * constructor's argument order. Each nullable column yields null rather than 0 or false when
     * it is SQL NULL. For example, with offset 0 the value at position 7 becomes Niederschlag
     * through getDouble.
     */
    public WeatherInterval readEntity(Cursor cursor, int offset) {
        WeatherInterval entity = new WeatherInterval( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // WeatherLongReferenceNr
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ID_Location
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // Timestamp
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // RichtungWind
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // SymbolWind
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // NiederschlagWahrscheinlichkeit
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // Niederschlag
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // NiederschlagIndex
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // Symbol
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // NschneeAnzeigen
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // NschneeIndex
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // Nschnee
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // Sgrenze
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // Sonne
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // SonneIndex
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // T
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // WindText
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // WindIndex
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // RichtungWindText
            cursor.getLong(offset + 20) // ID_WeatherLong
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherInterval entity, int offset) {
        // Overwrites every field of an existing entity using the same column mapping as the
        // constructor form. Fields whose column is NULL are set to null, not left as they were.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setWeatherLongReferenceNr(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setID_Location(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setRichtungWind(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setSymbolWind(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNiederschlagWahrscheinlichkeit(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setNiederschlag(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setNiederschlagIndex(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setSymbol(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Same boolean decoding as the constructor form: NULL stays null and any nonzero value is
        // true.
        entity.setNschneeAnzeigen(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setNschneeIndex(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setNschnee(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSgrenze(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSonne(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSonneIndex(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setT(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setWindText(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setWindIndex(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setRichtungWindText(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Read without an isNull check because the column is NOT NULL and the field is a primitive
        // long.
        entity.setID_WeatherLong(cursor.getLong(offset + 20));
    }

    /**
     * Because "_id" is INTEGER PRIMARY KEY, the row id from the insert is the key itself, so it is
     * written into the entity and returned. For example, an insert with a null id into a table
     * whose largest id ever used is 41 returns 42.
     */
    protected Long updateKeyAfterInsert(WeatherInterval entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null entity, and also for an unsaved one whose id is still null until
     * updateKeyAfterInsert sets it.
     */
    public Long getKey(WeatherInterval entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Returning true tells the base class the entity's fields may be written after construction,
     * as the three-argument readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }    
}
