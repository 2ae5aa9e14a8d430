/*
 * Saves, deletes and reads long-range daily forecast rows for weather locations through Room, with
 * one row in weather_forecast_longs per WeatherForecastLongEntity. Each row also holds the
 * entity's embedded forecast fields and its optional sun info, spread across 33 columns. Writes go
 * through one insert adapter whose bind order must match its column list, and deletes run prepared
 * statements inside performSuspending. Reads return a Flow that queries again when either
 * weather_forecast_longs or forecast_long_intervals changes. Each run reads the parent rows twice:
 * the first pass collects ids, a helper then loads the matching interval rows, and the second pass
 * builds the results. The date and instant converters held as fields translate values in both
 * directions, so writing and reading must use the same pair.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.collection.LongSparseArray
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.model.ForecastLongIntervalEntity
import com.brinefen.shared.weather.impl.common.database.model.SunInfoEntity
import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity
import com.brinefen.shared.weather.impl.common.database.relation.WeatherForecastLongWithInterval
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import com.brinefen.shared.weather.impl.common.database.util.LocalDateConverter
import kotlinx.coroutines.flow.Flow
import kotlin.time.Instant
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Implements ForecastLongForWeatherDao on top of one RoomDatabase. Every field is assigned once in
 * init and never changes, so calls share only the database and the converter instances, with no
 * state left over from earlier calls.
 */
@Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class ForecastLongForWeatherDao_Impl public constructor(
  __db: RoomDatabase,
) : ForecastLongForWeatherDao {
  /**
   * The database passed to every performSuspending, performInTransactionSuspending and createFlow
   * call, so all work here runs on its connections and follows its transaction rules.
   */
  private val __db: RoomDatabase

  /**
   * Turns the entity's date into a nullable Int for the date column and back again. The read path
   * feeds the stored Int to dateStringToLocalDate, so both directions must agree on the stored
   * form.
   */
  private val __localDateConverter: LocalDateConverter

  /**
   * Turns Instants into nullable Longs for the seven sun and moon columns and the interval
   * timestamps, and back. A null Instant is passed to the converter rather than being skipped.
   */
  private val __instantConverter: InstantConverter

  /**
   * The single write path for weather_forecast_longs, used by both insert methods. It pairs the
   * SQL text with a bind routine that fills its placeholders.
   */
  private val __insertAdapterOfWeatherForecastLongEntity: EntityInsertAdapter<WeatherForecastLongEntity>

  init {
    // Keeps the given database. The converters are created here with no arguments rather than
    // taken from the database, which is why the companion reports no required converters.
    this.__db = __db
    this.__localDateConverter = LocalDateConverter()
    this.__instantConverter = InstantConverter()
    // The anonymous adapter captures this instance's converters, so its bind routine uses the same
    // converter objects as the read path.
    this.__insertAdapterOfWeatherForecastLongEntity = object : EntityInsertAdapter<WeatherForecastLongEntity>() {
      // OR REPLACE means an insert that clashes with an existing row on a unique key replaces that
      // row instead of failing. nullif(?, 0) writes NULL instead of 0 for the id, which leaves the
      // key to the database. Any other id, such as 42, is stored as given. There are 33 columns
      // and 33 placeholders, and each index in bind must point at the column in the same position
      // here.
      override public fun createQuery(): String =
          "INSERT OR REPLACE INTO `weather_forecast_longs` (`id`,`weather_location_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sun_info_sunrise`,`sun_info_sunset`,`sun_info_civil_twilight_begin`,`sun_info_civil_twilight_end`,`sun_info_moonrise`,`sun_info_moonset`,`sun_info_moon_phase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills parameters 1 to 33 in the order of the column list above. Each nullable value is
      // checked and bound with bindNull when it is null, so no null reaches a typed bind call.
      override public fun bind(statement: SQLiteStatement, entity: WeatherForecastLongEntity) {
        // Bound without a null check because the id is a non-null Long. The value 0 becomes NULL
        // through nullif in the SQL rather than here.
        statement.bindLong(1, entity.id)
        val _tmpWeatherLocationId: String? = entity.weatherLocationId
        if (_tmpWeatherLocationId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpWeatherLocationId)
        }
        // Fields of the embedded ForecastLongEntity fill parameters 3 to 26 with no prefix,
        // matching the plain column names. Sun info follows under the sun_info_ prefix.
        val _tmpForecastLongEntity: ForecastLongEntity = entity.forecastLongEntity
        val _tmpDate = _tmpForecastLongEntity.date
        // The date is stored as whatever Int the converter returns, and NULL when it returns null.
        // The read path rebuilds the LocalDate from this Int.
        val _tmp: Int? = __localDateConverter.localDateToDateString(_tmpDate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        val _tmpTmin: Long? = _tmpForecastLongEntity.tmin
        if (_tmpTmin == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpTmin)
        }
        val _tmpTmax: Long? = _tmpForecastLongEntity.tmax
        if (_tmpTmax == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTmax)
        }
        val _tmpSymbol: String? = _tmpForecastLongEntity.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpSymbol)
        }
        val _tmpSymbolBackground: String? = _tmpForecastLongEntity.symbolBackground
        if (_tmpSymbolBackground == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpSymbolBackground)
        }
        val _tmpSymbolOriginal: String? = _tmpForecastLongEntity.symbolOriginal
        if (_tmpSymbolOriginal == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpSymbolOriginal)
        }
        val _tmpSymbolText: String? = _tmpForecastLongEntity.symbolText
        if (_tmpSymbolText == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpSymbolText)
        }
        val _tmpSnowLine: Long? = _tmpForecastLongEntity.snowLine
        if (_tmpSnowLine == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmpSnowLine)
        }
        val _tmpWindTextKmh: String? = _tmpForecastLongEntity.windTextKmh
        if (_tmpWindTextKmh == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpWindTextKmh)
        }
        val _tmpWindTextBft: String? = _tmpForecastLongEntity.windTextBft
        if (_tmpWindTextBft == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpWindTextBft)
        }
        val _tmpWindTextMs: String? = _tmpForecastLongEntity.windTextMs
        if (_tmpWindTextMs == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpWindTextMs)
        }
        val _tmpWindTextKn: String? = _tmpForecastLongEntity.windTextKn
        if (_tmpWindTextKn == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpWindTextKn)
        }
        val _tmpWindIndex: Long? = _tmpForecastLongEntity.windIndex
        if (_tmpWindIndex == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpWindIndex)
        }
        val _tmpSymbolWind: String? = _tmpForecastLongEntity.symbolWind
        if (_tmpSymbolWind == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpSymbolWind)
        }
        // The Float is widened to Double because the statement only binds doubles. On read it is
        // narrowed back with toFloat, so a value such as 180.5f survives the round trip unchanged.
        val _tmpWindDirection: Float? = _tmpForecastLongEntity.windDirection
        if (_tmpWindDirection == null) {
          statement.bindNull(17)
        } else {
          statement.bindDouble(17, _tmpWindDirection.toDouble())
        }
        val _tmpWindDirectionText: String? = _tmpForecastLongEntity.windDirectionText
        if (_tmpWindDirectionText == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpWindDirectionText)
        }
        val _tmpPrecipitation: Float? = _tmpForecastLongEntity.precipitation
        if (_tmpPrecipitation == null) {
          statement.bindNull(19)
        } else {
          statement.bindDouble(19, _tmpPrecipitation.toDouble())
        }
        val _tmpPrecipitationIndex: Long? = _tmpForecastLongEntity.precipitationIndex
        if (_tmpPrecipitationIndex == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpPrecipitationIndex)
        }
        val _tmpPrecipitationChance: Float? = _tmpForecastLongEntity.precipitationChance
        if (_tmpPrecipitationChance == null) {
          statement.bindNull(21)
        } else {
          statement.bindDouble(21, _tmpPrecipitationChance.toDouble())
        }
        val _tmpSun: Long? = _tmpForecastLongEntity.sun
        if (_tmpSun == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmpSun)
        }
        val _tmpSunIndex: Long? = _tmpForecastLongEntity.sunIndex
        if (_tmpSunIndex == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpSunIndex)
        }
        val _tmpNSnow: String? = _tmpForecastLongEntity.nSnow
        if (_tmpNSnow == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpNSnow)
        }
        val _tmpNSnowIndex: Long? = _tmpForecastLongEntity.nSnowIndex
        if (_tmpNSnowIndex == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmpNSnowIndex)
        }
        val _tmpNSnowShow: Boolean? = _tmpForecastLongEntity.nSnowShow
        // Booleans are stored as integers: true binds 1, false binds 0 and null stays NULL. The
        // read side turns any non-zero value back into true.
        val _tmp_1: Int? = when {
          _tmpNSnowShow == null -> null
          _tmpNSnowShow -> 1
          else -> 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_1.toLong())
        }
        // When sunInfo is present, each of its seven fields is bound on its own, so some columns
        // may be NULL while others hold values.
        val _tmpSunInfo: SunInfoEntity? = _tmpForecastLongEntity.sunInfo
        if (_tmpSunInfo != null) {
          val _tmpSunrise: Instant? = _tmpSunInfo.sunrise
          // Each Instant goes through instantToLong, which gets the nullable value and decides the
          // stored Long. A null result binds NULL.
          val _tmp_2: Long? = __instantConverter.instantToLong(_tmpSunrise)
          if (_tmp_2 == null) {
            statement.bindNull(27)
          } else {
            statement.bindLong(27, _tmp_2)
          }
          val _tmpSunset: Instant? = _tmpSunInfo.sunset
          val _tmp_3: Long? = __instantConverter.instantToLong(_tmpSunset)
          if (_tmp_3 == null) {
            statement.bindNull(28)
          } else {
            statement.bindLong(28, _tmp_3)
          }
          val _tmpCivilTwilightBegin: Instant? = _tmpSunInfo.civilTwilightBegin
          val _tmp_4: Long? = __instantConverter.instantToLong(_tmpCivilTwilightBegin)
          if (_tmp_4 == null) {
            statement.bindNull(29)
          } else {
            statement.bindLong(29, _tmp_4)
          }
          val _tmpCivilTwilightEnd: Instant? = _tmpSunInfo.civilTwilightEnd
          val _tmp_5: Long? = __instantConverter.instantToLong(_tmpCivilTwilightEnd)
          if (_tmp_5 == null) {
            statement.bindNull(30)
          } else {
            statement.bindLong(30, _tmp_5)
          }
          val _tmpMoonrise: Instant? = _tmpSunInfo.moonrise
          val _tmp_6: Long? = __instantConverter.instantToLong(_tmpMoonrise)
          if (_tmp_6 == null) {
            statement.bindNull(31)
          } else {
            statement.bindLong(31, _tmp_6)
          }
          val _tmpMoonset: Instant? = _tmpSunInfo.moonset
          val _tmp_7: Long? = __instantConverter.instantToLong(_tmpMoonset)
          if (_tmp_7 == null) {
            statement.bindNull(32)
          } else {
            statement.bindLong(32, _tmp_7)
          }
          // moonPhase is an Int and is widened to Long to bind. The read path narrows it back with
          // toInt.
          val _tmpMoonPhase: Int? = _tmpSunInfo.moonPhase
          if (_tmpMoonPhase == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpMoonPhase.toLong())
          }
        } else {
          // A missing SunInfoEntity clears all seven sun columns. Because the read path turns
          // seven NULL columns into a null sunInfo, a non-null SunInfoEntity whose fields are all
          // null also reads back as null.
          statement.bindNull(27)
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
          statement.bindNull(33)
        }
      }
    }
  }

  /**
   * Inserts or replaces one row in a write transaction and returns the row id that the adapter
   * reports for the insert. That id is useful when the entity was passed with id 0.
   */
  public override suspend fun insertForecastLong(entity: WeatherForecastLongEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeatherForecastLongEntity.insertAndReturnId(_connection, entity)
  }

  /**
   * Inserts the whole list in one write transaction and returns one id per entity, in input order.
   * An empty list inserts nothing and returns an empty list. A failure part way through aborts the
   * transaction instead of leaving part of the batch committed.
   */
  public override suspend fun insertForecasts(entities: List<WeatherForecastLongEntity>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeatherForecastLongEntity.insertAndReturnIdsList(_connection, entities)
  }

  /**
   * Removes every forecast row stored for one location and leaves rows for other locations alone.
   */
  public override suspend fun deleteForecastsFromWeatherId(weatherLocationId: String): Unit {
    // Rows whose weather_location_id is NULL never match "= ?", so this statement never removes
    // them.
    val _sql: String = "DELETE FROM weather_forecast_longs WHERE weather_location_id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is a non-null String, so it is always bound as text.
        _stmt.bindText(_argIndex, weatherLocationId)
        // One step runs the DELETE. The statement returns no rows, so its result is ignored.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * Clears weather_forecast_longs for every location in one statement, inside a write transaction.
   */
  public override suspend fun deleteAllForecastsLong(): Unit {
    val _sql: String = "DELETE FROM weather_forecast_longs"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  // Runs the interface's default implementation inside a transaction.
  public override suspend fun replaceForecasts(weatherLocationId: String, entities: List<WeatherForecastLongEntity>): List<Long> = performInTransactionSuspending(__db) {
    // The interface's own body runs inside performInTransactionSuspending. Database calls it makes
    // through this DAO therefore join that transaction, and if one fails, all of them roll back
    // together.
    super@ForecastLongForWeatherDao_Impl.replaceForecasts(weatherLocationId, entities)
  }

  /**
   * Returns a Flow of every forecast row for the location, each paired with its interval rows.
   * Each time it runs, the whole list is rebuilt from the database.
   */
  public override fun getForecastsLongByWeatherId(weatherLocationId: String): Flow<List<WeatherForecastLongWithInterval>> {
    val _sql: String = "SELECT * FROM weather_forecast_longs WHERE weather_location_id = ?"
    // The true argument runs each query in a transaction, so the parent query and the interval
    // lookup see the same data. Both table names are listed, so a change to either table makes the
    // Flow query again and emit a new list.
    return createFlow(__db, true, arrayOf("forecast_long_intervals","weather_forecast_longs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, weatherLocationId)
        // The SELECT * result is resolved by column name, and getColumnIndexOrThrow throws when a
        // column is missing. A renamed column therefore fails here at once rather than reading the
        // wrong slot.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfTmin: Int = getColumnIndexOrThrow(_stmt, "tmin")
        val _columnIndexOfTmax: Int = getColumnIndexOrThrow(_stmt, "tmax")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _columnIndexOfSymbolBackground: Int = getColumnIndexOrThrow(_stmt, "symbol_background")
        val _columnIndexOfSymbolOriginal: Int = getColumnIndexOrThrow(_stmt, "symbol_original")
        val _columnIndexOfSymbolText: Int = getColumnIndexOrThrow(_stmt, "symbol_text")
        val _columnIndexOfSnowLine: Int = getColumnIndexOrThrow(_stmt, "snowLine")
        val _columnIndexOfWindTextKmh: Int = getColumnIndexOrThrow(_stmt, "wind_text_kmh")
        val _columnIndexOfWindTextBft: Int = getColumnIndexOrThrow(_stmt, "wind_text_bft")
        val _columnIndexOfWindTextMs: Int = getColumnIndexOrThrow(_stmt, "wind_text_ms")
        val _columnIndexOfWindTextKn: Int = getColumnIndexOrThrow(_stmt, "wind_text_kn")
        val _columnIndexOfWindIndex: Int = getColumnIndexOrThrow(_stmt, "wind_index")
        val _columnIndexOfSymbolWind: Int = getColumnIndexOrThrow(_stmt, "symbol_wind")
        val _columnIndexOfWindDirection: Int = getColumnIndexOrThrow(_stmt, "wind_direction")
        val _columnIndexOfWindDirectionText: Int = getColumnIndexOrThrow(_stmt, "wind_direction_text")
        val _columnIndexOfPrecipitation: Int = getColumnIndexOrThrow(_stmt, "precipitation")
        val _columnIndexOfPrecipitationIndex: Int = getColumnIndexOrThrow(_stmt, "precipitation_index")
        val _columnIndexOfPrecipitationChance: Int = getColumnIndexOrThrow(_stmt, "precipitation_chance")
        val _columnIndexOfSun: Int = getColumnIndexOrThrow(_stmt, "sun")
        val _columnIndexOfSunIndex: Int = getColumnIndexOrThrow(_stmt, "sun_index")
        val _columnIndexOfNSnow: Int = getColumnIndexOrThrow(_stmt, "n_snow")
        val _columnIndexOfNSnowIndex: Int = getColumnIndexOrThrow(_stmt, "n_snow_index")
        val _columnIndexOfNSnowShow: Int = getColumnIndexOrThrow(_stmt, "n_snow_show")
        val _columnIndexOfSunriseSunInfo: Int = getColumnIndexOrThrow(_stmt, "sun_info_sunrise")
        val _columnIndexOfSunset: Int = getColumnIndexOrThrow(_stmt, "sun_info_sunset")
        val _columnIndexOfCivilTwilightBegin: Int = getColumnIndexOrThrow(_stmt, "sun_info_civil_twilight_begin")
        val _columnIndexOfCivilTwilightEnd: Int = getColumnIndexOrThrow(_stmt, "sun_info_civil_twilight_end")
        val _columnIndexOfMoonrise: Int = getColumnIndexOrThrow(_stmt, "sun_info_moonrise")
        val _columnIndexOfMoonset: Int = getColumnIndexOrThrow(_stmt, "sun_info_moonset")
        val _columnIndexOfMoonPhase: Int = getColumnIndexOrThrow(_stmt, "sun_info_moon_phase")
        // Maps each parent id to the list that will hold its intervals. It is filled with empty
        // lists in the first pass, then handed to the relation helper.
        val _collectionForecastListEntity: LongSparseArray<MutableList<ForecastLongIntervalEntity>> = LongSparseArray<MutableList<ForecastLongIntervalEntity>>()
        // First pass: only ids are read, to learn which interval rows to fetch.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          // If an id shows up again, the list created the first time is kept, so both rows share
          // it.
          if (!_collectionForecastListEntity.containsKey(_tmpKey)) {
            _collectionForecastListEntity.put(_tmpKey, mutableListOf<ForecastLongIntervalEntity>())
          }
        }
        // Rewinds the query so the second pass reads the same rows. A reset keeps the bound
        // location id, so there is no need to bind it again.
        _stmt.reset()
        // Must run between the two passes. The second pass only picks up the lists this call has
        // filled, and a forecast with no intervals keeps its empty list.
        __fetchRelationshipforecastLongIntervalsAscomBrinefenSharedWeatherImplCommonDatabaseModelForecastLongIntervalEntity(_connection, _collectionForecastListEntity)
        val _result: MutableList<WeatherForecastLongWithInterval> = mutableListOf<WeatherForecastLongWithInterval>()
        // Second pass: rebuilds each row into entities, in the order SQLite returns them, since
        // the query has no ORDER BY.
        while (_stmt.step()) {
          val _item: WeatherForecastLongWithInterval
          val _tmpEntity1: WeatherForecastLongEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String?
          if (_stmt.isNull(_columnIndexOfWeatherLocationId)) {
            _tmpWeatherLocationId = null
          } else {
            _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          }
          val _tmpForecastLongEntity1: ForecastLongEntity
          val _tmpDate_1: Int?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate_1 = null
          } else {
            // The stored date is read as a Long and narrowed to Int, the same form the converter
            // produced on insert.
            _tmpDate_1 = _stmt.getLong(_columnIndexOfDate).toInt()
          }
          // The converter receives null when the column is NULL and decides what date, if any, to
          // return.
          val _tmpDate = __localDateConverter.dateStringToLocalDate(_tmpDate_1)
          val _tmpTmin: Long?
          if (_stmt.isNull(_columnIndexOfTmin)) {
            _tmpTmin = null
          } else {
            _tmpTmin = _stmt.getLong(_columnIndexOfTmin)
          }
          val _tmpTmax: Long?
          if (_stmt.isNull(_columnIndexOfTmax)) {
            _tmpTmax = null
          } else {
            _tmpTmax = _stmt.getLong(_columnIndexOfTmax)
          }
          val _tmpSymbol: String?
          if (_stmt.isNull(_columnIndexOfSymbol)) {
            _tmpSymbol = null
          } else {
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
          }
          val _tmpSymbolBackground: String?
          if (_stmt.isNull(_columnIndexOfSymbolBackground)) {
            _tmpSymbolBackground = null
          } else {
            _tmpSymbolBackground = _stmt.getText(_columnIndexOfSymbolBackground)
          }
          val _tmpSymbolOriginal: String?
          if (_stmt.isNull(_columnIndexOfSymbolOriginal)) {
            _tmpSymbolOriginal = null
          } else {
            _tmpSymbolOriginal = _stmt.getText(_columnIndexOfSymbolOriginal)
          }
          val _tmpSymbolText: String?
          if (_stmt.isNull(_columnIndexOfSymbolText)) {
            _tmpSymbolText = null
          } else {
            _tmpSymbolText = _stmt.getText(_columnIndexOfSymbolText)
          }
          val _tmpSnowLine: Long?
          if (_stmt.isNull(_columnIndexOfSnowLine)) {
            _tmpSnowLine = null
          } else {
            _tmpSnowLine = _stmt.getLong(_columnIndexOfSnowLine)
          }
          val _tmpWindTextKmh: String?
          if (_stmt.isNull(_columnIndexOfWindTextKmh)) {
            _tmpWindTextKmh = null
          } else {
            _tmpWindTextKmh = _stmt.getText(_columnIndexOfWindTextKmh)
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
          val _tmpWindIndex: Long?
          if (_stmt.isNull(_columnIndexOfWindIndex)) {
            _tmpWindIndex = null
          } else {
            _tmpWindIndex = _stmt.getLong(_columnIndexOfWindIndex)
          }
          val _tmpSymbolWind: String?
          if (_stmt.isNull(_columnIndexOfSymbolWind)) {
            _tmpSymbolWind = null
          } else {
            _tmpSymbolWind = _stmt.getText(_columnIndexOfSymbolWind)
          }
          val _tmpWindDirection: Float?
          if (_stmt.isNull(_columnIndexOfWindDirection)) {
            _tmpWindDirection = null
          } else {
            // Stored as a double and narrowed to Float to match the entity field, mirroring the
            // widening done on insert.
            _tmpWindDirection = _stmt.getDouble(_columnIndexOfWindDirection).toFloat()
          }
          val _tmpWindDirectionText: String?
          if (_stmt.isNull(_columnIndexOfWindDirectionText)) {
            _tmpWindDirectionText = null
          } else {
            _tmpWindDirectionText = _stmt.getText(_columnIndexOfWindDirectionText)
          }
          val _tmpPrecipitation: Float?
          if (_stmt.isNull(_columnIndexOfPrecipitation)) {
            _tmpPrecipitation = null
          } else {
            _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
          }
          val _tmpPrecipitationIndex: Long?
          if (_stmt.isNull(_columnIndexOfPrecipitationIndex)) {
            _tmpPrecipitationIndex = null
          } else {
            _tmpPrecipitationIndex = _stmt.getLong(_columnIndexOfPrecipitationIndex)
          }
          val _tmpPrecipitationChance: Float?
          if (_stmt.isNull(_columnIndexOfPrecipitationChance)) {
            _tmpPrecipitationChance = null
          } else {
            _tmpPrecipitationChance = _stmt.getDouble(_columnIndexOfPrecipitationChance).toFloat()
          }
          val _tmpSun: Long?
          if (_stmt.isNull(_columnIndexOfSun)) {
            _tmpSun = null
          } else {
            _tmpSun = _stmt.getLong(_columnIndexOfSun)
          }
          val _tmpSunIndex: Long?
          if (_stmt.isNull(_columnIndexOfSunIndex)) {
            _tmpSunIndex = null
          } else {
            _tmpSunIndex = _stmt.getLong(_columnIndexOfSunIndex)
          }
          val _tmpNSnow: String?
          if (_stmt.isNull(_columnIndexOfNSnow)) {
            _tmpNSnow = null
          } else {
            _tmpNSnow = _stmt.getText(_columnIndexOfNSnow)
          }
          val _tmpNSnowIndex: Long?
          if (_stmt.isNull(_columnIndexOfNSnowIndex)) {
            _tmpNSnowIndex = null
          } else {
            _tmpNSnowIndex = _stmt.getLong(_columnIndexOfNSnowIndex)
          }
          val _tmpNSnowShow: Boolean?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfNSnowShow)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfNSnowShow).toInt()
          }
          // Any non-zero value reads as true, so both 1 and 2 give true, 0 gives false and NULL
          // gives null.
          _tmpNSnowShow = if (_tmp_1 == null) null else _tmp_1 != 0
          // sunInfo is null only when all seven sun columns are NULL. If even one holds a value,
          // for example moon phase 3 with no times, a SunInfoEntity is built with the other six
          // fields null.
          val _tmpSunInfo: SunInfoEntity?
          if (
              _stmt.isNull(_columnIndexOfSunriseSunInfo) &&
              _stmt.isNull(_columnIndexOfSunset) &&
              _stmt.isNull(_columnIndexOfCivilTwilightBegin) &&
              _stmt.isNull(_columnIndexOfCivilTwilightEnd) &&
              _stmt.isNull(_columnIndexOfMoonrise) &&
              _stmt.isNull(_columnIndexOfMoonset) &&
              _stmt.isNull(_columnIndexOfMoonPhase)
          ) {
            _tmpSunInfo = null
          } else {
            val _tmpSunrise: Instant?
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfSunriseSunInfo)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfSunriseSunInfo)
            }
            // NULL columns reach longToInstant as null. The converter, not this code, decides what
            // Instant a stored Long becomes.
            _tmpSunrise = __instantConverter.longToInstant(_tmp_2)
            val _tmpSunset: Instant?
            val _tmp_3: Long?
            if (_stmt.isNull(_columnIndexOfSunset)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfSunset)
            }
            _tmpSunset = __instantConverter.longToInstant(_tmp_3)
            val _tmpCivilTwilightBegin: Instant?
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfCivilTwilightBegin)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfCivilTwilightBegin)
            }
            _tmpCivilTwilightBegin = __instantConverter.longToInstant(_tmp_4)
            val _tmpCivilTwilightEnd: Instant?
            val _tmp_5: Long?
            if (_stmt.isNull(_columnIndexOfCivilTwilightEnd)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfCivilTwilightEnd)
            }
            _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_5)
            val _tmpMoonrise: Instant?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfMoonrise)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfMoonrise)
            }
            _tmpMoonrise = __instantConverter.longToInstant(_tmp_6)
            val _tmpMoonset: Instant?
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfMoonset)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMoonset)
            }
            _tmpMoonset = __instantConverter.longToInstant(_tmp_7)
            val _tmpMoonPhase: Int?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfMoonPhase)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfMoonPhase).toInt()
            }
            _tmpMoonPhase = _tmp_8
            _tmpSunInfo = SunInfoEntity(
              sunrise = _tmpSunrise,
              sunset = _tmpSunset,
              civilTwilightBegin = _tmpCivilTwilightBegin,
              civilTwilightEnd = _tmpCivilTwilightEnd,
              moonrise = _tmpMoonrise,
              moonset = _tmpMoonset,
              moonPhase = _tmpMoonPhase,
            )
          }
          // Rebuilds the embedded forecast from the unprefixed columns read above, plus the sun
          // info decided just before.
          _tmpForecastLongEntity1 = ForecastLongEntity(
            date = _tmpDate,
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
            sunInfo = _tmpSunInfo,
          )
          // Joins the row id and location with the embedded forecast, mirroring the three parts
          // split up by bind.
          _tmpEntity1 = WeatherForecastLongEntity(_tmpId, _tmpWeatherLocationId, _tmpForecastLongEntity1)
          val _tmpForecastListEntity: MutableList<ForecastLongIntervalEntity>
          val _tmp_9: MutableList<ForecastLongIntervalEntity>?
          val _tmpKey_1: Long
          // Looks up the interval list under this row's id. The first pass created one for every
          // id of the same rows, so a list is found.
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _tmp_9 = _collectionForecastListEntity.get(_tmpKey_1)
          if (_tmp_9 == null) {
            // error throws IllegalStateException, which ends this Flow run when an id has no list.
            error("Required value was null.")
          } else {
            _tmpForecastListEntity = _tmp_9
          }
          // Every result carries a list, possibly empty, and never null, because the first pass
          // seeded one per id.
          _item = WeatherForecastLongWithInterval(_tmpEntity1, _tmpForecastListEntity)
          _result.add(_item)
        }
        // The finished list is what the Flow emits. The finally block below closes the statement
        // even if mapping a row throws.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads forecast_long_intervals rows whose forecast_long_id is one of the map's keys and appends
   * each to that key's list. It changes the lists in place and returns nothing.
   */
  private fun __fetchRelationshipforecastLongIntervalsAscomBrinefenSharedWeatherImplCommonDatabaseModelForecastLongIntervalEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ForecastLongIntervalEntity>>) {
    // With no parent ids there is nothing to look up, so no query is built. An IN () clause would
    // also be invalid SQL.
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay below SQLite's bind parameter limit.
    if (_map.size() > 999) {
      // Splits the keys into smaller maps and calls this method again for each. For example, 2500
      // keys become batches of 999, 999 and 502, and each batch then takes the single-query path
      // below.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipforecastLongIntervalsAscomBrinefenSharedWeatherImplCommonDatabaseModelForecastLongIntervalEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stmtBuilder: StringBuilder = StringBuilder()
    // The columns are named explicitly rather than with *, so their positions are known and can be
    // used below without looking up names.
    _stmtBuilder.append("SELECT `id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature` FROM `forecast_long_intervals` WHERE `forecast_long_id` IN (")
    val _inputSize: Int = _map.size()
    // Adds one placeholder per key, separated by commas. Three keys give "?,?,?", so the parameter
    // count always equals the map size.
    appendPlaceholders(_stmtBuilder, _inputSize)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    var _argIndex: Int = 1
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Binds the keys in the map's own index order, starting at parameter 1, to fill every
      // placeholder added above.
      for (i in 0 until _map.size()) {
        _stmt.bindLong(_argIndex, _map.keyAt(i))
        _argIndex++
      }
      // forecast_long_id is needed to find each row's parent list. If it cannot be found, the
      // method returns without filling any list, and the callers keep their empty lists.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "forecast_long_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the order of the SELECT list above. Reordering or adding a
      // column there means updating every index here to match.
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
        val _key: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null
        } else {
          _key = _stmt.getLong(_itemKeyIndex)
        }
        if (_key != null) {
          val _tmpRelation: MutableList<ForecastLongIntervalEntity>? = _map.get(_key)
          // Rows whose parent id is not a key in this map are skipped, so only the requested
          // parents receive intervals.
          if (_tmpRelation != null) {
            val _item_1: ForecastLongIntervalEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTimestamp: Instant?
            val _tmp_10: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(_columnIndexOfTimestamp)
            }
            // The timestamp goes through the same converter as the sun columns. NULL reaches it as
            // null.
            _tmpTimestamp = __instantConverter.longToInstant(_tmp_10)
            val _tmpForecastLongId: Long?
            if (_stmt.isNull(_columnIndexOfForecastLongId)) {
              _tmpForecastLongId = null
            } else {
              _tmpForecastLongId = _stmt.getLong(_columnIndexOfForecastLongId)
            }
            val _tmpInterval: Int?
            val _tmp_11: Int?
            if (_stmt.isNull(_columnIndexOfInterval)) {
              _tmp_11 = null
            } else {
              // Whole-number columns are read as Long and narrowed to the Int fields of the
              // interval entity.
              _tmp_11 = _stmt.getLong(_columnIndexOfInterval).toInt()
            }
            _tmpInterval = _tmp_11
            val _tmpWindDirection: Int?
            val _tmp_12: Int?
            if (_stmt.isNull(_columnIndexOfWindDirection)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getLong(_columnIndexOfWindDirection).toInt()
            }
            _tmpWindDirection = _tmp_12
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
            val _tmp_13: Int?
            if (_stmt.isNull(_columnIndexOfWindIndex)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getLong(_columnIndexOfWindIndex).toInt()
            }
            _tmpWindIndex = _tmp_13
            val _tmpPrecipitation: Float?
            if (_stmt.isNull(_columnIndexOfPrecipitation)) {
              _tmpPrecipitation = null
            } else {
              _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
            }
            val _tmpPrecipitationProbability: Float?
            if (_stmt.isNull(_columnIndexOfPrecipitationProbability)) {
              _tmpPrecipitationProbability = null
            } else {
              _tmpPrecipitationProbability = _stmt.getDouble(_columnIndexOfPrecipitationProbability).toFloat()
            }
            val _tmpPrecipitationIndex: Int?
            val _tmp_14: Int?
            if (_stmt.isNull(_columnIndexOfPrecipitationIndex)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getLong(_columnIndexOfPrecipitationIndex).toInt()
            }
            _tmpPrecipitationIndex = _tmp_14
            val _tmpSunIndex: Int?
            val _tmp_15: Int?
            if (_stmt.isNull(_columnIndexOfSunIndex)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _stmt.getLong(_columnIndexOfSunIndex).toInt()
            }
            _tmpSunIndex = _tmp_15
            val _tmpSnowIndex: Int?
            val _tmp_16: Int?
            if (_stmt.isNull(_columnIndexOfSnowIndex)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _stmt.getLong(_columnIndexOfSnowIndex).toInt()
            }
            _tmpSnowIndex = _tmp_16
            val _tmpShowSnow: Boolean?
            val _tmp_17: Int?
            if (_stmt.isNull(_columnIndexOfShowSnow)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _stmt.getLong(_columnIndexOfShowSnow).toInt()
            }
            // Same rule as the parent flag: non-zero gives true, 0 gives false and NULL gives
            // null.
            _tmpShowSnow = if (_tmp_17 == null) null else _tmp_17 != 0
            val _tmpWeatherSymbol: String?
            if (_stmt.isNull(_columnIndexOfSymbol)) {
              _tmpWeatherSymbol = null
            } else {
              _tmpWeatherSymbol = _stmt.getText(_columnIndexOfSymbol)
            }
            val _tmpSnowLine: Int?
            val _tmp_18: Int?
            if (_stmt.isNull(_columnIndexOfSnowLine)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _stmt.getLong(_columnIndexOfSnowLine).toInt()
            }
            _tmpSnowLine = _tmp_18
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
            // Temperature is read as Long and narrowed to Int, with NULL kept as null.
            val _tmpTemperature: Int?
            val _tmp_21: Int?
            if (_stmt.isNull(_columnIndexOfTemperature)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _stmt.getLong(_columnIndexOfTemperature).toInt()
            }
            _tmpTemperature = _tmp_21
            _item_1 = ForecastLongIntervalEntity(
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
              symbol = _tmpWeatherSymbol,
              snowLine = _tmpSnowLine,
              snow = _tmpSnow,
              sun = _tmpSun,
              temperature = _tmpTemperature,
            )
            // Appends to the caller's list object itself, which is how results reach the caller.
            // With no ORDER BY, intervals appear in whatever order SQLite returns them.
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      // Closes the IN query whether the loop ends normally, returns early or throws.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports that no type converters have to be supplied from outside, because both converters
     * used here are created in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
