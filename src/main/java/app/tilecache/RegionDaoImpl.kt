/*
 * Implements RegionDao on a Room database by handing query function objects to Room helpers.
 * getRegionTiles runs the type-0 body of RegionTileSourceQuery as one suspending read.
 * getAllRegions wraps the type-0 body of RegionListQuery in a flow that re-runs when the region
 * table changes. An insert adapter binds Region fields in column order.
 */
package app.tilecache

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter

import map.region.RegionTileVersionQuery

import regions.Region

@Suppress("UNCHECKED_CAST")
class RegionDaoImpl(
    private val __db: RoomDatabase
) : RegionDao {
    private val __insertAdapterOfRegion: EntityInsertAdapter<Region> = object : EntityInsertAdapter<Region>() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid; any other id is
        // inserted as given, and a clash aborts the insert.
        public override fun createQuery(): String = "INSERT OR ABORT INTO `Region` (`id`,`uuid`,`name`,`map`,`lat_north`,`lat_south`,`long_east`,`long_west`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        public override fun bind(statement: androidx.sqlite.SQLiteStatement, entity: Region) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.uuid)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.map)
            statement.bindDouble(5, entity.latNorth)
            statement.bindDouble(6, entity.latSouth)
            statement.bindDouble(7, entity.longEast)
            statement.bindDouble(8, entity.longWest)
            statement.bindLong(9, entity.updatedAt)
        }
    }

    /**
     * The flags make this a read-only call outside a transaction; the 0 selects the region, source
     * and version listing.
     */
    override suspend fun getRegionTiles(): List<RegionTileVersionQuery> = androidx.room.util.performSuspending(__db, true, false, RegionTileSourceQuery(0)) as List<RegionTileVersionQuery>

    public override fun getAllRegions(): kotlinx.coroutines.flow.Flow<List<Region>> {
        // Only changes to the region table make the flow query again and emit a fresh list.
        val _tempFlow = androidx.room.coroutines.createFlow(__db, false, arrayOf("region"), RegionListQuery(0)) as kotlinx.coroutines.flow.Flow<List<Region>>
        return _tempFlow
    }

    companion object {
        // No type converters are needed by this DAO.
        fun getRequiredConverters(): List<kotlin.reflect.KClass<*>> = emptyList()
    }
}
