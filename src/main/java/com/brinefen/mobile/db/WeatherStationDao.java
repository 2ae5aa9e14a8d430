/*
 * Maps WeatherStation entities to rows of the SQLite table WeatherStationV2 through greenDAO's
 * AbstractDao, which calls bindValues when saving and readEntity when loading or refreshing. Each
 * field's ordinal in Properties is its cursor offset, and the ordinal plus one is its bind index,
 * in the column order used by createTable. The id column is a plain INTEGER PRIMARY KEY, and
 * idRegion is a required primitive long. attachEntity hands each managed entity the DaoSession
 * given to the constructor.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WeatherStationV2".
*/
public class WeatherStationDao extends AbstractDao<WeatherStation, Long> {

    public static final String TABLENAME = "WeatherStationV2";

    /**
     * Properties of entity WeatherStation.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property Symbol = new Property(2, String.class, "Symbol", false, "SYMBOL");
        /**
         * Timestamp is a Long here, stored in an INTEGER column.
         */
        public final static Property Timestamp = new Property(3, Long.class, "Timestamp", false, "TIMESTAMP");
        /**
         * The property name and the column name are both "T", and this field holds a String stored
         * as TEXT.
         */
        public final static Property Temperature = new Property(4, String.class, "T", false, "T");
        public final static Property Rrr1 = new Property(5, String.class, "RRR1", false, "RRR1");
        public final static Property Sonne = new Property(6, String.class, "Sonne", false, "SONNE");
        public final static Property Seehoehe = new Property(7, Integer.class, "Seehoehe", false, "SEEHOEHE");
        public final static Property Link = new Property(8, String.class, "Link", false, "LINK");
        /**
         * A primitive long, so it can never be null. It is always bound and read without a null
         * check, and an entity whose idRegion was never set is stored with 0.
         */
        public final static Property IdRegion = new Property(9, long.class, "ID_Region", false, "ID__REGION");
    }

    /**
     * Kept only so that attachEntity can give each entity this session.
     */
    private DaoSession daoSession;


    public WeatherStationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }







    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix applies only to the table statement; a repeated call with false fails because
        // the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // A plain INTEGER PRIMARY KEY without AUTOINCREMENT, so when no id is bound SQLite picks
        // the row id itself and may reuse the ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherStationV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SYMBOL\" TEXT," + // 2: symbol
                "\"TIMESTAMP\" INTEGER," + // 3: timestamp
                "\"T\" TEXT," + // 4: temperature
                "\"RRR1\" TEXT," + // 5: rrr1
                "\"SONNE\" TEXT," + // 6: sonne
                "\"SEEHOEHE\" INTEGER," + // 7: seehoehe
                "\"LINK\" TEXT," + // 8: link
                "\"ID__REGION\" INTEGER NOT NULL );"); // 9: idRegion
    }

    protected void bindValues(SQLiteStatement stmt, WeatherStation entity) {
        // Clears bindings left from the previous entity on this reused statement, so that fields
        // which are null now are stored as NULL.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite chooses the row id; a set id is stored as given,
        // which lets callers supply their own keys.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String symbol = entity.getSymbol();
        if (symbol != null) {
            stmt.bindString(3, symbol);
        }
 
        Long timestamp = entity.getTimestamp();
        if (timestamp != null) {
            stmt.bindLong(4, timestamp);
        }
 
        String temperature = entity.getTemperature();
        if (temperature != null) {
            stmt.bindString(5, temperature);
        }
 
        String rrr1 = entity.getRrr1();
        if (rrr1 != null) {
            stmt.bindString(6, rrr1);
        }
 
        String sonne = entity.getSonne();
        if (sonne != null) {
            stmt.bindString(7, sonne);
        }
 
        Integer seehoehe = entity.getSeehoehe();
        if (seehoehe != null) {
            stmt.bindLong(8, seehoehe);
        }
 
        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(9, link);
        }
        // Bound unconditionally: the field is a primitive long, and the column is NOT NULL.
        stmt.bindLong(10, entity.getIdRegion());
    }

    protected void attachEntity(WeatherStation entity) {
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public WeatherStation readEntity(Cursor cursor, int offset) {
        // Reads column offset + ordinal for each field. For example, with offset 0, seehoehe comes
        // from column 7 and idRegion from column 9. isNull checks turn NULL into null rather than
        // 0.
        WeatherStation entity = new WeatherStation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // symbol
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // timestamp
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // temperature
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rrr1
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sonne
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // seehoehe
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // link
            cursor.getLong(offset + 9) // idRegion
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherStation entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSymbol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTemperature(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRrr1(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSonne(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSeehoehe(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setLink(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Read with getLong and no null check, because the column is NOT NULL and the field is a
        // primitive long.
        entity.setIdRegion(cursor.getLong(offset + 9));
    }

    /**
     * Copies the row id SQLite assigned onto the entity and returns it as the key.
     */
    protected Long updateKeyAfterInsert(WeatherStation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity with no id yet.
     */
    public Long getKey(WeatherStation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Allows in-place updates and refreshes through the three-argument readEntity.
     */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
