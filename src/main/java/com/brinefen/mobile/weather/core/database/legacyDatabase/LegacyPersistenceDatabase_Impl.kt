/*
 * Defines the Room-backed legacy database, which holds one FavoriteItem table at schema version 4.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema, then passes the configuration to the factory from DatabaseConfiguration. onOpen stores
 * the connection and starts the invalidation tracker from createInvalidationTracker, which watches
 * FavoriteItem. The DAO is built lazily on first request and is bound to this database instance.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.HashMap
import java.util.HashSet

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class LegacyPersistenceDatabase_Impl : LegacyPersistenceDatabase() {

    /**
     * Built once, on the first favoriteItemDao() call. Kotlin's default lazy is synchronized, so
     * concurrent first calls still yield a single DAO.
     */
    private val _legacyFavoriteItemDao: Lazy<LegacyFavoriteItemDao> = lazy {
        LegacyFavoriteItemDao_Impl(this)
    }

    /**
     * Room calls this while initializing the database. The returned helper runs the delegate
     * callbacks when a connection is first opened, and creates, migrates or validates as the
     * on-disk version requires.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openCallback: RoomOpenHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(4) {
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // Column types, NOT NULL flags and the single-column primary key must stay in
                    // step with the TableInfo built in onValidateSchema, which compares against
                    // this exact shape.
                    db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteItem` (`idFavorite` TEXT NOT NULL, `name` TEXT, `nameNormalized` TEXT, `idRegion` INTEGER, `elevation` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `incaOffsetLeft` REAL, `incaOffsetTop` REAL, `isGeoLocated` INTEGER NOT NULL, `isBrowsed` INTEGER, `isFavorite` INTEGER NOT NULL, `position` REAL NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`idFavorite`))")
                    // The seven indexes created here match the seven listed in onValidateSchema.
                    // Adding or renaming one in only one place makes validation report a mismatch.
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_lat_lng` ON `FavoriteItem` (`lat`, `lng`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_idRegion` ON `FavoriteItem` (`idRegion`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isGeoLocated` ON `FavoriteItem` (`isGeoLocated`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isBrowsed` ON `FavoriteItem` (`isBrowsed`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isFavorite` ON `FavoriteItem` (`isFavorite`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_position` ON `FavoriteItem` (`position`)")
                    db.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_nameNormalized` ON `FavoriteItem` (`nameNormalized`)")
                    // room_master_table stores the identity hash, so a later open can tell whether
                    // the file's schema matches this class.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The hash written here must equal the first hash string passed to
                    // RoomOpenHelper below.
                    db.execSQL(
                        "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5c0f943586bd555f87a862d6184dac7')",
                    )
                }

                // Used for destructive migration. It drops FavoriteItem, then notifies each
                // registered callback so it can react to the lost data.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    db.execSQL("DROP TABLE IF EXISTS `FavoriteItem`")
                    // mCallbacks is null when no callbacks were registered, hence the null check
                    // before iterating.
                    val _callbacks: MutableList<Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: Callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks: MutableList<Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: Callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                override fun onOpen(db: SupportSQLiteDatabase) {
                    // Stores the connection before starting the invalidation tracker and before
                    // user callbacks run, so code in those callbacks can already use the database.
                    mDatabase = db
                    internalInitInvalidationTracker(db)
                    val _callbacks: MutableList<Callback>? = mCallbacks
                    if (_callbacks != null) {
                        for (_callback: Callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    // Removes any FTS sync triggers before migrations run.
                    dropFtsSyncTriggers(db)
                }

                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Builds the expected FavoriteItem TableInfo and compares it with what
                // TableInfo.read finds in the file. A mismatch returns false with an
                // Expected/Found message, which Room treats as a failed validation.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsFavoriteItem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
                    // The arguments are name, SQL type, not-null flag, primary-key position,
                    // default value and origin. idFavorite has position 1 as the sole key column,
                    // and every other column has 0, meaning it is not part of the key.
                    _columnsFavoriteItem.put("idFavorite", TableInfo.Column("idFavorite", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("nameNormalized", TableInfo.Column("nameNormalized", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("idRegion", TableInfo.Column("idRegion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("incaOffsetLeft", TableInfo.Column("incaOffsetLeft", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("incaOffsetTop", TableInfo.Column("incaOffsetTop", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("isGeoLocated", TableInfo.Column("isGeoLocated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("isBrowsed", TableInfo.Column("isBrowsed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("position", TableInfo.Column("position", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsFavoriteItem.put("isSynced", TableInfo.Column("isSynced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    // No foreign keys are expected, so an existing table that carries any fails
                    // the comparison.
                    val _foreignKeysFavoriteItem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesFavoriteItem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(7)
                    // Each index is non-unique and ascending per column. lat and lng form one
                    // composite index in that column order.
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_lat_lng", false, listOf("lat", "lng"), listOf("ASC", "ASC")))
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_idRegion", false, listOf("idRegion"), listOf("ASC")))
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_isGeoLocated", false, listOf("isGeoLocated"), listOf("ASC")))
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_isBrowsed", false, listOf("isBrowsed"), listOf("ASC")))
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_isFavorite", false, listOf("isFavorite"), listOf("ASC")))
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_position", false, listOf("position"), listOf("ASC")))
                    _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_nameNormalized", false, listOf("nameNormalized"), listOf("ASC")))
                    val _infoFavoriteItem: TableInfo = TableInfo("FavoriteItem", _columnsFavoriteItem, _foreignKeysFavoriteItem, _indicesFavoriteItem)
                    val _existingFavoriteItem: TableInfo = TableInfo.read(db, "FavoriteItem")
                    // equals compares columns, foreign keys and indices, so one extra index or a
                    // changed nullability on disk is enough to fail.
                    if (!_infoFavoriteItem.equals(_existingFavoriteItem)) {
                        return RoomOpenHelper.ValidationResult(
                            false,
                            "FavoriteItem(com.brinefen.mobile.weather.core.database.legacyDatabase.LegacyFavoriteItemEntity).\n" +
                                " Expected:\n" +
                                _infoFavoriteItem +
                                "\n" +
                                " Found:\n" +
                                _existingFavoriteItem,
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "c5c0f943586bd555f87a862d6184dac7",
            "e3503042d5ea4212f79f8ee5f11e1e41",
        )
        // The database file name comes from config, and openCallback is attached so its delegate
        // handles create, upgrade and open events.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(openCallback)
                .build()
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        // The maps are empty: there are no FTS shadow tables and no views, so only changes to
        // FavoriteItem invalidate observers.
        val shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, shadowTablesMap, viewTables, "FavoriteItem")
    }

    override fun clearAllTables() {
        // This must not run on the main thread. The delete runs in a transaction, and the cleanup
        // sits in finally, so it runs even if the delete throws.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `FavoriteItem`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // A full WAL checkpoint writes logged pages back to the main file before VACUUM
            // compacts it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite cannot VACUUM inside a transaction, so it is skipped while the caller still
            // holds an outer transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO to the type converters it needs, so Room can check they were supplied when the
     * database is built.
     */
    public override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
        _typeConvertersMap.put(LegacyFavoriteItemDao::class.java, LegacyFavoriteItemDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Empty, because the 3→4 auto migration needs no user-supplied spec.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * The spec map is unused, since the only auto migration takes no spec.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        _autoMigrations.add(LegacyPersistenceDatabase_AutoMigration_3_4_Impl())
        return _autoMigrations
    }

    /**
     * Returns the same lazily built DAO on every call.
     */
    override fun favoriteItemDao(): LegacyFavoriteItemDao = _legacyFavoriteItemDao.value
}
