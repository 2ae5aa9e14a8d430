/*
 * Implements IncaDao on Room: insert, bulk insert and delete of a country's incas row, and a flow
 * that loads one country's row with its precipitation and temperature maps and both color tables.
 * The flow's query makes two passes over the parent statement. The first pass puts an empty list
 * under the country id in four LongSparseArrays, the four relation fetchers fill those lists with
 * one IN query per child table, and the second pass builds the IncaWithMapsEntity from the same
 * lists. The fetchers read columns by fixed position, and no ORDER BY is used, so children come in
 * the order SQLite returns them.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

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
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationColorEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaWithMapsEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class IncaDao_Impl(
    __db: RoomDatabase,
) : IncaDao {
    /**
     * All writes and queries take their connection from this database for the length of one call.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfIncaEntity: EntityInsertAdapter<IncaEntity>

    private val __deleteAdapterOfIncaEntity: EntityDeleteOrUpdateAdapter<IncaEntity>
    /**
     * The adapters are built once per DAO and reused by every call; createQuery supplies the SQL
     * that each adapter prepares.
     */
    init {
        this.__db = __db
        // Because of OR IGNORE, a changed label URL for an existing country does not reach the
        // table through insert. Replacing the row with a delete and a new insert drops its maps
        // through the cascade, while its color rows stay.
        this.__insertAdapterOfIncaEntity = object : EntityInsertAdapter<IncaEntity>() {
            protected override fun createQuery(): String =
                        "INSERT OR IGNORE INTO `incas` (`country_id`,`src_label_image_url`) VALUES (?,?)"

            // Parameter 1 is country_id and parameter 2 the label URL, in the order of the column
            // list in createQuery.
            protected override fun bind(statement: SQLiteStatement, entity: IncaEntity) {
                statement.bindLong(1, entity.countryId)
                val _tmpSrcLabelImageUrl: String? = entity.srcLabelImageUrl
                // A null URL is stored as SQL NULL instead of text.
                if (_tmpSrcLabelImageUrl == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpSrcLabelImageUrl)
                }
            }
        }
        // Deletion matches on country_id only, so other fields of the passed entity are ignored.
        this.__deleteAdapterOfIncaEntity = object : EntityDeleteOrUpdateAdapter<IncaEntity>() {
            protected override fun createQuery(): String =
                        "DELETE FROM `incas` WHERE `country_id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: IncaEntity) {
                statement.bindLong(1, entity.countryId)
            }
        }
    }

    /**
     * Runs as a write transaction on a suspending connection; a row with an existing country id is
     * kept as it is.
     */
    public override suspend fun insert(entity: IncaEntity): Unit = performSuspending(__db, false,
        true) { _connection ->
        __insertAdapterOfIncaEntity.insert(_connection, entity)
    }

    /**
     * All entities are written on one connection inside a single write transaction, each ignored
     * if its country_id already exists; an empty list writes nothing.
     */
    public override suspend fun insertMany(entities: List<IncaEntity>): Unit = performSuspending(__db,
        false, true) { _connection ->
        __insertAdapterOfIncaEntity.insert(_connection, entities)
    }

    /**
     * Deleting by country_id cascades to that country's precipitation and temperature maps through
     * the foreign keys. The color rows have no foreign key and remain. An unknown id deletes
     * nothing and does not throw.
     */
    public override suspend fun delete(entity: IncaEntity): Unit = performSuspending(__db, false, true)
        { _connection ->
        __deleteAdapterOfIncaEntity.handle(_connection, entity)
    }

    /**
     * Emits null while countryId has no row. Any write to the five tables re-runs the query, even
     * a write for another country, which then emits the same bundle again; e.g. inserting a map
     * for country 3 makes the flow for country 3 emit its bundle with that map added.
     */
    public override fun getByCountry(countryId: Long): Flow<IncaWithMapsEntity?> {
        // country_id is the primary key, so at most one parent row matches and the second pass
        // reads only the first.
        val _sql: String = "SELECT * FROM incas WHERE country_id = ?"
        // The flow re-runs the query whenever any of these tables changes, so edits to child maps
        // or colors also emit a new value, not just edits to incas.
        return createFlow(__db, false, arrayOf("inca_precipitation_maps", "inca_temperature_maps",
            "inca_precipitation_colors", "inca_temperature_colors", "incas")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // SQLite numbers parameters from 1, so the single placeholder is bound to
                // countryId at index 1.
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, countryId)
                // SELECT * gives no column order fixed in this code, so the parent columns are
                // looked up by name, and a missing column throws here instead of reading the wrong
                // field.
                val _columnIndexOfCountryId: Int =
                        getColumnIndexOrThrow(_stmt, "country_id")
                val _columnIndexOfSrcLabelImageUrl: Int =
                        getColumnIndexOrThrow(_stmt, "src_label_image_url")
                // Keyed by country id; the fetchers append to these lists, and the same lists are
                // then placed in the result.
                val _collectionInca_precipitation_maps:
                        LongSparseArray<MutableList<IncaPrecipitationMapEntity>> = LongSparseArray()
                val _collectionInca_temperature_maps:
                        LongSparseArray<MutableList<IncaTemperatureMapEntity>> = LongSparseArray()
                val _collectionInca_precipitation_colors:
                        LongSparseArray<MutableList<IncaPrecipitationColorEntity>> = LongSparseArray()
                val _collectionInca_temperature_colors:
                        LongSparseArray<MutableList<IncaTemperatureColorEntity>> = LongSparseArray()
                // First pass over the parent rows; with country_id unique the loop body runs at
                // most once, leaving each array with one key or none.
                while (_stmt.step()) {
                    val _tmpKey: Long = _stmt.getLong(_columnIndexOfCountryId)
                    // An empty list is registered for each parent key so that a country with no
                    // child rows still yields an empty list instead of a missing entry.
                    if (!_collectionInca_precipitation_maps.containsKey(_tmpKey)) {
                        _collectionInca_precipitation_maps.put(_tmpKey,
                            ArrayList<IncaPrecipitationMapEntity>())
                    }
                    val _tmpKey_1: Long = _stmt.getLong(_columnIndexOfCountryId)
                    if (!_collectionInca_temperature_maps.containsKey(_tmpKey_1)) {
                        _collectionInca_temperature_maps.put(_tmpKey_1,
                            ArrayList<IncaTemperatureMapEntity>())
                    }
                    val _tmpKey_2: Long = _stmt.getLong(_columnIndexOfCountryId)
                    if (!_collectionInca_precipitation_colors.containsKey(_tmpKey_2)) {
                        _collectionInca_precipitation_colors.put(_tmpKey_2,
                            ArrayList<IncaPrecipitationColorEntity>())
                    }
                    val _tmpKey_3: Long = _stmt.getLong(_columnIndexOfCountryId)
                    if (!_collectionInca_temperature_colors.containsKey(_tmpKey_3)) {
                        _collectionInca_temperature_colors.put(_tmpKey_3,
                            ArrayList<IncaTemperatureColorEntity>())
                    }
                }
                // The statement is rewound so the same parent rows can be read again; the first
                // pass only collected country ids so each child table is queried once.
                _stmt.reset()
                // When no parent row matched, every array is empty and each fetcher returns before
                // preparing any statement.
                __fetchRelationshipincaPrecipitationMapsAsIncaPrecipitationMapEntity(_connection,
                    _collectionInca_precipitation_maps)
                __fetchRelationshipincaTemperatureMapsAsIncaTemperatureMapEntity(_connection,
                    _collectionInca_temperature_maps)
                __fetchRelationshipincaPrecipitationColorsAsIncaPrecipitationColorEntity(_connection,
                    _collectionInca_precipitation_colors)
                __fetchRelationshipincaTemperatureColorsAsIncaTemperatureColorEntity(_connection,
                    _collectionInca_temperature_colors)
                // Second pass on the rewound statement: if no row matched, step returns false and
                // the flow emits null.
                val _result: IncaWithMapsEntity?
                if (_stmt.step()) {
                    val _tmp_2: IncaEntity?
                    val _tmpCountryId: Long = _stmt.getLong(_columnIndexOfCountryId)
                    val _tmpSrcLabelImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfSrcLabelImageUrl)) {
                        _tmpSrcLabelImageUrl = null
                    } else {
                        _tmpSrcLabelImageUrl = _stmt.getText(_columnIndexOfSrcLabelImageUrl)
                    }
                    // The NULL check above keeps a stored SQL NULL apart from text, so the label
                    // URL stays null in IncaEntity.
                    _tmp_2 = IncaEntity(_tmpCountryId, _tmpSrcLabelImageUrl)
                    val _tmp_4: MutableList<IncaPrecipitationMapEntity>
                    val _key_1: Long = _stmt.getLong(_columnIndexOfCountryId)
                    // Every parent row put an empty list under its key in the first pass, so the
                    // lookup cannot be null even when no child rows exist.
                    _tmp_4 = checkNotNull(_collectionInca_precipitation_maps.get(_key_1))
                    val _tmp_5: MutableList<IncaTemperatureMapEntity>
                    val _key_2: Long = _stmt.getLong(_columnIndexOfCountryId)
                    _tmp_5 = checkNotNull(_collectionInca_temperature_maps.get(_key_2))
                    val _tmp_6: MutableList<IncaPrecipitationColorEntity>
                    val _key_3: Long = _stmt.getLong(_columnIndexOfCountryId)
                    _tmp_6 = checkNotNull(_collectionInca_precipitation_colors.get(_key_3))
                    val _tmp_7: MutableList<IncaTemperatureColorEntity>
                    val _key_4: Long = _stmt.getLong(_columnIndexOfCountryId)
                    _tmp_7 = checkNotNull(_collectionInca_temperature_colors.get(_key_4))
                    // The lists passed in are the ones that the fetchers filled, not copies, each
                    // holding that country's children or nothing.
                    _result = IncaWithMapsEntity(_tmp_2, _tmp_4, _tmp_5, _tmp_6, _tmp_7)
                } else {
                    _result = null
                }
                // The value returned here becomes the flow's next emission.
                return@createFlow _result
            } finally {
                // The statement is closed even when reading or a relation fetch throws.
                _stmt.close()
            }
        }
    }

    /**
     * Fills each list in _map with the precipitation maps whose country_id equals its key; a key
     * without rows keeps its empty list.
     */
    private fun __fetchRelationshipincaPrecipitationMapsAsIncaPrecipitationMapEntity(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<IncaPrecipitationMapEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // SQLite caps bound parameters per statement at 999 by default, so larger key sets are
        // split into chunks and this method runs once per chunk.
        if (_map.size() > 999) {
            // recursiveFetchLongSparseArray hands this same method sub-arrays of at most 999 keys,
            // e.g. 2500 keys run as chunks of 999, 999 and 502. Passing true marks the values as
            // lists, so each chunk fills the same list objects and its results reach the caller's
            // map.
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipincaPrecipitationMapsAsIncaPrecipitationMapEntity(_connection,
                    _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            // The IN list gets one placeholder per key, e.g. three country ids give "IN (?,?,?)".
            append("SELECT `id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current` FROM `inca_precipitation_maps` WHERE `country_id` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        // Prepared on the connection that the parent query uses, so the child rows are read within
        // the same flow run.
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Keys are bound in index order, which for LongSparseArray is ascending key order; the
            // position in _argIndex starts at 1 and rises by one per key.
            var _argIndex: Int = 1
            for (i in 0 until _map.size()) {
                val _mapKey: Long = _map.keyAt(i)
                _stmt.bindLong(_argIndex, _mapKey)
                _argIndex++
            }
            // The key column is found by name; it is the same column as the fixed position 1 that
            // is read below as the entity's country id.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "country_id")
            // If the key column is missing from the result, the children are left as empty lists
            // rather than failing.
            if (_itemKeyIndex == -1) {
                return
            }
            // Column positions are fixed by the explicit SELECT list above, so reordering that
            // list requires changing these indexes to match.
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCountryId: Int = 1
            val _columnIndexOfSrcImageUrl: Int = 2
            val _columnIndexOfFormattedTime: Int = 3
            val _columnIndexOfTimestamp: Int = 4
            val _columnIndexOfIsForecast: Int = 5
            val _columnIndexOfIsCurrent: Int = 6
            // Rows of several countries may arrive interleaved; each is routed to its country's
            // list by the key read from that row.
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                // Child rows whose country id was not requested are skipped.
                val _values: MutableList<IncaPrecipitationMapEntity>? = _map.get(_tmpKey)
                if (_values != null) {
                    val _item: IncaPrecipitationMapEntity
                    val _tmpId: Long
                    // The id, country_id, src_image_url, formatted_time and timestamp columns are
                    // read without a NULL check, matching their NOT NULL schema.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId_1: Long
                    _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
                    val _tmpSrcImageUrl: String
                    _tmpSrcImageUrl = _stmt.getText(_columnIndexOfSrcImageUrl)
                    val _tmpFormattedTime: String
                    _tmpFormattedTime = _stmt.getText(_columnIndexOfFormattedTime)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpIsForecast: Boolean
                    val _tmp: Int
                    // Booleans are stored as integers; any nonzero value reads as true.
                    _tmp = _stmt.getLong(_columnIndexOfIsForecast).toInt()
                    _tmpIsForecast = _tmp != 0
                    val _tmpIsCurrent: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsCurrent).toInt()
                    _tmpIsCurrent = _tmp_1 != 0
                    _item =
                            IncaPrecipitationMapEntity(_tmpId,_tmpCountryId_1,_tmpSrcImageUrl,_tmpFormattedTime,_tmpTimestamp,_tmpIsForecast,_tmpIsCurrent)
                    // Appending keeps SQLite's row order within each country's list.
                    _values.add(_item)
                }
            }
        } finally {
            // Runs on the early return for a missing key column as well as after a full read.
            _stmt.close()
        }
    }

    /**
     * Same chunked fill as the precipitation map fetcher, but against inca_temperature_maps; both
     * tables have the same column layout, so the fixed positions are identical.
     */
    private fun __fetchRelationshipincaTemperatureMapsAsIncaTemperatureMapEntity(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<IncaTemperatureMapEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // The same 999-parameter split as for precipitation maps applies here.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipincaTemperatureMapsAsIncaTemperatureMapEntity(_connection,
                    _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current` FROM `inca_temperature_maps` WHERE `country_id` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            for (i in 0 until _map.size()) {
                val _mapKey: Long = _map.keyAt(i)
                _stmt.bindLong(_argIndex, _mapKey)
                _argIndex++
            }
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "country_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCountryId: Int = 1
            val _columnIndexOfSrcImageUrl: Int = 2
            val _columnIndexOfFormattedTime: Int = 3
            val _columnIndexOfTimestamp: Int = 4
            val _columnIndexOfIsForecast: Int = 5
            val _columnIndexOfIsCurrent: Int = 6
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _values: MutableList<IncaTemperatureMapEntity>? = _map.get(_tmpKey)
                if (_values != null) {
                    val _item: IncaTemperatureMapEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId_1: Long
                    _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
                    val _tmpSrcImageUrl: String
                    _tmpSrcImageUrl = _stmt.getText(_columnIndexOfSrcImageUrl)
                    val _tmpFormattedTime: String
                    _tmpFormattedTime = _stmt.getText(_columnIndexOfFormattedTime)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpIsForecast: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfIsForecast).toInt()
                    _tmpIsForecast = _tmp != 0
                    val _tmpIsCurrent: Boolean
                    val _tmp_1: Int
                    _tmp_1 = _stmt.getLong(_columnIndexOfIsCurrent).toInt()
                    _tmpIsCurrent = _tmp_1 != 0
                    _item =
                            IncaTemperatureMapEntity(_tmpId,_tmpCountryId_1,_tmpSrcImageUrl,_tmpFormattedTime,_tmpTimestamp,_tmpIsForecast,_tmpIsCurrent)
                    _values.add(_item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Fills the color lists from inca_precipitation_colors. Here label and color are nullable, so
     * each gets a NULL check before it is read.
     */
    private fun __fetchRelationshipincaPrecipitationColorsAsIncaPrecipitationColorEntity(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<IncaPrecipitationColorEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // The same 999-parameter split applies here.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipincaPrecipitationColorsAsIncaPrecipitationColorEntity(_connection,
                    _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `id`,`country_id`,`label`,`color` FROM `inca_precipitation_colors` WHERE `country_id` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            for (i in 0 until _map.size()) {
                val _mapKey: Long = _map.keyAt(i)
                _stmt.bindLong(_argIndex, _mapKey)
                _argIndex++
            }
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "country_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCountryId: Int = 1
            val _columnIndexOfLabel: Int = 2
            val _columnIndexOfColor: Int = 3
            // A country's color rows all go into one list, with no ordering by label.
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _values: MutableList<IncaPrecipitationColorEntity>? = _map.get(_tmpKey)
                if (_values != null) {
                    val _item: IncaPrecipitationColorEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId_1: Long
                    _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
                    val _tmpLabel: Float?
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        // Labels are read as doubles and narrowed to Float, so precision beyond
                        // Float is lost.
                        _tmpLabel = _stmt.getDouble(_columnIndexOfLabel).toFloat()
                    }
                    val _tmpColor: String?
                    if (_stmt.isNull(_columnIndexOfColor)) {
                        _tmpColor = null
                    } else {
                        _tmpColor = _stmt.getText(_columnIndexOfColor)
                    }
                    _item =
                            IncaPrecipitationColorEntity(_tmpId,_tmpCountryId_1,_tmpLabel,_tmpColor)
                    _values.add(_item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Reads the same layout as the precipitation color fetcher plus the nullable colorLabel at
     * position 4, chunked in the same way.
     */
    private fun __fetchRelationshipincaTemperatureColorsAsIncaTemperatureColorEntity(_connection: SQLiteConnection,
            _map: LongSparseArray<MutableList<IncaTemperatureColorEntity>>) {
        if (_map.isEmpty()) {
            return
        }
        // The same 999-parameter split applies here.
        if (_map.size() > 999) {
            recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
                __fetchRelationshipincaTemperatureColorsAsIncaTemperatureColorEntity(_connection,
                    _tmpMap)
            }
            return
        }
        val _sql: String = buildString {
            append("SELECT `id`,`country_id`,`label`,`color`,`colorLabel` FROM `inca_temperature_colors` WHERE `country_id` IN (")
            val _inputSize: Int = _map.size()
            appendPlaceholders(this, _inputSize)
            append(")")
        }
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            for (i in 0 until _map.size()) {
                val _mapKey: Long = _map.keyAt(i)
                _stmt.bindLong(_argIndex, _mapKey)
                _argIndex++
            }
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "country_id")
            if (_itemKeyIndex == -1) {
                return
            }
            val _columnIndexOfId: Int = 0
            val _columnIndexOfCountryId: Int = 1
            val _columnIndexOfLabel: Int = 2
            val _columnIndexOfColor: Int = 3
            val _columnIndexOfColorLabel: Int = 4
            while (_stmt.step()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _values: MutableList<IncaTemperatureColorEntity>? = _map.get(_tmpKey)
                if (_values != null) {
                    val _item: IncaTemperatureColorEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId_1: Long
                    _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
                    val _tmpLabel: Float?
                    if (_stmt.isNull(_columnIndexOfLabel)) {
                        _tmpLabel = null
                    } else {
                        _tmpLabel = _stmt.getDouble(_columnIndexOfLabel).toFloat()
                    }
                    val _tmpColor: String?
                    if (_stmt.isNull(_columnIndexOfColor)) {
                        _tmpColor = null
                    } else {
                        _tmpColor = _stmt.getText(_columnIndexOfColor)
                    }
                    val _tmpColorLabel: String?
                    if (_stmt.isNull(_columnIndexOfColorLabel)) {
                        _tmpColorLabel = null
                    } else {
                        _tmpColorLabel = _stmt.getText(_columnIndexOfColorLabel)
                    }
                    _item =
                            IncaTemperatureColorEntity(_tmpId,_tmpCountryId_1,_tmpLabel,_tmpColor,_tmpColorLabel)
                    _values.add(_item)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * IncaDao uses no type converters, so RadarDatabase_Impl reports an empty list for it.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
