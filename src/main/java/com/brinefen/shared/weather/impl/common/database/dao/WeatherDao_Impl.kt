/*
 * Implements WeatherDao on Room with one batch upsert into the weathers table, one delete by
 * location id, and two observable reads that rebuild WeatherWithForecasts objects from a weathers
 * row and five related tables. Each read runs its main query twice on one prepared statement. The
 * first pass collects the keys each relation needs into maps, the private load helpers fill those
 * maps with batched IN queries, and after a reset the second pass builds the results from the same
 * rows. loadWeatherForecastLongs and loadWeatherTexts repeat this pattern one level deeper, for
 * intervals and for states. The two converter fields are used by the helpers that turn stored
 * integers into Instant or LocalDate values.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.FederalStateEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastCurrentEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import com.brinefen.shared.weather.impl.common.database.model.SunInfoEntity
import com.brinefen.shared.weather.impl.common.database.model.SymbolEntity
import com.brinefen.shared.weather.impl.common.database.model.TemperatureEntity
import com.brinefen.shared.weather.impl.common.database.model.TimezoneEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastShortEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.shared.weather.impl.common.database.relation.WeatherForecastLongWithInterval
import com.brinefen.shared.weather.impl.common.database.relation.WeatherTextWithState
import com.brinefen.shared.weather.impl.common.database.relation.WeatherWithForecasts
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import com.brinefen.shared.weather.impl.common.database.util.LocalDateConverter
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaOffsetEntity
import kotlin.reflect.KClass
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

/**
 * Holds the database, one reusable insert adapter and two converters. Each read and delete
 * prepares its own statements per call and closes them before returning, so no statement outlives
 * a call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_NULLABLE", "USELESS_CAST")
public class WeatherDao_Impl(
  __db: RoomDatabase,
) : WeatherDao {
  /**
   * Every statement in this class is prepared on a connection obtained from this database, through
   * performSuspending for writes and createFlow for reads.
   */
  private val db: RoomDatabase

  /**
   * Built once in init. Its SQL text and its bind method must stay in step, because placeholder N
   * of the INSERT is filled by bind index N; adding a column means changing both.
   */
  private val insertAdapterOfWeatherEntity: EntityInsertAdapter<WeatherEntity>

  /**
   * Turns stored Long values into Instant for forecast timestamps, sun and moon times, and text
   * times. A NULL column is passed in as null.
   */
  private val instantConverter: InstantConverter = InstantConverter()

  /**
   * Turns the Int stored in date columns into LocalDate for long-range forecasts and weather
   * texts. A NULL column is passed in as null.
   */
  private val localDateConverter: LocalDateConverter = LocalDateConverter()

  init {
    this.db = __db
    this.insertAdapterOfWeatherEntity = object : EntityInsertAdapter<WeatherEntity>() {
      // INSERT OR REPLACE makes each insert an upsert: under SQLite rules, a row that clashes with
      // an existing row on a unique or primary key replaces that row instead of failing. The 15
      // columns include two each for the flattened federal state, timezone and inca offset.
      override fun createQuery(): String =
          "INSERT OR REPLACE INTO `weathers` (`weather_location_id`,`elevation`,`location`,`country_id`,`lat`,`lng`,`source`,`is_geolocation_based`,`updated_at`,`federal_state_id`,`federal_state_name`,`timezone_name`,`timezone_offset`,`inca_offset_top`,`inca_offset_left`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one entity to the 15 placeholders. Nullable scalars become SQL NULL. Each of the
      // three embedded objects fills two columns, and a null object writes NULL into both of them.
      override fun bind(statement: SQLiteStatement, entity: WeatherEntity) {
        // weatherLocationId and updatedAt are bound without a null check, so the entity types
        // these two properties as non-null.
        statement.bindText(1, entity.weatherLocationId)
        val _tmpElevation: Int? = entity.elevation
        if (_tmpElevation == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpElevation.toLong())
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpLocation)
        }
        val _tmpCountryId: Int? = entity.countryId
        if (_tmpCountryId == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpCountryId.toLong())
        }
        val _tmpLat: Double? = entity.lat
        if (_tmpLat == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpLat)
        }
        val _tmpLng: Double? = entity.lng
        if (_tmpLng == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpLng)
        }
        val _tmpSource: String? = entity.source
        if (_tmpSource == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSource)
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0 and null becomes NULL.
        // The read path turns any nonzero value back into true.
        val _tmp: Int? = entity.isGeolocationBased?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp.toLong())
        }
        statement.bindLong(9, entity.updatedAt)
        val _tmpFederalState: FederalStateEntity? = entity.federalState
        // A present federal state always writes its id, and only its name can still be NULL. On
        // reading back, a null federalState comes only from both columns being NULL.
        if (_tmpFederalState != null) {
          statement.bindLong(10, _tmpFederalState.id)
          val _tmpName: String? = _tmpFederalState.name
          if (_tmpName == null) {
            statement.bindNull(11)
          } else {
            statement.bindText(11, _tmpName)
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
        val _tmpTimezone: TimezoneEntity? = entity.timezone
        if (_tmpTimezone != null) {
          // The Int offset is widened to Long for storage, and the read path narrows it back with
          // toInt.
          statement.bindText(12, _tmpTimezone.name)
          statement.bindLong(13, _tmpTimezone.offset.toLong())
        } else {
          statement.bindNull(12)
          statement.bindNull(13)
        }
        val _tmpIncaOffset: IncaOffsetEntity? = entity.incaOffset
        if (_tmpIncaOffset != null) {
          // top and left are Floats widened to Double for the REAL bind. The read path narrows
          // them with toFloat, and Float to Double to Float is exact, so 0.1f comes back as the
          // same 0.1f.
          statement.bindDouble(14, _tmpIncaOffset.top.toDouble())
          statement.bindDouble(15, _tmpIncaOffset.left.toDouble())
        } else {
          statement.bindNull(14)
          statement.bindNull(15)
        }
      }
    }
  }

  /**
   * Passes the whole list through the adapter in one write transaction (read-only false,
   * in-transaction true). If an insert throws partway, the transaction is rolled back and none of
   * the batch stays applied. An empty list steps no statement.
   */
  public override suspend fun insertWeather(weathers: List<WeatherEntity>): Unit = performSuspending(db, false,
      true) { _connection ->
    insertAdapterOfWeatherEntity.insert(_connection, weathers)
  }

  /**
   * Deletes the weathers row for one location id in a write transaction. Only the weathers table
   * is named in the SQL. An id with no row deletes nothing and raises no error.
   */
  public override suspend fun deleteWeatherWithLocationId(weatherLocationId: String) {
    val _sql: String = "DELETE FROM weathers WHERE weather_location_id = ?"
    return performSuspending(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, weatherLocationId)
        // One step executes the DELETE. It produces no result rows, so the Boolean it returns is
        // not needed.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Emits a new list each time any of the eight listed tables changes, with one element per
   * matching weathers row and its relations attached. Ids that match no row are simply missing
   * from the result, and a duplicated id does not duplicate a row, since IN matches each row once.
   * There is no ORDER BY, so the output order is SQLite's row order and not the order of ids.
   */
  public override fun getWeatherWithForecastsByIds(ids: List<String>): Flow<List<WeatherWithForecasts>> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM weathers WHERE weather_location_id IN (")
    // Appends one comma-separated placeholder per id. For ids = [a, b, c] the SQL ends in IN
    // (?,?,?). An empty list leaves IN (), which SQLite accepts and which matches no rows.
    appendPlaceholders(_stringBuilder, ids.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // createFlow watches the listed tables, and a write to any of them re-runs this block. The
    // true flag runs the block in a transaction, so the main query and the five relation loads all
    // read one consistent state of the database.
    return createFlow(db, true, arrayOf<String>("weather_forecast_shorts",
        "forecast_long_intervals", "weather_forecast_longs", "weather_locations", "states",
        "weather_texts", "weather_forecasts_current", "weathers")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholders are 1-based, so the first id binds to index 1 and the last to ids.size.
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        // Indexes are looked up by name because the query uses SELECT *. getColumnIndexOrThrow
        // throws here, before any row is read, if a column is missing from weathers.
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfIsGeolocationBased: Int = getColumnIndexOrThrow(_stmt, "is_geolocation_based")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfTimezoneName: Int = getColumnIndexOrThrow(_stmt, "timezone_name")
        val _columnIndexOfTimezoneOffset: Int = getColumnIndexOrThrow(_stmt, "timezone_offset")
        val _columnIndexOfIncaOffsetTop: Int = getColumnIndexOrThrow(_stmt, "inca_offset_top")
        val _columnIndexOfIncaOffsetLeft: Int = getColumnIndexOrThrow(_stmt, "inca_offset_left")
        // Relation maps filled in the first pass and completed by the loaders. _misc and _misc_1
        // hold lists per weather_location_id, _misc_2 and _misc_4 hold one nullable entity per id,
        // and _misc_3 holds text lists per federal_state_id.
        val _misc: ArrayMap<String, MutableList<WeatherForecastShortEntity>> =
            ArrayMap<String, MutableList<WeatherForecastShortEntity>>()
        val _misc_1: ArrayMap<String, MutableList<WeatherForecastLongWithInterval>> =
            ArrayMap<String, MutableList<WeatherForecastLongWithInterval>>()
        val _misc_2: ArrayMap<String, WeatherLocationEntity?> = ArrayMap<String,
            WeatherLocationEntity?>()
        val _misc_3: LongSparseArray<MutableList<WeatherTextWithState>> = LongSparseArray<MutableList<WeatherTextWithState>>()
        val _misc_4: ArrayMap<String, ForecastCurrentEntity?> = ArrayMap<String, ForecastCurrentEntity?>()
        // The first pass only gathers keys. The containsKey checks add each key once, so two rows
        // with the same key share one list.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          if (!_misc.containsKey(_tmpKey)) {
            _misc.put(_tmpKey, mutableListOf<WeatherForecastShortEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          if (!_misc_1.containsKey(_tmpKey_1)) {
            _misc_1.put(_tmpKey_1, mutableListOf<WeatherForecastLongWithInterval>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          // The null value marks this key for loadWeatherLocations, which replaces it. The value
          // stays null if no weather_locations row matches.
          _misc_2.put(_tmpKey_2, null)
          // A row with a NULL federal_state_id adds no key, so no texts are fetched for it.
          val _tmpKey_3: Long? = if (_stmt.isNull(_columnIndexOfFederalStateId)) null else _stmt.getLong(_columnIndexOfFederalStateId)
          if (_tmpKey_3 != null) {
            if (!_misc_3.containsKey(_tmpKey_3)) {
              _misc_3.put(_tmpKey_3, mutableListOf<WeatherTextWithState>())
            }
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          _misc_4.put(_tmpKey_4, null)
        }
        // reset rewinds the statement and keeps its bindings, so the second loop re-executes the
        // query and reads the same rows from the start.
        _stmt.reset()
        // Each loader fills its map in place and reads only its related tables, so the order among
        // them does not matter. All of them must finish before the second pass reads the maps.
        loadWeatherForecastShorts(_connection, _misc)
        loadWeatherForecastLongs(_connection, _misc_1)
        loadWeatherLocations(_connection, _misc_2)
        loadWeatherTexts(_connection, _misc_3)
        loadWeatherForecastsCurrent(_connection, _misc_4)
        val _result: MutableList<WeatherWithForecasts> = mutableListOf<WeatherWithForecasts>()
        // The second pass builds one WeatherWithForecasts per row from the row's columns and the
        // now-filled maps.
        while (_stmt.step()) {
          val _item_1: WeatherWithForecasts
          val _tmpWeather: WeatherEntity
          val _tmpLocationId: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int? = if (_stmt.isNull(_columnIndexOfElevation)) null else _stmt.getLong(_columnIndexOfElevation).toInt()
          val _tmpLocation: String? = if (_stmt.isNull(_columnIndexOfLocation)) null else _stmt.getText(_columnIndexOfLocation)
          val _tmpCountryId: Int? = if (_stmt.isNull(_columnIndexOfCountryId)) null else _stmt.getLong(_columnIndexOfCountryId).toInt()
          val _tmpLat: Double? = if (_stmt.isNull(_columnIndexOfLat)) null else _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double? = if (_stmt.isNull(_columnIndexOfLng)) null else _stmt.getDouble(_columnIndexOfLng)
          val _tmpSource: String? = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource)
          val _tmp: Int? = if (_stmt.isNull(_columnIndexOfIsGeolocationBased)) null else _stmt.getLong(_columnIndexOfIsGeolocationBased).toInt()
          // Any nonzero stored value reads as true: 1 or 2 give true, 0 gives false and NULL stays
          // null.
          val _tmpIsGeolocationBased: Boolean? = _tmp?.let{ it != 0 }
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          // The embedded federal state is null only when both of its columns are NULL. A single
          // non-null column is enough to build the object.
          val _tmpRelation: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfFederalStateId) && _stmt.isNull(_columnIndexOfFederalStateName)) {
            _tmpRelation = null
          } else {
            _tmpRelation = FederalStateEntity(
                id = _stmt.getLong(_columnIndexOfFederalStateId),
                name = if (_stmt.isNull(_columnIndexOfFederalStateName)) null else _stmt.getText(_columnIndexOfFederalStateName),
            )
          }
          // The same rule applies to the timezone and, below, to the inca offset: the object
          // exists when either of its two columns is non-null.
          val _tmpRelation_1: TimezoneEntity?
          if (_stmt.isNull(_columnIndexOfTimezoneName) && _stmt.isNull(_columnIndexOfTimezoneOffset)) {
            _tmpRelation_1 = null
          } else {
            _tmpRelation_1 = TimezoneEntity(
                name = _stmt.getText(_columnIndexOfTimezoneName),
                offset = _stmt.getLong(_columnIndexOfTimezoneOffset).toInt(),
            )
          }
          val _tmpRelation_2: IncaOffsetEntity?
          if (_stmt.isNull(_columnIndexOfIncaOffsetTop) && _stmt.isNull(_columnIndexOfIncaOffsetLeft)) {
            _tmpRelation_2 = null
          } else {
            _tmpRelation_2 = IncaOffsetEntity(
                top = _stmt.getDouble(_columnIndexOfIncaOffsetTop).toFloat(),
                left = _stmt.getDouble(_columnIndexOfIncaOffsetLeft).toFloat(),
            )
          }
          _tmpWeather = WeatherEntity(
              weatherLocationId = _tmpLocationId,
              elevation = _tmpElevation,
              location = _tmpLocation,
              countryId = _tmpCountryId,
              lat = _tmpLat,
              lng = _tmpLng,
              source = _tmpSource,
              isGeolocationBased = _tmpIsGeolocationBased,
              updatedAt = _tmpUpdatedAt,
              federalState = _tmpRelation,
              timezone = _tmpRelation_1,
              incaOffset = _tmpRelation_2,
          )
          // getValue cannot miss here. The first pass put a list under every weather_location_id
          // in these same rows, and that list is empty if no short forecasts matched.
          val _tmpForecastShort: MutableList<WeatherForecastShortEntity> =
              _misc.getValue(_stmt.getText(_columnIndexOfWeatherLocationId))
          val _tmpForecastLongWithIntervals: MutableList<WeatherForecastLongWithInterval> =
              _misc_1.getValue(_stmt.getText(_columnIndexOfWeatherLocationId))
          // Plain get is used because the location may be missing, in which case the placeholder
          // null from the first pass is returned.
          val _tmpLocation_1: WeatherLocationEntity? = _misc_2.get(_stmt.getText(_columnIndexOfWeatherLocationId))
          // With no federal state the texts relation is a new empty list, not null. Otherwise
          // checkNotNull holds, because every non-null federal_state_id got a list in the first
          // pass.
          val _tmpKey_5: Long? = if (_stmt.isNull(_columnIndexOfFederalStateId)) null else _stmt.getLong(_columnIndexOfFederalStateId)
          val _tmpWeatherTexts: MutableList<WeatherTextWithState>
          if (_tmpKey_5 != null) {
            _tmpWeatherTexts =
                checkNotNull(_misc_3.get(_tmpKey_5))
          } else  {
            _tmpWeatherTexts = mutableListOf<WeatherTextWithState>()
          }
          // Null when loadWeatherForecastsCurrent found no row for this location.
          val _tmpCurrent: ForecastCurrentEntity? = _misc_4.get(_stmt.getText(_columnIndexOfWeatherLocationId))
          _item_1 = WeatherWithForecasts(
              weatherEntity = _tmpWeather,
              weatherForecastShortEntities = _tmpForecastShort,
              weatherForecastLongWithIntervalEntities = _tmpForecastLongWithIntervals,
              weatherLocationEntity = _tmpLocation_1,
              weatherTextEntities = _tmpWeatherTexts,
              forecastCurrentEntity = _tmpCurrent,
          )
          _result.add(_item_1)
        }
        // Returning from the lambda gives the list to createFlow to emit, and the finally block
        // still closes the statement first.
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Single-id form of the list query, emitting null when no weathers row has this id. It watches
   * the same eight tables, runs in a transaction and follows the same two-pass assembly.
   */
  public override fun getWeatherWithForecastsByWeatherLocationId(id: String): Flow<WeatherWithForecasts?> {
    val _sql: String = "SELECT * FROM weathers WHERE weather_location_id = ?"
    return createFlow(db, true, arrayOf<String>("weather_forecast_shorts",
        "forecast_long_intervals", "weather_forecast_longs", "weather_locations", "states",
        "weather_texts", "weather_forecasts_current", "weathers")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfLat: Int = getColumnIndexOrThrow(_stmt, "lat")
        val _columnIndexOfLng: Int = getColumnIndexOrThrow(_stmt, "lng")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfIsGeolocationBased: Int = getColumnIndexOrThrow(_stmt, "is_geolocation_based")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfTimezoneName: Int = getColumnIndexOrThrow(_stmt, "timezone_name")
        val _columnIndexOfTimezoneOffset: Int = getColumnIndexOrThrow(_stmt, "timezone_offset")
        val _columnIndexOfIncaOffsetTop: Int = getColumnIndexOrThrow(_stmt, "inca_offset_top")
        val _columnIndexOfIncaOffsetLeft: Int = getColumnIndexOrThrow(_stmt, "inca_offset_left")
        val _misc: ArrayMap<String, MutableList<WeatherForecastShortEntity>> =
            ArrayMap<String, MutableList<WeatherForecastShortEntity>>()
        val _misc_1: ArrayMap<String, MutableList<WeatherForecastLongWithInterval>> =
            ArrayMap<String, MutableList<WeatherForecastLongWithInterval>>()
        val _misc_2: ArrayMap<String, WeatherLocationEntity?> = ArrayMap<String,
            WeatherLocationEntity?>()
        val _misc_3: LongSparseArray<MutableList<WeatherTextWithState>> = LongSparseArray<MutableList<WeatherTextWithState>>()
        val _misc_4: ArrayMap<String, ForecastCurrentEntity?> = ArrayMap<String, ForecastCurrentEntity?>()
        // The first pass still walks every returned row, so the loaders fetch relations for all of
        // them even though only the first row is turned into a result below.
        while (_stmt.step()) {
          val _tmpKey: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          if (!_misc.containsKey(_tmpKey)) {
            _misc.put(_tmpKey, mutableListOf<WeatherForecastShortEntity>())
          }
          val _tmpKey_1: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          if (!_misc_1.containsKey(_tmpKey_1)) {
            _misc_1.put(_tmpKey_1, mutableListOf<WeatherForecastLongWithInterval>())
          }
          val _tmpKey_2: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          _misc_2.put(_tmpKey_2, null)
          val _tmpKey_3: Long? = if (_stmt.isNull(_columnIndexOfFederalStateId)) null else _stmt.getLong(_columnIndexOfFederalStateId)
          if (_tmpKey_3 != null) {
            if (!_misc_3.containsKey(_tmpKey_3)) {
              _misc_3.put(_tmpKey_3, mutableListOf<WeatherTextWithState>())
            }
          }
          val _tmpKey_4: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          _misc_4.put(_tmpKey_4, null)
        }
        _stmt.reset()
        loadWeatherForecastShorts(_connection, _misc)
        loadWeatherForecastLongs(_connection, _misc_1)
        loadWeatherLocations(_connection, _misc_2)
        loadWeatherTexts(_connection, _misc_3)
        loadWeatherForecastsCurrent(_connection, _misc_4)
        val _result: WeatherWithForecasts?
        if (_stmt.step()) {
          val _tmpWeather: WeatherEntity
          val _tmpLocationId: String = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int? = if (_stmt.isNull(_columnIndexOfElevation)) null else _stmt.getLong(_columnIndexOfElevation).toInt()
          val _tmpLocation: String? = if (_stmt.isNull(_columnIndexOfLocation)) null else _stmt.getText(_columnIndexOfLocation)
          val _tmpCountryId: Int? = if (_stmt.isNull(_columnIndexOfCountryId)) null else _stmt.getLong(_columnIndexOfCountryId).toInt()
          val _tmpLat: Double? = if (_stmt.isNull(_columnIndexOfLat)) null else _stmt.getDouble(_columnIndexOfLat)
          val _tmpLng: Double? = if (_stmt.isNull(_columnIndexOfLng)) null else _stmt.getDouble(_columnIndexOfLng)
          val _tmpSource: String? = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource)
          val _tmp: Int? = if (_stmt.isNull(_columnIndexOfIsGeolocationBased)) null else _stmt.getLong(_columnIndexOfIsGeolocationBased).toInt()
          val _tmpIsGeolocationBased: Boolean? = _tmp?.let{ it != 0 }
          val _tmpUpdatedAt: Long = _stmt.getLong(_columnIndexOfUpdatedAt)
          val _tmpRelation: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfFederalStateId) && _stmt.isNull(_columnIndexOfFederalStateName)) {
            _tmpRelation = null
          } else {
            _tmpRelation = FederalStateEntity(
                id = _stmt.getLong(_columnIndexOfFederalStateId),
                name = if (_stmt.isNull(_columnIndexOfFederalStateName)) null else _stmt.getText(_columnIndexOfFederalStateName),
            )
          }
          val _tmpRelation_1: TimezoneEntity?
          if (_stmt.isNull(_columnIndexOfTimezoneName) && _stmt.isNull(_columnIndexOfTimezoneOffset)) {
            _tmpRelation_1 = null
          } else {
            _tmpRelation_1 = TimezoneEntity(
                name = _stmt.getText(_columnIndexOfTimezoneName),
                offset = _stmt.getLong(_columnIndexOfTimezoneOffset).toInt(),
            )
          }
          val _tmpRelation_2: IncaOffsetEntity?
          if (_stmt.isNull(_columnIndexOfIncaOffsetTop) && _stmt.isNull(_columnIndexOfIncaOffsetLeft)) {
            _tmpRelation_2 = null
          } else {
            _tmpRelation_2 = IncaOffsetEntity(
                top = _stmt.getDouble(_columnIndexOfIncaOffsetTop).toFloat(),
                left = _stmt.getDouble(_columnIndexOfIncaOffsetLeft).toFloat(),
            )
          }
          _tmpWeather = WeatherEntity(
              weatherLocationId = _tmpLocationId,
              elevation = _tmpElevation,
              location = _tmpLocation,
              countryId = _tmpCountryId,
              lat = _tmpLat,
              lng = _tmpLng,
              source = _tmpSource,
              isGeolocationBased = _tmpIsGeolocationBased,
              updatedAt = _tmpUpdatedAt,
              federalState = _tmpRelation,
              timezone = _tmpRelation_1,
              incaOffset = _tmpRelation_2,
          )
          // As in the list query, getValue finds the list the first pass created for this id, and
          // that list is empty if the loader matched nothing.
          val _tmpForecastShort: MutableList<WeatherForecastShortEntity> =
              _misc.getValue(_stmt.getText(_columnIndexOfWeatherLocationId))
          val _tmpForecastLongWithIntervals: MutableList<WeatherForecastLongWithInterval> =
              _misc_1.getValue(_stmt.getText(_columnIndexOfWeatherLocationId))
          val _tmpLocation_1: WeatherLocationEntity? = _misc_2.get(_stmt.getText(_columnIndexOfWeatherLocationId))
          // The federal-state key is read again from the row. Without one, the texts are an empty
          // list instead of a lookup.
          val _tmpKey_5: Long? = if (_stmt.isNull(_columnIndexOfFederalStateId)) null else _stmt.getLong(_columnIndexOfFederalStateId)
          val _tmpWeatherTexts: MutableList<WeatherTextWithState>
          if (_tmpKey_5 != null) {
            _tmpWeatherTexts =
                checkNotNull(_misc_3.get(_tmpKey_5))
          } else  {
            _tmpWeatherTexts = mutableListOf<WeatherTextWithState>()
          }
          val _tmpCurrent: ForecastCurrentEntity? = _misc_4.get(_stmt.getText(_columnIndexOfWeatherLocationId))
          _result = WeatherWithForecasts(
              weatherEntity = _tmpWeather,
              weatherForecastShortEntities = _tmpForecastShort,
              weatherForecastLongWithIntervalEntities = _tmpForecastLongWithIntervals,
              weatherLocationEntity = _tmpLocation_1,
              weatherTextEntities = _tmpWeatherTexts,
              forecastCurrentEntity = _tmpCurrent,
          )
        } else {
          _result = null
        }
        return@createFlow _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Appends to each list in _map the forecast_long_intervals rows whose forecast_long_id equals
   * that list's key. Keys with no rows keep their empty list. It is called only from
   * loadWeatherForecastLongs, which keys the map by weather_forecast_longs.id.
   */
  private fun loadForecastLongIntervals(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ForecastLongIntervalEntity>>) {
    // An empty key set returns before any SQL is built, so no statement is prepared for nothing.
    if (_map.isEmpty()) {
      return
    }
    // SQLite limits the number of bound variables, so large key sets are fetched in chunks.
    if (_map.size() > 999) {
      // With the true flag the helper passes sub-maps that share the caller's list objects, so
      // rows added in each chunk land in the original lists. For example, 2500 keys run as chunks
      // of 999, 999 and 502.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadForecastLongIntervals(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature` FROM `forecast_long_intervals` WHERE `forecast_long_id` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the map's index order, one per placeholder, so the number of bindings
    // equals the placeholder count.
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // getColumnIndex returns -1 instead of throwing. With this fixed SELECT list the column is
      // present. If it were absent, the method would return without loading anything, and the
      // finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "forecast_long_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions copy the order of the SELECT list exactly. Adding or reordering a column
      // in the SQL means renumbering every index after it, and the same holds in each loader
      // below.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfTimestamp: Int = 1
      val _columnIndexOfForecastLongId: Int = 2
      val _columnIndexOfInterval: Int = 3
      val _columnIndexOfWindDirection: Int = 4
      val _columnIndexOfWindSymbol: Int = 5
      val _columnIndexOfWindText: Int = 6
      val _columnIndexOfWindTextBft: Int = 7
      val _columnIndexOfWindTextMs: Int = 8
      val _columnIndexOfWindTextKn: Int = 9
      val _columnIndexOfWindDirectionText: Int = 10
      val _columnIndexOfWindIndex: Int = 11
      val _columnIndexOfPrecipitation: Int = 12
      val _columnIndexOfPrecipitationProbability: Int = 13
      val _columnIndexOfPrecipitationIndex: Int = 14
      val _columnIndexOfSunIndex: Int = 15
      val _columnIndexOfSnowIndex: Int = 16
      val _columnIndexOfShowSnow: Int = 17
      val _columnIndexOfSymbol: Int = 18
      val _columnIndexOfSnowLine: Int = 19
      val _columnIndexOfSnow: Int = 20
      val _columnIndexOfSun: Int = 21
      val _columnIndexOfTemperature: Int = 22
      while (_stmt.step()) {
        // A NULL forecast_long_id cannot belong to any list. Rows whose key is not in this map,
        // which may be one chunk of a larger set, are skipped.
        val _tmpKey: Long? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getLong(_itemKeyIndex)
        if (_tmpKey == null) {
          continue
        }
        val _collection: MutableList<ForecastLongIntervalEntity>? = _map.get(_tmpKey)
        if (_collection == null) {
          continue
        }
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpTimestamp: Instant?
        val _tmp: Long?
        _tmp = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp)
        // A NULL timestamp column reaches the converter as null.
        _tmpTimestamp = instantConverter.longToInstant(_tmp)
        val _tmpForecastLongId: Long?
        _tmpForecastLongId = if (_stmt.isNull(_columnIndexOfForecastLongId)) null else _stmt.getLong(_columnIndexOfForecastLongId)
        val _tmpInterval: Int?
        _tmpInterval = if (_stmt.isNull(_columnIndexOfInterval)) null else _stmt.getLong(_columnIndexOfInterval).toInt()
        val _tmpWindDirection: Int?
        _tmpWindDirection = if (_stmt.isNull(_columnIndexOfWindDirection)) null else _stmt.getLong(_columnIndexOfWindDirection).toInt()
        val _tmpWindSymbol: String?
        _tmpWindSymbol = if (_stmt.isNull(_columnIndexOfWindSymbol)) null else _stmt.getText(_columnIndexOfWindSymbol)
        val _tmpWindText: String?
        _tmpWindText = if (_stmt.isNull(_columnIndexOfWindText)) null else _stmt.getText(_columnIndexOfWindText)
        val _tmpWindTextBft: String?
        _tmpWindTextBft = if (_stmt.isNull(_columnIndexOfWindTextBft)) null else _stmt.getText(_columnIndexOfWindTextBft)
        val _tmpWindTextMs: String?
        _tmpWindTextMs = if (_stmt.isNull(_columnIndexOfWindTextMs)) null else _stmt.getText(_columnIndexOfWindTextMs)
        val _tmpWindTextKn: String?
        _tmpWindTextKn = if (_stmt.isNull(_columnIndexOfWindTextKn)) null else _stmt.getText(_columnIndexOfWindTextKn)
        val _tmpWindDirectionText: String?
        _tmpWindDirectionText = if (_stmt.isNull(_columnIndexOfWindDirectionText)) null else _stmt.getText(_columnIndexOfWindDirectionText)
        val _tmpWindIndex: Int?
        _tmpWindIndex = if (_stmt.isNull(_columnIndexOfWindIndex)) null else _stmt.getLong(_columnIndexOfWindIndex).toInt()
        val _tmpPrecipitation: Float?
        _tmpPrecipitation = if (_stmt.isNull(_columnIndexOfPrecipitation)) null else _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
        val _tmpPrecipitationProbability: Float?
        _tmpPrecipitationProbability = if (_stmt.isNull(_columnIndexOfPrecipitationProbability)) null else _stmt.getDouble(_columnIndexOfPrecipitationProbability).toFloat()
        val _tmpPrecipitationIndex: Int?
        _tmpPrecipitationIndex = if (_stmt.isNull(_columnIndexOfPrecipitationIndex)) null else _stmt.getLong(_columnIndexOfPrecipitationIndex).toInt()
        val _tmpSunIndex: Int?
        _tmpSunIndex = if (_stmt.isNull(_columnIndexOfSunIndex)) null else _stmt.getLong(_columnIndexOfSunIndex).toInt()
        val _tmpSnowIndex: Int?
        _tmpSnowIndex = if (_stmt.isNull(_columnIndexOfSnowIndex)) null else _stmt.getLong(_columnIndexOfSnowIndex).toInt()
        val _tmp_1: Int?
        _tmp_1 = if (_stmt.isNull(_columnIndexOfShowSnow)) null else _stmt.getLong(_columnIndexOfShowSnow).toInt()
        // Same integer-to-Boolean rule as the weathers row: nonzero is true and NULL stays null.
        val _tmpShowSnow: Boolean?
        _tmpShowSnow = _tmp_1?.let{ it != 0 }
        val _tmpSymbol: String?
        _tmpSymbol = if (_stmt.isNull(_columnIndexOfSymbol)) null else _stmt.getText(_columnIndexOfSymbol)
        val _tmpSnowLine: Int?
        _tmpSnowLine = if (_stmt.isNull(_columnIndexOfSnowLine)) null else _stmt.getLong(_columnIndexOfSnowLine).toInt()
        val _tmpSnow: Float?
        _tmpSnow = if (_stmt.isNull(_columnIndexOfSnow)) null else _stmt.getDouble(_columnIndexOfSnow).toFloat()
        val _tmpSun: Float?
        _tmpSun = if (_stmt.isNull(_columnIndexOfSun)) null else _stmt.getDouble(_columnIndexOfSun).toFloat()
        val _tmpTemperature: Int?
        _tmpTemperature = if (_stmt.isNull(_columnIndexOfTemperature)) null else _stmt.getLong(_columnIndexOfTemperature).toInt()
        // There is no ORDER BY, so each list receives its intervals in the order SQLite returns
        // the rows.
        _collection.add(element = ForecastLongIntervalEntity(
        id = _tmpId,
        timestamp = _tmpTimestamp,
        forecastLongId = _tmpForecastLongId,
        interval = _tmpInterval,
        windDirection = _tmpWindDirection,
        windSymbol = _tmpWindSymbol,
        windText = _tmpWindText,
        windTextBft = _tmpWindTextBft,
        windTextMs = _tmpWindTextMs,
        windTextKn = _tmpWindTextKn,
        windDirectionText = _tmpWindDirectionText,
        windIndex = _tmpWindIndex,
        precipitation = _tmpPrecipitation,
        precipitationProbability = _tmpPrecipitationProbability,
        precipitationIndex = _tmpPrecipitationIndex,
        sunIndex = _tmpSunIndex,
        snowIndex = _tmpSnowIndex,
        showSnow = _tmpShowSnow,
        symbol = _tmpSymbol,
        snowLine = _tmpSnowLine,
        snow = _tmpSnow,
        sun = _tmpSun,
        temperature = _tmpTemperature,
        ))
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null placeholder in _map with the states row whose id equals the key. Ids
   * without a row stay null. It is used by loadWeatherTexts, which keys the map by reference_id.
   */
  private fun loadStates(_connection: SQLiteConnection, _map: LongSparseArray<StateEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The false flag marks the values as single entities. Each chunk is therefore filled in a
      // separate map, and its results are copied back into _map instead of being filled in place.
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        loadStates(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`country_id`,`name` FROM `states` WHERE `id` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCountryId: Int = 1
      val _columnIndexOfName: Int = 2
      while (_stmt.step()) {
        // id is read without a NULL check. containsKey skips ids outside the map passed to this
        // call.
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (!_map.containsKey(_tmpKey)) {
          continue
        }
        val _tmpValue: StateEntity?
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpCountryId: Long?
        _tmpCountryId = if (_stmt.isNull(_columnIndexOfCountryId)) null else _stmt.getLong(_columnIndexOfCountryId)
        val _tmpName: String?
        _tmpName = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
        _tmpValue = StateEntity(
        id = _tmpId,
        countryId = _tmpCountryId,
        name = _tmpName,
        )
        // put overwrites the null placeholder. If two rows carried the same id, the later one
        // would win.
        _map.put(_tmpKey, _tmpValue)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each per-location list with WeatherForecastLongWithInterval items, one for every
   * weather_forecast_longs row of that location, each paired with its intervals. It uses the same
   * two-pass pattern as the public reads, with loadForecastLongIntervals running between the
   * passes.
   */
  private fun loadWeatherForecastLongs(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<WeatherForecastLongWithInterval>>) {
    // keys is a live view of _map, so its size gives the placeholder count and its iteration order
    // gives the binding order below.
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // true: the chunk sub-maps share the caller's lists, so items appended per chunk appear in
      // the original map.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadWeatherForecastLongs(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`weather_location_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sun_info_sunrise`,`sun_info_sunset`,`sun_info_civil_twilight_begin`,`sun_info_civil_twilight_end`,`sun_info_moonrise`,`sun_info_moonset`,`sun_info_moon_phase` FROM `weather_forecast_longs` WHERE `weather_location_id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "weather_location_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfWeatherLocationId: Int = 1
      val _columnIndexOfDate: Int = 2
      val _columnIndexOfTmin: Int = 3
      val _columnIndexOfTmax: Int = 4
      val _columnIndexOfSymbol: Int = 5
      val _columnIndexOfSymbolBackground: Int = 6
      val _columnIndexOfSymbolOriginal: Int = 7
      val _columnIndexOfSymbolText: Int = 8
      val _columnIndexOfSnowLine: Int = 9
      val _columnIndexOfWindText: Int = 10
      val _columnIndexOfWindTextBft: Int = 11
      val _columnIndexOfWindTextMs: Int = 12
      val _columnIndexOfWindTextKn: Int = 13
      val _columnIndexOfWindIndex: Int = 14
      val _columnIndexOfSymbolWind: Int = 15
      val _columnIndexOfWindDirection: Int = 16
      val _columnIndexOfWindDirectionText: Int = 17
      val _columnIndexOfPrecipitation: Int = 18
      val _columnIndexOfPrecipitationIndex: Int = 19
      val _columnIndexOfPrecipitationChance: Int = 20
      val _columnIndexOfSun: Int = 21
      val _columnIndexOfSunIndex: Int = 22
      val _columnIndexOfNSnow: Int = 23
      val _columnIndexOfNSnowIndex: Int = 24
      val _columnIndexOfNSnowShow: Int = 25
      val _columnIndexOfSunInfoSunrise: Int = 26
      val _columnIndexOfSunInfoSunset: Int = 27
      val _columnIndexOfSunInfoCivilTwilightBegin: Int = 28
      val _columnIndexOfSunInfoCivilTwilightEnd: Int = 29
      val _columnIndexOfSunInfoMoonrise: Int = 30
      val _columnIndexOfSunInfoMoonset: Int = 31
      val _columnIndexOfSunInfoMoonPhase: Int = 32
      // The intervals map is keyed by each long forecast's own id, not by location. It is built
      // from every returned row, including rows the second pass will later skip.
      val _misc: LongSparseArray<MutableList<ForecastLongIntervalEntity>> =
          LongSparseArray<MutableList<ForecastLongIntervalEntity>>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        if (!_misc.containsKey(_tmpKey)) {
          _misc.put(_tmpKey, mutableListOf<ForecastLongIntervalEntity>())
        }
      }
      // reset keeps the bound location ids, so the second loop sees the same rows the key pass
      // saw.
      _stmt.reset()
      // This must run before the second pass, whose checkNotNull expects a list for every forecast
      // id.
      loadForecastLongIntervals(_connection, _misc)
      while (_stmt.step()) {
        // A NULL location id or one outside this map's keys is skipped, as in the other list
        // loaders.
        val _tmpKey_1: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey_1 == null) {
          continue
        }
        val _collection: MutableList<WeatherForecastLongWithInterval>? = _map[_tmpKey_1]
        if (_collection == null) {
          continue
        }
        val _item_1: WeatherForecastLongWithInterval
        val _tmpParent: WeatherForecastLongEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWeatherLocationId: String?
        _tmpWeatherLocationId = if (_stmt.isNull(_columnIndexOfWeatherLocationId)) null else _stmt.getText(_columnIndexOfWeatherLocationId)
        val _tmpForecastLongEntity: ForecastLongEntity
        val _tmpDate: Int?
        _tmpDate = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate).toInt()
        val _tmpDate_1: LocalDate?
        _tmpDate_1 = localDateConverter.dateStringToLocalDate(_tmpDate)
        val _tmpTmin: Long?
        _tmpTmin = if (_stmt.isNull(_columnIndexOfTmin)) null else _stmt.getLong(_columnIndexOfTmin)
        val _tmpTmax: Long?
        _tmpTmax = if (_stmt.isNull(_columnIndexOfTmax)) null else _stmt.getLong(_columnIndexOfTmax)
        val _tmpSymbol: String?
        _tmpSymbol = if (_stmt.isNull(_columnIndexOfSymbol)) null else _stmt.getText(_columnIndexOfSymbol)
        val _tmpSymbolBackground: String?
        _tmpSymbolBackground = if (_stmt.isNull(_columnIndexOfSymbolBackground)) null else _stmt.getText(_columnIndexOfSymbolBackground)
        val _tmpSymbolOriginal: String?
        _tmpSymbolOriginal = if (_stmt.isNull(_columnIndexOfSymbolOriginal)) null else _stmt.getText(_columnIndexOfSymbolOriginal)
        val _tmpSymbolText: String?
        _tmpSymbolText = if (_stmt.isNull(_columnIndexOfSymbolText)) null else _stmt.getText(_columnIndexOfSymbolText)
        val _tmpSnowLine: Long?
        _tmpSnowLine = if (_stmt.isNull(_columnIndexOfSnowLine)) null else _stmt.getLong(_columnIndexOfSnowLine)
        val _tmpWindTextKmh: String?
        _tmpWindTextKmh = if (_stmt.isNull(_columnIndexOfWindText)) null else _stmt.getText(_columnIndexOfWindText)
        val _tmpWindTextBft: String?
        _tmpWindTextBft = if (_stmt.isNull(_columnIndexOfWindTextBft)) null else _stmt.getText(_columnIndexOfWindTextBft)
        val _tmpWindTextMs: String?
        _tmpWindTextMs = if (_stmt.isNull(_columnIndexOfWindTextMs)) null else _stmt.getText(_columnIndexOfWindTextMs)
        val _tmpWindTextKn: String?
        _tmpWindTextKn = if (_stmt.isNull(_columnIndexOfWindTextKn)) null else _stmt.getText(_columnIndexOfWindTextKn)
        val _tmpWindIndex: Long?
        _tmpWindIndex = if (_stmt.isNull(_columnIndexOfWindIndex)) null else _stmt.getLong(_columnIndexOfWindIndex)
        val _tmpSymbolWind: String?
        _tmpSymbolWind = if (_stmt.isNull(_columnIndexOfSymbolWind)) null else _stmt.getText(_columnIndexOfSymbolWind)
        val _tmpWindDirection: Float?
        _tmpWindDirection = if (_stmt.isNull(_columnIndexOfWindDirection)) null else _stmt.getDouble(_columnIndexOfWindDirection).toFloat()
        val _tmpWindDirectionText: String?
        _tmpWindDirectionText = if (_stmt.isNull(_columnIndexOfWindDirectionText)) null else _stmt.getText(_columnIndexOfWindDirectionText)
        val _tmpPrecipitation: Float?
        _tmpPrecipitation = if (_stmt.isNull(_columnIndexOfPrecipitation)) null else _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
        val _tmpPrecipitationIndex: Long?
        _tmpPrecipitationIndex = if (_stmt.isNull(_columnIndexOfPrecipitationIndex)) null else _stmt.getLong(_columnIndexOfPrecipitationIndex)
        val _tmpPrecipitationChance: Float?
        _tmpPrecipitationChance = if (_stmt.isNull(_columnIndexOfPrecipitationChance)) null else _stmt.getDouble(_columnIndexOfPrecipitationChance).toFloat()
        val _tmpSun: Long?
        _tmpSun = if (_stmt.isNull(_columnIndexOfSun)) null else _stmt.getLong(_columnIndexOfSun)
        val _tmpSunIndex: Long?
        _tmpSunIndex = if (_stmt.isNull(_columnIndexOfSunIndex)) null else _stmt.getLong(_columnIndexOfSunIndex)
        val _tmpNSnow: String?
        _tmpNSnow = if (_stmt.isNull(_columnIndexOfNSnow)) null else _stmt.getText(_columnIndexOfNSnow)
        val _tmpNSnowIndex: Long?
        _tmpNSnowIndex = if (_stmt.isNull(_columnIndexOfNSnowIndex)) null else _stmt.getLong(_columnIndexOfNSnowIndex)
        val _tmp: Int?
        _tmp = if (_stmt.isNull(_columnIndexOfNSnowShow)) null else _stmt.getLong(_columnIndexOfNSnowShow).toInt()
        val _tmpNSnowShow: Boolean?
        _tmpNSnowShow = _tmp?.let{ it != 0 }
        // SunInfo is null only when all seven sun_info columns are NULL. For example, a row with
        // only sun_info_moon_phase = 3 gives a SunInfoEntity with every time null and moonPhase 3.
        val _tmpRelation: SunInfoEntity?
        if (_stmt.isNull(_columnIndexOfSunInfoSunrise) && _stmt.isNull(_columnIndexOfSunInfoSunset) && _stmt.isNull(_columnIndexOfSunInfoCivilTwilightBegin) && _stmt.isNull(_columnIndexOfSunInfoCivilTwilightEnd) && _stmt.isNull(_columnIndexOfSunInfoMoonrise) && _stmt.isNull(_columnIndexOfSunInfoMoonset) && _stmt.isNull(_columnIndexOfSunInfoMoonPhase)) {
          _tmpRelation = null
        } else {
          _tmpRelation = SunInfoEntity(
              sunrise = instantConverter.longToInstant(if (_stmt.isNull(_columnIndexOfSunInfoSunrise)) null else _stmt.getLong(_columnIndexOfSunInfoSunrise)),
              sunset = instantConverter.longToInstant(if (_stmt.isNull(_columnIndexOfSunInfoSunset)) null else _stmt.getLong(_columnIndexOfSunInfoSunset)),
              civilTwilightBegin = instantConverter.longToInstant(if (_stmt.isNull(_columnIndexOfSunInfoCivilTwilightBegin)) null else _stmt.getLong(_columnIndexOfSunInfoCivilTwilightBegin)),
              civilTwilightEnd = instantConverter.longToInstant(if (_stmt.isNull(_columnIndexOfSunInfoCivilTwilightEnd)) null else _stmt.getLong(_columnIndexOfSunInfoCivilTwilightEnd)),
              moonrise = instantConverter.longToInstant(if (_stmt.isNull(_columnIndexOfSunInfoMoonrise)) null else _stmt.getLong(_columnIndexOfSunInfoMoonrise)),
              moonset = instantConverter.longToInstant(if (_stmt.isNull(_columnIndexOfSunInfoMoonset)) null else _stmt.getLong(_columnIndexOfSunInfoMoonset)),
              moonPhase = if (_stmt.isNull(_columnIndexOfSunInfoMoonPhase)) null else _stmt.getLong(_columnIndexOfSunInfoMoonPhase).toInt(),
          )
        }
        // The flattened forecast fields go into ForecastLongEntity. id and weatherLocationId
        // belong to the parent built next.
        _tmpForecastLongEntity = ForecastLongEntity(
            date = _tmpDate_1,
            tmin = _tmpTmin,
            tmax = _tmpTmax,
            symbol = _tmpSymbol,
            symbolBackground = _tmpSymbolBackground,
            symbolOriginal = _tmpSymbolOriginal,
            symbolText = _tmpSymbolText,
            snowLine = _tmpSnowLine,
            windTextKmh = _tmpWindTextKmh,
            windTextBft = _tmpWindTextBft,
            windTextMs = _tmpWindTextMs,
            windTextKn = _tmpWindTextKn,
            windIndex = _tmpWindIndex,
            symbolWind = _tmpSymbolWind,
            windDirection = _tmpWindDirection,
            windDirectionText = _tmpWindDirectionText,
            precipitation = _tmpPrecipitation,
            precipitationIndex = _tmpPrecipitationIndex,
            precipitationChance = _tmpPrecipitationChance,
            sun = _tmpSun,
            sunIndex = _tmpSunIndex,
            nSnow = _tmpNSnow,
            nSnowIndex = _tmpNSnowIndex,
            nSnowShow = _tmpNSnowShow,
            sunInfo = _tmpRelation,
        )
        _tmpParent = WeatherForecastLongEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            forecastLongEntity = _tmpForecastLongEntity,
        )
        // checkNotNull succeeds because the first pass created a list for every id among these
        // rows. The list is empty when the forecast has no intervals.
        val _tmpHolder: MutableList<ForecastLongIntervalEntity> =
            checkNotNull(_misc.get(_stmt.getLong(_columnIndexOfId))) {
          "Required value was null."
        }
        _item_1 = WeatherForecastLongWithInterval(
            weatherForecastLongEntity = _tmpParent,
            forecastLongIntervalEntities = _tmpHolder,
        )
        // No ORDER BY is used, so long forecasts are appended in SQLite's row order, not sorted by
        // date.
        _collection.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Appends every weather_forecast_shorts row to the list of its weather_location_id. Locations
   * without short forecasts keep their empty list. It needs a single pass because there is no
   * nested relation.
   */
  private fun loadWeatherForecastShorts(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<WeatherForecastShortEntity>>) {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // The true flag fills the shared lists in place, chunk by chunk, exactly as in
      // loadWeatherForecastLongs.
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        loadWeatherForecastShorts(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`weather_location_id`,`interval`,`timestamp`,`symbol`,`symbol_original`,`precipitation`,`precipitation_chance`,`precipitation_index`,`sun_index`,`n_snow_index`,`n_snow_show`,`wind_index`,`temperature`,`symbol_text`,`symbol_background` FROM `weather_forecast_shorts` WHERE `weather_location_id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // One text binding per key, in key-set order, matching the placeholder count.
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "weather_location_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfWeatherLocationId: Int = 1
      val _columnIndexOfInterval: Int = 2
      val _columnIndexOfTimestamp: Int = 3
      val _columnIndexOfSymbol: Int = 4
      val _columnIndexOfSymbolOriginal: Int = 5
      val _columnIndexOfPrecipitation: Int = 6
      val _columnIndexOfPrecipitationChance: Int = 7
      val _columnIndexOfPrecipitationIndex: Int = 8
      val _columnIndexOfSunIndex: Int = 9
      val _columnIndexOfNSnowIndex: Int = 10
      val _columnIndexOfNSnowShow: Int = 11
      val _columnIndexOfWindIndex: Int = 12
      val _columnIndexOfTemperature: Int = 13
      val _columnIndexOfSymbolText: Int = 14
      val _columnIndexOfSymbolBackground: Int = 15
      while (_stmt.step()) {
        // NULL keys and keys missing from this map are skipped, which leaves unrelated lists
        // untouched.
        val _tmpKey: String? = if (_stmt.isNull(_itemKeyIndex)) null else _stmt.getText(_itemKeyIndex)
        if (_tmpKey == null) {
          continue
        }
        val _collection: MutableList<WeatherForecastShortEntity>? = _map[_tmpKey]
        if (_collection == null) {
          continue
        }
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpWeatherLocationId: String?
        _tmpWeatherLocationId = if (_stmt.isNull(_columnIndexOfWeatherLocationId)) null else _stmt.getText(_columnIndexOfWeatherLocationId)
        val _tmpInterval: Int?
        _tmpInterval = if (_stmt.isNull(_columnIndexOfInterval)) null else _stmt.getLong(_columnIndexOfInterval).toInt()
        val _tmpTimestamp: Instant?
        val _tmp: Long?
        _tmp = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp)
        // A NULL timestamp becomes a null Instant through the converter.
        _tmpTimestamp = instantConverter.longToInstant(_tmp)
        val _tmpSymbol: String?
        _tmpSymbol = if (_stmt.isNull(_columnIndexOfSymbol)) null else _stmt.getText(_columnIndexOfSymbol)
        val _tmpSymbolOriginal: String?
        _tmpSymbolOriginal = if (_stmt.isNull(_columnIndexOfSymbolOriginal)) null else _stmt.getText(_columnIndexOfSymbolOriginal)
        val _tmpPrecipitation: Float?
        _tmpPrecipitation = if (_stmt.isNull(_columnIndexOfPrecipitation)) null else _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
        val _tmpPrecipitationChance: Float?
        _tmpPrecipitationChance = if (_stmt.isNull(_columnIndexOfPrecipitationChance)) null else _stmt.getDouble(_columnIndexOfPrecipitationChance).toFloat()
        val _tmpPrecipitationIndex: Int?
        _tmpPrecipitationIndex = if (_stmt.isNull(_columnIndexOfPrecipitationIndex)) null else _stmt.getLong(_columnIndexOfPrecipitationIndex).toInt()
        val _tmpSunIndex: Int?
        _tmpSunIndex = if (_stmt.isNull(_columnIndexOfSunIndex)) null else _stmt.getLong(_columnIndexOfSunIndex).toInt()
        val _tmpNSnowIndex: Int?
        _tmpNSnowIndex = if (_stmt.isNull(_columnIndexOfNSnowIndex)) null else _stmt.getLong(_columnIndexOfNSnowIndex).toInt()
        val _tmp_1: Int?
        _tmp_1 = if (_stmt.isNull(_columnIndexOfNSnowShow)) null else _stmt.getLong(_columnIndexOfNSnowShow).toInt()
        // Stored integer to Boolean: nonzero is true, zero is false and NULL is null.
        val _tmpNSnowShow: Boolean?
        _tmpNSnowShow = _tmp_1?.let{ it != 0 }
        val _tmpWindIndex: Int?
        _tmpWindIndex = if (_stmt.isNull(_columnIndexOfWindIndex)) null else _stmt.getLong(_columnIndexOfWindIndex).toInt()
        val _tmpTemperature: Int?
        _tmpTemperature = if (_stmt.isNull(_columnIndexOfTemperature)) null else _stmt.getLong(_columnIndexOfTemperature).toInt()
        val _tmpSymbolText: String?
        _tmpSymbolText = if (_stmt.isNull(_columnIndexOfSymbolText)) null else _stmt.getText(_columnIndexOfSymbolText)
        val _tmpSymbolBackground: String?
        _tmpSymbolBackground = if (_stmt.isNull(_columnIndexOfSymbolBackground)) null else _stmt.getText(_columnIndexOfSymbolBackground)
        // Rows are appended in SQLite's returned order, since the query has no ORDER BY.
        _collection.add(element = WeatherForecastShortEntity(
        id = _tmpId,
        weatherLocationId = _tmpWeatherLocationId,
        interval = _tmpInterval,
        timestamp = _tmpTimestamp,
        symbol = _tmpSymbol,
        symbolOriginal = _tmpSymbolOriginal,
        precipitation = _tmpPrecipitation,
        precipitationChance = _tmpPrecipitationChance,
        precipitationIndex = _tmpPrecipitationIndex,
        sunIndex = _tmpSunIndex,
        nSnowIndex = _tmpNSnowIndex,
        nSnowShow = _tmpNSnowShow,
        windIndex = _tmpWindIndex,
        temperature = _tmpTemperature,
        symbolText = _tmpSymbolText,
        symbolBackground = _tmpSymbolBackground,
        ))
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills lists keyed by federal state id with weather_texts rows whose reference_id matches the
   * key. Each text is paired with the states row whose id equals that same reference_id. It uses
   * the two-pass pattern, with loadStates running between the passes.
   */
  private fun loadWeatherTexts(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<WeatherTextWithState>>) {
    if (_map.isEmpty()) {
      return
    }
    if (_map.size() > 999) {
      // The true flag fills the shared lists per chunk, and each chunk repeats its own state
      // lookup.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        loadWeatherTexts(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`reference`,`reference_id`,`source`,`text`,`weather_forecast_text_type_id`,`date`,`provisioned_at`,`created_at` FROM `weather_texts` WHERE `reference_id` IN (")
    appendPlaceholders(_stringBuilder, _map.size())
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i: Int in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // The key column is reference_id, so texts are matched to lists by reference_id, not by
      // their own id.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "reference_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfReference: Int = 1
      val _columnIndexOfReferenceId: Int = 2
      val _columnIndexOfSource: Int = 3
      val _columnIndexOfText: Int = 4
      val _columnIndexOfWeatherForecastTextTypeId: Int = 5
      val _columnIndexOfDate: Int = 6
      val _columnIndexOfProvisionedAt: Int = 7
      val _columnIndexOfCreatedAt: Int = 8
      // State placeholders keyed by reference_id. reference_id is read without a NULL check, so
      // the column is treated as non-null.
      val _misc: LongSparseArray<StateEntity?> = LongSparseArray<StateEntity?>()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfReferenceId)
        _misc.put(_tmpKey, null)
      }
      // reset rewinds to the first row and keeps the bound keys for the second pass.
      _stmt.reset()
      // This must finish before the second pass, which looks up each text's state in _misc.
      loadStates(_connection, _misc)
      while (_stmt.step()) {
        // The map lookup drops rows whose reference_id belongs to another chunk.
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        val _collection: MutableList<WeatherTextWithState>? = _map.get(_tmpKey_1)
        if (_collection == null) {
          continue
        }
        val _item_1: WeatherTextWithState
        val _tmpData: WeatherTextEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpReference: String
        // reference and text are read with getText and no NULL check, so the entity types them as
        // non-null.
        _tmpReference = _stmt.getText(_columnIndexOfReference)
        val _tmpReferenceId: Long
        _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId)
        val _tmpSource: String?
        _tmpSource = if (_stmt.isNull(_columnIndexOfSource)) null else _stmt.getText(_columnIndexOfSource)
        val _tmpText: String
        _tmpText = _stmt.getText(_columnIndexOfText)
        val _tmpWeatherForecastTextTypeId: Long
        _tmpWeatherForecastTextTypeId = _stmt.getLong(_columnIndexOfWeatherForecastTextTypeId)
        val _tmpDate: Int?
        _tmpDate = if (_stmt.isNull(_columnIndexOfDate)) null else _stmt.getLong(_columnIndexOfDate).toInt()
        val _tmpDate_1: LocalDate?
        _tmpDate_1 = localDateConverter.dateStringToLocalDate(_tmpDate)
        // date, provisioned_at and created_at are required. A NULL column, or a null from the
        // converter, makes error() throw IllegalStateException, which ends the whole read, and the
        // Flow fails with it.
        if (_tmpDate_1 == null) {
          error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
        }
        val _tmpProvisionedAt: Instant?
        val _tmp: Long?
        _tmp = if (_stmt.isNull(_columnIndexOfProvisionedAt)) null else _stmt.getLong(_columnIndexOfProvisionedAt)
        _tmpProvisionedAt = instantConverter.longToInstant(_tmp)
        if (_tmpProvisionedAt == null) {
          error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
        }
        val _tmpCreatedAt: Instant?
        val _tmp_1: Long?
        _tmp_1 = if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getLong(_columnIndexOfCreatedAt)
        _tmpCreatedAt = instantConverter.longToInstant(_tmp_1)
        if (_tmpCreatedAt == null) {
          error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
        }
        _tmpData = WeatherTextEntity(
            id = _tmpId,
            reference = _tmpReference,
            referenceId = _tmpReferenceId,
            source = _tmpSource,
            text = _tmpText,
            weatherForecastTextTypeId = _tmpWeatherForecastTextTypeId,
            date = _tmpDate_1,
            provisionedAt = _tmpProvisionedAt,
            createdAt = _tmpCreatedAt,
        )
        val _tmpRelationKey: StateEntity?
        _tmpRelationKey = _misc.get(_stmt.getLong(_columnIndexOfReferenceId))
        _item_1 = WeatherTextWithState(
            weatherTextEntity = _tmpData,
            stateEntity = _tmpRelationKey,
        )
        _collection.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces each null placeholder with the weather_forecasts_current row for that location id.
   * Locations without a row keep null. The values are single entities, which is why the chunking
   * call below passes false.
   */
  private fun loadWeatherForecastsCurrent(_connection: SQLiteConnection,
      _map: ArrayMap<String, ForecastCurrentEntity?>) {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false: each chunk fills a separate map whose results are copied back into _map.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadWeatherForecastsCurrent(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `weather_location_id`,`timestamp`,`symbol_brinefen`,`symbol_original`,`symbol_wind`,`symbol_text`,`symbol_background`,`temperature_celsius`,`temperature_celsius_min`,`temperature_celsius_max` FROM `weather_forecasts_current` WHERE `weather_location_id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "weather_location_id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfWeatherLocationId: Int = 0
      val _columnIndexOfTimestamp: Int = 1
      val _columnIndexOfSymbolBrinefen: Int = 2
      val _columnIndexOfSymbolOriginal: Int = 3
      val _columnIndexOfSymbolWind: Int = 4
      val _columnIndexOfSymbolText: Int = 5
      val _columnIndexOfSymbolBackground: Int = 6
      val _columnIndexOfTemperatureCelsius: Int = 7
      val _columnIndexOfTemperatureCelsiusMin: Int = 8
      val _columnIndexOfTemperatureCelsiusMax: Int = 9
      while (_stmt.step()) {
        // The location id is read as non-null, and ids outside this map are skipped.
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (!_map.containsKey(_tmpKey)) {
          continue
        }
        var _item: ForecastCurrentEntity
        val _tmpWeatherLocationId: String
        _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
        val _tmpTimestamp: Instant?
        val _tmp: Long?
        _tmp = if (_stmt.isNull(_columnIndexOfTimestamp)) null else _stmt.getLong(_columnIndexOfTimestamp)
        _tmpTimestamp = instantConverter.longToInstant(_tmp)
        val _tmpSymbol: SymbolEntity?
        if (_stmt.isNull(_columnIndexOfSymbolBrinefen) && _stmt.isNull(_columnIndexOfSymbolOriginal) && _stmt.isNull(_columnIndexOfSymbolWind) && _stmt.isNull(_columnIndexOfSymbolText) && _stmt.isNull(_columnIndexOfSymbolBackground)) {
          _tmpSymbol = null
        } else {
          _tmpSymbol = SymbolEntity(
              brinefen = if (_stmt.isNull(_columnIndexOfSymbolBrinefen)) null else _stmt.getText(_columnIndexOfSymbolBrinefen),
              original = if (_stmt.isNull(_columnIndexOfSymbolOriginal)) null else _stmt.getText(_columnIndexOfSymbolOriginal),
              wind = if (_stmt.isNull(_columnIndexOfSymbolWind)) null else _stmt.getText(_columnIndexOfSymbolWind),
              text = if (_stmt.isNull(_columnIndexOfSymbolText)) null else _stmt.getText(_columnIndexOfSymbolText),
              background = if (_stmt.isNull(_columnIndexOfSymbolBackground)) null else _stmt.getText(_columnIndexOfSymbolBackground),
          )
        }
        val _tmpTemperature: TemperatureEntity?
        if (_stmt.isNull(_columnIndexOfTemperatureCelsius) && _stmt.isNull(_columnIndexOfTemperatureCelsiusMin) && _stmt.isNull(_columnIndexOfTemperatureCelsiusMax)) {
          _tmpTemperature = null
        } else {
          _tmpTemperature = TemperatureEntity(
              valueCelsius = if (_stmt.isNull(_columnIndexOfTemperatureCelsius)) null else _stmt.getDouble(_columnIndexOfTemperatureCelsius).toFloat(),
              valueCelsiusMin = if (_stmt.isNull(_columnIndexOfTemperatureCelsiusMin)) null else _stmt.getDouble(_columnIndexOfTemperatureCelsiusMin).toFloat(),
              valueCelsiusMax = if (_stmt.isNull(_columnIndexOfTemperatureCelsiusMax)) null else _stmt.getDouble(_columnIndexOfTemperatureCelsiusMax).toFloat(),
          )
        }
        _item = ForecastCurrentEntity(
            weatherLocationId = _tmpWeatherLocationId,
            timestamp = _tmpTimestamp,
            symbol = _tmpSymbol,
            temperature = _tmpTemperature,
        )
        // Overwrites the placeholder. If several rows share a location id, the last one read wins.
        _map[_tmpKey] = _item
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Resolves the placeholder for each weather_location_id with the weather_locations row whose id
   * equals it. A key with no matching row stays null.
   */
  private fun loadWeatherLocations(_connection: SQLiteConnection,
      _map: ArrayMap<String, WeatherLocationEntity?>) {
    val __mapKeySet: MutableSet<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // false: chunk results are copied back into _map instead of being filled in place.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadWeatherLocations(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`state_id`,`height`,`lat`,`long`,`type`,`inca_offset_top`,`inca_offset_left` FROM `weather_locations` WHERE `id` IN (")
    appendPlaceholders(_stringBuilder, __mapKeySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // The lookup key is the location's own id column, which is also read into the entity below.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfStateId: Int = 2
      val _columnIndexOfHeight: Int = 3
      val _columnIndexOfLat: Int = 4
      val _columnIndexOfLong: Int = 5
      val _columnIndexOfType: Int = 6
      val _columnIndexOfIncaOffsetTop: Int = 7
      val _columnIndexOfIncaOffsetLeft: Int = 8
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (!_map.containsKey(_tmpKey)) {
          continue
        }
        var _item: WeatherLocationEntity
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfId)
        val _tmpName: String?
        _tmpName = if (_stmt.isNull(_columnIndexOfName)) null else _stmt.getText(_columnIndexOfName)
        val _tmpStateId: Int?
        _tmpStateId = if (_stmt.isNull(_columnIndexOfStateId)) null else _stmt.getLong(_columnIndexOfStateId).toInt()
        val _tmpHeight: Int?
        _tmpHeight = if (_stmt.isNull(_columnIndexOfHeight)) null else _stmt.getLong(_columnIndexOfHeight).toInt()
        val _tmpLat: Double?
        _tmpLat = if (_stmt.isNull(_columnIndexOfLat)) null else _stmt.getDouble(_columnIndexOfLat)
        // The column named long feeds the entity's long property.
        val _tmpLng: Double?
        _tmpLng = if (_stmt.isNull(_columnIndexOfLong)) null else _stmt.getDouble(_columnIndexOfLong)
        val _tmpKey_1: Int?
        _tmpKey_1 = if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getLong(_columnIndexOfType).toInt()
        // Inca offsets are read here as nullable text, while the weathers table binds and reads
        // its own inca offsets as REAL.
        val _tmpIncaOffsetTop: String?
        _tmpIncaOffsetTop = if (_stmt.isNull(_columnIndexOfIncaOffsetTop)) null else _stmt.getText(_columnIndexOfIncaOffsetTop)
        val _tmpIncaOffsetLeft: String?
        _tmpIncaOffsetLeft = if (_stmt.isNull(_columnIndexOfIncaOffsetLeft)) null else _stmt.getText(_columnIndexOfIncaOffsetLeft)
        _item = WeatherLocationEntity(
            id = _tmpId,
            name = _tmpName,
            stateId = _tmpStateId,
            height = _tmpHeight,
            lat = _tmpLat,
            long = _tmpLng,
            type = _tmpKey_1,
            incaOffsetTop = _tmpIncaOffsetTop,
            incaOffsetLeft = _tmpIncaOffsetLeft,
        )
        // Replaces the null placeholder. If two rows shared an id, the later one would win.
        _map[_tmpKey] = _item
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list. The two converters are created directly as fields
   * of this class instead of being supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
