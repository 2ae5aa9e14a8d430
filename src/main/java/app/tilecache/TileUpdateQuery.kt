/*
 * Sets is_available and is_up_to_date to 0 on every tile matching a source and x, y, z
 * coordinates. A single step runs the update, and zero matching rows is not an error. The
 * statement is closed in finally, and Unit is returned.
 */
package app.tilecache

class TileUpdateQuery(
    private val source: String,
    private val x: Int,
    private val y: Int,
    private val z: Int
) : Function1<Any?, Any?> {
    override fun invoke(_connection: Any?): Any? {
        val _connection = _connection as androidx.sqlite.SQLiteConnection
        val _sql: String = "UPDATE tile SET is_available=0, is_up_to_date = 0 WHERE source = ? and x = ? and y = ? and z = ?"
        val _stmt = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, source)
            _argIndex = 2
            _stmt.bindLong(_argIndex, x.toLong())
            _argIndex = 3
            _stmt.bindLong(_argIndex, y.toLong())
            _argIndex = 4
            _stmt.bindLong(_argIndex, z.toLong())
            // An UPDATE produces no result rows, so one step is enough to execute it.
            _stmt.step()
            return Unit
        } finally {
            _stmt.close()
        }
    }
}
