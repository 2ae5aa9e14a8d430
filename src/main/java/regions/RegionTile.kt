/*
 * Room join table linking regions and tiles many to many; the (regionId, tileId) primary key lets
 * a tile appear at most once per region.
 */
package regions

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * Both foreign keys cascade, so deleting a region or a tile removes its link rows, and changing a
 * parent id updates them.
 */
@Entity(
    tableName = "region_tiles",
    primaryKeys = ["regionId", "tileId"],
    foreignKeys = [
        ForeignKey(
            entity = Region::class,
            parentColumns = ["id"],
            childColumns = ["regionId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
        ForeignKey(
            entity = TileEntity::class,
            parentColumns = ["id"],
            childColumns = ["tileId"],
            onDelete = ForeignKey.CASCADE,
            onUpdate = ForeignKey.CASCADE,
        ),
    ],
)
data class RegionTile(
    @ColumnInfo(index = true)
    val regionId: Long,
    @ColumnInfo(index = true)
    val tileId: Long,
)
