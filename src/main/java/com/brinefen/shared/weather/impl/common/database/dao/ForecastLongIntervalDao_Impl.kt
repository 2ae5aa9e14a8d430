/*
 * Stores and reads rows of the forecast_long_intervals table as ForecastLongIntervalEntity objects
 * through Room's connection-based SQLite API. Writes go through one insert adapter, whose bind
 * step maps each of the 23 entity properties to a positional parameter. On the way in, timestamps
 * pass through InstantConverter, booleans become 1/0 and floats become doubles. The single query
 * reverses the same mapping, column by column. Inserts and deletes are suspending calls that run
 * on a writable connection inside a transaction. getIntervalsByForecastId instead returns a Flow
 * that reruns its query whenever the table changes. The same converter instance serves both the
 * bind and read paths, so both use one Instant-to-Long mapping.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import kotlin.reflect.KClass
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * Every operation runs against the RoomDatabase passed in here; besides it, the instance holds
 * only the insert adapter and the converter built during construction.
 */
public class ForecastLongIntervalDao_Impl(
    __db: RoomDatabase,
) : ForecastLongIntervalDao {
    /**
     * Passed to every performSuspending and createFlow call, so all reads, writes and change
     * notifications of this class go through this one database.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by both insertInterval and insertIntervals, so single and bulk
     * inserts share exactly the same SQL text and parameter order.
     */
    private val __insertAdapterOfForecastLongIntervalEntity: EntityInsertAdapter<ForecastLongIntervalEntity>

    /**
     * Used in two directions: bind turns each entity timestamp into a Long, and the query mapper
     * turns stored Longs back into Instant values. Changing this converter therefore changes how
     * rows are both written and read.
     */
    private val __instantConverter: InstantConverter = InstantConverter()
    init {
        this.__db = __db
        this.__insertAdapterOfForecastLongIntervalEntity = object : EntityInsertAdapter<ForecastLongIntervalEntity>() {
            // INSERT OR REPLACE means a row that collides with an existing key or unique value
            // replaces that row instead of failing. nullif(?, 0) turns a bound id of 0 into NULL,
            // so an entity with id 0 is written without an id of its own. Any other id is written
            // as given; for example, id 7 overwrites the existing row whose id is 7.
            protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `forecast_long_intervals` (`id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Parameters are numbered 1 to 23 in the exact order of the column list in
            // createQuery, so adding or moving a column means renumbering both together. Each
            // nullable property binds SQL NULL when it is absent, never a default value.
            protected override fun bind(statement: SQLiteStatement, entity: ForecastLongIntervalEntity) {
                statement.bindLong(1, entity.id.toLong())
                // The converter decides the stored value; if it returns null, column 2 is written
                // as NULL rather than failing.
                val _tmp: Long? = __instantConverter.instantToLong(entity.timestamp)
                if (_tmp == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp)
                }
                val _tmpForecastLongId: Long? = entity.forecastLongId
                if (_tmpForecastLongId == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpForecastLongId)
                }
                val _tmpInterval: Int? = entity.interval
                if (_tmpInterval == null) {
                    statement.bindNull(4)
                } else {
                    // Int properties are widened to Long for bindLong and are narrowed back with
                    // toInt when read in getIntervalsByForecastId.
                    statement.bindLong(4, _tmpInterval.toLong())
                }
                val _tmpWindDirection: Int? = entity.windDirection
                if (_tmpWindDirection == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmpWindDirection.toLong())
                }
                val _tmpWindSymbol: String? = entity.windSymbol
                if (_tmpWindSymbol == null) {
                    statement.bindNull(6)
                } else {
                    // Text properties are bound as-is; an empty string is stored as text and stays
                    // distinct from NULL.
                    statement.bindText(6, _tmpWindSymbol)
                }
                val _tmpWindText: String? = entity.windText
                if (_tmpWindText == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpWindText)
                }
                val _tmpWindTextBft: String? = entity.windTextBft
                if (_tmpWindTextBft == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpWindTextBft)
                }
                val _tmpWindTextMs: String? = entity.windTextMs
                if (_tmpWindTextMs == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpWindTextMs)
                }
                val _tmpWindTextKn: String? = entity.windTextKn
                if (_tmpWindTextKn == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpWindTextKn)
                }
                val _tmpWindDirectionText: String? = entity.windDirectionText
                if (_tmpWindDirectionText == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpWindDirectionText)
                }
                val _tmpWindIndex: Int? = entity.windIndex
                if (_tmpWindIndex == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmpWindIndex.toLong())
                }
                val _tmpPrecipitation: Float? = entity.precipitation
                if (_tmpPrecipitation == null) {
                    statement.bindNull(13)
                } else {
                    // Floats are widened to Double for binding. Widening is exact, so the read
                    // path's toFloat returns the same Float; for example, 0.1f comes back as 0.1f.
                    statement.bindDouble(13, _tmpPrecipitation.toDouble())
                }
                val _tmpPrecipitationProbability: Float? = entity.precipitationProbability
                if (_tmpPrecipitationProbability == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindDouble(14, _tmpPrecipitationProbability.toDouble())
                }
                val _tmpPrecipitationIndex: Int? = entity.precipitationIndex
                if (_tmpPrecipitationIndex == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindLong(15, _tmpPrecipitationIndex.toLong())
                }
                val _tmpSunIndex: Int? = entity.sunIndex
                if (_tmpSunIndex == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpSunIndex.toLong())
                }
                val _tmpSnowIndex: Int? = entity.snowIndex
                if (_tmpSnowIndex == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmpSnowIndex.toLong())
                }
                val _tmp_1: Boolean? = entity.showSnow
                // Booleans are stored as 1/0 integers
                val _tmp_2: Int? = if (_tmp_1 == null) null else if (_tmp_1) 1 else 0
                // A null showSnow is kept as NULL rather than stored as 0, so absent and false
                // remain distinguishable when read back.
                if (_tmp_2 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_2.toLong())
                }
                val _tmpSymbol: String? = entity.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpSymbol)
                }
                val _tmpSnowLine: Int? = entity.snowLine
                if (_tmpSnowLine == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, _tmpSnowLine.toLong())
                }
                val _tmpSnow: Float? = entity.snow
                if (_tmpSnow == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindDouble(21, _tmpSnow.toDouble())
                }
                val _tmpSun: Float? = entity.sun
                if (_tmpSun == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindDouble(22, _tmpSun.toDouble())
                }
                val _tmpTemperature: Int? = entity.temperature
                if (_tmpTemperature == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpTemperature.toLong())
                }
            }
        }
    }

    /**
     * The false and true arguments run the block on a writable connection inside a transaction; a
     * single entity goes through the same adapter and conflict rule as a list.
     */
    public override suspend fun insertInterval(interval: ForecastLongIntervalEntity): Unit = performSuspending(__db, false, true,
        { _connection ->
        __insertAdapterOfForecastLongIntervalEntity.insert(_connection, interval)
    })

    /**
     * The whole list is inserted within one transaction, so a failure on any element leaves none
     * of the list written. An empty list writes nothing. Duplicate ids within the list end with
     * the last one kept, because of INSERT OR REPLACE.
     */
    public override suspend fun insertIntervals(intervals: List<ForecastLongIntervalEntity>): Unit = performSuspending(__db, false,
        true, { _connection ->
        __insertAdapterOfForecastLongIntervalEntity.insert(_connection, intervals)
    })

    /**
     * The Flow runs the query when collected and again whenever forecast_long_intervals is written
     * through this database, each time emitting a fresh list. If no rows match, it emits an empty
     * list, not null. The query itself runs outside a transaction, as the false argument requests.
     */
    public override fun getIntervalsByForecastId(forecastId: Int): Flow<List<ForecastLongIntervalEntity>> {
        val _sql: String = "SELECT * FROM forecast_long_intervals WHERE forecast_long_id = ?"
        return createFlow(__db, false, arrayOf("forecast_long_intervals"),
            { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The Int argument is widened to Long to match forecast_long_id, which the entity
                // holds as Long?.
                _stmt.bindLong(_argIndex, forecastId.toLong())
                // Column positions are looked up by name rather than assumed from the SELECT *
                // order, so a change in the table's column order does not break the mapping. A
                // missing column throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfForecastLongId: Int = getColumnIndexOrThrow(_stmt, "forecast_long_id")
                val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
                val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "wind_direction")
                val _columnIndexOfWindSymbol: Int = getColumnIndexOrThrow(_stmt, "wind_symbol")
                val _columnIndexOfWindText: Int = getColumnIndexOrThrow(_stmt, "wind_text")
                val _columnIndexOfWindTextBft: Int = getColumnIndexOrThrow(_stmt, "wind_text_bft")
                val _columnIndexOfWindTextMs: Int = getColumnIndexOrThrow(_stmt, "wind_text_ms")
                val _columnIndexOfWindTextKn: Int = getColumnIndexOrThrow(_stmt, "wind_text_kn")
                val _columnIndexOfWindDirectionText: Int = getColumnIndexOrThrow(_stmt, "wind_direction_text")
                val _columnIndexOfWindIndex: Int = getColumnIndexOrThrow(_stmt, "wind_index")
                val _columnIndexOfPrecipitation: Int = getColumnIndexOrThrow(_stmt, "precipitation")
                val _columnIndexOfPrecipitationProbability: Int = getColumnIndexOrThrow(_stmt, "precipitation_probability")
                val _columnIndexOfPrecipitationIndex: Int = getColumnIndexOrThrow(_stmt, "precipitation_index")
                val _columnIndexOfSunIndex: Int = getColumnIndexOrThrow(_stmt, "sun_index")
                val _columnIndexOfSnowIndex: Int = getColumnIndexOrThrow(_stmt, "snow_index")
                val _columnIndexOfShowSnow: Int = getColumnIndexOrThrow(_stmt, "show_snow")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfSnowLine: Int = getColumnIndexOrThrow(_stmt, "snow_line")
                val _columnIndexOfSnow: Int = getColumnIndexOrThrow(_stmt, "snow")
                val _columnIndexOfSun: Int = getColumnIndexOrThrow(_stmt, "sun")
                val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                val _result: MutableList<ForecastLongIntervalEntity> = mutableListOf()
                // Each step call advances to the next result row and returns false after the last
                // one, which ends the loop; with no matching rows the body never runs.
                while (_stmt.step()) {
                    val _item: ForecastLongIntervalEntity
                    val _tmpId: Long
                    // The id is read as a non-null Long, unlike every other column, which is
                    // checked for NULL first.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpTimestamp: Instant?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // A NULL timestamp column passes null to longToInstant; what comes back for
                    // null is decided by the converter.
                    _tmpTimestamp = __instantConverter.longToInstant(_tmp)
                    val _tmpForecastLongId: Long?
                    if (_stmt.isNull(_columnIndexOfForecastLongId)) {
                        _tmpForecastLongId = null
                    } else {
                        _tmpForecastLongId = _stmt.getLong(_columnIndexOfForecastLongId)
                    }
                    val _tmpInterval: Int?
                    if (_stmt.isNull(_columnIndexOfInterval)) {
                        _tmpInterval = null
                    } else {
                        // Integer columns are read as Long and narrowed with toInt, which keeps
                        // only the low 32 bits if a stored value exceeds the Int range.
                        _tmpInterval = _stmt.getLong(_columnIndexOfInterval).toInt()
                    }
                    val _tmpWindDirection: Int?
                    if (_stmt.isNull(_columnIndexOfWindDirection)) {
                        _tmpWindDirection = null
                    } else {
                        _tmpWindDirection = _stmt.getLong(_columnIndexOfWindDirection).toInt()
                    }
                    val _tmpWindSymbol: String?
                    if (_stmt.isNull(_columnIndexOfWindSymbol)) {
                        _tmpWindSymbol = null
                    } else {
                        _tmpWindSymbol = _stmt.getText(_columnIndexOfWindSymbol)
                    }
                    val _tmpWindText: String?
                    if (_stmt.isNull(_columnIndexOfWindText)) {
                        _tmpWindText = null
                    } else {
                        _tmpWindText = _stmt.getText(_columnIndexOfWindText)
                    }
                    val _tmpWindTextBft: String?
                    if (_stmt.isNull(_columnIndexOfWindTextBft)) {
                        _tmpWindTextBft = null
                    } else {
                        _tmpWindTextBft = _stmt.getText(_columnIndexOfWindTextBft)
                    }
                    val _tmpWindTextMs: String?
                    if (_stmt.isNull(_columnIndexOfWindTextMs)) {
                        _tmpWindTextMs = null
                    } else {
                        _tmpWindTextMs = _stmt.getText(_columnIndexOfWindTextMs)
                    }
                    val _tmpWindTextKn: String?
                    if (_stmt.isNull(_columnIndexOfWindTextKn)) {
                        _tmpWindTextKn = null
                    } else {
                        _tmpWindTextKn = _stmt.getText(_columnIndexOfWindTextKn)
                    }
                    val _tmpWindDirectionText: String?
                    if (_stmt.isNull(_columnIndexOfWindDirectionText)) {
                        _tmpWindDirectionText = null
                    } else {
                        _tmpWindDirectionText = _stmt.getText(_columnIndexOfWindDirectionText)
                    }
                    val _tmpWindIndex: Int?
                    if (_stmt.isNull(_columnIndexOfWindIndex)) {
                        _tmpWindIndex = null
                    } else {
                        _tmpWindIndex = _stmt.getLong(_columnIndexOfWindIndex).toInt()
                    }
                    val _tmpPrecipitation: Float?
                    if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                        _tmpPrecipitation = null
                    } else {
                        // REAL columns are read as Double and narrowed to Float, the reverse of
                        // the widening done in bind.
                        _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
                    }
                    val _tmpPrecipitationProbability: Float?
                    if (_stmt.isNull(_columnIndexOfPrecipitationProbability)) {
                        _tmpPrecipitationProbability = null
                    } else {
                        _tmpPrecipitationProbability =
                                _stmt.getDouble(_columnIndexOfPrecipitationProbability).toFloat()
                    }
                    val _tmpPrecipitationIndex: Int?
                    if (_stmt.isNull(_columnIndexOfPrecipitationIndex)) {
                        _tmpPrecipitationIndex = null
                    } else {
                        _tmpPrecipitationIndex = _stmt.getLong(_columnIndexOfPrecipitationIndex).toInt()
                    }
                    val _tmpSunIndex: Int?
                    if (_stmt.isNull(_columnIndexOfSunIndex)) {
                        _tmpSunIndex = null
                    } else {
                        _tmpSunIndex = _stmt.getLong(_columnIndexOfSunIndex).toInt()
                    }
                    val _tmpSnowIndex: Int?
                    if (_stmt.isNull(_columnIndexOfSnowIndex)) {
                        _tmpSnowIndex = null
                    } else {
                        _tmpSnowIndex = _stmt.getLong(_columnIndexOfSnowIndex).toInt()
                    }
                    val _tmpShowSnow: Boolean?
                    val _tmp_1: Int?
                    if (_stmt.isNull(_columnIndexOfShowSnow)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _stmt.getLong(_columnIndexOfShowSnow).toInt()
                    }
                    // Any nonzero stored value reads as true, so 2 gives true and 0 gives false;
                    // NULL stays null.
                    _tmpShowSnow = if (_tmp_1 == null) null else _tmp_1 != 0
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpSnowLine: Int?
                    if (_stmt.isNull(_columnIndexOfSnowLine)) {
                        _tmpSnowLine = null
                    } else {
                        _tmpSnowLine = _stmt.getLong(_columnIndexOfSnowLine).toInt()
                    }
                    val _tmpSnow: Float?
                    if (_stmt.isNull(_columnIndexOfSnow)) {
                        _tmpSnow = null
                    } else {
                        _tmpSnow = _stmt.getDouble(_columnIndexOfSnow).toFloat()
                    }
                    val _tmpSun: Float?
                    if (_stmt.isNull(_columnIndexOfSun)) {
                        _tmpSun = null
                    } else {
                        _tmpSun = _stmt.getDouble(_columnIndexOfSun).toFloat()
                    }
                    val _tmpTemperature: Int?
                    if (_stmt.isNull(_columnIndexOfTemperature)) {
                        _tmpTemperature = null
                    } else {
                        _tmpTemperature = _stmt.getLong(_columnIndexOfTemperature).toInt()
                    }
                    // Arguments are passed positionally and must follow the entity constructor's
                    // parameter order; here that order matches the column order used by the
                    // insert.
                    _item = ForecastLongIntervalEntity(_tmpId,_tmpTimestamp,_tmpForecastLongId,_tmpInterval,_tmpWindDirection,_tmpWindSymbol,_tmpWindText,_tmpWindTextBft,_tmpWindTextMs,_tmpWindTextKn,_tmpWindDirectionText,_tmpWindIndex,_tmpPrecipitation,_tmpPrecipitationProbability,_tmpPrecipitationIndex,_tmpSunIndex,_tmpSnowIndex,_tmpShowSnow,_tmpSymbol,_tmpSnowLine,_tmpSnow,_tmpSun,_tmpTemperature)
                    _result.add(_item)
                }
                // As the last expression of the block, this list is what the Flow emits for this
                // run of the query.
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or a row
                // conversion throws.
                _stmt.close()
            }
        })
    }

    /**
     * Removes every row with one statement inside a write transaction; an active
     * getIntervalsByForecastId Flow then emits an empty list.
     */
    public override suspend fun deleteAllIntervals(): Unit {
        val _sql: String = "DELETE FROM forecast_long_intervals"
        return performSuspending(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step executes the DELETE; the statement yields no rows to iterate.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Only rows whose forecast_long_id equals forecastId are removed; rows with a NULL
     * forecast_long_id never match and remain.
     */
    public override suspend fun deleteIntervalFromForecastIdId(forecastId: Int): Unit {
        val _sql: String = "DELETE FROM forecast_long_intervals WHERE forecast_long_id = ?"
        return performSuspending(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, forecastId.toLong())
                // One step runs the DELETE; if nothing matches, it completes without error.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Reports no externally supplied converters; the only converter used here is the one this
     * class creates itself.
     */
    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
