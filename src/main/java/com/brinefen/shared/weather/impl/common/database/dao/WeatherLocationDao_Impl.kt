/*
 * Maps weather location rows in a SQLite database to WeatherLocationEntity objects and back, using
 * Room's connection helpers. Writes go through performSuspending, which runs the block in a write
 * transaction and suspends the caller until it finishes. Reads are wrapped in createFlow, so each
 * query runs again and emits a new value whenever one of its listed tables changes. Two adapter
 * objects are built once in init; they hold the insert and delete SQL and the order in which an
 * entity's fields are bound. The four list reads pass their bound statement to
 * readWeatherLocations, while the read that returns a location with its state first gathers state
 * ids and then loads the matching states through a batched helper.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.relation.WeatherLocationWithState

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Takes the RoomDatabase that every query and write runs against; apart from it, the class keeps
 * only the two adapters as state.
 */
public class WeatherLocationDao_Impl(
    __db: RoomDatabase,
) : WeatherLocationDao {
    /**
     * Handed to performSuspending and createFlow, which supply the SQLiteConnection, so no method
     * here opens a connection itself.
     */
    private val __db: RoomDatabase

    /**
     * Shared by insertWeatherLocation and insertWeatherLocations; its bind order must match the
     * column list in its SQL.
     */
    private val __insertAdapterOfWeatherLocationEntity: EntityInsertAdapter<WeatherLocationEntity>

    /**
     * Used only by deleteWeatherLocation; it matches on id alone, so the entity's other fields
     * have no effect on which row is removed.
     */
    private val __deleteAdapterOfWeatherLocationEntity: EntityDeleteOrUpdateAdapter<WeatherLocationEntity>

    init {
        this.__db = __db
        // INSERT OR REPLACE means inserting an entity whose key already exists removes the old row
        // and writes the new one instead of failing, so a repeated insert acts as an update.
        this.__insertAdapterOfWeatherLocationEntity =
            object : EntityInsertAdapter<WeatherLocationEntity>() {
                override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `weather_locations` (`id`,`name`,`state_id`,`height`,`lat`,`long`,`type`,`inca_offset_top`,`inca_offset_left`) VALUES (?,?,?,?,?,?,?,?,?)"

                // Positions 1 to 9 follow the column list in createQuery. Each nullable field is
                // bound with bindNull when it is absent, because bindText, bindLong and bindDouble
                // take non-null values.
                override fun bind(
                    statement: SQLiteStatement,
                    entity: WeatherLocationEntity,
                ) {
                    // id is non-null and is bound directly; it is the value that the delete
                    // adapter and the by-id queries match on.
                    statement.bindText(1, entity.id)
                    val _tmpName: String? = entity.name
                    if (_tmpName == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpName)
                    }
                    // Int fields are widened to Long because SQLiteStatement binds integers only
                    // as Long; the reads narrow them back with toInt.
                    val _tmpStateId: Int? = entity.stateId
                    if (_tmpStateId == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindLong(3, _tmpStateId.toLong())
                    }
                    val _tmpHeight: Int? = entity.height
                    if (_tmpHeight == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindLong(4, _tmpHeight.toLong())
                    }
                    // Coordinates are bound as REAL through bindDouble;
                    // getAllNearbyWeatherLocations compares its bounds against these columns.
                    val _tmpLat: Double? = entity.lat
                    if (_tmpLat == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindDouble(5, _tmpLat)
                    }
                    val _tmpLong: Double? = entity.long
                    if (_tmpLong == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindDouble(6, _tmpLong)
                    }
                    val _tmpType: Int? = entity.type
                    if (_tmpType == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindLong(7, _tmpType.toLong())
                    }
                    // Both offsets are stored as text rather than numbers and are read back with
                    // getText.
                    val _tmpIncaOffsetTop: String? = entity.incaOffsetTop
                    if (_tmpIncaOffsetTop == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindText(8, _tmpIncaOffsetTop)
                    }
                    val _tmpIncaOffsetLeft: String? = entity.incaOffsetLeft
                    if (_tmpIncaOffsetLeft == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindText(9, _tmpIncaOffsetLeft)
                    }
                }
            }
        this.__deleteAdapterOfWeatherLocationEntity =
            object : EntityDeleteOrUpdateAdapter<WeatherLocationEntity>() {
                // The entity's id fills the single placeholder; deleting an id that has no row
                // changes nothing and raises no error.
                override fun createQuery(): String = "DELETE FROM `weather_locations` WHERE `id` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: WeatherLocationEntity,
                ) {
                    statement.bindText(1, entity.id)
                }
            }
    }

    /**
     * Runs the insert inside a write transaction and suspends until it commits; flows that watch
     * weather_locations then run their queries again.
     */
    override suspend fun insertWeatherLocation(entity: WeatherLocationEntity): Unit =
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfWeatherLocationEntity.insert(_connection, entity)
        }

    /**
     * Removes the row whose id equals entity.id through the delete adapter. The count returned by
     * handle is discarded, so the caller cannot tell whether a row existed.
     */
    override suspend fun deleteWeatherLocation(entity: WeatherLocationEntity): Unit =
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __deleteAdapterOfWeatherLocationEntity.handle(_connection, entity)
        }

    /**
     * Does the same job as deleteWeatherLocation but needs only the id string, and prepares its
     * own statement instead of using the adapter.
     */
    override suspend fun deleteWeatherLocationById(id: String) {
        val _cmd: String = "DELETE FROM weather_locations WHERE id = ?"
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // A single step runs the DELETE; the statement returns no rows, so the boolean
                // result is not used.
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    /**
     * The whole list goes through one adapter call inside one transaction. Either every entity is
     * written, or an exception rolls back the whole batch.
     */
    override suspend fun insertWeatherLocations(weatherLocations: List<WeatherLocationEntity>): Unit =
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfWeatherLocationEntity.insert(_connection, weatherLocations)
        }

    /**
     * Builds the IN list when the method is called, with one ? per id. For example, three ids give
     * "DELETE FROM weather_locations WHERE id IN (?,?,?)", and the ids are then bound in list
     * order starting at index 1.
     */
    override suspend fun deleteWeatherLocationsByIds(ids: List<String>) {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM weather_locations WHERE id IN (")
        val _inputSize: Int = ids.size
        // appendPlaceholders writes _inputSize comma-separated question marks. The binding loop
        // must bind exactly that many values, and it does because it walks the same list.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _cmd: String = _stringBuilder.toString()
        // The SQL string is built once, outside the block; only binding and stepping happen inside
        // the transaction.
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_cmd)
            try {
                var _argIndex: Int = 1
                // _argIndex advances once per id, so the nth id fills the nth placeholder. A
                // repeated id does no harm, because IN matches each row at most once.
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the row with the given id, or null when no such row exists. Only the first row is
     * read, and a new value follows any change to weather_locations.
     */
    override fun getWeatherLocationById(id: String): Flow<WeatherLocationEntity?> {
        val _sql: String = "SELECT * FROM weather_locations WHERE id = ?"
        // The false flag runs the query without a wrapping transaction, and the array names the
        // only table whose changes trigger a re-run.
        return createFlow(__db, false, arrayOf("weather_locations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                // Column positions are looked up by name in the SELECT * result, so they stay
                // correct whatever order the table's columns are in. A missing column throws
                // instead of reading the wrong slot.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfStateId: Int = getColumnIndexOrThrow(_stmt, "state_id")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
                val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIncaOffsetTop: Int = getColumnIndexOrThrow(_stmt, "inca_offset_top")
                val _columnIndexOfIncaOffsetLeft: Int = getColumnIndexOrThrow(_stmt, "inca_offset_left")
                val _result: WeatherLocationEntity?
                if (_stmt.step()) {
                    val _tmpId: String
                    // id is read without a null check because the entity's id field is
                    // non-nullable.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpStateId: Int?
                    if (_stmt.isNull(_columnIndexOfStateId)) {
                        _tmpStateId = null
                    } else {
                        // Integer columns come back as Long and are narrowed with toInt to fit the
                        // entity's Int fields.
                        _tmpStateId = _stmt.getLong(_columnIndexOfStateId).toInt()
                    }
                    val _tmpHeight: Int?
                    if (_stmt.isNull(_columnIndexOfHeight)) {
                        _tmpHeight = null
                    } else {
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    }
                    val _tmpLat: Double?
                    if (_stmt.isNull(_columnIndexOfLat)) {
                        _tmpLat = null
                    } else {
                        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                    }
                    val _tmpLong: Double?
                    if (_stmt.isNull(_columnIndexOfLong)) {
                        _tmpLong = null
                    } else {
                        _tmpLong = _stmt.getDouble(_columnIndexOfLong)
                    }
                    val _tmpType: Int?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    }
                    val _tmpIncaOffsetTop: String?
                    if (_stmt.isNull(_columnIndexOfIncaOffsetTop)) {
                        _tmpIncaOffsetTop = null
                    } else {
                        _tmpIncaOffsetTop = _stmt.getText(_columnIndexOfIncaOffsetTop)
                    }
                    val _tmpIncaOffsetLeft: String?
                    if (_stmt.isNull(_columnIndexOfIncaOffsetLeft)) {
                        _tmpIncaOffsetLeft = null
                    } else {
                        _tmpIncaOffsetLeft = _stmt.getText(_columnIndexOfIncaOffsetLeft)
                    }
                    _result =
                        WeatherLocationEntity(
                            id = _tmpId,
                            name = _tmpName,
                            stateId = _tmpStateId,
                            height = _tmpHeight,
                            lat = _tmpLat,
                            long = _tmpLong,
                            type = _tmpType,
                            incaOffsetTop = _tmpIncaOffsetTop,
                            incaOffsetLeft = _tmpIncaOffsetLeft,
                        )
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The SQL is built with one placeholder per id before the flow starts, and the ids are bound
     * again each time the flow runs. No ORDER BY is applied, so the list need not follow the order
     * of ids. Ids with no row are simply missing from the result.
     */
    override fun getWeatherLocationsByIds(ids: List<String>): Flow<List<WeatherLocationEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM weather_locations WHERE id IN (")
        val _inputSize: Int = ids.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        return createFlow(__db, false, arrayOf("weather_locations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in ids) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // readWeatherLocations reads every matching row. The statement is closed here in
                // finally, not inside that helper.
                readWeatherLocations(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits every stored location and queries again after each change to weather_locations. An
     * empty table gives an empty list, not null.
     */
    override fun getAllWeatherLocations(): Flow<List<WeatherLocationEntity>> {
        val _sql: String = "SELECT * FROM weather_locations"
        return createFlow(__db, false, arrayOf("weather_locations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                readWeatherLocations(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Matches names that contain query anywhere, then sorts names that start with query ahead of
     * the rest, and alphabetically within each group. SQLite's default LIKE ignores ASCII case, so
     * for query "ber" the name "Berlin" ranks 1 and "Oberndorf" ranks 2, and Berlin comes first.
     * Rows with a NULL name never satisfy the LIKE and are left out.
     */
    override fun searchWeatherLocations(query: String): Flow<List<WeatherLocationEntity>> {
        val _sql: String =
            "\n            SELECT *\n            FROM weather_locations\n            WHERE\n                name LIKE '%' || ? || '%' \n            ORDER BY\n                CASE\n                    WHEN name LIKE ? || '%' THEN 1\n                    ELSE 2\n                END,\n                name\n        "
        return createFlow(__db, false, arrayOf("weather_locations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The same query text fills both placeholders: the first is the containment filter
                // in WHERE, and the second is the prefix test in ORDER BY.
                _stmt.bindText(_argIndex, query)
                _argIndex = 2
                _stmt.bindText(_argIndex, query)
                readWeatherLocations(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns locations inside the box from minLat/minLong to maxLat/maxLong, with the bounds
     * included. For latitude bounds 47.0 to 48.0 and longitude bounds 16.0 to 17.0, a row at 47.5,
     * 16.3 is kept and one at 48.2, 16.3 is not. Rows whose lat or long is NULL are never
     * returned.
     */
    override fun getAllNearbyWeatherLocations(
        minLat: Float?,
        minLong: Float?,
        maxLat: Float?,
        maxLong: Float?,
    ): Flow<List<WeatherLocationEntity>> {
        val _sql: String =
            "\n         SELECT * \n         FROM weather_locations \n         WHERE\n            lat >= ? AND\n            long >= ? AND\n            lat <= ? AND\n            long <= ?\n         "
        return createFlow(__db, false, arrayOf("weather_locations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // A null bound is bound as SQL NULL, and any comparison with NULL is never true,
                // so a single null argument gives an empty list. Non-null Float bounds are widened
                // to Double before binding.
                if (minLat == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindDouble(_argIndex, minLat.toDouble())
                }
                _argIndex = 2
                if (minLong == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindDouble(_argIndex, minLong.toDouble())
                }
                _argIndex = 3
                if (maxLat == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindDouble(_argIndex, maxLat.toDouble())
                }
                _argIndex = 4
                if (maxLong == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindDouble(_argIndex, maxLong.toDouble())
                }
                readWeatherLocations(_stmt)
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns one location together with its state, or null when the id is unknown. The flow
     * watches both states and weather_locations, so a change to either table emits again. It runs
     * inside a transaction, so the location read and the state read see the same data.
     */
    override fun getWeatherLocationWithStateById(id: String): Flow<WeatherLocationWithState?> {
        val _sql: String = "SELECT * FROM weather_locations WHERE id = ?"
        return createFlow(__db, true, arrayOf("states", "weather_locations")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfStateId: Int = getColumnIndexOrThrow(_stmt, "state_id")
                val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
                val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
                val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfIncaOffsetTop: Int = getColumnIndexOrThrow(_stmt, "inca_offset_top")
                val _columnIndexOfIncaOffsetLeft: Int = getColumnIndexOrThrow(_stmt, "inca_offset_left")
                // First pass collects the referenced state ids so the states can be loaded in one query.
                val _collectionState: LongSparseArray<StateEntity?> = LongSparseArray()
                // This loop consumes every row, so the reset() below is needed to rewind the
                // statement before the second pass reads it again. The bound id stays in place
                // across the reset.
                while (_stmt.step()) {
                    if (!_stmt.isNull(_columnIndexOfStateId)) {
                        // Keys are stored with null values as placeholders; the fetch helper
                        // replaces each one with the StateEntity it loads.
                        _collectionState.put(_stmt.getLong(_columnIndexOfStateId), null)
                    }
                }
                _stmt.reset()
                // For a row with state_id 7, the map holds {7 → null} before this call. Afterwards
                // it holds {7 → the state with id 7}, or still {7 → null} if the states table has
                // no such id.
                __fetchRelationshipstatesAscomBrinefenSharedWeatherImplCommonDatabaseModelStateEntity(
                    _connection,
                    _collectionState,
                )
                val _result: WeatherLocationWithState?
                if (_stmt.step()) {
                    val _tmpWeatherLocation: WeatherLocationEntity
                    val _tmpId: String
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpStateId: Int?
                    if (_stmt.isNull(_columnIndexOfStateId)) {
                        _tmpStateId = null
                    } else {
                        _tmpStateId = _stmt.getLong(_columnIndexOfStateId).toInt()
                    }
                    val _tmpHeight: Int?
                    if (_stmt.isNull(_columnIndexOfHeight)) {
                        _tmpHeight = null
                    } else {
                        _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
                    }
                    val _tmpLat: Double?
                    if (_stmt.isNull(_columnIndexOfLat)) {
                        _tmpLat = null
                    } else {
                        _tmpLat = _stmt.getDouble(_columnIndexOfLat)
                    }
                    val _tmpLong: Double?
                    if (_stmt.isNull(_columnIndexOfLong)) {
                        _tmpLong = null
                    } else {
                        _tmpLong = _stmt.getDouble(_columnIndexOfLong)
                    }
                    val _tmpType: Int?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
                    }
                    val _tmpIncaOffsetTop: String?
                    if (_stmt.isNull(_columnIndexOfIncaOffsetTop)) {
                        _tmpIncaOffsetTop = null
                    } else {
                        _tmpIncaOffsetTop = _stmt.getText(_columnIndexOfIncaOffsetTop)
                    }
                    val _tmpIncaOffsetLeft: String?
                    if (_stmt.isNull(_columnIndexOfIncaOffsetLeft)) {
                        _tmpIncaOffsetLeft = null
                    } else {
                        _tmpIncaOffsetLeft = _stmt.getText(_columnIndexOfIncaOffsetLeft)
                    }
                    _tmpWeatherLocation =
                        WeatherLocationEntity(
                            id = _tmpId,
                            name = _tmpName,
                            stateId = _tmpStateId,
                            height = _tmpHeight,
                            lat = _tmpLat,
                            long = _tmpLong,
                            type = _tmpType,
                            incaOffsetTop = _tmpIncaOffsetTop,
                            incaOffsetLeft = _tmpIncaOffsetLeft,
                        )
                    // The state key is read again as a Long, rather than taken from _tmpStateId,
                    // so it matches the Long keys of _collectionState exactly.
                    val _tmpStateKey: Long?
                    if (_stmt.isNull(_columnIndexOfStateId)) {
                        _tmpStateKey = null
                    } else {
                        _tmpStateKey = _stmt.getLong(_columnIndexOfStateId)
                    }
                    val _tmpState: StateEntity?
                    if (_tmpStateKey != null) {
                        _tmpState = _collectionState.get(_tmpStateKey)
                    } else {
                        _tmpState = null
                    }
                    _result = WeatherLocationWithState(_tmpWeatherLocation, _tmpState)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Fills _map in place: each key found in the states table gets its StateEntity, and missing
     * keys keep their null value. Callers rely on the map being updated, since nothing is
     * returned.
     */
    private fun __fetchRelationshipstatesAscomBrinefenSharedWeatherImplCommonDatabaseModelStateEntity(
        _connection: SQLiteConnection,
        _map: LongSparseArray<StateEntity?>,
    ) {
        // With no keys there is no state to load, and the query with an empty IN list is never
        // built.
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are loaded in chunks to stay within SQLite's bound parameter limit.
        if (_map.size() > 999) {
            // recursiveFetchLongSparseArray passes this same method smaller key maps in turn and
            // merges what they load back into _map. For example, 2500 keys are loaded in three
            // batches. The false flag tells it that each value is a single entity, not a list.
            recursiveFetchLongSparseArray(_map, false) { `__mapTmp`: LongSparseArray<StateEntity?> ->
                __fetchRelationshipstatesAscomBrinefenSharedWeatherImplCommonDatabaseModelStateEntity(
                    _connection,
                    `__mapTmp`,
                )
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // The columns are listed explicitly, which is why positions 0, 1 and 2 below can be fixed
        // instead of looked up by name.
        _stringBuilder.append("SELECT `id`,`country_id`,`name` FROM `states` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        var _argIndex: Int = 1
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        // Keys are bound in the map's index order, where keyAt gives the key at each index. Their
        // count equals the number of placeholders written above.
        for (element: Int in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(element))
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            // Without an id column, no row could be matched back to the map, so the method returns
            // and leaves every value null. The finally block still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCountryId: Int = 1
            val _columnIndexOfName: Int = 2
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Only keys that were requested are stored, so a returned id that is not in the
                // map is skipped.
                if (_map.containsKey(_tmpKey)) {
                    val `_item`: StateEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpCountryId = null
                    } else {
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    `_item` =
                        StateEntity(
                            id = _tmpId,
                            countryId = _tmpCountryId,
                            name = _tmpName,
                        )
                    // Replaces this key's null placeholder with the loaded state.
                    _map.put(_tmpKey, `_item`)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads all remaining rows of an already bound statement into a new list, in the order the
     * query returns them. It neither closes nor resets the statement; the caller owns it. Zero
     * rows give an empty list.
     */
    private fun readWeatherLocations(_stmt: SQLiteStatement): List<WeatherLocationEntity> {
        // Indices are resolved by name once, before the loop, rather than for every row.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStateId: Int = getColumnIndexOrThrow(_stmt, "state_id")
        val _columnIndexOfHeight: Int = getColumnIndexOrThrow(_stmt, "height")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLong: Int = getColumnIndexOrThrow(_stmt, "long")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfIncaOffsetTop: Int = getColumnIndexOrThrow(_stmt, "inca_offset_top")
        val _columnIndexOfIncaOffsetLeft: Int = getColumnIndexOrThrow(_stmt, "inca_offset_left")
        val _result: MutableList<WeatherLocationEntity> = mutableListOf()
        while (_stmt.step()) {
            val _item: WeatherLocationEntity
            val _tmpId: String
            _tmpId = _stmt.getText(_columnIndexOfId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfName)) {
                _tmpName = null
            } else {
                _tmpName = _stmt.getText(_columnIndexOfName)
            }
            val _tmpStateId: Int?
            if (_stmt.isNull(_columnIndexOfStateId)) {
                _tmpStateId = null
            } else {
                _tmpStateId = _stmt.getLong(_columnIndexOfStateId).toInt()
            }
            val _tmpHeight: Int?
            if (_stmt.isNull(_columnIndexOfHeight)) {
                _tmpHeight = null
            } else {
                _tmpHeight = _stmt.getLong(_columnIndexOfHeight).toInt()
            }
            val _tmpLat: Double?
            if (_stmt.isNull(_columnIndexOfLat)) {
                _tmpLat = null
            } else {
                _tmpLat = _stmt.getDouble(_columnIndexOfLat)
            }
            val _tmpLong: Double?
            if (_stmt.isNull(_columnIndexOfLong)) {
                _tmpLong = null
            } else {
                _tmpLong = _stmt.getDouble(_columnIndexOfLong)
            }
            val _tmpType: Int?
            if (_stmt.isNull(_columnIndexOfType)) {
                _tmpType = null
            } else {
                _tmpType = _stmt.getLong(_columnIndexOfType).toInt()
            }
            val _tmpIncaOffsetTop: String?
            if (_stmt.isNull(_columnIndexOfIncaOffsetTop)) {
                _tmpIncaOffsetTop = null
            } else {
                _tmpIncaOffsetTop = _stmt.getText(_columnIndexOfIncaOffsetTop)
            }
            val _tmpIncaOffsetLeft: String?
            if (_stmt.isNull(_columnIndexOfIncaOffsetLeft)) {
                _tmpIncaOffsetLeft = null
            } else {
                _tmpIncaOffsetLeft = _stmt.getText(_columnIndexOfIncaOffsetLeft)
            }
            _item =
                WeatherLocationEntity(
                    id = _tmpId,
                    name = _tmpName,
                    stateId = _tmpStateId,
                    height = _tmpHeight,
                    lat = _tmpLat,
                    long = _tmpLong,
                    type = _tmpType,
                    incaOffsetTop = _tmpIncaOffsetTop,
                    incaOffsetLeft = _tmpIncaOffsetLeft,
                )
            _result.add(_item)
        }
        return _result
    }

    public companion object {
        /**
         * Returns an empty list: every column maps directly to String, Int, Long or Double, so no
         * type converters are used.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
