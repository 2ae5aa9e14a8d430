/*
 * Maps Country entities to rows of the SQLite table CountryV2 for greenDAO. createTable defines
 * three columns, bindValues writes an entity into a reused insert or update statement, and readKey
 * and the readEntity methods turn cursor rows back into entities. The Properties ordinals, the
 * CREATE column list, the bind indices and the cursor offsets share one column order, so all four
 * must change together. The DaoSession passed to the constructor is kept and attached to each
 * entity greenDAO manages.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "CountryV2".
*/
public class CountryDao extends AbstractDao<Country, Long> {

    public static final String TABLENAME = "CountryV2";

    /**
     * Properties of entity Country.
    */
    public static class Properties {
        /**
         * The ordinal is the column position; the true flag marks id as the primary key, stored in
         * the _id column.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property nameProperty = new Property(1, String.class, "Name", false, "NAME");
        public final static Property symbolProperty = new Property(2, String.class, "Symbol", false, "SYMBOL");
    }

    private DaoSession daoSession;

    public CountryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY without AUTOINCREMENT makes _id the SQLite rowid, so SQLite may hand
        // out again the ids of deleted rows at the top of the range.
        db.execSQL("CREATE TABLE " + constraint + "\"CountryV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: Name
                "\"SYMBOL\" TEXT);"); // 2: Symbol
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Country entity) {
        // The statement is reused across entities, and null fields are skipped below. Clearing
        // makes those fields bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based: property ordinal plus one.
            stmt.bindLong(1, id);
        }
 
        String Name = entity.getName();
        if (Name != null) {
            stmt.bindString(2, Name);
        }
 
        String Symbol = entity.getSymbol();
        if (Symbol != null) {
            stmt.bindString(3, Symbol);
        }
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(Country entity) {
        super.attachEntity(entity);
        // Hands the kept session to the entity once greenDAO attaches it.
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. It is nonzero when rows are
        // read together with other tables' columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Country readEntity(Cursor cursor, int offset) {
        Country entity = new Country( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // Symbol
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, Country entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSymbol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Country entity, long rowId) {
        // Copies the new rowid, which is the _id here, back into the entity so later updates and
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Country entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
