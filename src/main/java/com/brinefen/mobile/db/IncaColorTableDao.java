/*
 * Maps IncaColorTableEntity objects to the SQLite table IncaColorTableV2 through greenDAO, storing
 * an id, a label, a colour string and a rain-map flag per row. bindValues writes an entity into a
 * reused statement, and the readEntity methods rebuild it from a cursor. Both follow the column
 * order of the Properties ordinals and the CREATE statement. Unlike CountryDao, it keeps no
 * DaoSession of its own.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IncaColorTableV2".
*/
public class IncaColorTableDao extends AbstractDao<IncaColorTableEntity, Long> {

    public static final String TABLENAME = "IncaColorTableV2";

    /**
     * Properties of entity IncaColorTableEntity.
    */
    public static class Properties {
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property labelProperty = new Property(1, String.class, "Label", false, "LABEL");
        public final static Property colorProperty = new Property(2, String.class, "Color", false, "COLOR");
        /**
         * A Boolean in Java, stored in an INTEGER column holding 1 or 0.
         */
        public final static Property isRainMapProperty = new Property(3, Boolean.class, "IsRainMap", false, "IS_RAIN_MAP");
    }


    public IncaColorTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite never reuse an id, even after the highest row is deleted. A
        // null id on insert gets the next value. A true ifNotExists leaves an existing table as it
        // is.
        db.execSQL("CREATE TABLE " + constraint + "\"IncaColorTableV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LABEL\" TEXT," + // 1: Label
                "\"COLOR\" TEXT," + // 2: Color
                "\"IS_RAIN_MAP\" INTEGER);"); // 3: IsRainMap
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IncaColorTableEntity entity) {
        // Needed because the statement is reused and null fields bind nothing, so without clearing
        // they would keep the previous entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Label = entity.getLabel();
        if (Label != null) {
            stmt.bindString(2, Label);
        }
 
        String Color = entity.getColor();
        if (Color != null) {
            stmt.bindString(3, Color);
        }
 
        Boolean IsRainMap = entity.getIsRainMap();
        if (IsRainMap != null) {
            // true is written as 1 and false as 0; a null flag stays NULL.
            stmt.bindLong(4, IsRainMap ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, at offset + 0; NULL gives a null
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IncaColorTableEntity readEntity(Cursor cursor, int offset) {
        // Each column is tested for NULL first so wrapper fields come back as null rather than 0
        // or false. Any nonzero stored flag reads back as true.
        IncaColorTableEntity entity = new IncaColorTableEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Label
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Color
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0 // IsRainMap
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, IncaColorTableEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLabel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setColor(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsRainMap(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IncaColorTableEntity entity, long rowId) {
        // The rowid SQLite assigned is written back, so the entity now holds the key the table
        // gave it.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IncaColorTableEntity entity) {
        // A null entity yields a null key rather than an exception.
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
