/*
 * Reads and writes current-forecast rows for weather locations in the weather_forecasts_current
 * table using prepared SQLite statements. Writes go through the insert adapter, which flattens the
 * nested symbol and temperature objects into ten positional parameters.
 * getForecastCurrentByLocationId rebuilds those objects from the same columns. The write and read
 * sides must agree on column names and on the null rules for the embedded objects, so changing one
 * side needs the matching change on the other. Timestamps pass through the shared instantConverter
 * in both directions.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity
import com.brinefen.shared.weather.impl.common.database.model.SymbolEntity
import com.brinefen.shared.weather.impl.common.database.model.TemperatureEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlin.time.Instant

@Suppress("ktlint")
public class ForecastCurrentDao_Impl(
    private val db: RoomDatabase,
) : ForecastCurrentDao {
    /**
     * Turns one ForecastCurrentEntity into bound parameters for an INSERT OR REPLACE, so a row
     * that conflicts with an existing one under the table's keys replaces it instead of failing.
     * Parameter positions 1–10 follow the column list in createQuery, so adding or reordering a
     * column means renumbering every bind call below.
     */
    private val insertAdapterOfForecastCurrentEntity: EntityInsertAdapter<ForecastCurrentEntity> =
        object : EntityInsertAdapter<ForecastCurrentEntity>() {
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `weather_forecasts_current` (`weather_location_id`,`timestamp`,`symbol_brinefen`,`symbol_original`,`symbol_wind`,`symbol_text`,`symbol_background`,`temperature_celsius`,`temperature_celsius_min`,`temperature_celsius_max`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(
                statement: SQLiteStatement,
                entity: ForecastCurrentEntity,
            ) {
                // Position 1 has no null branch; the location id is always bound as text.
                statement.bindText(1, entity.weatherLocationId)
                val _tmp: Instant? = entity.timestamp
                // The adapter reads instantConverter only when bind runs, after construction, so
                // its declaration further down causes no initialization problem.
                val _tmp_1: Long? = instantConverter.instantToLong(_tmp)
                // When the converter yields null, position 2 is bound to SQL NULL instead of a
                // number.
                if (_tmp_1 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmp_1)
                }
                val _tmpSymbol: SymbolEntity? = entity.symbol
                // A null symbol writes NULL into all five symbol columns (positions 3–7), while a
                // non-null symbol binds each field and turns only its null fields into NULL.
                if (_tmpSymbol != null) {
                    val _tmpBrinefen: String? = _tmpSymbol.brinefen
                    if (_tmpBrinefen == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpBrinefen)
                    }
                    val _tmpOriginal: String? = _tmpSymbol.original
                    if (_tmpOriginal == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpOriginal)
                    }
                    val _tmpWind: String? = _tmpSymbol.wind
                    if (_tmpWind == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpWind)
                    }
                    val _tmpText: String? = _tmpSymbol.text
                    if (_tmpText == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpText)
                    }
                    val _tmpBackground: String? = _tmpSymbol.background
                    if (_tmpBackground == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindText(7, _tmpBackground)
                    }
                } else {
                    // Binding NULL here stores the same row as a symbol whose five fields are all
                    // null, and the reader turns both cases into a null symbol.
                    statement.bindNull(3)
                    statement.bindNull(4)
                    statement.bindNull(5)
                    statement.bindNull(6)
                    statement.bindNull(7)
                }
                val _tmpTemperature: TemperatureEntity? = entity.temperature
                if (_tmpTemperature != null) {
                    // Temperatures are Float in the entity but bound as Double. Widening is exact,
                    // so 0.1f is stored as 0.10000000149011612 and narrows back to 0.1f on read.
                    val _tmpValueCelsius: Float? = _tmpTemperature.valueCelsius
                    if (_tmpValueCelsius == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindDouble(8, _tmpValueCelsius.toDouble())
                    }
                    val _tmpValueCelsiusMin: Float? = _tmpTemperature.valueCelsiusMin
                    if (_tmpValueCelsiusMin == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindDouble(9, _tmpValueCelsiusMin.toDouble())
                    }
                    val _tmpValueCelsiusMax: Float? = _tmpTemperature.valueCelsiusMax
                    if (_tmpValueCelsiusMax == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindDouble(10, _tmpValueCelsiusMax.toDouble())
                    }
                } else {
                    // As with the symbol, a missing temperature and one with three null fields
                    // produce the same stored row.
                    statement.bindNull(8)
                    statement.bindNull(9)
                    statement.bindNull(10)
                }
            }
        }

    /**
     * Shared by the insert adapter and the query; it is created here rather than supplied by the
     * database, which is why getRequiredConverters returns an empty list.
     */
    private val instantConverter: InstantConverter = InstantConverter()

    /**
     * Runs the adapter's insert on a writable connection inside a transaction and suspends the
     * caller until the write finishes.
     */
    public override suspend fun insertForecastCurrent(entity: ForecastCurrentEntity): Unit =
        performSuspending(
            db,
            false,
            true,
        ) { _connection: SQLiteConnection ->
            insertAdapterOfForecastCurrentEntity.insert(_connection, entity)
        }

    /**
     * Removes every row whose weather_location_id equals the argument; when no row matches,
     * nothing changes.
     */
    public override suspend fun deleteForecastCurrentByLocationId(weatherLocationId: String) {
        val _sql: String = "DELETE FROM weather_forecasts_current WHERE weather_location_id = ?"
        return performSuspending(db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, weatherLocationId)
                // One step executes the DELETE, and no rows are read back.
                _stmt.step()
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Returns a Flow that runs this SELECT and runs it again whenever the
     * weather_forecasts_current table is reported as changed, so collectors see writes made
     * through the other two methods.
     */
    public override fun getForecastCurrentByLocationId(weatherLocationId: String): Flow<ForecastCurrentEntity?> {
        val _sql: String = "SELECT * FROM weather_forecasts_current WHERE weather_location_id = ?"
        return createFlow(db, false, arrayOf("weather_forecasts_current")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, weatherLocationId)
                // Indices are looked up by name, so a missing column throws instead of reading the
                // wrong position, and the physical column order behind SELECT * does not matter.
                val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfBrinefen: Int = getColumnIndexOrThrow(_stmt, "symbol_brinefen")
                val _columnIndexOfOriginal: Int = getColumnIndexOrThrow(_stmt, "symbol_original")
                val _columnIndexOfWind: Int = getColumnIndexOrThrow(_stmt, "symbol_wind")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "symbol_text")
                val _columnIndexOfBackground: Int = getColumnIndexOrThrow(_stmt, "symbol_background")
                val _columnIndexOfValueCelsius: Int = getColumnIndexOrThrow(_stmt, "temperature_celsius")
                val _columnIndexOfValueCelsiusMin: Int = getColumnIndexOrThrow(_stmt, "temperature_celsius_min")
                val _columnIndexOfValueCelsiusMax: Int = getColumnIndexOrThrow(_stmt, "temperature_celsius_max")
                val _result: ForecastCurrentEntity?
                if (_stmt.step()) {
                    val _tmpWeatherLocationId: String
                    _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // A NULL timestamp column is passed to the converter as null, which
                    // yields null.
                    val _tmpTimestamp: Instant? = instantConverter.longToInstant(_tmp)
                    val _tmpSymbol: SymbolEntity?
                    if (_stmt.isNull(_columnIndexOfBrinefen) && _stmt.isNull(_columnIndexOfOriginal) &&
                        _stmt.isNull(_columnIndexOfWind) &&
                        _stmt.isNull(_columnIndexOfText) && _stmt.isNull(_columnIndexOfBackground)
                    ) {
                        _tmpSymbol = null
                    } else {
                        val _tmpBrinefen: String?
                        if (_stmt.isNull(_columnIndexOfBrinefen)) {
                            _tmpBrinefen = null
                        } else {
                            _tmpBrinefen = _stmt.getText(_columnIndexOfBrinefen)
                        }
                        val _tmpOriginal: String?
                        if (_stmt.isNull(_columnIndexOfOriginal)) {
                            _tmpOriginal = null
                        } else {
                            _tmpOriginal = _stmt.getText(_columnIndexOfOriginal)
                        }
                        val _tmpWind: String?
                        if (_stmt.isNull(_columnIndexOfWind)) {
                            _tmpWind = null
                        } else {
                            _tmpWind = _stmt.getText(_columnIndexOfWind)
                        }
                        val _tmpText: String?
                        if (_stmt.isNull(_columnIndexOfText)) {
                            _tmpText = null
                        } else {
                            _tmpText = _stmt.getText(_columnIndexOfText)
                        }
                        val _tmpBackground: String?
                        if (_stmt.isNull(_columnIndexOfBackground)) {
                            _tmpBackground = null
                        } else {
                            _tmpBackground = _stmt.getText(_columnIndexOfBackground)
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
                    val _tmpTemperature: TemperatureEntity?
                    if (_stmt.isNull(_columnIndexOfValueCelsius) && _stmt.isNull(_columnIndexOfValueCelsiusMin) &&
                        _stmt.isNull(_columnIndexOfValueCelsiusMax)
                    ) {
                        _tmpTemperature = null
                    } else {
                        val _tmpValueCelsius: Float?
                        if (_stmt.isNull(_columnIndexOfValueCelsius)) {
                            _tmpValueCelsius = null
                        } else {
                            // Values come back as Double and are narrowed to Float to match the
                            // entity.
                            _tmpValueCelsius = _stmt.getDouble(_columnIndexOfValueCelsius).toFloat()
                        }
                        val _tmpValueCelsiusMin: Float?
                        if (_stmt.isNull(_columnIndexOfValueCelsiusMin)) {
                            _tmpValueCelsiusMin = null
                        } else {
                            _tmpValueCelsiusMin = _stmt.getDouble(_columnIndexOfValueCelsiusMin).toFloat()
                        }
                        val _tmpValueCelsiusMax: Float?
                        if (_stmt.isNull(_columnIndexOfValueCelsiusMax)) {
                            _tmpValueCelsiusMax = null
                        } else {
                            _tmpValueCelsiusMax = _stmt.getDouble(_columnIndexOfValueCelsiusMax).toFloat()
                        }
                        _tmpTemperature =
                            TemperatureEntity(
                                valueCelsius = _tmpValueCelsius,
                                valueCelsiusMin = _tmpValueCelsiusMin,
                                valueCelsiusMax = _tmpValueCelsiusMax,
                            )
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
                // This value is what the Flow emits for the current run of the query.
                return@createFlow _result
            } finally {
                // The statement is closed after every run, including runs that throw from a
                // missing column.
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * No converters need to be supplied from outside, because instantConverter is constructed
         * inside this class.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
