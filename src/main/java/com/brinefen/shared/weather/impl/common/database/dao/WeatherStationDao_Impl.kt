/*
 * Stores weather station rows and reads them back as lists: all stations, or only those reached
 * through link tables for a weather location, a federal state or a country. Both insert methods
 * share one adapter, which replaces a conflicting row and binds each nullable field either as SQL
 * NULL or as its value. The timestamp goes through a single InstantConverter in both directions.
 * Each read returns a Flow tied to the tables its query touches, so a write to any of those tables
 * runs the query again and emits a fresh list. Every read maps columns by name, narrows stored
 * numbers back to Int and Float, and throws if a row's timestamp converts to null.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.performInTransactionSuspending
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherStationForLocationEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant
import kotlin.reflect.KClass

/**
 * The suppressed lint rules cover the double-underscore property names and the underscore in the
 * class name used throughout.
 */
@Suppress("ktlint:standard:property-naming", "ktlint:standard:class-naming")
internal class WeatherStationDao_Impl(
    __db: RoomDatabase
) : WeatherStationDao {
    /**
     * Every method gets its connections from this one database handle, so reads and writes here
     * share its transactions and table-change tracking.
     */
    private val __db: RoomDatabase = __db

    /**
     * Both insert methods use this one adapter. Under INSERT OR REPLACE, a row that conflicts on a
     * key causes SQLite to remove the old row and insert the new one instead of failing. The nine
     * placeholders are 1-based and follow the column list, so index 1 is id and index 9 is link.
     */
    private val __insertAdapterOfWeatherStationEntity: EntityInsertAdapter<WeatherStationEntity> =
        object : EntityInsertAdapter<WeatherStationEntity>() {
            override fun createQuery(): String =
                "INSERT OR REPLACE INTO `weather_stations` (`id`,`name`,`elevation`,`symbol`,`timestamp`,`temperature`,`precipitation`,`sun_index`,`link`) VALUES (?,?,?,?,?,?,?,?,?)"

            // The binding calls take non-null values, so every nullable field is checked first and
            // bound as SQL NULL when absent.
            override fun bind(statement: SQLiteStatement, entity: WeatherStationEntity) {
                // Int values are widened to Long because SQLite integers bind as 64-bit values.
                statement.bindLong(1, entity.id.toLong())
                statement.bindText(2, entity.name)
                val _tmpElevation: Int? = entity.elevation
                if (_tmpElevation == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindLong(3, _tmpElevation.toLong())
                }
                val _tmpSymbol: String? = entity.symbol
                if (_tmpSymbol == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpSymbol)
                }
                // The converter can return null for the timestamp, and such a row is stored with
                // NULL in column 5. Every read below then rejects that row with an error.
                val _tmp: Long? = __instantConverter.instantToLong(entity.timestamp)
                if (_tmp == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindLong(5, _tmp)
                }
                val _tmpTemperature: Float? = entity.temperature
                if (_tmpTemperature == null) {
                    statement.bindNull(6)
                } else {
                    // Floats are widened to Double for binding and narrowed back to Float on read;
                    // the Float to Double to Float round trip is exact, so for example 21.5f comes
                    // back as 21.5f.
                    statement.bindDouble(6, _tmpTemperature.toDouble())
                }
                val _tmpPrecipitation: Float? = entity.precipitation
                if (_tmpPrecipitation == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindDouble(7, _tmpPrecipitation.toDouble())
                }
                val _tmpSunIndex: Int? = entity.sunIndex
                if (_tmpSunIndex == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmpSunIndex.toLong())
                }
                val _tmpLink: String? = entity.link
                if (_tmpLink == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpLink)
                }
            }
        }

    /**
     * One converter instance is shared by the adapter and all reads. It is declared after the
     * adapter, but bind only reads it when an insert runs, after construction has finished.
     */
    private val __instantConverter: InstantConverter = InstantConverter()

    /**
     * The false and true arguments run the insert on a writable connection inside a transaction.
     */
    override suspend fun insertWeatherStation(weatherStation: WeatherStationEntity): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfWeatherStationEntity.insert(_connection, weatherStation)
    }

    /**
     * The whole list is inserted in one transaction, so an exception on any row rolls back the
     * rows written before it. An empty list writes nothing.
     */
    override suspend fun insertWeatherStations(weatherStations: List<WeatherStationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfWeatherStationEntity.insert(_connection, weatherStations)
    }

    // Runs the interface's default implementation inside a single transaction.
    override suspend fun replaceAllWeatherStations(weatherStations: List<WeatherStationEntity>): Unit = performInTransactionSuspending(__db) {
        // Any statements the default body issues through this DAO commit together or roll back
        // together.
        super.replaceAllWeatherStations(weatherStations)
    }

    /**
     * Returns the stations linked to one weather location, nearest first by the stored distance on
     * the link row. The IS NOT NULL filter drops link rows whose station row is absent, so each
     * result carries a real station. SQLite sorts NULL first in ascending order, so links with no
     * distance come before all others.
     */
    override fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<List<WeatherStationForLocationEntity>> {
        val _sql: String =
            """
        SELECT
            wlws.weather_location_id,
            ws.*,
            wlws.distance
        FROM weather_location_weather_station AS wlws
        LEFT JOIN weather_stations AS ws ON wlws.weather_station_id = ws.id
        WHERE wlws.weather_location_id = ?
          AND ws.id IS NOT NULL
        ORDER BY wlws.distance
    """
        // The Flow watches both the link table and the stations table, so a write to either one
        // emits a new list.
        return createFlow(
            __db,
            false,
            arrayOf("weather_location_weather_station", "weather_stations"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The query has a single placeholder, so the location id is bound at index 1.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, weatherLocationId)
                // Columns are looked up by name because ws.* expands to the station columns
                // between weather_location_id and distance. A name that is missing from the result
                // throws here, before any row is read.
                val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                val _columnIndexOfPrecipitation: Int = getColumnIndexOrThrow(_stmt, "precipitation")
                val _columnIndexOfSunIndex: Int = getColumnIndexOrThrow(_stmt, "sun_index")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _columnIndexOfDistance: Int = getColumnIndexOrThrow(_stmt, "distance")
                val _result: MutableList<WeatherStationForLocationEntity> = mutableListOf()
                // step returns false after the last row, so a location with no linked stations
                // yields an empty list.
                while (_stmt.step()) {
                    val _item: WeatherStationForLocationEntity
                    val _tmpWeatherLocationId: String = _stmt.getText(_columnIndexOfWeatherLocationId)
                    val _tmpStation: WeatherStationEntity
                    // The stored 64-bit integer is narrowed with toInt, which keeps only the low
                    // 32 bits.
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpTimestamp: Instant?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // A NULL column reaches the converter as null. If the converter returns null,
                    // error throws, the query block fails and no list is produced for that run.
                    _tmpTimestamp = __instantConverter.longToInstant(_tmp)
                    if (_tmpTimestamp == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    }
                    val _tmpTemperature: Float?
                    if (_stmt.isNull(_columnIndexOfTemperature)) {
                        _tmpTemperature = null
                    } else {
                        _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
                    }
                    val _tmpPrecipitation: Float?
                    if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                        _tmpPrecipitation = null
                    } else {
                        _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
                    }
                    val _tmpSunIndex: Int?
                    if (_stmt.isNull(_columnIndexOfSunIndex)) {
                        _tmpSunIndex = null
                    } else {
                        _tmpSunIndex = _stmt.getLong(_columnIndexOfSunIndex).toInt()
                    }
                    val _tmpLink: String?
                    if (_stmt.isNull(_columnIndexOfLink)) {
                        _tmpLink = null
                    } else {
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                    }
                    _tmpStation =
                        WeatherStationEntity(
                            id = _tmpId,
                            name = _tmpName,
                            elevation = _tmpElevation,
                            symbol = _tmpSymbol,
                            timestamp = _tmpTimestamp,
                            temperature = _tmpTemperature,
                            precipitation = _tmpPrecipitation,
                            sunIndex = _tmpSunIndex,
                            link = _tmpLink,
                        )
                    // Distance belongs to the link row, not the station, so it is read after the
                    // station entity has been built and wrapped with it.
                    val _tmpDistance: Int?
                    if (_stmt.isNull(_columnIndexOfDistance)) {
                        _tmpDistance = null
                    } else {
                        _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
                    }
                    _item =
                        WeatherStationForLocationEntity(
                            weatherLocationId = _tmpWeatherLocationId,
                            weatherStationEntity = _tmpStation,
                            distance = _tmpDistance,
                        )
                    _result.add(_item)
                }
                // The list is the try block's last expression and becomes the value that the Flow
                // emits.
                _result
            } finally {
                // Closing in finally releases the statement even when a column lookup or the
                // timestamp check throws.
                _stmt.close()
            }
        }
    }

    /**
     * Returns the stations linked to one federal state, ordered by name. Because of the INNER
     * JOIN, a station linked to the same state twice appears twice, and an unlinked station never
     * appears.
     */
    override fun getWeatherStationsForState(stateId: Long): Flow<List<WeatherStationEntity>> {
        val _sql: String =
            """
        SELECT ws.* FROM weather_stations AS ws
        INNER JOIN federal_state_weather_station AS fsws
        ON ws.id = fsws.weather_station_id
        WHERE fsws.federal_state_id = ?
        ORDER BY name ASC
    """
        // The Flow watches both the stations table and the link table, so adding or removing a
        // link re-emits the list just as a station update does.
        return createFlow(
            __db,
            false,
            arrayOf("weather_stations", "federal_state_weather_station"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The state id is already a Long, so it is bound as given at the only placeholder.
                _stmt.bindLong(_argIndex, stateId)
                // Only station columns come back from ws.*, so there is no link column to look up
                // here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                val _columnIndexOfPrecipitation: Int = getColumnIndexOrThrow(_stmt, "precipitation")
                val _columnIndexOfSunIndex: Int = getColumnIndexOrThrow(_stmt, "sun_index")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _result: MutableList<WeatherStationEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: WeatherStationEntity
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpTimestamp: Instant?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // As in the location query, a timestamp that converts to null aborts the
                    // entire list, not just this row.
                    _tmpTimestamp = __instantConverter.longToInstant(_tmp)
                    if (_tmpTimestamp == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    }
                    val _tmpTemperature: Float?
                    if (_stmt.isNull(_columnIndexOfTemperature)) {
                        _tmpTemperature = null
                    } else {
                        _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
                    }
                    val _tmpPrecipitation: Float?
                    if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                        _tmpPrecipitation = null
                    } else {
                        _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
                    }
                    val _tmpSunIndex: Int?
                    if (_stmt.isNull(_columnIndexOfSunIndex)) {
                        _tmpSunIndex = null
                    } else {
                        _tmpSunIndex = _stmt.getLong(_columnIndexOfSunIndex).toInt()
                    }
                    val _tmpLink: String?
                    if (_stmt.isNull(_columnIndexOfLink)) {
                        _tmpLink = null
                    } else {
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                    }
                    _item =
                        WeatherStationEntity(
                            id = _tmpId,
                            name = _tmpName,
                            elevation = _tmpElevation,
                            symbol = _tmpSymbol,
                            timestamp = _tmpTimestamp,
                            temperature = _tmpTemperature,
                            precipitation = _tmpPrecipitation,
                            sunIndex = _tmpSunIndex,
                            link = _tmpLink,
                        )
                    // Rows are added in the order SQLite returns them, which is the name order
                    // from the query.
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns the stations linked to any state whose country_id matches, ordered by station name.
     * The subquery collects the state ids first. A station linked to two states of the same
     * country appears once per link, and a country with no states yields an empty list.
     */
    override fun getWeatherStationsForCountry(countryId: Long): Flow<List<WeatherStationEntity>> {
        val _sql: String =
            """
        SELECT ws.* FROM weather_stations AS ws
        INNER JOIN federal_state_weather_station AS fsws
        ON ws.id = fsws.weather_station_id
        WHERE fsws.federal_state_id IN (
             SELECT id FROM states WHERE country_id = ?
        )
        ORDER BY ws.name ASC
    """
        // The states table is also watched, so changing a state's country_id re-runs the query.
        return createFlow(
            __db,
            false,
            arrayOf("weather_stations", "federal_state_weather_station", "states"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The country id is bound once and used only inside the subquery.
                _stmt.bindLong(_argIndex, countryId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                val _columnIndexOfPrecipitation: Int = getColumnIndexOrThrow(_stmt, "precipitation")
                val _columnIndexOfSunIndex: Int = getColumnIndexOrThrow(_stmt, "sun_index")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _result: MutableList<WeatherStationEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: WeatherStationEntity
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpTimestamp: Instant?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // The same converter instance used for writing is used here, so a timestamp
                    // that was stored converts back through the same rules.
                    _tmpTimestamp = __instantConverter.longToInstant(_tmp)
                    if (_tmpTimestamp == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    }
                    val _tmpTemperature: Float?
                    if (_stmt.isNull(_columnIndexOfTemperature)) {
                        _tmpTemperature = null
                    } else {
                        _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
                    }
                    val _tmpPrecipitation: Float?
                    if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                        _tmpPrecipitation = null
                    } else {
                        _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
                    }
                    val _tmpSunIndex: Int?
                    if (_stmt.isNull(_columnIndexOfSunIndex)) {
                        _tmpSunIndex = null
                    } else {
                        _tmpSunIndex = _stmt.getLong(_columnIndexOfSunIndex).toInt()
                    }
                    val _tmpLink: String?
                    if (_stmt.isNull(_columnIndexOfLink)) {
                        _tmpLink = null
                    } else {
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                    }
                    _item =
                        WeatherStationEntity(
                            id = _tmpId,
                            name = _tmpName,
                            elevation = _tmpElevation,
                            symbol = _tmpSymbol,
                            timestamp = _tmpTimestamp,
                            temperature = _tmpTemperature,
                            precipitation = _tmpPrecipitation,
                            sunIndex = _tmpSunIndex,
                            link = _tmpLink,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads every station with no filter and no ORDER BY, so rows come in whatever order SQLite
     * produces.
     */
    override fun getAllWeatherStations(): Flow<List<WeatherStationEntity>> {
        val _sql: String = "SELECT * FROM weather_stations"
        // Only weather_stations is watched, since no other table affects this result.
        return createFlow(
            __db,
            false,
            arrayOf("weather_stations"),
        ) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // There are no placeholders, so column lookup starts immediately with no binding
                // step.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfTemperature: Int = getColumnIndexOrThrow(_stmt, "temperature")
                val _columnIndexOfPrecipitation: Int = getColumnIndexOrThrow(_stmt, "precipitation")
                val _columnIndexOfSunIndex: Int = getColumnIndexOrThrow(_stmt, "sun_index")
                val _columnIndexOfLink: Int = getColumnIndexOrThrow(_stmt, "link")
                val _result: MutableList<WeatherStationEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: WeatherStationEntity
                    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String = _stmt.getText(_columnIndexOfName)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpSymbol: String?
                    if (_stmt.isNull(_columnIndexOfSymbol)) {
                        _tmpSymbol = null
                    } else {
                        _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
                    }
                    val _tmpTimestamp: Instant?
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    // One row with a timestamp that converts to null makes the full-table read
                    // throw, so the Flow produces no list at all while such a row exists.
                    _tmpTimestamp = __instantConverter.longToInstant(_tmp)
                    if (_tmpTimestamp == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    }
                    val _tmpTemperature: Float?
                    if (_stmt.isNull(_columnIndexOfTemperature)) {
                        _tmpTemperature = null
                    } else {
                        _tmpTemperature = _stmt.getDouble(_columnIndexOfTemperature).toFloat()
                    }
                    val _tmpPrecipitation: Float?
                    if (_stmt.isNull(_columnIndexOfPrecipitation)) {
                        _tmpPrecipitation = null
                    } else {
                        _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
                    }
                    val _tmpSunIndex: Int?
                    if (_stmt.isNull(_columnIndexOfSunIndex)) {
                        _tmpSunIndex = null
                    } else {
                        _tmpSunIndex = _stmt.getLong(_columnIndexOfSunIndex).toInt()
                    }
                    val _tmpLink: String?
                    if (_stmt.isNull(_columnIndexOfLink)) {
                        _tmpLink = null
                    } else {
                        _tmpLink = _stmt.getText(_columnIndexOfLink)
                    }
                    _item =
                        WeatherStationEntity(
                            id = _tmpId,
                            name = _tmpName,
                            elevation = _tmpElevation,
                            symbol = _tmpSymbol,
                            timestamp = _tmpTimestamp,
                            temperature = _tmpTemperature,
                            precipitation = _tmpPrecipitation,
                            sunIndex = _tmpSunIndex,
                            link = _tmpLink,
                        )
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * This is the only method that is not a suspend function. performBlocking runs it
     * synchronously as a write in a transaction and returns after the delete completes.
     */
    override fun deleteAllWeatherStations(): Unit = performBlocking(__db, false, true) {
        val _sql: String = "DELETE FROM weather_stations"
        val _stmt: SQLiteStatement = it.prepare(_sql)
        try {
            // A DELETE returns no rows, so one step runs it to completion.
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }

    internal companion object {
        /**
         * The only converter used here is built by this class itself, so no converter instances
         * are listed for callers to supply.
         */
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
