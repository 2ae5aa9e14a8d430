package app.tilecache

import androidx.room.i0_2
import androidx.room.i_2

import map.region.RegionTileVersionQuery

import regions.Region

/**
 * The results of the generic query helpers are cast to the declared return types without checking.
 */
@Suppress("UNCHECKED_CAST")
class RegionDaoImpl(
    private val __db: i0_2
) : RegionDao {
    private val __insertAdapterOfRegion: i_2<Region> = object : i_2<Region>() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns a new id; any other id
        // is inserted as given and aborts on a clash.
        public override fun createQuery(): String = "INSERT OR ABORT INTO `Region` (`id`,`uuid`,`name`,`map`,`lat_north`,`lat_south`,`long_east`,`long_west`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        public override fun bind(statement: w9.d_2, entity: Region) {
            // Bind indexes follow the column list in the INSERT statement, starting at 1.
            statement.bindLong(1, entity.id)
            statement.Q(2, entity.uuid)
            statement.Q(3, entity.name)
            statement.Q(4, entity.map)
            statement.bindDouble(5, entity.latNorth)
            statement.bindDouble(6, entity.latSouth)
            statement.bindDouble(7, entity.longEast)
            statement.bindDouble(8, entity.longWest)
            statement.bindLong(9, entity.updatedAt)
        }
    }

    /**
     * The query runs with the read flag set, and the flag after it is false.
     */
    override suspend fun getRegionTiles(): List<RegionTileVersionQuery> = s9.b_2.e(__db, RegionTileSourceQuery(0), true, false) as List<RegionTileVersionQuery>

    public override fun getAllRegions(): o9.g_2<List<Region>> {
        // The flow is registered against the region table, so any change to that table re-runs the
        // query.
        val _tempFlow = o9.h_2.a(__db, false, arrayOf("region"), RegionListQuery(0)) as o9.g_2<List<Region>>
        return _tempFlow
    }
}
