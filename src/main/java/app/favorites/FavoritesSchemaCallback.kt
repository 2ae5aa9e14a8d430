/*
 * Tells Room how to create, drop, open and check the FavoriteItem schema of the legacy persistence
 * database at version 4. createAllTables builds the table, its seven indices and the
 * room_master_table row holding the identity hash. onValidateSchema rebuilds the expected table
 * description and compares it with what SQLite reports. Room calls these hooks while opening and
 * migrating the database, and onOpen hands the connection to the database's invalidation tracker.
 */
package app.favorites

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.brinefen.weather.impl.database.legacy.LegacyPersistenceDatabase_Impl

internal class FavoritesSchemaCallback(
    val database: LegacyPersistenceDatabase_Impl,
): RoomOpenDelegate(
    version = 4,
    identityHash = "c5c0f943586bd555f87a862d6184dac7",
    legacyIdentityHash = "e3503042d5ea4212f79f8ee5f11e1e41",
) {
    override fun createAllTables(connection: SQLiteConnection) {
        // Column types and NOT NULL flags here must agree with the TableInfo.Column entries in
        // onValidateSchema, or a freshly created database would fail its own validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteItem` (`idFavorite` TEXT NOT NULL, `name` TEXT, `nameNormalized` TEXT, `idRegion` INTEGER, `elevation` INTEGER, `lat` REAL, `lng` REAL, `type` INTEGER, `incaOffsetLeft` REAL, `incaOffsetTop` REAL, `isGeoLocated` INTEGER NOT NULL, `isBrowsed` INTEGER, `isFavorite` INTEGER NOT NULL, `position` REAL NOT NULL, `isSynced` INTEGER NOT NULL, PRIMARY KEY(`idFavorite`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_lat_lng` ON `FavoriteItem` (`lat`, `lng`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_idRegion` ON `FavoriteItem` (`idRegion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isGeoLocated` ON `FavoriteItem` (`isGeoLocated`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isBrowsed` ON `FavoriteItem` (`isBrowsed`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_isFavorite` ON `FavoriteItem` (`isFavorite`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_position` ON `FavoriteItem` (`position`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_FavoriteItem_nameNormalized` ON `FavoriteItem` (`nameNormalized`)")
        // The stored hash matches the identityHash given to the superclass; Room reads this row on
        // later opens to detect schema changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5c0f943586bd555f87a862d6184dac7')")
    }

    /**
     * Only FavoriteItem is dropped and room_master_table stays; SQLite removes a table's indices
     * together with the table.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `FavoriteItem`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on each open so the invalidation tracker can observe table changes through this
        // connection.
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears any FTS sync triggers left in the database before Room applies migrations.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // A LinkedHashMap keeps columns in declaration order, which affects only how the mismatch
        // message prints them; TableInfo equality compares the maps without regard to order.
        val _columnsFavoriteItem: MutableMap<String, TableInfo.Column> = LinkedHashMap<String, TableInfo.Column>()
        // Arguments are name, SQL type, notNull, primary-key position, default value and
        // createdFrom. idFavorite alone has position 1, making it the sole primary-key column,
        // while 0 means a column is not in the key.
        _columnsFavoriteItem.put("idFavorite", TableInfo.Column("idFavorite", "TEXT", true, 1, null, 1))
        _columnsFavoriteItem.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsFavoriteItem.put("nameNormalized", TableInfo.Column("nameNormalized", "TEXT", false, 0, null, 1))
        _columnsFavoriteItem.put("idRegion", TableInfo.Column("idRegion", "INTEGER", false, 0, null, 1))
        _columnsFavoriteItem.put("elevation", TableInfo.Column("elevation", "INTEGER", false, 0, null, 1))
        _columnsFavoriteItem.put("lat", TableInfo.Column("lat", "REAL", false, 0, null, 1))
        _columnsFavoriteItem.put("lng", TableInfo.Column("lng", "REAL", false, 0, null, 1))
        _columnsFavoriteItem.put("type", TableInfo.Column("type", "INTEGER", false, 0, null, 1))
        _columnsFavoriteItem.put("incaOffsetLeft", TableInfo.Column("incaOffsetLeft", "REAL", false, 0, null, 1))
        _columnsFavoriteItem.put("incaOffsetTop", TableInfo.Column("incaOffsetTop", "REAL", false, 0, null, 1))
        _columnsFavoriteItem.put("isGeoLocated", TableInfo.Column("isGeoLocated", "INTEGER", true, 0, null, 1))
        _columnsFavoriteItem.put("isBrowsed", TableInfo.Column("isBrowsed", "INTEGER", false, 0, null, 1))
        _columnsFavoriteItem.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1))
        _columnsFavoriteItem.put("position", TableInfo.Column("position", "REAL", true, 0, null, 1))
        _columnsFavoriteItem.put("isSynced", TableInfo.Column(name = "isSynced", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _indicesFavoriteItem: MutableSet<TableInfo.Index> = mutableSetOf<TableInfo.Index>()
        // Each index is non-unique with one ascending order per column, so the lat/lng index lists
        // two columns and two orders.
        _indicesFavoriteItem.add(TableInfo.Index(name = "index_FavoriteItem_lat_lng", unique = false, columns = listOf("lat", "lng"), orders = listOf("ASC", "ASC")))
        _indicesFavoriteItem.add(TableInfo.Index(name = "index_FavoriteItem_idRegion", unique = false, columns = listOf("idRegion"), orders = listOf("ASC")))
        _indicesFavoriteItem.add(TableInfo.Index(name = "index_FavoriteItem_isGeoLocated", unique = false, columns = listOf("isGeoLocated"), orders = listOf("ASC")))
        _indicesFavoriteItem.add(TableInfo.Index(name = "index_FavoriteItem_isBrowsed", unique = false, columns = listOf("isBrowsed"), orders = listOf("ASC")))
        _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_isFavorite", false, listOf("isFavorite"), listOf("ASC")))
        _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_position", false, listOf("position"), listOf("ASC")))
        _indicesFavoriteItem.add(TableInfo.Index("index_FavoriteItem_nameNormalized", false, listOf("nameNormalized"), listOf("ASC")))
        val _infoFavoriteItem: TableInfo = TableInfo(name = "FavoriteItem", columns = _columnsFavoriteItem, foreignKeys = emptySet(), indices = _indicesFavoriteItem)
        // TableInfo.read queries SQLite for the live table's columns, foreign keys and indices so
        // the two descriptions can be compared.
        val _existingFavoriteItem: TableInfo = TableInfo.Companion.read(connection, "FavoriteItem")
        // Any difference, such as a missing index or changed nullability, returns an invalid
        // result carrying both descriptions as text instead of throwing here.
        if (!(_infoFavoriteItem == _existingFavoriteItem)) {
            return RoomOpenDelegate.ValidationResult(
                isValid = false,
                expectedFoundMsg =
                    "FavoriteItem(com.brinefen.weather.impl.database.legacy.LegacyFavoriteItemEntity).\n" +
                        " Expected:\n" +
                        "" +
                        _infoFavoriteItem +
                        "\n" +
                        " Found:\n" +
                        _existingFavoriteItem,
            )
        }
        // isValid true with no message lets Room finish opening the database.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
