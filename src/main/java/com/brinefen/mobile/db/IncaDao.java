/*
 * Maps IncaEntity rows to the SQLite table IncaV2 for greenDAO. Each row holds a source string, a
 * time text, a numeric timestamp, current, forecast and rain-map flags, a labels source and a
 * readable time. createTable defines the nine columns, bindValues writes them into a reused
 * statement at indices 1 to 9, and the two readEntity methods read them back from offset through
 * offset + 8. The Properties ordinals, the CREATE column list, the bind indices and the cursor
 * offsets all follow one order, so adding or moving a field means changing each of them.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "IncaV2".
*/
public class IncaDao extends AbstractDao<IncaEntity, Long> {

    public static final String TABLENAME = "IncaV2";

    /**
     * Properties of entity IncaEntity.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 8 give each property's column position; only id is flagged as the primary
         * key.
         */
        public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
        public final static Property srcProperty = new Property(1, String.class, "Src", false, "SRC");
        public final static Property timeProperty = new Property(2, String.class, "Time", false, "TIME");
        /**
         * Timestamp is a Long in a plain INTEGER column, kept separate from the Time and
         * TimeReadable text columns.
         */
        public final static Property timestampProperty = new Property(3, Long.class, "Timestamp", false, "TIMESTAMP");
        public final static Property isCurrentProperty = new Property(4, Boolean.class, "IsCurrent", false, "IS_CURRENT");
        public final static Property isForecastProperty = new Property(5, Boolean.class, "IsForecast", false, "IS_FORECAST");
        public final static Property srcLabelsProperty = new Property(6, String.class, "SrcLabels", false, "SRC_LABELS");
        public final static Property timeReadableProperty = new Property(7, String.class, "TimeReadable", false, "TIME_READABLE");
        public final static Property isRainMapProperty = new Property(8, Boolean.class, "IsRainMap", false, "IS_RAIN_MAP");
    }


    public IncaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes ids only grow, and they are not reused after deletes. With
        // ifNotExists true, an existing table is left unchanged.
        db.execSQL("CREATE TABLE " + constraint + "\"IncaV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SRC\" TEXT," + // 1: Src
                "\"TIME\" TEXT," + // 2: Time
                "\"TIMESTAMP\" INTEGER," + // 3: Timestamp
                "\"IS_CURRENT\" INTEGER," + // 4: IsCurrent
                "\"IS_FORECAST\" INTEGER," + // 5: IsForecast
                "\"SRC_LABELS\" TEXT," + // 6: SrcLabels
                "\"TIME_READABLE\" TEXT," + // 7: TimeReadable
                "\"IS_RAIN_MAP\" INTEGER);"); // 8: IsRainMap
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, IncaEntity entity) {
        // Clears the values bound for the previous entity, since every null field below is skipped
        // and would otherwise keep them.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String Src = entity.getSrc();
        if (Src != null) {
            stmt.bindString(2, Src);
        }
 
        String Time = entity.getTime();
        if (Time != null) {
            stmt.bindString(3, Time);
        }
 
        Long Timestamp = entity.getTimestamp();
        if (Timestamp != null) {
            stmt.bindLong(4, Timestamp);
        }
 
        Boolean IsCurrent = entity.getIsCurrent();
        if (IsCurrent != null) {
            // Flags are written as 1 or 0; null ones are not bound and end up NULL.
            stmt.bindLong(5, IsCurrent ? 1L: 0L);
        }
 
        Boolean IsForecast = entity.getIsForecast();
        if (IsForecast != null) {
            stmt.bindLong(6, IsForecast ? 1L: 0L);
        }
 
        String SrcLabels = entity.getSrcLabels();
        if (SrcLabels != null) {
            stmt.bindString(7, SrcLabels);
        }
 
        String TimeReadable = entity.getTimeReadable();
        if (TimeReadable != null) {
            stmt.bindString(8, TimeReadable);
        }
 
        Boolean IsRainMap = entity.getIsRainMap();
        if (IsRainMap != null) {
            // Last bind index, 9, matches IS_RAIN_MAP, the ninth column.
            stmt.bindLong(9, IsRainMap ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block in the cursor; NULL gives a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public IncaEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL first so wrapper fields come back as null rather than 0
        // or false. Flags are read with getShort, and any nonzero value means true.
        IncaEntity entity = new IncaEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Src
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Time
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // Timestamp
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // IsCurrent
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // IsForecast
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // SrcLabels
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // TimeReadable
            cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0 // IsRainMap
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, IncaEntity entity, int offset) {
        // Same mapping as the constructor path, but it overwrites every field, id included, of an
        // entity that already exists.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSrc(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTimestamp(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIsCurrent(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setIsForecast(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
        entity.setSrcLabels(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTimeReadable(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsRainMap(cursor.isNull(offset + 8) ? null : cursor.getShort(offset + 8) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(IncaEntity entity, long rowId) {
        // Stores the rowid SQLite assigned on insert as the entity's id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(IncaEntity entity) {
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
        // Lets greenDAO run update calls on these entities.
        return true;
    }
    
}
