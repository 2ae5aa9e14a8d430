/*
 * Room entity for the map_regions table: one row per named region, holding a map string, a
 * bounding box and an update timestamp.
 */
package regions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "map_regions",
)
/**
 * An id of 0 lets Room assign a new key on insert, and each of the four bounds has its own index.
 */
data class Region(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(index = false)
    val uuid: String,
    @ColumnInfo(index = true)
    val name: String,
    @ColumnInfo(index = false)
    val map: String,

    @ColumnInfo(index = true)
    val latNorth: Double,
    @ColumnInfo(index = true)
    val latSouth: Double,
    @ColumnInfo(index = true)
    val longEast: Double,
    @ColumnInfo(index = true)
    val longWest: Double,
    @ColumnInfo(index = false)
    val updatedAt: Long,
)
