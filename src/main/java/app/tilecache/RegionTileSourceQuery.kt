/*
 * Switches on a type code in the same way as RegionListQuery. Type 0 reads one row per region,
 * tile source and version from a region–tile join. Type 1 only checks that the argument is a
 * WeatherLocation and returns Unit. Any other code converts an Int into a Float AnimationVector1D.
 * RegionDaoImpl runs type 0 for getRegionTiles.
 */
package app.tilecache

import com.brinefen.shared.weather.domain.common.model.WeatherLocation

import map.region.RegionTileVersionQuery

import androidx.compose.animation.core.AnimationVector1D

// Shared function object for several lambdas; [type] selects which body runs.
class RegionTileSourceQuery(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        when (this.type) {
            0 -> {
                val _connection = _connection as androidx.sqlite.SQLiteConnection
                // Grouping by region, source and version collapses a region's tiles to one row per
                // pair; e.g. 40 tiles of source a and version v2 in region 5 give a single row.
                val _sql: String = """
        SELECT region.id, region.name, tile.source, tile.version
        FROM region
        INNER JOIN regiontile ON region.id = regiontile.region_id
        INNER JOIN tile ON tile.id = regiontile.tile_id
        GROUP BY region.id, source, version
    """
                val _stmt = _connection.prepare(_sql)
                try {
                    val _result = mutableListOf<RegionTileVersionQuery>()
                    while (_stmt.step()) {
                        val _item: RegionTileVersionQuery
                        val _tmpRegionId: Long
                        // Values are read by position 0 to 3, so they must stay in the SELECT's
                        // column order.
                        _tmpRegionId = _stmt.getLong(0)
                        val _tmpRegionName: String
                        _tmpRegionName = _stmt.getText(1)
                        val _tmpSource: String
                        _tmpSource = _stmt.getText(2)
                        val _tmpVersion: String
                        _tmpVersion = _stmt.getText(3)
                        _item = RegionTileVersionQuery(_tmpRegionId, _tmpRegionName, _tmpSource, _tmpVersion)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                _connection as WeatherLocation
                return Unit
            }
            else -> {
                val seconds = _connection as Int
                // For example, 3 becomes a vector holding 3.0f.
                return AnimationVector1D(seconds.toFloat())
            }
        }
    }
}
