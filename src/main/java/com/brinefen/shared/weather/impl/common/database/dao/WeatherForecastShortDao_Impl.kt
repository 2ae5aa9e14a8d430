/*
 * Writes and clears forecast rows, keyed by weather location id, in the weather_forecast_shorts
 * table through Room. The init block stores the database and builds one insert adapter whose query
 * and bind step must agree on sixteen columns. Bind maps each entity field to its placeholder,
 * passing the timestamp through InstantConverter and mapping booleans to 1 or 0. insertForecasts
 * and deleteForecastsFromWeatherId each run in their own write transaction, while replaceForecasts
 * runs the interface's default body inside one transaction. The methods share only the database
 * and the adapter and need no call order.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import kotlin.reflect.KClass

/**
 * Room-generated implementation of WeatherForecastShortDao. Every query runs on the database
 * passed in.
 */
internal class WeatherForecastShortDao_Impl(
    __db: RoomDatabase,
) : WeatherForecastShortDao {
    /**
     * Set once in init and passed to every performSuspending and performInTransactionSuspending
     * call, so all three methods work on the same database.
     */
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by every insertForecasts call; it carries both the INSERT text
     * and the per-entity bind logic, which must stay in step.
     */
    private val __insertAdapterOfWeatherForecastShortEntity: EntityInsertAdapter<WeatherForecastShortEntity>

    /**
     * Built here and used only in bind, where it turns the timestamp into a Long.
     */
    private val __instantConverter: InstantConverter = InstantConverter()
    /**
     * Both vals are declared without initialisers, so this block must assign them before any
     * method can run; the adapter reads nothing from __db, so their order does not matter.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfWeatherForecastShortEntity = object : EntityInsertAdapter<WeatherForecastShortEntity>() {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the key. Any other id is
            // written as given, and OR REPLACE deletes a conflicting row first. The placeholder
            // order must match both the column list and the bind indices below.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `weather_forecast_shorts` (`id`,`weather_location_id`,`interval`,`timestamp`,`symbol`,`symbol_original`,`precipitation`,`precipitation_chance`,`precipitation_index`,`sun_index`,`n_snow_index`,`n_snow_show`,`wind_index`,`temperature`,`symbol_text`,`symbol_background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills all 16 placeholders for one entity; each nullable field has the same shape,
            // binding NULL when the value is absent and the typed value otherwise.
            protected override fun bind(statement: SQLiteStatement, entity: WeatherForecastShortEntity) {
                // The id is bound without a null check, so 0 is the value that asks for a new key.
                statement.bindLong(1, entity.id.toLong())
                // A missing location id is stored as NULL, so such a row never matches
                // deleteForecastsFromWeatherId, whose WHERE clause compares with = against a
                // non-null id.
                val _tmpWeatherLocationId: String? = entity.weatherLocationId
                if (_tmpWeatherLocationId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpWeatherLocationId)
                }
                // Int fields such as interval are widened to Long for bindLong; an interval of 60
                // is stored as the integer 60.
                val _tmpInterval: Int? = entity.interval
                if (_tmpInterval == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpInterval.toLong())
                }
                val _tmpTimestamp = entity.timestamp
                // If the converter returns null, NULL is stored in timestamp.
                val _tmp: Long? = __instantConverter.instantToLong(_tmpTimestamp)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmp)
                }
                val _tmpSymbol: String? = entity.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpSymbol)
                }
                val _tmpSymbolOriginal: String? = entity.symbolOriginal
                if (_tmpSymbolOriginal == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpSymbolOriginal)
                }
                val _tmpPrecipitation: Float? = entity.precipitation
                if (_tmpPrecipitation == null) {
                    statement.bindNull(7)
                } else {
                    // The Float is widened to Double for binding, so the stored REAL keeps the
                    // float's exact value. For example, 0.1f is stored as 0.10000000149011612.
                    statement.bindDouble(7, _tmpPrecipitation.toDouble())
                }
                val _tmpPrecipitationChance: Float? = entity.precipitationChance
                if (_tmpPrecipitationChance == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindDouble(8, _tmpPrecipitationChance.toDouble())
                }
                val _tmpPrecipitationIndex: Int? = entity.precipitationIndex
                if (_tmpPrecipitationIndex == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpPrecipitationIndex.toLong())
                }
                val _tmpSunIndex: Int? = entity.sunIndex
                if (_tmpSunIndex == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmpSunIndex.toLong())
                }
                val _tmpNSnowIndex: Int? = entity.nSnowIndex
                if (_tmpNSnowIndex == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpNSnowIndex.toLong())
                }
                val _tmp_1: Boolean? = entity.nSnowShow
                val _tmp_2: Int?
                _tmp_2 = if (_tmp_1 == null) {
                    null
                } else {
                    // Booleans are stored as 1 or 0. A null flag stays NULL rather than becoming
                    // 0.
                    if (_tmp_1) 1 else 0
                }
                if (_tmp_2 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindLong(12, _tmp_2.toLong())
                }
                val _tmpWindIndex: Int? = entity.windIndex
                if (_tmpWindIndex == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindLong(13, _tmpWindIndex.toLong())
                }
                val _tmpTemperature: Int? = entity.temperature
                if (_tmpTemperature == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindLong(14, _tmpTemperature.toLong())
                }
                val _tmpSymbolText: String? = entity.symbolText
                if (_tmpSymbolText == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpSymbolText)
                }
                // symbol_background is the last column, at index 16; adding a column means
                // changing the column list, adding a placeholder and adding a bind here, all
                // together.
                val _tmpSymbolBackground: String? = entity.symbolBackground
                if (_tmpSymbolBackground == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpSymbolBackground)
                }
            }
        }
    }

    /**
     * The whole list is written in one write transaction, so a failing row leaves none of the
     * batch inserted. An empty list writes nothing.
     */
    public override suspend fun insertForecasts(forecasts: List<WeatherForecastShortEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfWeatherForecastShortEntity.insert(_connection, forecasts)
    }

    /**
     * Removes every forecast row of that location. An id with no rows deletes nothing.
     */
    public override suspend fun deleteForecastsFromWeatherId(weatherLocationId: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM weather_forecast_shorts WHERE weather_location_id = ?"
        // use closes the prepared statement after step returns or throws, so a failing delete does
        // not leave it open; the exception still propagates out of the write transaction.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, weatherLocationId)
            // One step executes the DELETE; there are no result rows to read, and the count of
            // deleted rows is not returned.
            _stmt.step()
        }
    }

    /**
     * The interface's default body runs inside one transaction, so all its steps commit or roll
     * back together.
     */
    public override suspend fun replaceForecasts(weatherLocationId: String, newEntities: List<WeatherForecastShortEntity>): Unit = performInTransactionSuspending(__db) {
        // The super@ form calls the interface's own default body; calling replaceForecasts plainly
        // would dispatch back to this override and recurse without end.
        super@WeatherForecastShortDao_Impl.replaceForecasts(weatherLocationId, newEntities)
    }

    public companion object {
        /**
         * Empty because InstantConverter is created in this class rather than supplied to the
         * database builder.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
