/*
 * Maps WeatherLong entities to rows of the SQLite table WeatherLongV2 through greenDAO's
 * AbstractDao, which calls the instance methods here when it inserts, loads, refreshes or looks up
 * keys. Properties gives each field an ordinal and a column name. That ordinal is the field's
 * cursor column in both readEntity methods, and the ordinal plus one is its bind index in
 * bindValues, so those three places and the column order in createTable must change together. The
 * static createTable and dropTable methods manage the schema, including an index on the location
 * column. After an insert, the row id the database assigned is written back to the entity, and
 * attachEntity gives each managed entity the DaoSession passed to the constructor.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WeatherLongV2".
*/
public class WeatherLongDao extends AbstractDao<WeatherLong, Long> {

    /**
     * The same name is repeated as a literal in the SQL of createTable and dropTable, so renaming
     * the table means changing all three places.
     */
    public static final String TABLENAME = "WeatherLongV2";

    /**
     * Properties of entity WeatherLong.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are the ordinal, the Java type, the property name, the
         * primary-key flag and the column name; queries use the column name, the last argument.
         * Only this property is the key, and it is nullable so that a new entity can be inserted
         * before it has an id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * The property name has a single underscore but the column name has two; SQL and query
         * conditions must use the column name as written.
         */
        public final static Property IdLocation = new Property(1, String.class, "ID_Location", false, "ID__LOCATION");
        public final static Property WeatherLongReferenceNr = new Property(2, Integer.class, "WeatherLongReferenceNr", false, "WEATHER_LONG_REFERENCE_NR");
        public final static Property Datum = new Property(3, String.class, "Datum", false, "DATUM");
        public final static Property Symbol = new Property(4, String.class, "Symbol", false, "SYMBOL");
        public final static Property SymbolText = new Property(5, String.class, "SymbolText", false, "SYMBOL_TEXT");
        public final static Property SymbolBackground = new Property(6, String.class, "SymbolBackground", false, "SYMBOL_BACKGROUND");
        /**
         * Sunrise and Sunset are Long values stored in INTEGER columns and bound with bindLong, so
         * their full 64-bit range round-trips.
         */
        public final static Property Sunrise = new Property(7, Long.class, "Sunrise", false, "SUNRISE");
        public final static Property Sunset = new Property(8, Long.class, "Sunset", false, "SUNSET");
        public final static Property RichtungWind = new Property(9, Integer.class, "RichtungWind", false, "RICHTUNG_WIND");
        public final static Property SymbolWind = new Property(10, String.class, "SymbolWind", false, "SYMBOL_WIND");
        public final static Property NiederschlagWahrscheinlichkeit = new Property(11, Integer.class, "NiederschlagWahrscheinlichkeit", false, "NIEDERSCHLAG_WAHRSCHEINLICHKEIT");
        public final static Property Niederschlag = new Property(12, Double.class, "Niederschlag", false, "NIEDERSCHLAG");
        public final static Property NiederschlagIndex = new Property(13, Integer.class, "NiederschlagIndex", false, "NIEDERSCHLAG_INDEX");
        /**
         * Kept as INTEGER 0 or 1 in the table; bindValues and readEntity convert between that and
         * Boolean.
         */
        public final static Property NschneeAnzeigen = new Property(14, Boolean.class, "NschneeAnzeigen", false, "NSCHNEE_ANZEIGEN");
        public final static Property NschneeIndex = new Property(15, Integer.class, "NschneeIndex", false, "NSCHNEE_INDEX");
        public final static Property Nschnee = new Property(16, String.class, "Nschnee", false, "NSCHNEE");
        public final static Property Sgrenze = new Property(17, Integer.class, "Sgrenze", false, "SGRENZE");
        public final static Property SonneIndex = new Property(18, Integer.class, "SonneIndex", false, "SONNE_INDEX");
        public final static Property Sonne = new Property(19, Integer.class, "Sonne", false, "SONNE");
        public final static Property Tmin = new Property(20, Integer.class, "Tmin", false, "TMIN");
        public final static Property Tmax = new Property(21, Integer.class, "Tmax", false, "TMAX");
        public final static Property WindText = new Property(22, String.class, "WindText", false, "WIND_TEXT");
        public final static Property WindIndex = new Property(23, Integer.class, "WindIndex", false, "WIND_INDEX");
        public final static Property RichtungWindText = new Property(24, String.class, "RichtungWindText", false, "RICHTUNG_WIND_TEXT");
        /**
         * This is the only column besides the key that is declared NOT NULL, and it is the only
         * one that bindValues binds and readEntity reads without a null check.
         */
        public final static Property IdWeather = new Property(25, String.class, "ID_Weather", false, "ID__WEATHER");
    }

    /**
     * Kept only so that attachEntity can hand the same session to every entity this DAO manages.
     */
    private DaoSession daoSession;


    /**
     * The session goes both to the base class and to the field, because attachEntity needs it
     * after construction.
     */
    public WeatherLongDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }







    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index, so calling this twice with
        // true does nothing the second time. With false, a second call fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order (0 to 25), matching Properties, bindValues and
        // readEntity. Nullable entity fields map to columns without a NOT NULL constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherLongV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID__LOCATION\" TEXT," + // 1: idLocation
                "\"WEATHER_LONG_REFERENCE_NR\" INTEGER," + // 2: weatherLongReferenceNr
                "\"DATUM\" TEXT," + // 3: datum
                "\"SYMBOL\" TEXT," + // 4: symbol
                "\"SYMBOL_TEXT\" TEXT," + // 5: symbolText
                "\"SYMBOL_BACKGROUND\" TEXT," + // 6: symbolBackground
                "\"SUNRISE\" INTEGER," + // 7: sunrise
                "\"SUNSET\" INTEGER," + // 8: sunset
                "\"RICHTUNG_WIND\" INTEGER," + // 9: richtungWind
                "\"SYMBOL_WIND\" TEXT," + // 10: symbolWind
                "\"NIEDERSCHLAG_WAHRSCHEINLICHKEIT\" INTEGER," + // 11: niederschlagWahrscheinlichkeit
                "\"NIEDERSCHLAG\" REAL," + // 12: niederschlag
                "\"NIEDERSCHLAG_INDEX\" INTEGER," + // 13: niederschlagIndex
                "\"NSCHNEE_ANZEIGEN\" INTEGER," + // 14: nschneeAnzeigen
                "\"NSCHNEE_INDEX\" INTEGER," + // 15: nschneeIndex
                "\"NSCHNEE\" TEXT," + // 16: nschnee
                "\"SGRENZE\" INTEGER," + // 17: sgrenze
                "\"SONNE_INDEX\" INTEGER," + // 18: sonneIndex
                "\"SONNE\" INTEGER," + // 19: sonne
                "\"TMIN\" INTEGER," + // 20: tmin
                "\"TMAX\" INTEGER," + // 21: tmax
                "\"WIND_TEXT\" TEXT," + // 22: windText
                "\"WIND_INDEX\" INTEGER," + // 23: windIndex
                "\"RICHTUNG_WIND_TEXT\" TEXT," + // 24: richtungWindText
                "\"ID__WEATHER\" TEXT NOT NULL );"); // 25: idWeather
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_WeatherLongV2_ID__LOCATION ON WeatherLongV2" +
                " (\"ID__LOCATION\");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error. SQLite drops
        // the location index together with the table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherLongV2\"";
        db.execSQL(sql);
    }

    /**
     * Fills a reused insert or update statement from the entity. The bind index is the property
     * ordinal plus one because SQLite parameters start at 1, so tmin (ordinal 20) binds at 21.
     */
    protected void bindValues(SQLiteStatement stmt, WeatherLong entity) {
        // The statement is reused for each entity, so without this call a field that is null now
        // would keep the value left from the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, which inserts NULL into the AUTOINCREMENT key, so SQLite
        // assigns a new row id that updateKeyAfterInsert then stores on the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String idLocation = entity.getIdLocation();
        if (idLocation != null) {
            stmt.bindString(2, idLocation);
        }
 
        // Integer values are widened to long for bindLong. SQLite stores them as INTEGER, and
        // readEntity narrows them back with getInt.
        Integer weatherLongReferenceNr = entity.getWeatherLongReferenceNr();
        if (weatherLongReferenceNr != null) {
            stmt.bindLong(3, weatherLongReferenceNr);
        }
 
        String datum = entity.getDatum();
        if (datum != null) {
            stmt.bindString(4, datum);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(5, symbol);
        }
 
        String symbolText = entity.getSymbolText();
        if (symbolText != null) {
            stmt.bindString(6, symbolText);
        }
 
        String symbolBackground = entity.getSymbolBackground();
        if (symbolBackground != null) {
            stmt.bindString(7, symbolBackground);
        }
 
        Long sunrise = entity.getSunrise();
        if (sunrise != null) {
            stmt.bindLong(8, sunrise);
        }
 
        Long sunset = entity.getSunset();
        if (sunset != null) {
            stmt.bindLong(9, sunset);
        }
 
        Integer richtungWind = entity.getRichtungWind();
        if (richtungWind != null) {
            stmt.bindLong(10, richtungWind);
        }
 
        String symbolWind = entity.getSymbolWind();
        if (symbolWind != null) {
            stmt.bindString(11, symbolWind);
        }
 
        Integer niederschlagWahrscheinlichkeit = entity.getNiederschlagWahrscheinlichkeit();
        if (niederschlagWahrscheinlichkeit != null) {
            stmt.bindLong(12, niederschlagWahrscheinlichkeit);
        }
 
        // Bound as a double into the REAL column; a null amount stays NULL rather than 0.0.
        Double niederschlag = entity.getNiederschlag();
        if (niederschlag != null) {
            stmt.bindDouble(13, niederschlag);
        }
 
        Integer niederschlagIndex = entity.getNiederschlagIndex();
        if (niederschlagIndex != null) {
            stmt.bindLong(14, niederschlagIndex);
        }
 
        Boolean nschneeAnzeigen = entity.getNschneeAnzeigen();
        if (nschneeAnzeigen != null) {
            // true binds 1 and false binds 0. readEntity reads any nonzero value as true, so only
            // 0 comes back as false.
            stmt.bindLong(15, nschneeAnzeigen ? 1L: 0L);
        }
 
        Integer nschneeIndex = entity.getNschneeIndex();
        if (nschneeIndex != null) {
            stmt.bindLong(16, nschneeIndex);
        }
 
        String nschnee = entity.getNschnee();
        if (nschnee != null) {
            stmt.bindString(17, nschnee);
        }
 
        Integer sgrenze = entity.getSgrenze();
        if (sgrenze != null) {
            stmt.bindLong(18, sgrenze);
        }
 
        Integer sonneIndex = entity.getSonneIndex();
        if (sonneIndex != null) {
            stmt.bindLong(19, sonneIndex);
        }
 
        Integer sonne = entity.getSonne();
        if (sonne != null) {
            stmt.bindLong(20, sonne);
        }
 
        Integer tmin = entity.getTmin();
        if (tmin != null) {
            stmt.bindLong(21, tmin);
        }
 
        Integer tmax = entity.getTmax();
        if (tmax != null) {
            stmt.bindLong(22, tmax);
        }
 
        String windText = entity.getWindText();
        if (windText != null) {
            stmt.bindString(23, windText);
        }
 
        Integer windIndex = entity.getWindIndex();
        if (windIndex != null) {
            stmt.bindLong(24, windIndex);
        }
 
        String richtungWindText = entity.getRichtungWindText();
        if (richtungWindText != null) {
            stmt.bindString(25, richtungWindText);
        }
        // Bound without a null check to match the NOT NULL column. Android's bindString rejects a
        // null argument, so every entity must have idWeather set before it is inserted or updated.
        stmt.bindString(26, entity.getIdWeather());
    }

    /**
     * Runs the base class's attach step first, then links the entity to this DAO's session.
     */
    protected void attachEntity(WeatherLong entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    /**
     * offset is the index of this entity's first column in the cursor; with offset 0 the key is
     * read from column 0, the _id column.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity from one cursor row, reading column offset + ordinal for each field. For
     * example, with offset 3, tmax (ordinal 21) comes from column 24.
     */
    public WeatherLong readEntity(Cursor cursor, int offset) {
        // Arguments are passed in ordinal order from 0 to 25. Each nullable column is checked with
        // isNull before its typed getter, so a NULL becomes null rather than the 0 or false that
        // Android's getters return for NULL.
        WeatherLong entity = new WeatherLong( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // idLocation
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // weatherLongReferenceNr
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // datum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // symbol
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // symbolText
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // symbolBackground
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // sunrise
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // sunset
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // richtungWind
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // symbolWind
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // niederschlagWahrscheinlichkeit
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // niederschlag
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // niederschlagIndex
            cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0, // nschneeAnzeigen
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // nschneeIndex
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // nschnee
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // sgrenze
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // sonneIndex
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // sonne
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // tmin
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // tmax
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // windText
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // windIndex
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // richtungWindText
            cursor.getString(offset + 25) // idWeather
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherLong entity, int offset) {
        // Overwrites every field of an existing entity in place from the row, using the same
        // offset and ordinal layout as the constructing readEntity. This is what lets a loaded
        // entity be refreshed without creating a new object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdLocation(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setWeatherLongReferenceNr(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setDatum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSymbol(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSymbolText(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSymbolBackground(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSunrise(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setSunset(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setRichtungWind(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setSymbolWind(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNiederschlagWahrscheinlichkeit(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setNiederschlag(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setNiederschlagIndex(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        // Reads the 0 or 1 written by bindValues, so a stored 1 becomes true and 0 becomes false.
        entity.setNschneeAnzeigen(cursor.isNull(offset + 14) ? null : cursor.getShort(offset + 14) != 0);
        entity.setNschneeIndex(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setNschnee(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSgrenze(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setSonneIndex(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setSonne(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTmin(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setTmax(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setWindText(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setWindIndex(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setRichtungWindText(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Read without an isNull check, matching the NOT NULL column and the unconditional bind.
        entity.setIdWeather(cursor.getString(offset + 25));
    }

    /**
     * Gets the row id that SQLite assigned to the inserted row, stores it as the entity's id and
     * returns it as the key. For example, a row id of 42 makes getId() return 42 from then on.
     */
    protected Long updateKeyAfterInsert(WeatherLong entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id has not been set yet.
     */
    public Long getKey(WeatherLong entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returning true lets entities be updated and refreshed in place, which relies on the
     * three-argument readEntity above.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
