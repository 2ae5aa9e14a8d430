/*
 * Implements TileDao over Room by passing query function objects to Room helpers. The two region
 * ratio methods return flows whose AVG queries re-run whenever the Tile or RegionTile table
 * changes. markTileUnavailable and findMaxZoom run on the calling thread through performBlocking,
 * the first as a write and the second as a read. Fields hold adapters for inserting tiles and
 * region links and for deleting a tile by id.
 */
package app.tilecache

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter

import regions.RegionTile

import regions.TileEntity

@Suppress("UNCHECKED_CAST")
class TileDaoImpl(
    private val __db: RoomDatabase
) : TileDao {
    private val __insertAdapterOfTileEntity: EntityInsertAdapter<TileEntity> = object : EntityInsertAdapter<TileEntity>() {
        // nullif(?, 0) lets an id of 0 become NULL so SQLite assigns a new rowid; a clash on any
        // other id aborts the insert.
        public override fun createQuery(): String = "INSERT OR ABORT INTO `Tile` (`id`,`z`,`z_max`,`x`,`y`,`source`,`version`,`url`,`is_available`,`is_up_to_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

        public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: TileEntity) {
            statement.bindLong(1, entity.id)
            statement.bindLong(2, entity.z.toLong())
            statement.bindLong(3, entity.zMax.toLong())
            statement.bindLong(4, entity.x.toLong())
            statement.bindLong(5, entity.y.toLong())
            statement.bindText(6, entity.source)
            statement.bindText(7, entity.version)
            statement.bindText(8, entity.url)
            // Booleans are stored as 1 or 0, which lets the AVG queries read them directly as
            // fractions.
            val _tmp: Int = if (entity.isAvailable) 1 else 0
            statement.bindLong(9, _tmp.toLong())
            val _tmp_1: Int = if (entity.isUpToDate) 1 else 0
            statement.bindLong(10, _tmp_1.toLong())
        }
    }

    private val __insertAdapterOfRegionTile: EntityInsertAdapter<RegionTile> = object : EntityInsertAdapter<RegionTile>() {
        public override fun createQuery(): String = "INSERT OR ABORT INTO `RegionTile` (`region_id`,`tile_id`) VALUES (?,?)"

        public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: RegionTile) {
            statement.bindLong(1, entity.regionId)
            statement.bindLong(2, entity.tileId)
        }
    }

    /**
     * Only the id is bound, so the Tile row with that id is deleted and the entity's other fields
     * play no part.
     */
    private val __updateAdapterOfTileEntity: EntityDeleteOrUpdateAdapter<TileEntity> = object : EntityDeleteOrUpdateAdapter<TileEntity>() {
        public override fun createQuery(): String = "DELETE FROM `Tile` WHERE `id` = ?"

        public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: TileEntity) {
            statement.bindLong(1, entity.id)
        }
    }

    public override fun getRegionAvailability(regionId: Long): kotlinx.coroutines.flow.Flow<Float?> {
        // The table list decides which writes make the flow emit again; changes to Region alone do
        // not.
        val _tempFlow = androidx.room.coroutines.createFlow(__db, false, arrayOf("Tile", "RegionTile"), RegionAvailabilityQuery(regionId)) as kotlinx.coroutines.flow.Flow<Float?>
        return _tempFlow
    }

    public override fun getRegionUpToDate(regionId: Long): kotlinx.coroutines.flow.Flow<Float?> {
        val _tempFlow = androidx.room.coroutines.createFlow(__db, false, arrayOf("Tile", "RegionTile"), RegionUpToDateQuery(regionId)) as kotlinx.coroutines.flow.Flow<Float?>
        return _tempFlow
    }

    public override fun markTileUnavailable(
        source: String,
        x: Int,
        y: Int,
        z: Int,
    ): Unit {
        // The flags mark this as a write run inside a transaction, and the caller blocks until the
        // update finishes.
        androidx.room.util.performBlocking(__db, false, true, TileUpdateQuery(source, x, y, z))
    }

    public override fun findMaxZoom(zoom: Int, source: String): Int? {
        // Arguments are passed in swapped order to match MaxZoomQuery's constructor; the read-only
        // call returns its Int or null unchanged.
        return androidx.room.util.performBlocking(__db, true, false, MaxZoomQuery(source, zoom)) as Int?
    }

    companion object {
        // No type converters are needed by this DAO.
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
