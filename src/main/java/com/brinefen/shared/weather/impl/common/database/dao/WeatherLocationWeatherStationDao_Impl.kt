/*
 * Stores links between a weather location and weather stations, each with a distance, in the
 * weather_location_weather_station table. The init block keeps the database and builds one insert
 * adapter shared by insert and insertMany. deleteAllForWeatherLocationId runs a prepared DELETE,
 * and replaceAllForWeatherLocationId runs the interface's default body in one transaction. Every
 * method opens its own write transaction, and none depends on another having run first.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity
import kotlin.reflect.KClass

/**
 * Room-generated implementation of WeatherLocationWeatherStationDao. All statements run on the
 * database passed in.
 */
internal class WeatherLocationWeatherStationDao_Impl(
    __db: RoomDatabase,
) : WeatherLocationWeatherStationDao {
    private val __db: RoomDatabase

    /**
     * Built once and shared by insert and insertMany, so both write with the same SQL and the same
     * binding.
     */
    private val __insertAdapterOfWeatherLocationWeatherStationEntity: EntityInsertAdapter<WeatherLocationWeatherStationEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfWeatherLocationWeatherStationEntity = object : EntityInsertAdapter<WeatherLocationWeatherStationEntity>() {
            // There is no nullif here, so all three columns are written exactly as bound. OR
            // REPLACE overwrites a row that conflicts on a unique key.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `weather_location_weather_station` (`weather_location_id`,`weather_station_id`,`distance`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: WeatherLocationWeatherStationEntity) {
                // Bound without null checks, since bindText and bindLong take non-null values.
                statement.bindText(1, entity.weatherLocationId)
                // weatherStationId and distance are widened to Long for bindLong; a distance of 12
                // is stored as the integer 12.
                statement.bindLong(2, entity.weatherStationId.toLong())
                statement.bindLong(3, entity.distance.toLong())
            }
        }
    }

    /**
     * Writes a single row in its own write transaction; a failed insert leaves the table
     * unchanged.
     */
    public override suspend fun insert(weatherLocationWeatherStation: WeatherLocationWeatherStationEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfWeatherLocationWeatherStationEntity.insert(_connection, weatherLocationWeatherStation)
    }

    /**
     * One write transaction covers the whole list, so a failure leaves none inserted.
     */
    public override suspend fun insertMany(weatherLocationWeatherStations: List<WeatherLocationWeatherStationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfWeatherLocationWeatherStationEntity.insert(_connection, weatherLocationWeatherStations)
    }

    /**
     * Removes every station link of the location. An unknown id deletes nothing.
     */
    public override suspend fun deleteAllForWeatherLocationId(weatherLocationId: String): Unit = performSuspending(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM weather_location_weather_station WHERE weather_location_id = ?"
        // use closes the statement after step, even when the delete throws.
        _connection.prepare(_sql).use { _stmt ->
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, weatherLocationId)
            _stmt.step()
        }
    }

    /**
     * Runs the interface's delete-then-insert body inside a single transaction.
     */
    public override suspend fun replaceAllForWeatherLocationId(weatherLocationId: String, weatherLocationWeatherStations: List<WeatherLocationWeatherStationEntity>): Unit = performInTransactionSuspending(__db) {
        // super@ picks the interface's default body; a plain call would dispatch back to this
        // override and recurse.
        super@WeatherLocationWeatherStationDao_Impl.replaceAllForWeatherLocationId(weatherLocationId, weatherLocationWeatherStations)
    }

    public companion object {
        /**
         * Empty because no column here needs a type converter.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
