/*
 * Runs one of two callbacks chosen by kind. Kind 0 treats its argument as an SQLite connection,
 * runs the favorites query and turns each row into a FavoriteId; any other kind wraps a
 * StateHolder's value in a SchemaInfo. FavoriteDaoImpl passes kind 0 as the block for a blocking
 * read, so the connection comes from Room. The statement is prepared and closed inside the same
 * call, so no statement outlives invoke.
 */
package app.favorites

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import schema.SchemaInfo
import state.StateHolder

class FavoriteItemQuery(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = arg as SQLiteConnection
                // The SQL text matches the query declared on FavoriteDao, and the column lookups
                // below depend on SELECT * returning every FavoriteItem column.
                val statement = connection.prepare("\n          SELECT * \n          FROM FavoriteItem \n          WHERE isFavorite = 1\n          ORDER BY position ASC\n          ")
                try {
                    // getColumnIndexOrThrow throws if a column is absent, so a table lacking any
                    // of these fifteen columns fails before any row is read.
                    val idFavoriteIndex = getColumnIndexOrThrow(statement, "idFavorite")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val nameNormalizedIndex = getColumnIndexOrThrow(statement, "nameNormalized")
                    val idRegionIndex = getColumnIndexOrThrow(statement, "idRegion")
                    val elevationIndex = getColumnIndexOrThrow(statement, "elevation")
                    val latIndex = getColumnIndexOrThrow(statement, "lat")
                    val lngIndex = getColumnIndexOrThrow(statement, "lng")
                    val typeIndex = getColumnIndexOrThrow(statement, "type")
                    val incaOffsetLeftIndex = getColumnIndexOrThrow(statement, "incaOffsetLeft")
                    val incaOffsetTopIndex = getColumnIndexOrThrow(statement, "incaOffsetTop")
                    val isGeoLocatedIndex = getColumnIndexOrThrow(statement, "isGeoLocated")
                    val isBrowsedIndex = getColumnIndexOrThrow(statement, "isBrowsed")
                    val isFavoriteIndex = getColumnIndexOrThrow(statement, "isFavorite")
                    val positionIndex = getColumnIndexOrThrow(statement, "position")
                    val isSyncedIndex = getColumnIndexOrThrow(statement, "isSynced")
                    val favorites = ArrayList<FavoriteId>()
                    // step advances one row and returns false after the last, so an empty result
                    // gives an empty list rather than null.
                    while (statement.step()) {
                        // idFavorite is read without a null check; the schema declares it TEXT NOT
                        // NULL as the primary key.
                        val favoriteId = statement.getText(idFavoriteIndex)
                        if (!statement.isNull(nameIndex)) {
                            statement.getText(nameIndex)
                        }
                        if (!statement.isNull(nameNormalizedIndex)) {
                            statement.getText(nameNormalizedIndex)
                        }
                        if (!statement.isNull(idRegionIndex)) {
                            statement.getLong(idRegionIndex)
                        }
                        if (!statement.isNull(elevationIndex)) {
                            statement.getLong(elevationIndex)
                        }
                        if (!statement.isNull(latIndex)) {
                            statement.getDouble(latIndex)
                        }
                        if (!statement.isNull(lngIndex)) {
                            statement.getDouble(lngIndex)
                        }
                        if (!statement.isNull(typeIndex)) {
                            statement.getLong(typeIndex)
                        }
                        if (!statement.isNull(incaOffsetLeftIndex)) {
                            statement.getDouble(incaOffsetLeftIndex)
                        }
                        if (!statement.isNull(incaOffsetTopIndex)) {
                            statement.getDouble(incaOffsetTopIndex)
                        }
                        statement.getLong(isGeoLocatedIndex)
                        if (!statement.isNull(isBrowsedIndex)) {
                            statement.getLong(isBrowsedIndex)
                        }
                        statement.getLong(isFavoriteIndex)
                        statement.getDouble(positionIndex)
                        statement.getLong(isSyncedIndex)
                        // Each row yields a FavoriteId built from the idFavorite text alone,
                        // appended in the query's position order.
                        favorites.add(FavoriteId(favoriteId))
                    }
                    return favorites
                } finally {
                    statement.close()
                }
            }
            else -> {
                // Any kind other than 0 expects a StateHolder; another argument type throws
                // ClassCastException.
                val holder = arg as StateHolder
                return SchemaInfo(holder.value)
            }
        }
    }
}
