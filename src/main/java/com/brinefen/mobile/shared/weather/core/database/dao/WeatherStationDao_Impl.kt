/*
 * Maps rows of the weather_stations table to WeatherStationEntity objects and back for a Room
 * database. Writes send each entity through one shared insert adapter, whose bind step turns
 * Kotlin nulls into SQL NULL and turns the Instant timestamp into a Long through InstantConverter.
 * Reads prepare a SELECT, look up column positions by name once, then step through the rows and
 * rebuild entities using the reverse conversions. Each read is wrapped in a Flow that Room re-runs
 * whenever one of the tables listed for it changes. The converter and the adapter are built once
 * in the constructor and shared by every call.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationEntity
import com.brinefen.mobile.shared.weather.core.database.model.WeatherStationForLocationEntity
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every query and write below runs against the database passed in here. Apart from the shared
 * converter and insert adapter, the instance keeps no state between calls.
 */
public class WeatherStationDao_Impl(
  __db: RoomDatabase,
) : WeatherStationDao {
  private val __db: RoomDatabase

  /**
   * One instance serves both directions: instantToLong when the adapter binds an entity, and
   * longToInstant when each read path rebuilds a row.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Built once in init from createQuery and bind. It is reused by both the single-entity and the
   * list insert.
   */
  private val __insertAdapterOfWeatherStationEntity: EntityInsertAdapter<WeatherStationEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfWeatherStationEntity = object : EntityInsertAdapter<WeatherStationEntity>() {
      // OR REPLACE means that if a new row conflicts with an existing one on a unique or primary
      // key constraint, the old row is deleted before the insert. Re-inserting a station therefore
      // overwrites it instead of failing. The nine placeholders are filled by position in bind, in
      // the column order written here.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `weather_stations` (`id`,`name`,`elevation`,`symbol`,`timestamp`,`temperature`,`precipitation`,`sun_index`,`link`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Positions follow the column list in createQuery, so reordering or adding a column there
      // needs the same change here. Each nullable field is tested first so that a Kotlin null is
      // stored as SQL NULL.
      protected override fun bind(statement: SQLiteStatement, entity: WeatherStationEntity) {
        statement.v(entity.id.toLong(), 1)
        // The name is bound with no null check, because the entity type keeps it non-null.
        statement.bindText(2, entity.name)
        if (entity.elevation == null) {
          statement.bindNull(3)
        } else {
          statement.v(entity.elevation.toLong(), 3)
        }
        if (entity.symbol == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.symbol)
        }
        // The converter result is tested rather than the field itself, because instantToLong
        // returns a Long? and that result decides between NULL and a value. A NULL stored here is
        // later rejected by every read path.
        val _tmp: Long? = __instantConverter.instantToLong(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.v(_tmp, 5)
        }
        if (entity.temperature == null) {
          statement.bindNull(6)
        } else {
          // The Float is widened to Double to bind it. Reading it back narrows it again, so the
          // stored value round-trips to the same Float.
          statement.bindDouble(6, entity.temperature.toDouble())
        }
        if (entity.precipitation == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, entity.precipitation.toDouble())
        }
        if (entity.sunIndex == null) {
          statement.bindNull(8)
        } else {
          statement.v(entity.sunIndex.toLong(), 8)
        }
        if (entity.link == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.link)
        }
      }
    }
  }

  /**
   * performSuspending is called with isReadOnly false and inTransaction true. The insert therefore
   * gets a writable connection inside its own transaction.
   */
  public override suspend fun insertWeatherStation(weatherStation: WeatherStationEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfWeatherStationEntity.insert(_connection, weatherStation)
    }
  }

  /**
   * The whole list goes through the adapter inside one transaction. If any insert throws, the
   * transaction rolls back and none of the rows remain. An empty list writes nothing.
   */
  public override suspend fun insertWeatherStations(weatherStations: List<WeatherStationEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfWeatherStationEntity.insert(_connection, weatherStations)
    }
  }

  // Runs the interface's default implementation inside a single transaction.
  public override suspend fun replaceAllWeatherStations(weatherStations: List<WeatherStationEntity>): Unit = performInTransactionSuspending(__db) {
    // Because the default body runs inside performInTransactionSuspending, all of its writes
    // commit together. An exception from it rolls them back and reaches the caller.
    super<WeatherStationDao>.replaceAllWeatherStations(weatherStations)
  }

  /**
   * Unlike the inserts, this does not suspend: performBlocking holds the calling thread until the
   * delete has finished in a writable transaction. With no WHERE clause, every row is removed, and
   * Flows that watch weather_stations emit again.
   */
  public override fun deleteAllWeatherStations(): Unit {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM weather_stations"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * On collection, the Flow emits the whole table as a list, then emits again after each committed
   * change to weather_stations. An empty table gives an empty list. There is no ORDER BY, so rows
   * arrive in whatever order SQLite returns them.
   */
  public override fun getAllWeatherStations(): Flow<List<WeatherStationEntity>> {
    val _sql: String = "SELECT * FROM weather_stations"
    // Here false means the read is not wrapped in a transaction. The array names the tables Room
    // watches to decide when to re-run the block.
    return createFlow(__db, false, arrayOf("weather_stations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt ->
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
          val _tmpId: Int
          // SQLite integers are read as Long, and toInt keeps only the low 32 bits. A stored id of
          // 4294967297 would therefore read as 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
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
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: kotlinx.datetime.Instant
          // A NULL column first becomes a null Long, then the converter decides. The read fails
          // only if longToInstant also returns null for it.
          val _tmp_1: kotlinx.datetime.Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            // error throws IllegalStateException, which ends the Flow for its collector. One row
            // with a bad timestamp fails the whole list instead of being skipped.
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
          }
          val _tmpTemperature: Float?
          if (_stmt.isNull(_columnIndexOfTemperature)) {
            _tmpTemperature = null
          } else {
            // The value is stored as REAL and read as Double, then narrowed to Float to match the
            // entity field.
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
          // Arguments are positional and follow the entity constructor order, not the column order
          // of the result set.
          _item = WeatherStationEntity(_tmpId, _tmpName, _tmpElevation, _tmpSymbol, _tmpTimestamp, _tmpTemperature, _tmpPrecipitation, _tmpSunIndex, _tmpLink)
          _result.add(_item)
        }
        // The list is the value of the block and becomes the next emission of the Flow.
        _result
      }
    }
  }

  /**
   * Returns the stations linked to one state through the federal_state_weather_station table,
   * sorted by name. Nothing removes duplicates, so a station with two link rows for the same state
   * appears twice. A state with no links gives an empty list.
   */
  public override fun getWeatherStationsForState(stateId: Long): Flow<List<WeatherStationEntity>> {
    // trimMargin removes everything up to and including the leading '|' on each line and drops the
    // blank first and last lines, leaving plain SQL.
    val _sql: String = """
        |
        |        SELECT ws.* FROM weather_stations AS ws
        |        INNER JOIN federal_state_weather_station AS fsws
        |        ON ws.id = fsws.weather_station_id
        |        WHERE fsws.federal_state_id = ?
        |        ORDER BY name ASC
        |    
        """.trimMargin()
    // Both joined tables are watched. Adding or removing a link re-runs the query, just as editing
    // a station does.
    return createFlow(__db, false, arrayOf("weather_stations", "federal_state_weather_station")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt ->
        var _argIndex: Int = 1
        _stmt.v(stateId, _argIndex)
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
        // The row mapping below matches getAllWeatherStations column for column, including the
        // failure on a NULL timestamp.
        while (_stmt.step()) {
          val _item: WeatherStationEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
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
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: kotlinx.datetime.Instant
          val _tmp_1: kotlinx.datetime.Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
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
          _item = WeatherStationEntity(_tmpId, _tmpName, _tmpElevation, _tmpSymbol, _tmpTimestamp, _tmpTemperature, _tmpPrecipitation, _tmpSunIndex, _tmpLink)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * First finds the country's states with a subquery on states.country_id, then returns the
   * stations linked to any of those states, sorted by station name. A station linked to several
   * states of the same country appears once per link. A country with no states gives an empty
   * list.
   */
  public override fun getWeatherStationsForCountry(countryId: Long): Flow<List<WeatherStationEntity>> {
    val _sql: String = """
        |
        |        SELECT ws.* FROM weather_stations AS ws
        |        INNER JOIN federal_state_weather_station AS fsws
        |        ON ws.id = fsws.weather_station_id
        |        WHERE fsws.federal_state_id IN (
        |             SELECT id FROM states WHERE country_id = ?
        |        )
        |        ORDER BY ws.name ASC
        |    
        """.trimMargin()
    // states is watched as well, so moving a state to another country also makes the Flow emit
    // again.
    return createFlow(__db, false, arrayOf("weather_stations", "federal_state_weather_station", "states")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt ->
        var _argIndex: Int = 1
        _stmt.v(countryId, _argIndex)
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
        // The row mapping is the same as in getAllWeatherStations. Only the filter and the watched
        // tables differ.
        while (_stmt.step()) {
          val _item: WeatherStationEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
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
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: kotlinx.datetime.Instant
          val _tmp_1: kotlinx.datetime.Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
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
          _item = WeatherStationEntity(_tmpId, _tmpName, _tmpElevation, _tmpSymbol, _tmpTimestamp, _tmpTemperature, _tmpPrecipitation, _tmpSunIndex, _tmpLink)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Returns each station tied to one location, paired with its distance and the location id,
   * ordered by distance.
   */
  public override fun getWeatherStationsForLocationId(weatherLocationId: String): Flow<List<WeatherStationForLocationEntity>> {
    // The LEFT JOIN combined with ws.id IS NOT NULL drops link rows whose station no longer
    // exists, which gives the same rows an inner join would. In SQLite, ascending ORDER BY sorts
    // NULL distances before all numbers.
    val _sql: String = """
        |
        |        SELECT
        |            wlws.weather_location_id,
        |            ws.*,
        |            wlws.distance
        |        FROM weather_location_weather_station AS wlws
        |        LEFT JOIN weather_stations AS ws ON wlws.weather_station_id = ws.id
        |        WHERE wlws.weather_location_id = ?
        |          AND ws.id IS NOT NULL
        |        ORDER BY wlws.distance
        |    
        """.trimMargin()
    // Changing either the link table or any station makes the Flow emit again for this location.
    return createFlow(__db, false, arrayOf("weather_location_weather_station", "weather_stations")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      _stmt.use { _stmt ->
        var _argIndex: Int = 1
        // The location id is text, so it is bound with bindText rather than as a number.
        _stmt.bindText(_argIndex, weatherLocationId)
        // weather_location_id and distance come from the link table. The other nine columns come
        // from ws.* and fill the nested WeatherStationEntity.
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
        while (_stmt.step()) {
          val _item: WeatherStationForLocationEntity
          val _tmpWeatherLocationId: String
          // The location id is read without a null check. A row reaches this point only if it
          // matched the WHERE equality, so this column holds the bound id.
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpWeatherStation: WeatherStationEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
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
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmpTimestamp: kotlinx.datetime.Instant
          val _tmp_1: kotlinx.datetime.Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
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
          // The nested entity is completed before distance is read. Both then go into
          // WeatherStationForLocationEntity in constructor order.
          _tmpWeatherStation = WeatherStationEntity(_tmpId, _tmpName, _tmpElevation, _tmpSymbol, _tmpTimestamp, _tmpTemperature, _tmpPrecipitation, _tmpSunIndex, _tmpLink)
          val _tmpDistance: Int?
          if (_stmt.isNull(_columnIndexOfDistance)) {
            _tmpDistance = null
          } else {
            // distance is nullable here, so a NULL stays null instead of becoming 0. Large values
            // are cut to the low 32 bits, as with the id.
            _tmpDistance = _stmt.getLong(_columnIndexOfDistance).toInt()
          }
          _item = WeatherStationForLocationEntity(_tmpWeatherLocationId, _tmpWeatherStation, _tmpDistance)
          _result.add(_item)
        }
        _result
      }
    }
  }

  public companion object {
    /**
     * The list is empty because InstantConverter is created directly in this class, so Room has no
     * converter instance to supply from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
