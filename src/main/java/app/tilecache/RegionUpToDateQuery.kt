/*
 * Computes the average of is_up_to_date over every tile linked to one region through RegionTile,
 * as a Float fraction. AVG over zero rows is NULL, so a region with no tiles gives null.
 */
package app.tilecache

class RegionUpToDateQuery(private val regionId: Long) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        val _connection = _connection as androidx.sqlite.SQLiteConnection
        val _sql: String = "SELECT AVG(Tile.is_up_to_date) FROM Tile JOIN RegionTile ON Tile.id = RegionTile.tile_id WHERE RegionTile.region_id = ?"
        val _stmt = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindLong(_argIndex, regionId)
            val _result: Float?
            if (_stmt.step()) {
                val _tmp: Float?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    // With values of 1 and 0, one up-to-date tile out of four gives 0.25.
                    _tmp = _stmt.getDouble(0).toFloat()
                }
                _result = _tmp
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
