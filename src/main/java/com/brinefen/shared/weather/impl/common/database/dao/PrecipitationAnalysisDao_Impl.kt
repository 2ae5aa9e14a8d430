/*
 * Stores and reads precipitation analysis rows in a Room database and pairs each row with the
 * country it references. Writes go through one insert adapter that turns entity fields into SQL
 * values, including Instant columns through InstantConverter and booleans as 0 or 1. The two
 * readers return Flows that re-run when the countries or precipitation_analyses table changes.
 * Each read makes two passes over one statement: the first collects the country ids,
 * fetchCountryEntities resolves them with a single IN query, and the second pass builds the
 * entities and attaches their countries. The replace, insert and delete methods run inside
 * transactions, so each call's writes commit or roll back together.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationAnalysisEntity
import com.brinefen.shared.weather.impl.common.database.relation.PrecipitationAnalysisWithCountry
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter

import kotlin.reflect.KClass
import kotlin.time.Instant

import kotlinx.coroutines.flow.Flow

/**
 * Implements PrecipitationAnalysisDao against the given RoomDatabase; the converter and insert
 * adapter below are created once per instance and shared by every method.
 */
@Suppress("ktlint:standard:max-line-length")
public class PrecipitationAnalysisDao_Impl(
    private val __db: RoomDatabase,
) : PrecipitationAnalysisDao {
    /**
     * One converter serves both directions: the insert adapter turns Instant values into Long
     * columns, and the readers turn stored Longs back into Instant values.
     */
    private val instantConverter = InstantConverter()

    /**
     * INSERT OR REPLACE makes a row that clashes on a unique or primary key replace the stored row
     * rather than fail. nullif(?, 0) stores an id of 0 as NULL, so an entity built with id 0 is
     * written without an explicit id, while id 42 is written as 42.
     */
    private val insertAdapter = object : EntityInsertAdapter<PrecipitationAnalysisEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `precipitation_analyses` (`id`,`timestamp`,`next_update_at`,`interval_hours`,`start_at`,`end_at`,`pro_only`,`country_id`,`is_current`,`thumb_url`,`detail_url`,`full_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

        // Parameter positions 1 to 12 must follow the column order in createQuery. Any nullable
        // field that is null is bound as SQL NULL instead of being skipped, so the column is
        // written explicitly as NULL.
        override fun bind(statement: SQLiteStatement, entity: PrecipitationAnalysisEntity) {
            statement.bindLong(1, entity.id)
            // If the converter yields null here, NULL is stored. The readers reject that row
            // later, because they require timestamp and next_update_at to be non-null.
            val _tmp: Long? = instantConverter.instantToLong(entity.timestamp)
            if (_tmp == null) {
                statement.bindNull(2)
            } else {
                statement.bindLong(2, _tmp)
            }
            val _tmp_1: Long? = instantConverter.instantToLong(entity.nextUpdateTimestamp)
            if (_tmp_1 == null) {
                statement.bindNull(3)
            } else {
                statement.bindLong(3, _tmp_1)
            }
            // The hour count is bound as a Long, since SQLite integers are 64-bit; the readers
            // narrow it back to Int.
            val _tmp_2: Int? = entity.intervalHours
            if (_tmp_2 == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, _tmp_2.toLong())
            }
            val _tmp_3: Instant? = entity.startTimestamp
            val _tmp_4: Long? = instantConverter.instantToLong(_tmp_3)
            if (_tmp_4 == null) {
                statement.bindNull(5)
            } else {
                statement.bindLong(5, _tmp_4)
            }
            val _tmp_5: Instant? = entity.endTimestamp
            val _tmp_6: Long? = instantConverter.instantToLong(_tmp_5)
            if (_tmp_6 == null) {
                statement.bindNull(6)
            } else {
                statement.bindLong(6, _tmp_6)
            }
            val _tmp_7: Boolean? = entity.isProOnly
            // Nullable booleans are stored as three states: true becomes 1, false becomes 0, and
            // null stays NULL.
            val _tmp_8: Int? = _tmp_7?.let { if (it) 1 else 0 }
            if (_tmp_8 == null) {
                statement.bindNull(7)
            } else {
                statement.bindLong(7, _tmp_8.toLong())
            }
            // A null countryId is stored as NULL, and that row reads back with no country
            // attached.
            val _tmp_9: Long? = entity.countryId
            if (_tmp_9 == null) {
                statement.bindNull(8)
            } else {
                statement.bindLong(8, _tmp_9)
            }
            val _tmp_10: Boolean? = entity.isCurrent
            val _tmp_11: Int? = _tmp_10?.let { if (it) 1 else 0 }
            if (_tmp_11 == null) {
                statement.bindNull(9)
            } else {
                statement.bindLong(9, _tmp_11.toLong())
            }
            val _tmp_12: String? = entity.thumbImageUrl
            if (_tmp_12 == null) {
                statement.bindNull(10)
            } else {
                statement.bindText(10, _tmp_12)
            }
            val _tmp_13: String? = entity.detailImageUrl
            if (_tmp_13 == null) {
                statement.bindNull(11)
            } else {
                statement.bindText(11, _tmp_13)
            }
            val _tmp_14: String? = entity.fullImageUrl
            if (_tmp_14 == null) {
                statement.bindNull(12)
            } else {
                statement.bindText(12, _tmp_14)
            }
        }
    }

    /**
     * Runs the interface's default replaceAllPrecipitationAnalyses inside a single transaction, so
     * its steps commit together or roll back together if any of them throws.
     */
    public override suspend fun replaceAllPrecipitationAnalyses(list: List<PrecipitationAnalysisEntity>): Unit = performInTransactionSuspending(
        __db,
    ) {
        super@PrecipitationAnalysisDao_Impl.replaceAllPrecipitationAnalyses(list)
    }

    /**
     * Returns every analysis for one country, newest start_at first. SQLite sorts NULL as the
     * smallest value, so rows with no start_at come last in this descending order.
     */
    public override fun getPrecipitationAnalyses(countryId: Long): Flow<List<PrecipitationAnalysisWithCountry>> {
        val _sql: String = "\n" +
            "         SELECT *\n" +
            "         FROM precipitation_analyses\n" +
            "         WHERE country_id = ?\n" +
            "         ORDER BY start_at DESC\n" +
            "        "
        // The Flow re-runs the query whenever either listed table changes, so an edit to a country
        // also emits a fresh list. inTransaction = true keeps both passes and the country lookup
        // on one consistent snapshot.
        return createFlow(
            db = __db,
            inTransaction = true,
            tableNames = arrayOf("countries", "precipitation_analyses"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, countryId)
                // Columns are located by name because the query uses SELECT *. A column missing
                // from the table makes this throw before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
                val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
                val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
                val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
                val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
                val _columnIndexOfIsCurrent: Int = getColumnIndexOrThrow(_stmt, "is_current")
                val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
                val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
                val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
                // Maps country id to country. Keys are first inserted with null values and filled
                // in later, and a key that stays null means no matching country row exists.
                val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray<CountryEntity?>()
                // First pass: collect only the distinct country ids. Ten analyses for country 7
                // give one key, 7, and therefore a single lookup.
                while (_stmt.step()) {
                    val _tmpKey: Long? = if (_stmt.isNull(_columnIndexOfCountryId)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfCountryId)
                    }
                    if (_tmpKey != null) {
                        _collectionCountry.put(_tmpKey, null)
                    }
                }
                // Rewinds the statement so the second pass sees the same rows again. The bound
                // countryId is kept, because a reset does not clear bindings.
                _stmt.reset()
                // Must run after the first pass and before the second, because the second pass
                // only reads from the filled map.
                fetchCountryEntities(_connection, _collectionCountry)
                val _result: MutableList<PrecipitationAnalysisWithCountry> = mutableListOf()
                // Second pass: build one entity per row, in the query's order.
                while (_stmt.step()) {
                    val _item: PrecipitationAnalysisEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTimestamp: Instant
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmp_1: Instant? = instantConverter.longToInstant(_tmp)
                    // timestamp is non-nullable in the entity. A NULL column, or a null result
                    // from the converter, throws IllegalStateException, which fails the Flow for
                    // its collector.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    } else {
                        _tmpTimestamp = _tmp_1
                    }
                    val _tmpNextUpdateTimestamp: Instant
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
                    }
                    val _tmp_3: Instant? = instantConverter.longToInstant(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    } else {
                        _tmpNextUpdateTimestamp = _tmp_3
                    }
                    val _tmpIntervalHours: Int?
                    if (_stmt.isNull(_columnIndexOfIntervalHours)) {
                        _tmpIntervalHours = null
                    } else {
                        // toInt() keeps the low 32 bits, so a stored 4294967297 reads back as 1.
                        _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
                    }
                    val _tmpStartTimestamp: Instant?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfStartTimestamp)
                    }
                    // start_at and end_at are optional, so a null value from the converter is kept
                    // as null instead of raising an error.
                    _tmpStartTimestamp = instantConverter.longToInstant(_tmp_4)
                    val _tmpEndTimestamp: Instant?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfEndTimestamp)
                    }
                    _tmpEndTimestamp = instantConverter.longToInstant(_tmp_5)
                    val _tmpIsProOnly: Boolean?
                    val _tmp_6: Int?
                    if (_stmt.isNull(_columnIndexOfIsProOnly)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
                    }
                    // Any non-zero integer reads as true, so a stored 2 comes back as true and
                    // only 0 gives false.
                    _tmpIsProOnly = _tmp_6?.let { it != 0 }
                    val _tmpCountryId: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpCountryId = null
                    } else {
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpIsCurrent: Boolean?
                    val _tmp_7: Int?
                    if (_stmt.isNull(_columnIndexOfIsCurrent)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfIsCurrent).toInt()
                    }
                    _tmpIsCurrent = _tmp_7?.let { it != 0 }
                    val _tmpThumbImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
                        _tmpThumbImageUrl = null
                    } else {
                        _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
                    }
                    val _tmpDetailImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
                        _tmpDetailImageUrl = null
                    } else {
                        _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
                    }
                    val _tmpFullImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
                        _tmpFullImageUrl = null
                    } else {
                        _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
                    }
                    _item = PrecipitationAnalysisEntity(
                        id = _tmpId,
                        timestamp = _tmpTimestamp,
                        nextUpdateTimestamp = _tmpNextUpdateTimestamp,
                        intervalHours = _tmpIntervalHours,
                        startTimestamp = _tmpStartTimestamp,
                        endTimestamp = _tmpEndTimestamp,
                        isProOnly = _tmpIsProOnly,
                        countryId = _tmpCountryId,
                        isCurrent = _tmpIsCurrent,
                        thumbImageUrl = _tmpThumbImageUrl,
                        detailImageUrl = _tmpDetailImageUrl,
                        fullImageUrl = _tmpFullImageUrl,
                    )
                    // The country_id column is read again to find this row's key in the map that
                    // fetchCountryEntities filled.
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpCountry: CountryEntity?
                    if (_tmpKey_1 != null) {
                        // Yields null when the key was collected but no country row matched it, so
                        // the pair then carries a null country.
                        _tmpCountry = _collectionCountry.get(_tmpKey_1)
                    } else {
                        _tmpCountry = null
                    }
                    _result.add(PrecipitationAnalysisWithCountry(_item, _tmpCountry))
                }
                // If the country has no analyses, the Flow emits an empty list rather than an
                // error.
                _result
            } finally {
                // The statement is closed on every exit, including when a required timestamp
                // throws part-way through the rows.
                _stmt.close()
            }
        }
    }

    /**
     * Same mapping as getPrecipitationAnalyses, but filtered by id and returning exactly one pair.
     * It watches the same two tables, so a change to the linked country also re-emits.
     */
    public override fun getPrecipitationAnalysisById(id: Long): Flow<PrecipitationAnalysisWithCountry> {
        val _sql: String = "SELECT * FROM precipitation_analyses WHERE id = ?"
        return createFlow(
            db = __db,
            inTransaction = true,
            tableNames = arrayOf("countries", "precipitation_analyses"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, id)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
                val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
                val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
                val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
                val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
                val _columnIndexOfIsCurrent: Int = getColumnIndexOrThrow(_stmt, "is_current")
                val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
                val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
                val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
                val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray<CountryEntity?>()
                // The first pass walks every matching row even though only the first row is used
                // in the second pass.
                while (_stmt.step()) {
                    val _tmpKey: Long? = if (_stmt.isNull(_columnIndexOfCountryId)) {
                        null
                    } else {
                        _stmt.getLong(_columnIndexOfCountryId)
                    }
                    if (_tmpKey != null) {
                        _collectionCountry.put(_tmpKey, null)
                    }
                }
                _stmt.reset()
                fetchCountryEntities(_connection, _collectionCountry)
                val _result: PrecipitationAnalysisWithCountry
                // Only the first row is read. Any further rows that match the id are ignored.
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTimestamp: Instant
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmp_1: Instant? = instantConverter.longToInstant(_tmp)
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    } else {
                        _tmpTimestamp = _tmp_1
                    }
                    val _tmpNextUpdateTimestamp: Instant
                    val _tmp_2: Long?
                    if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
                    }
                    val _tmp_3: Instant? = instantConverter.longToInstant(_tmp_2)
                    if (_tmp_3 == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    } else {
                        _tmpNextUpdateTimestamp = _tmp_3
                    }
                    val _tmpIntervalHours: Int?
                    if (_stmt.isNull(_columnIndexOfIntervalHours)) {
                        _tmpIntervalHours = null
                    } else {
                        _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
                    }
                    val _tmpStartTimestamp: Instant?
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfStartTimestamp)
                    }
                    _tmpStartTimestamp = instantConverter.longToInstant(_tmp_4)
                    val _tmpEndTimestamp: Instant?
                    val _tmp_5: Long?
                    if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
                        _tmp_5 = null
                    } else {
                        _tmp_5 = _stmt.getLong(_columnIndexOfEndTimestamp)
                    }
                    _tmpEndTimestamp = instantConverter.longToInstant(_tmp_5)
                    val _tmpIsProOnly: Boolean?
                    val _tmp_6: Int?
                    if (_stmt.isNull(_columnIndexOfIsProOnly)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
                    }
                    _tmpIsProOnly = _tmp_6?.let { it != 0 }
                    val _tmpCountryId: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpCountryId = null
                    } else {
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpIsCurrent: Boolean?
                    val _tmp_7: Int?
                    if (_stmt.isNull(_columnIndexOfIsCurrent)) {
                        _tmp_7 = null
                    } else {
                        _tmp_7 = _stmt.getLong(_columnIndexOfIsCurrent).toInt()
                    }
                    _tmpIsCurrent = _tmp_7?.let { it != 0 }
                    val _tmpThumbImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
                        _tmpThumbImageUrl = null
                    } else {
                        _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
                    }
                    val _tmpDetailImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
                        _tmpDetailImageUrl = null
                    } else {
                        _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
                    }
                    val _tmpFullImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
                        _tmpFullImageUrl = null
                    } else {
                        _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
                    }
                    val _tmpRelation: PrecipitationAnalysisEntity = PrecipitationAnalysisEntity(
                        id = _tmpId,
                        timestamp = _tmpTimestamp,
                        nextUpdateTimestamp = _tmpNextUpdateTimestamp,
                        intervalHours = _tmpIntervalHours,
                        startTimestamp = _tmpStartTimestamp,
                        endTimestamp = _tmpEndTimestamp,
                        isProOnly = _tmpIsProOnly,
                        countryId = _tmpCountryId,
                        isCurrent = _tmpIsCurrent,
                        thumbImageUrl = _tmpThumbImageUrl,
                        detailImageUrl = _tmpDetailImageUrl,
                        fullImageUrl = _tmpFullImageUrl,
                    )
                    val _tmpKey_1: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpKey_1 = null
                    } else {
                        _tmpKey_1 = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpCountry: CountryEntity?
                    if (_tmpKey_1 != null) {
                        _tmpCountry = _collectionCountry.get(_tmpKey_1)
                    } else {
                        _tmpCountry = null
                    }
                    _result = PrecipitationAnalysisWithCountry(_tmpRelation, _tmpCountry)
                } else {
                    // The return type is non-null, so a missing id does not emit null. The Flow
                    // throws IllegalStateException instead, and a caller must handle it, for
                    // example when the row has just been deleted.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.brinefen.shared.weather.`impl`.common.database.relation.PrecipitationAnalysisWithCountry>.")
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * The flags ask for a writable connection inside a transaction, so a failure part-way through
     * the list rolls back the rows already inserted by this call. An empty list writes nothing.
     */
    public override suspend fun insertPrecipitationAnalyses(list: List<PrecipitationAnalysisEntity>): Unit = performSuspending(
        __db,
        false,
        true,
    ) { _connection ->
        insertAdapter.insert(_connection, list)
    }

    /**
     * Uses the same adapter as the list insert, so the rules for id 0, REPLACE and NULL binding
     * are the same for a single row.
     */
    public override suspend fun insertPrecipitationAnalysis(entity: PrecipitationAnalysisEntity): Unit = performSuspending(
        __db,
        false,
        true,
    ) { _connection ->
        insertAdapter.insert(_connection, entity)
    }

    /**
     * Fills in the values of _map in place. It expects every key to be present with a null value,
     * and a key whose country is not found keeps null.
     */
    private fun fetchCountryEntities(_connection: SQLiteConnection, _map: LongSparseArray<CountryEntity?>) {
        // No keys means no countries to look up, so no query is prepared.
        if (_map.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit.
        if (_map.size() > 999) {
            // Each chunk comes back through this same method, so every chunk takes the
            // single-query path below.
            recursiveFetchLongSparseArray(_map, false) {
                fetchCountryEntities(_connection, it)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`name`,`symbol` FROM `countries` WHERE `id` IN (")
        val _inputSize: Int = _map.size()
        // Writes one placeholder per key, so three keys give "IN (?,?,?)".
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        var _argIndex: Int = 1
        // Placeholders are numbered from 1 while the map's index starts at 0, which is why a
        // separate counter is used.
        for (i in 0 until _map.size()) {
            _stmt.bindLong(_argIndex, _map.keyAt(i))
            _argIndex++
        }
        try {
            // Looks up the id column by name; a result of -1 ends the method with every value left
            // null, and the finally block still closes the statement.
            val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.step()) {
                val _key: Long = _stmt.getLong(_itemKeyIndex)
                // Only ids that were requested are stored. Because the query filters on these same
                // keys, this check should always pass.
                if (_map.containsKey(_key)) {
                    var _tmpValue: CountryEntity
                    val _tmp: Long
                    // Columns are read by fixed position (0 id, 1 name, 2 symbol), which must
                    // match the column order written into the SELECT above.
                    _tmp = _stmt.getLong(0)
                    val _tmpName: String?
                    if (_stmt.isNull(1)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(1)
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(2)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(2)
                    }
                    _tmpValue = CountryEntity(
                        id = _tmp,
                        name = _tmpName,
                        symbol = _tmpSymbol,
                    )
                    // Replaces the placeholder null with the loaded country, and the readers then
                    // pick it up by key.
                    _map.put(_key, _tmpValue)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every analysis row and leaves the countries table untouched. Flows watching
     * precipitation_analyses then re-emit, as an empty list or, for the by-id reader, as an error.
     */
    public override suspend fun deleteAllPrecipitationAnalyses(): Unit = performSuspending(
        __db,
        false,
        true,
    ) { _connection ->
        val _sql: String = "DELETE FROM precipitation_analyses"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // One step is enough to run a DELETE, since the statement returns no rows.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    public companion object {
        /**
         * Returns an empty list because the only converter used is created directly in this class,
         * so none has to be supplied from outside.
         */
        public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
    }
}
