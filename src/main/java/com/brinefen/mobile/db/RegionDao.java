/*
 * Maps Region entities to the RegionV2 table for greenDAO and adds a lookup of all regions of one
 * country. bindValues and the readEntity methods share the column order _id, NAME, SYMBOL,
 * ID__COUNTRY. ID__COUNTRY is NOT NULL and declared as a primitive long, so it is bound and read
 * without null checks. The DAO keeps its session and hands it to each entity it attaches.
 * getRegionsByCountry builds its query once and reuses it on later calls.
 */
package com.brinefen.mobile.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

/**
 * DAO for table "RegionV2".
 */
public class RegionDao extends AbstractDao<Region, Long> {

    public static final String TABLENAME = "RegionV2";

    /**
     * Properties of entity Region.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property rowId = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "Name", false, "NAME");
        public final static Property symbol = new Property(2, String.class, "Symbol", false, "SYMBOL");
        public final static Property idCountry = new Property(3, long.class, "ID_Country", false, "ID__COUNTRY");
    }

    /**
     * Kept so attachEntity can give each Region it attaches the same session.
     */
    private DaoSession daoSession;


    public RegionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // _id here is INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite may reuse the id of a
        // deleted highest row. No indexes are created for this table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RegionV2\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: Name
                "\"SYMBOL\" TEXT," + // 2: Symbol
                "\"ID__COUNTRY\" INTEGER NOT NULL );"); // 3: ID_Country
    }


    protected void bindValues(SQLiteStatement stmt, Region entity) {
        stmt.clearBindings();

        Long id = entity.getId();
		if (id != null) {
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
        // Bound without a null check, matching the NOT NULL column.
        stmt.bindLong(4, entity.getIdCountry());
    }

    protected void attachEntity(Region entity) {
        super.attachEntity(entity);
        // Runs after the base attach, so every entity the DAO tracks carries the session kept in
        // the constructor.
        entity.setDaoSession(daoSession);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * ID_Country is read with getLong and no isNull check, which the NOT NULL column permits.
     */
    public Region readEntity(Cursor cursor, int offset) {
        Region entity = new Region( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // Name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // Symbol
            cursor.getLong(offset + 3) // ID_Country
        );
        return entity;
    }
    
    /** Reads the columns of the cursor row into the given entity. */
    @Override
    protected void readEntity(Cursor cursor, Region entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSymbol(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIdCountry(cursor.getLong(offset + 3));
    }

    protected Long updateKeyAfterInsert(Region entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    public Long getKey(Region entity) {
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
    
    /** Loads the regions that belong to the given country. */
    public List<Region> getRegionsByCountry(long IDCountry) {
        synchronized (this) {
            // The query is built once, under the DAO's lock, so two threads cannot build it at the
            // same time. eq(null) only reserves parameter 0, which each call fills in.
            if (queryCache == null) {
                QueryBuilder<Region> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.idCountry.eq(null));
                queryCache = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter here does not
        // change a query another thread is running.
        Query<Region> query = queryCache.forCurrentThread();
        // Parameter 0 is the placeholder from eq(null). For IDCountry 7 the query returns every
        // region whose ID__COUNTRY is 7, or an empty list if there are none.
        query.setParameter(0, IDCountry);
        return query.list();
    }








    /**
     * Null until the first getRegionsByCountry call builds it.
     */
    private Query<Region> queryCache;

}
