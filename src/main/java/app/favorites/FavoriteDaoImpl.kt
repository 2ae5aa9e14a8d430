/*
 * Implements the favorites query by running FavoriteItemQuery kind 0 on a read-only connection
 * outside a transaction, blocking until the rows are mapped.
 */
package app.favorites

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class FavoriteDaoImpl(
    val database: RoomDatabase,
): FavoriteDao {
    @Suppress("UNCHECKED_CAST")
    override fun getFavorites(): List<FavoriteId>? =
        performBlocking(
            db = database,
            isReadOnly = true,
            inTransaction = false,
            block = FavoriteItemQuery(0),
        ) as List<FavoriteId>?
}
