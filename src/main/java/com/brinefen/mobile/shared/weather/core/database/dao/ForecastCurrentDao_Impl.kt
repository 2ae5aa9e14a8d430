/*
 * Implements ForecastCurrentDao over a RoomDatabase, keeping current-forecast records in the
 * weather_forecasts_current table as ten flat columns. Writes go through an EntityInsertAdapter
 * whose bind step flattens the entity's nested SymbolEntity and TemperatureEntity into positions 3
 * to 7 and 8 to 10. The lookup rebuilds those nested objects from the same columns. One
 * InstantConverter serves both directions, turning the timestamp into a Long column and back. The
 * insert and delete are suspend functions that pass __db to n9.b_2.e, while the lookup returns a
 * Flow built by j9.j_2.a over the same table.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.brinefen.mobile.shared.weather.core.database.model.ForecastCurrentEntity
import com.brinefen.mobile.shared.weather.core.database.model.SymbolEntity
import com.brinefen.mobile.shared.weather.core.database.model.TemperatureEntity
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter
import kotlin.reflect.KClass
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.flow.Flow

/**
 * The column layout lives in three places that must agree: the INSERT column list, the bind
 * positions, and the column names looked up when reading, so adding or renaming a column means
 * changing all three.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
@OptIn(ExperimentalTime::class)
class ForecastCurrentDao_Impl(
    __db: RoomDatabase,
) : ForecastCurrentDao {
    private val __db: RoomDatabase

    /**
     * This single instance is used by bind and by the query lambda alike, and its methods take and
     * return nullable values, so a missing timestamp stays null on both the write and read paths.
     */
    private val __instantConverter: InstantConverter =
        InstantConverter()

    /**
     * Assigned in init below, and its bind body reads __instantConverter each time an insert runs
     * rather than copying it at construction.
     */
    private val __insertAdapterOfForecastCurrentEntity: EntityInsertAdapter<ForecastCurrentEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfForecastCurrentEntity = object : EntityInsertAdapter<ForecastCurrentEntity>() {
            // With INSERT OR REPLACE, a row that conflicts with an existing one on a unique or
            // primary key is replaced. If weather_location_id is keyed that way, two inserts for
            // one location leave only the later values. The ten placeholders follow the column
            // order listed here.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `weather_forecasts_current` (`weather_location_id`,`timestamp`,`symbol_brinefen`,`symbol_original`,`symbol_wind`,`symbol_text`,`symbol_background`,`temperature_celsius`,`temperature_celsius_min`,`temperature_celsius_max`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            // Fills the placeholders by position, checking each nullable value first; a null takes
            // statement.A with that position instead of the value call.
            protected override fun bind(
                statement: r9.d_2,
                entity: ForecastCurrentEntity,
            ) {
                statement.i0(1, entity.weatherLocationId)
                // The timestamp is converted before binding, and when the converter returns a null
                // Long, position 2 goes down the A branch.
                val _tmp: vu.l_2? = entity.timestamp
                val _tmp_1: Long? = __instantConverter.instantToLong(_tmp)
                if (_tmp_1 == null) {
                    statement.A(2)
                } else {
                    statement.v(_tmp_1, 2)
                }
                // A null symbol sends positions 3 to 7 down the A branch, which is exactly the
                // same set of calls as a SymbolEntity whose five fields are all null.
                val _tmpSymbol: SymbolEntity? = entity.symbol
                if (_tmpSymbol != null) {
                    val _tmp_2: String? = _tmpSymbol.brinefen
                    if (_tmp_2 == null) {
                        statement.A(3)
                    } else {
                        statement.i0(3, _tmp_2)
                    }
                    val _tmp_3: String? = _tmpSymbol.original
                    if (_tmp_3 == null) {
                        statement.A(4)
                    } else {
                        statement.i0(4, _tmp_3)
                    }
                    val _tmp_4: String? = _tmpSymbol.wind
                    if (_tmp_4 == null) {
                        statement.A(5)
                    } else {
                        statement.i0(5, _tmp_4)
                    }
                    val _tmp_5: String? = _tmpSymbol.text
                    if (_tmp_5 == null) {
                        statement.A(6)
                    } else {
                        statement.i0(6, _tmp_5)
                    }
                    val _tmp_6: String? = _tmpSymbol.background
                    if (_tmp_6 == null) {
                        statement.A(7)
                    } else {
                        statement.i0(7, _tmp_6)
                    }
                } else {
                    statement.A(3)
                    statement.A(4)
                    statement.A(5)
                    statement.A(6)
                    statement.A(7)
                }
                // Temperature follows the same pattern for positions 8 to 10, passing the Float
                // values directly.
                val _tmpTemperature: TemperatureEntity? = entity.temperature
                if (_tmpTemperature != null) {
                    val _tmpValueCelsius: Float? = _tmpTemperature.valueCelsius
                    if (_tmpValueCelsius == null) {
                        statement.A(8)
                    } else {
                        statement.t(8, _tmpValueCelsius)
                    }
                    val _tmpValueCelsiusMin: Float? = _tmpTemperature.valueCelsiusMin
                    if (_tmpValueCelsiusMin == null) {
                        statement.A(9)
                    } else {
                        statement.t(9, _tmpValueCelsiusMin)
                    }
                    val _tmpValueCelsiusMax: Float? = _tmpTemperature.valueCelsiusMax
                    if (_tmpValueCelsiusMax == null) {
                        statement.A(10)
                    } else {
                        statement.t(10, _tmpValueCelsiusMax)
                    }
                } else {
                    statement.A(8)
                    statement.A(9)
                    statement.A(10)
                }
            }
        }
    }

    /**
     * Runs the adapter's insert on the connection that n9.b_2.e hands to the lambda, with the SQL
     * coming from createQuery and the values from bind.
     */
    override suspend fun insertForecastCurrent(forecastCurrent: ForecastCurrentEntity): Unit =
        n9.b_2.e(
            __db,
            false,
            true,
        ) { _connection ->
            this@ForecastCurrentDao_Impl.__insertAdapterOfForecastCurrentEntity.insert(
                _connection,
                forecastCurrent,
            )
        }

    /**
     * Returns a Flow whose values come from the lambda below, run by j9.j_2.a with
     * weather_forecasts_current named as the table it reads. Each value is the first matching row
     * mapped to ForecastCurrentEntity, or null when there is none.
     */
    override fun getForecastCurrentByLocationId(weatherLocationId: String): Flow<ForecastCurrentEntity?> {
        val _sql: String = "SELECT * FROM weather_forecasts_current WHERE weather_location_id = ?"
        return j9.j_2.a(
            __db,
            false,
            arrayOf("weather_forecasts_current"),
        ) { _connection ->
            val _stmt: r9.d_2 = _connection.x1(_sql)
            try {
                var _argIndex: Int = 1
                // Only one argument is bound, at position 1, matching the single ? in _sql.
                _stmt.i0(_argIndex, weatherLocationId)
                // Column positions are looked up by name on the prepared statement, so the column
                // order of SELECT * does not matter. The ten results are then passed to isNull,
                // getLong, getDouble and O0.
                val _columnIndexOfWeatherLocationId: Int = n9.n_2.d(_stmt, "weather_location_id")
                val _columnIndexOfTimestamp: Int = n9.n_2.d(_stmt, "timestamp")
                val _columnIndexOfSymbolBrinefen: Int = n9.n_2.d(_stmt, "symbol_brinefen")
                val _columnIndexOfSymbolOriginal: Int = n9.n_2.d(_stmt, "symbol_original")
                val _columnIndexOfSymbolWind: Int = n9.n_2.d(_stmt, "symbol_wind")
                val _columnIndexOfSymbolText: Int = n9.n_2.d(_stmt, "symbol_text")
                val _columnIndexOfSymbolBackground: Int = n9.n_2.d(_stmt, "symbol_background")
                val _columnIndexOfValueCelsius: Int = n9.n_2.d(_stmt, "temperature_celsius")
                val _columnIndexOfValueCelsiusMin: Int = n9.n_2.d(_stmt, "temperature_celsius_min")
                val _columnIndexOfValueCelsiusMax: Int = n9.n_2.d(_stmt, "temperature_celsius_max")
                val _result: ForecastCurrentEntity?
                if (_stmt.n1()) {
                    // Read without an isNull check because the entity field is a non-null String.
                    val _tmpWeatherLocationId: String
                    _tmpWeatherLocationId = _stmt.O0(_columnIndexOfWeatherLocationId)
                    val _tmpTimestamp: vu.l_2?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // A null column gives _tmp = null, which is still passed through longToInstant
                    // rather than skipped.
                    _tmpTimestamp = __instantConverter.longToInstant(_tmp)
                    // Symbol is null only when all five symbol columns are null. For example, a
                    // row with only symbol_text set yields a SymbolEntity holding that text and
                    // four nulls. An entity saved with an all-null SymbolEntity therefore reads
                    // back with symbol = null.
                    val _tmpSymbol: SymbolEntity?
                    if (
                        _stmt.isNull(_columnIndexOfSymbolBrinefen) &&
                        _stmt.isNull(_columnIndexOfSymbolOriginal) &&
                        _stmt.isNull(_columnIndexOfSymbolWind) &&
                        _stmt.isNull(_columnIndexOfSymbolText) &&
                        _stmt.isNull(_columnIndexOfSymbolBackground)
                    ) {
                        _tmpSymbol = null
                    } else {
                        val _tmpBrinefen: String?
                        if (_stmt.isNull(_columnIndexOfSymbolBrinefen)) {
                            _tmpBrinefen = null
                        } else {
                            _tmpBrinefen = _stmt.O0(_columnIndexOfSymbolBrinefen)
                        }
                        val _tmpOriginal: String?
                        if (_stmt.isNull(_columnIndexOfSymbolOriginal)) {
                            _tmpOriginal = null
                        } else {
                            _tmpOriginal = _stmt.O0(_columnIndexOfSymbolOriginal)
                        }
                        val _tmpWind: String?
                        if (_stmt.isNull(_columnIndexOfSymbolWind)) {
                            _tmpWind = null
                        } else {
                            _tmpWind = _stmt.O0(_columnIndexOfSymbolWind)
                        }
                        val _tmpText: String?
                        if (_stmt.isNull(_columnIndexOfSymbolText)) {
                            _tmpText = null
                        } else {
                            _tmpText = _stmt.O0(_columnIndexOfSymbolText)
                        }
                        val _tmpBackground: String?
                        if (_stmt.isNull(_columnIndexOfSymbolBackground)) {
                            _tmpBackground = null
                        } else {
                            _tmpBackground = _stmt.O0(_columnIndexOfSymbolBackground)
                        }
                        _tmpSymbol =
                            SymbolEntity(
                                brinefen = _tmpBrinefen,
                                original = _tmpOriginal,
                                wind = _tmpWind,
                                text = _tmpText,
                                background = _tmpBackground,
                            )
                    }
                    // The same rule written with ||: any non-null column among the three creates a
                    // TemperatureEntity. So a saved TemperatureEntity(null, null, null) reads back
                    // as temperature = null.
                    val _tmpTemperature: TemperatureEntity?
                    if (
                        !_stmt.isNull(_columnIndexOfValueCelsius) ||
                        !_stmt.isNull(_columnIndexOfValueCelsiusMin) ||
                        !_stmt.isNull(_columnIndexOfValueCelsiusMax)
                    ) {
                        val _tmpValueCelsius: Float?
                        if (_stmt.isNull(_columnIndexOfValueCelsius)) {
                            _tmpValueCelsius = null
                        } else {
                            // Values are read as Double and narrowed with toFloat() to fit the
                            // Float fields; for example, a stored 21.5 comes back as 21.5f.
                            _tmpValueCelsius = _stmt.getDouble(_columnIndexOfValueCelsius).toFloat()
                        }
                        val _tmpValueCelsiusMin: Float?
                        if (_stmt.isNull(_columnIndexOfValueCelsiusMin)) {
                            _tmpValueCelsiusMin = null
                        } else {
                            _tmpValueCelsiusMin =
                                _stmt.getDouble(_columnIndexOfValueCelsiusMin).toFloat()
                        }
                        val _tmpValueCelsiusMax: Float?
                        if (_stmt.isNull(_columnIndexOfValueCelsiusMax)) {
                            _tmpValueCelsiusMax = null
                        } else {
                            _tmpValueCelsiusMax =
                                _stmt.getDouble(_columnIndexOfValueCelsiusMax).toFloat()
                        }
                        _tmpTemperature =
                            TemperatureEntity(
                                valueCelsius = _tmpValueCelsius,
                                valueCelsiusMin = _tmpValueCelsiusMin,
                                valueCelsiusMax = _tmpValueCelsiusMax,
                            )
                    } else {
                        _tmpTemperature = null
                    }
                    _result =
                        ForecastCurrentEntity(
                            weatherLocationId = _tmpWeatherLocationId,
                            timestamp = _tmpTimestamp,
                            symbol = _tmpSymbol,
                            temperature = _tmpTemperature,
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
     * Uses the same n9.b_2.e call shape as the insert, but prepares its own DELETE statement
     * inside the lambda on the connection it receives.
     */
    override suspend fun deleteForecastCurrentByLocationId(weatherLocationId: String): Unit =
        n9.b_2.e(
            __db,
            false,
            true,
        ) { _connection ->
            val _sql: String = "DELETE FROM weather_forecasts_current WHERE weather_location_id = ?"
            val _stmt: r9.d_2 = _connection.x1(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.i0(_argIndex, weatherLocationId)
                // The return value of n1() is discarded, so deleting when no row has that id
                // finishes without error.
                _stmt.n1()
            } finally {
                _stmt.close()
            }
        }

    public companion object {
        /**
         * Returns an empty list, since InstantConverter is created directly in this class rather
         * than listed here.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
