/*
 * Maps Notification entities to the NotificationV2 table for greenDAO. createTable and dropTable
 * build and remove the table, and bindValues writes an entity's eight fields into a reused
 * statement. readKey and the two readEntity methods rebuild a key or an entity from a cursor row.
 * All of them agree on one column order, from _id at 0 to TimestampInserted at 7, with bind
 * indexes one higher. IsNew is a boolean stored as an integer, and the autoincremented _id is
 * copied back onto the entity after insert.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "NotificationV2".
 */
public class NotificationDao extends AbstractDao<Notification, Long> {

    public static final String TABLENAME = "NotificationV2";

    /**
     * Properties of entity Notification.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property title = new Property(1, String.class, "Title", false, "TITLE");
        public final static Property image = new Property(2, String.class, "Image", false, "IMAGE");
        public final static Property message = new Property(3, String.class, "Message", false, "MESSAGE");
        public final static Property actions = new Property(4, String.class, "Actions", false, "ACTIONS");
        /**
         * This boolean property is kept in an INTEGER column; bindValues and readEntity convert it
         * in each direction.
         */
        public final static Property isNew = new Property(5, Boolean.class, "IsNew", false, "IS_NEW");
        public final static Property timestampShown = new Property(6, Long.class, "TimestampShown", false, "TIMESTAMP_SHOWN");
        public final static Property timestampInserted = new Property(7, Long.class, "TimestampInserted", false, "TIMESTAMP_INSERTED");
    }


    public NotificationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix applies to the single CREATE TABLE. With false, calling again on an existing
        // table makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NotificationV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: Title
                "\"IMAGE\" TEXT," + // 2: Image
                "\"MESSAGE\" TEXT," + // 3: Message
                "\"ACTIONS\" TEXT," + // 4: Actions
                "\"IS_NEW\" INTEGER," + // 5: IsNew
                "\"TIMESTAMP_SHOWN\" INTEGER," + // 6: TimestampShown
                "\"TIMESTAMP_INSERTED\" INTEGER);"); // 7: TimestampInserted
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true this reads DROP TABLE IF EXISTS "NotificationV2" and does nothing
        // when the table is missing. With false, a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NotificationV2\"";
        db.execSQL(sql);
    }

    protected void bindValues(SQLiteStatement stmt, Notification entity) {
        // Clears values from the entity previously bound to this reused statement, so null fields
        // go in as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
		if (id != null) {
			// A null id stays unbound, so the AUTOINCREMENT _id column receives a fresh row id on
			// insert.
			stmt.bindLong(1, id);
		}
 
        String Title = entity.getTitle();
		if (Title != null) {
			stmt.bindString(2, Title);
		}
 
        String Image = entity.getImage();
		if (Image != null) {
			stmt.bindString(3, Image);
		}
 
        String Message = entity.getMessage();
		if (Message != null) {
			stmt.bindString(4, Message);
		}
 
        String Actions = entity.getActions();
		if (Actions != null) {
			stmt.bindString(5, Actions);
		}
 
        Boolean IsNew = entity.getIsNew();
		if (IsNew != null) {
			// true is stored as 1 and false as 0; a null IsNew leaves the column NULL.
			stmt.bindLong(6, IsNew ? 1l: 0l);
		}
 
        Long TimestampShown = entity.getTimestampShown();
		if (TimestampShown != null) {
			stmt.bindLong(7, TimestampShown);
		}
 
        Long TimestampInserted = entity.getTimestampInserted();
		if (TimestampInserted != null) {
			stmt.bindLong(8, TimestampInserted);
		}
    }

    /**
     * Reads only the _id column at offset; a NULL there gives a null key.
     */
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads columns starting at offset. IsNew is read as a short, so any nonzero value such as 2
     * becomes true, while NULL stays null.
     */
    public Notification readEntity(Cursor cursor, int offset) {
        Notification entity = new Notification( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Image
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // Message
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // Actions
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // IsNew
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // TimestampShown
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7) // TimestampInserted
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, Notification entity, int offset) {
        // Overwrites every field, nulls included, so the entity ends up matching the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActions(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsNew(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setTimestampShown(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setTimestampInserted(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
    }

    protected Long updateKeyAfterInsert(Notification entity, long rowId) {
        // Copies the row id SQLite assigned into the entity so it can later be updated or deleted
        // by key.
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(Notification entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** Entities of this table may be updated. */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }






    
}
