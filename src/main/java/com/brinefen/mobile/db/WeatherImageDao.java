/*
 * Maps WeatherImage objects, a symbol text key with two URL strings, to the WeatherImageV2 table.
 * The symbol in column 0 is supplied by the caller, so the row id returned by an insert is not
 * used as the key. Field n is bound to parameter n+1 and read from cursor column offset+n.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "WeatherImageV2".
 */
public class WeatherImageDao extends AbstractDao<WeatherImage, String> {

    public static final String TABLENAME = "WeatherImageV2";

    /**
     * Properties of entity WeatherImage.
    */
    public static class Properties {
        /**
         * Symbol is both the primary key and ordinal 0, so it is read at offset+0 and bound as
         * parameter 1.
         */
        public final static Property Symbol = new Property(0, String.class, "Symbol", true, "SYMBOL");
        public final static Property Url = new Property(1, String.class, "Url", false, "URL");
        public final static Property UrlBlurred = new Property(2, String.class, "UrlBlurred", false, "URL_BLURRED");
    };


    public WeatherImageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // SYMBOL is TEXT PRIMARY KEY NOT NULL, so each symbol has at most one row, and a row
        // cannot be stored without a symbol.
        db.execSQL("CREATE TABLE " + constraint + "\"WeatherImageV2\" (" + //
                "\"SYMBOL\" TEXT PRIMARY KEY NOT NULL ," + // 0: Symbol
                "\"URL\" TEXT," + // 1: Url
                "\"URL_BLURRED\" TEXT);"); // 2: UrlBlurred
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WeatherImageV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, WeatherImage entity) {
        // Null fields below are left unbound; clearing first makes them NULL instead of values
        // left over from the previous entity bound to this reused statement.
        stmt.clearBindings();
 
        // A null symbol leaves parameter 1 unbound, and the NOT NULL key constraint then rejects
        // the insert.
        String Symbol = entity.getSymbol();
        if (Symbol != null) {
            stmt.bindString(1, Symbol);
        }
 
        String Url = entity.getUrl();
        if (Url != null) {
            stmt.bindString(2, Url);
        }
 
        String UrlBlurred = entity.getUrlBlurred();
        if (UrlBlurred != null) {
            stmt.bindString(3, UrlBlurred);
        }
    }

    /**
     * The key is the first of this entity's columns, at offset+0.
     */
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    public WeatherImage readEntity(Cursor cursor, int offset) {
        WeatherImage entity = new WeatherImage( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // Symbol
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // UrlBlurred
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, WeatherImage entity, int offset) {
        entity.setSymbol(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrlBlurred(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /**
     * rowId is ignored, and the entity's own symbol is returned as its key.
     */
    protected String updateKeyAfterInsert(WeatherImage entity, long rowId) {
        return entity.getSymbol();
    }
    
    public String getKey(WeatherImage entity) {
        if(entity != null) {
            return entity.getSymbol();
        } else {
            return null;
        }
    }






    // The entity has a key.
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets AbstractDao update a stored image row in place, matched by its
        // symbol.
        return true;
    }
    
}
