/*
 * Maps the FavoriteItem table for Room: the class holds only the idFavorite primary key, while the
 * entity annotation declares seven indices over the table's columns.
 */
package app.favorites

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "FavoriteItem",
    indices = [
        Index(value = ["lat", "lng"]),
        Index(value = ["idRegion"]),
        Index(value = ["isGeoLocated"]),
        Index(value = ["isBrowsed"]),
        Index(value = ["isFavorite"]),
        Index(value = ["position"]),
        Index(value = ["nameNormalized"]),
    ],
)
class FavoriteId(
    @PrimaryKey
    @ColumnInfo(name = "idFavorite")
    val favoriteId: String,
)
