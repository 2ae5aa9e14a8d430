/*
 * Finds the stored zoom level to use for one tile source at a requested zoom. It looks for the
 * highest tile z that is at or below the requested zoom and whose z_max still reaches it. The
 * caller passes a SQLite connection; the result is an Int, or null when no row matches.
 */
package app.tilecache

class MaxZoomQuery(
    private val source: String,
    private val zoom: Int
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        val _connection = _connection as androidx.sqlite.SQLiteConnection
        val _sql: String = """
        SELECT DISTINCT z 
        FROM tile 
        WHERE source = ? 
            AND z <= ? 
            AND z_max >= ? 
        ORDER BY z DESC 
        LIMIT 1
        """
        val _stmt = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, source)
            _argIndex = 2
            // The same zoom is bound twice, as the upper limit on z and the lower limit on z_max;
            // e.g. zoom 12 matches a row with z 10 and z_max 14.
            _stmt.bindLong(_argIndex, zoom.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, zoom.toLong())
            val _result: Int?
            if (_stmt.step()) {
                val _tmp: Int?
                if (_stmt.isNull(0)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(0).toInt()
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
