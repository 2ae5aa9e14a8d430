/*
 * Implements the Room database over three tables (events, metadata and event_counts) at schema
 * version 3. createOpenHelper hands SQLite a callback whose delegate creates, drops and validates
 * the schema and prepares each opened connection, while the DAO implementations are built lazily
 * on top of this same instance. On every open the connection is stored, foreign keys are switched
 * on and the invalidation tracker is started before any registered callback runs. Schema
 * validation checks each table's expected columns, keys and indices against what is on disk and
 * stops at the first mismatch. clearAllTables empties all three tables in one transaction and then
 * compacts the file.
 */
package com.brinefen.usage_tracking.handlers.database_handler

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dao.DatabaseEventCountsDao
import dao.DatabaseEventCountsDao_Impl
import dao.DatabaseEventDao
import dao.DatabaseEventDao_Impl
import dao.DatabaseMetadataDao
import dao.DatabaseMetadataDao_Impl
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

@Suppress(
    "KotlinRedundantDiagnosticSuppress",
    "LocalVariableName",
    "MayBeConstant",
    "RedundantVisibilityModifier",
    "RemoveEmptyClassBody",
    "SpellCheckingInspection",
    "LocalVariableName",
    "RedundantSuppression",
    "UNCHECKED_CAST"
)
public class UsageTrackingDatabase_Impl : UsageTrackingDatabase() {
    /**
     * Each DAO is built on first access and reused afterwards, and it receives this database so
     * its queries go through the same connection and transactions.
     */
    private val _databaseEventDao: Lazy<DatabaseEventDao> = lazy {
        DatabaseEventDao_Impl(this)
    }

    private val _databaseMetadataDao: Lazy<DatabaseMetadataDao> = lazy {
        DatabaseMetadataDao_Impl(this)
    }

    private val _databaseEventCountsDao: Lazy<DatabaseEventCountsDao> = lazy {
        DatabaseEventCountsDao_Impl(this)
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The delegate's version 3 is the version the migrations in UsageTrackingDatabase end at,
        // and the first hash passed after the delegate is the one createAllTables writes into
        // room_master_table.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
            // Used for a brand-new file; IF NOT EXISTS turns each statement into a no-op for
            // tables and indices that are already there.
            override fun createAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`uuid` TEXT NOT NULL, `event` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
                db.execSQL("CREATE INDEX IF NOT EXISTS `events_event_idx` ON `events` (`event`)")
                db.execSQL("CREATE INDEX IF NOT EXISTS `events_event_created_at_idx` ON `events` (`event`, `created_at`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `metadata` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `event_uuid` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, FOREIGN KEY(`event_uuid`) REFERENCES `events`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                db.execSQL("CREATE INDEX IF NOT EXISTS `metadata_event_idx` ON `metadata` (`event_uuid`)")
                // One row per event name holds its count; there is no foreign key to events, so
                // counts can outlive deleted events.
                db.execSQL("CREATE TABLE IF NOT EXISTS `event_counts` (`event` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`event`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps exactly one identity row, which is
                // rewritten rather than duplicated.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd12abfadac08d4a4399000241b0e5ab5')")
            }

            // Drops every table and then tells each registered callback that a destructive
            // migration happened; a null callback list means none are registered.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `events`")
                db.execSQL("DROP TABLE IF EXISTS `metadata`")
                db.execSQL("DROP TABLE IF EXISTS `event_counts`")
                val _callbacks = super@UsageTrackingDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Only forwards the creation event to registered callbacks; the tables themselves are
            // made in createAllTables.
            public override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = super@UsageTrackingDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            public override fun onOpen(db: SupportSQLiteDatabase) {
                // The connection is stored first so the invalidation tracker and the callbacks
                // below can already reach the database through this instance.
                super@UsageTrackingDatabase_Impl.mDatabase = db
                // SQLite leaves foreign key enforcement off on each new connection, so it is
                // turned on at every open; without it the metadata cascade would not fire.
                db.execSQL("PRAGMA foreign_keys = ON")
                internalInitInvalidationTracker(db)
                val _callbacks = super@UsageTrackingDatabase_Impl.mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            public override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            public override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Builds the expected TableInfo for each table and compares it with TableInfo.read
            // from the file; a primary key position of 1 marks the key column and 0 any other. For
            // example, a version 1 file that never ran MIGRATION_1_2 lacks
            // events_event_created_at_idx and fails here at events, with the expected and found
            // descriptions in the message.
            public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsEvents: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsEvents.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("event", TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEvents.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEvents: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesEvents: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(2)
                _indicesEvents.add(TableInfo.Index("events_event_idx", false, listOf("event"), listOf("ASC")))
                _indicesEvents.add(TableInfo.Index("events_event_created_at_idx", false, listOf("event", "created_at"),
                    listOf("ASC", "ASC")))
                val _infoEvents: TableInfo = TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents)
                val _existingEvents: TableInfo = TableInfo.Companion.read(db, "events")
                if (!_infoEvents.equals(_existingEvents)) {
                    return RoomOpenHelper.ValidationResult(false, """
                            |events(com.brinefen.usage_tracking.handlers.database_handler.model.DatabaseEvent).
                            | Expected:
                            |""".trimMargin() + _infoEvents + """
                            |
                            | Found:
                            |""".trimMargin() + _existingEvents)
                }
                val _columnsMetadata: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(4)
                // Not-null is false because the CREATE statement declares _id as INTEGER PRIMARY
                // KEY AUTOINCREMENT without NOT NULL, and the check must match that statement
                // exactly.
                _columnsMetadata.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMetadata.put("event_uuid", TableInfo.Column("event_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMetadata.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMetadata.put("value", TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMetadata: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
                // Arguments are the referenced table, the delete action, the update action, the
                // local columns and the referenced columns, mirroring the foreign key clause in
                // createAllTables.
                _foreignKeysMetadata.add(TableInfo.ForeignKey("events", "CASCADE", "NO ACTION", listOf("event_uuid"),
                    listOf("uuid")))
                val _indicesMetadata: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
                _indicesMetadata.add(TableInfo.Index("metadata_event_idx", false, listOf("event_uuid"), listOf("ASC")))
                val _infoMetadata: TableInfo = TableInfo("metadata", _columnsMetadata, _foreignKeysMetadata, _indicesMetadata)
                val _existingMetadata: TableInfo = TableInfo.Companion.read(db, "metadata")
                if (!_infoMetadata.equals(_existingMetadata)) {
                    return RoomOpenHelper.ValidationResult(false, """
                            |metadata(com.brinefen.usage_tracking.handlers.database_handler.model.DatabaseMetadata).
                            | Expected:
                            |""".trimMargin() + _infoMetadata + """
                            |
                            | Found:
                            |""".trimMargin() + _existingMetadata)
                }
                // event_counts is expected with no foreign keys and no indices beyond its primary
                // key on event.
                val _columnsEventCounts: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
                _columnsEventCounts.put("event", TableInfo.Column("event", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEventCounts.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEventCounts: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesEventCounts: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoEventCounts: TableInfo = TableInfo("event_counts", _columnsEventCounts, _foreignKeysEventCounts,
                    _indicesEventCounts)
                val _existingEventCounts: TableInfo = TableInfo.Companion.read(db, "event_counts")
                if (!_infoEventCounts.equals(_existingEventCounts)) {
                    return RoomOpenHelper.ValidationResult(false, """
                            |event_counts(com.brinefen.usage_tracking.handlers.database_handler.model.DatabaseEventCounts).
                            | Expected:
                            |""".trimMargin() + _infoEventCounts + """
                            |
                            | Found:
                            |""".trimMargin() + _existingEventCounts)
                }
                // Reached only when all three tables matched, so there is no error message.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "d12abfadac08d4a4399000241b0e5ab5", "f2c1065d0cdbc64d34cc0529c1a568a4")
        // The open callback is attached to the SQLite configuration, so creating, upgrading and
        // opening the file all go through the delegate above.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
            SupportSQLiteOpenHelper.Configuration.Companion.builder(config.context).name(config.name).callback(_openCallback).build()
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Watches all three tables; there are no shadow tables or views in this schema, so both maps
     * stay empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "metadata", "event_counts")
    }

    /**
     * Must not run on the main thread, because assertNotMainThread rejects that call.
     */
    public override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Postpones foreign key checks until commit so the order of the deletes cannot trip
            // the metadata-to-events key partway through.
            _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
            _db.execSQL("DELETE FROM `events`")
            _db.execSQL("DELETE FROM `metadata`")
            _db.execSQL("DELETE FROM `event_counts`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The WAL checkpoint runs after the transaction has ended, and its cursor is closed at
            // once because only the side effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Each DAO maps to an empty list, meaning none of them needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _typeConvertersMap.put(DatabaseEventDao::class.java, emptyList())
        _typeConvertersMap.put(DatabaseMetadataDao::class.java, emptyList())
        _typeConvertersMap.put(DatabaseEventCountsDao::class.java, emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are declared, so the set is empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto-migrations are declared, so the returned list is always empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }
}
