/*
 * Room entity for table tiles2: each row records a tile's z, zMax, x and y, its source, version
 * and url, and two status flags.
 */
package regions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The unique url index makes an insert with an existing url conflict; source gets its index here
 * rather than through ColumnInfo.
 */
@Entity(
    tableName = "tiles2",
    indices = [Index("source"), Index("url", unique = true)],
)
data class TileEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(index = true)
    val z: Int,
    @ColumnInfo(index = true)
    val zMax: Int,
    @ColumnInfo(index = true)
    val x: Int,
    @ColumnInfo(index = true)
    val y: Int,
    @ColumnInfo(index = false)
    val source: String,
    @ColumnInfo(index = false)
    val version: String,
    val url: String,
    val isAvailable: Boolean,
    @ColumnInfo(index = false)
    val isUpToDate: Boolean,
)
