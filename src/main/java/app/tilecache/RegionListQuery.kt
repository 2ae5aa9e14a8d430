/*
 * Switches on a type code to run one of three bodies on a single Any? argument. Type 0 treats the
 * argument as a SQLite connection and reads every region row into Region objects. Type 1 wraps a
 * Float in an AnimationVector1D. Any other code casts the argument to String and returns Unit. The
 * caller must pass the argument type that matches the code, or the cast throws ClassCastException.
 * RegionDaoImpl uses type 0 as the body of its region flow.
 */
package app.tilecache

import regions.Region

import androidx.compose.animation.core.AnimationVector1D

import androidx.room.util.getColumnIndexOrThrow

// Shared function object for several lambdas; [type] selects which body runs.
class RegionListQuery(private val type: Int) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        when (this.type) {
            0 -> {
                val _connection = _connection as androidx.sqlite.SQLiteConnection
                val _stmt = _connection.prepare("SELECT * FROM region")
                try {
                    // Column indexes are resolved by name once, before the loop, so the column
                    // order of SELECT * does not matter; a missing column throws before any row is
                    // read.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfUuid = getColumnIndexOrThrow(_stmt, "uuid")
                    val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfMap = getColumnIndexOrThrow(_stmt, "map")
                    val _columnIndexOfLatNorth = getColumnIndexOrThrow(_stmt, "lat_north")
                    val _columnIndexOfLatSouth = getColumnIndexOrThrow(_stmt, "lat_south")
                    val _columnIndexOfLongEast = getColumnIndexOrThrow(_stmt, "long_east")
                    val _columnIndexOfLongWest = getColumnIndexOrThrow(_stmt, "long_west")
                    val _columnIndexOfUpdatedAt = getColumnIndexOrThrow(_stmt, "updated_at")
                    val _result = mutableListOf<Region>()
                    // Each step moves to the next row, so an empty table yields an empty list
                    // rather than null.
                    while (_stmt.step()) {
                        val _item: Region
                        val _tmpId: Long
                        _tmpId = _stmt.getLong(_columnIndexOfId)
                        val _tmpUuid: String
                        _tmpUuid = _stmt.getText(_columnIndexOfUuid)
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpMap: String
                        _tmpMap = _stmt.getText(_columnIndexOfMap)
                        val _tmpLatNorth: Double
                        _tmpLatNorth = _stmt.getDouble(_columnIndexOfLatNorth)
                        val _tmpLatSouth: Double
                        _tmpLatSouth = _stmt.getDouble(_columnIndexOfLatSouth)
                        val _tmpLongEast: Double
                        _tmpLongEast = _stmt.getDouble(_columnIndexOfLongEast)
                        val _tmpLongWest: Double
                        _tmpLongWest = _stmt.getDouble(_columnIndexOfLongWest)
                        val _tmpUpdatedAt: Long
                        _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
                        // Arguments follow Region's parameter order: id, uuid, name, map, the four
                        // bounds north, south, east, west, then updated_at.
                        _item = Region(_tmpId, _tmpUuid, _tmpName, _tmpMap, _tmpLatNorth, _tmpLatSouth, _tmpLongEast, _tmpLongWest, _tmpUpdatedAt)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    // Closing in finally releases the statement even when a column lookup or read
                    // throws.
                    _stmt.close()
                }
            }
            1 -> {
                // For example, 1.5f becomes a one-dimensional vector holding 1.5.
                val seconds = _connection as Float
                return AnimationVector1D(seconds)
            }
            else -> {
                // The cast throws if the argument is not a String; Unit is returned whatever the
                // value.
                val key = _connection as String
                return Unit
            }
        }
    }
}
