package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.*
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongEntity
import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongIntervalEntity
import com.brinefen.mobile.shared.weather.core.database.model.SunInfoEntity
import com.brinefen.mobile.shared.weather.core.database.model.WeatherForecastLongEntity
import com.brinefen.mobile.shared.weather.core.database.relation.WeatherForecastLongWithInterval
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter
import com.brinefen.mobile.shared.weather.core.database.util.LocalDateConverter
import javax.`annotation`.processing.Generated
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ForecastLongForWeatherDao_Impl(
    __db: RoomDatabase,
) : ForecastLongForWeatherDao {
  private val __db: RoomDatabase

  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  private val __instantConverter: InstantConverter = InstantConverter()

  private val __insertAdapterOfWeatherForecastLongEntity: EntityInsertAdapter<WeatherForecastLongEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfWeatherForecastLongEntity = object : EntityInsertAdapter<WeatherForecastLongEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `weather_forecast_longs` (`id`,`weather_location_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sun_info_sunrise`,`sun_info_sunset`,`sun_info_civil_twilight_begin`,`sun_info_civil_twilight_end`,`sun_info_moonrise`,`sun_info_moonset`,`sun_info_moon_phase`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: WeatherForecastLongEntity) {
        statement.bindLong(1, entity.id)
        val _tmpWeatherLocationId: String? = entity.weatherLocationId
        if (_tmpWeatherLocationId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpWeatherLocationId)
        }
        val _tmpForecastLongEntity: ForecastLongEntity = entity.forecastLongEntity
        val _tmpDate: LocalDate? = _tmpForecastLongEntity.date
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
        val _tmp_1: Int?
        if (_tmpNSnowShow == null) {
          _tmp_1 = null
        } else {
          _tmp_1 = if (_tmpNSnowShow) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_1.toLong())
        }
        val _tmpSunInfo: SunInfoEntity? = _tmpForecastLongEntity.sunInfo
        if (_tmpSunInfo != null) {
          val _tmpSunrise: Instant? = _tmpSunInfo.sunrise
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
          val _tmpMoonPhase: Int? = _tmpSunInfo.moonPhase
          if (_tmpMoonPhase == null) {
            statement.bindNull(33)
          } else {
            statement.bindLong(33, _tmpMoonPhase.toLong())
          }
        } else {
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

  public override suspend fun deleteForecastsFromWeatherId(weatherLocationId: String) {
    val _sql: String = "DELETE FROM weather_forecast_longs WHERE weather_location_id = ?"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, weatherLocationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getForecastsLongByWeatherId(weatherLocationId: String): Flow<List<WeatherForecastLongWithInterval>> {
    val _sql: String = "SELECT * FROM weather_forecast_longs WHERE weather_location_id = ?"
    return createFlow(__db, true, arrayOf("forecast_long_intervals", "weather_forecast_longs")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, weatherLocationId)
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
        val _columnIndexOfSunrise: Int = getColumnIndexOrThrow(_stmt, "sun_info_sunrise")
        val _columnIndexOfSunset: Int = getColumnIndexOrThrow(_stmt, "sun_info_sunset")
        val _columnIndexOfCivilTwilightBegin: Int = getColumnIndexOrThrow(_stmt, "sun_info_civil_twilight_begin")
        val _columnIndexOfCivilTwilightEnd: Int = getColumnIndexOrThrow(_stmt, "sun_info_civil_twilight_end")
        val _columnIndexOfMoonrise: Int = getColumnIndexOrThrow(_stmt, "sun_info_moonrise")
        val _columnIndexOfMoonset: Int = getColumnIndexOrThrow(_stmt, "sun_info_moonset")
        val _columnIndexOfMoonPhase: Int = getColumnIndexOrThrow(_stmt, "sun_info_moon_phase")
        val _collectionForecastLongIntervals: LongSparseArray<MutableList<ForecastLongIntervalEntity>> =
            LongSparseArray<MutableList<ForecastLongIntervalEntity>>()
        // First pass collects the keys of the related intervals.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionForecastLongIntervals.containsKey(_tmpKey)) {
            _collectionForecastLongIntervals.put(_tmpKey, ArrayList())
          }
        }
        _stmt.reset()
        __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileSharedWeatherCoreDatabaseModelForecastLongIntervalEntity(_connection,
            _collectionForecastLongIntervals)
        val _result: MutableList<WeatherForecastLongWithInterval> = ArrayList()
        while (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String?
          if (_stmt.isNull(_columnIndexOfWeatherLocationId)) {
            _tmpWeatherLocationId = null
          } else {
            _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          }
          val _tmpDate: LocalDate?
          val _tmp: Int?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate).toInt()
          }
          _tmpDate = __localDateConverter.dateStringToLocalDate(_tmp)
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
          if (_tmp_1 == null) {
            _tmpNSnowShow = null
          } else {
            _tmpNSnowShow = _tmp_1 != 0
          }
          val _tmpSunInfo: SunInfoEntity?
          if (!(_stmt.isNull(_columnIndexOfSunrise) && _stmt.isNull(_columnIndexOfSunset) &&
              _stmt.isNull(_columnIndexOfCivilTwilightBegin) && _stmt.isNull(_columnIndexOfCivilTwilightEnd) &&
              _stmt.isNull(_columnIndexOfMoonrise) && _stmt.isNull(_columnIndexOfMoonset) &&
              _stmt.isNull(_columnIndexOfMoonPhase))) {
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfSunrise)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfSunrise)
            }
            val _tmpSunrise: Instant? = __instantConverter.longToInstant(_tmp_2)
            val _tmp_3: Long?
            if (_stmt.isNull(_columnIndexOfSunset)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfSunset)
            }
            val _tmpSunset: Instant? = __instantConverter.longToInstant(_tmp_3)
            val _tmp_4: Long?
            if (_stmt.isNull(_columnIndexOfCivilTwilightBegin)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfCivilTwilightBegin)
            }
            val _tmpCivilTwilightBegin: Instant? = __instantConverter.longToInstant(_tmp_4)
            val _tmp_5: Long?
            if (_stmt.isNull(_columnIndexOfCivilTwilightEnd)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfCivilTwilightEnd)
            }
            val _tmpCivilTwilightEnd: Instant? = __instantConverter.longToInstant(_tmp_5)
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfMoonrise)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfMoonrise)
            }
            val _tmpMoonrise: Instant? = __instantConverter.longToInstant(_tmp_6)
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfMoonset)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfMoonset)
            }
            val _tmpMoonset: Instant? = __instantConverter.longToInstant(_tmp_7)
            val _tmpMoonPhase: Int?
            if (_stmt.isNull(_columnIndexOfMoonPhase)) {
              _tmpMoonPhase = null
            } else {
              _tmpMoonPhase = _stmt.getLong(_columnIndexOfMoonPhase).toInt()
            }
            _tmpSunInfo = SunInfoEntity(_tmpSunrise, _tmpSunset, _tmpCivilTwilightBegin, _tmpCivilTwilightEnd,
                _tmpMoonrise, _tmpMoonset, _tmpMoonPhase)
          } else {
            _tmpSunInfo = null
          }
          val _tmpForecastLongEntity: ForecastLongEntity = ForecastLongEntity(_tmpDate, _tmpTmin, _tmpTmax,
              _tmpSymbol, _tmpSymbolBackground, _tmpSymbolOriginal, _tmpSymbolText, _tmpSnowLine,
              _tmpWindTextKmh, _tmpWindTextBft, _tmpWindTextMs, _tmpWindTextKn, _tmpWindIndex, _tmpSymbolWind,
              _tmpWindDirection, _tmpWindDirectionText, _tmpPrecipitation, _tmpPrecipitationIndex,
              _tmpPrecipitationChance, _tmpSun, _tmpSunIndex, _tmpNSnow, _tmpNSnowIndex, _tmpNSnowShow,
              _tmpSunInfo)
          val _tmpWeatherForecastLongEntity: WeatherForecastLongEntity =
              WeatherForecastLongEntity(_tmpId, _tmpWeatherLocationId, _tmpForecastLongEntity)
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          val _tmpForecastLongIntervalsCollection: MutableList<ForecastLongIntervalEntity> =
              checkNotNull(_collectionForecastLongIntervals.get(_tmpKey_1))
          _result.add(WeatherForecastLongWithInterval(_tmpWeatherForecastLongEntity,
              _tmpForecastLongIntervalsCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun insertForecastLong(forecastLong: WeatherForecastLongEntity): Long =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeatherForecastLongEntity.insertAndReturnId(_connection, forecastLong)
  }

  public override suspend fun insertForecasts(forecasts: List<WeatherForecastLongEntity>): List<Long> =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeatherForecastLongEntity.insertAndReturnIdsList(_connection, forecasts)
  }

  public override suspend fun deleteAllForecastsLong() {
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

  public override suspend fun replaceForecasts(weatherLocationId: String, newEntities: List<WeatherForecastLongEntity>): List<Long> {
    return performInTransactionSuspending(__db, {
      super@ForecastLongForWeatherDao_Impl.replaceForecasts(weatherLocationId, newEntities)
    })
  }

  private fun __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileSharedWeatherCoreDatabaseModelForecastLongIntervalEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<ForecastLongIntervalEntity>>): Unit {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches of at most 999 keys.
    if (_map.size > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileSharedWeatherCoreDatabaseModelForecastLongIntervalEntity(_connection,
            _tmpMap)
      }
      return
    }
    val _sb: StringBuilder = newStringBuilder()
    _sb.append("SELECT `id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature` FROM `forecast_long_intervals` WHERE `forecast_long_id` IN (")
    val _inputSize: Int = _map.size
    appendPlaceholders(_sb, _inputSize)
    _sb.append(")")
    val _sql: String = _sb.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "forecast_long_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null
        } else {
          _key = _stmt.getLong(_itemKeyIndex)
        }
        if (_key != null) {
          val _tmpRelation: MutableList<ForecastLongIntervalEntity>? = _map[_key]
          if (_tmpRelation != null) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(0)
            val _tmpTimestamp: Instant?
            val _tmp: Long?
            if (_stmt.isNull(1)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(1)
            }
            _tmpTimestamp = __instantConverter.longToInstant(_tmp)
            val _tmpForecastLongId: Long?
            if (_stmt.isNull(2)) {
              _tmpForecastLongId = null
            } else {
              _tmpForecastLongId = _stmt.getLong(2)
            }
            val _tmpInterval: Int?
            val _tmp_2: Long?
            if (_stmt.isNull(3)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(3)
            }
            _tmpInterval = _tmp_2?.toInt()
            val _tmpWindDirection: Int?
            val _tmp_3: Long?
            if (_stmt.isNull(4)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(4)
            }
            _tmpWindDirection = _tmp_3?.toInt()
            val _tmpWindSymbol: String?
            if (_stmt.isNull(5)) {
              _tmpWindSymbol = null
            } else {
              _tmpWindSymbol = _stmt.getText(5)
            }
            val _tmpWindText: String?
            if (_stmt.isNull(6)) {
              _tmpWindText = null
            } else {
              _tmpWindText = _stmt.getText(6)
            }
            val _tmpWindTextBft: String?
            if (_stmt.isNull(7)) {
              _tmpWindTextBft = null
            } else {
              _tmpWindTextBft = _stmt.getText(7)
            }
            val _tmpWindTextMs: String?
            if (_stmt.isNull(8)) {
              _tmpWindTextMs = null
            } else {
              _tmpWindTextMs = _stmt.getText(8)
            }
            val _tmpWindTextKn: String?
            if (_stmt.isNull(9)) {
              _tmpWindTextKn = null
            } else {
              _tmpWindTextKn = _stmt.getText(9)
            }
            val _tmpWindDirectionText: String?
            if (_stmt.isNull(10)) {
              _tmpWindDirectionText = null
            } else {
              _tmpWindDirectionText = _stmt.getText(10)
            }
            val _tmpWindIndex: Int?
            val _tmp_4: Long?
            if (_stmt.isNull(11)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(11)
            }
            _tmpWindIndex = _tmp_4?.toInt()
            val _tmpPrecipitation: Float?
            val _tmp_5: Double?
            if (_stmt.isNull(12)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getDouble(12)
            }
            _tmpPrecipitation = _tmp_5?.toFloat()
            val _tmpPrecipitationProbability: Float?
            val _tmp_6: Double?
            if (_stmt.isNull(13)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getDouble(13)
            }
            _tmpPrecipitationProbability = _tmp_6?.toFloat()
            val _tmpPrecipitationIndex: Int?
            val _tmp_7: Long?
            if (_stmt.isNull(14)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(14)
            }
            _tmpPrecipitationIndex = _tmp_7?.toInt()
            val _tmpSunIndex: Int?
            val _tmp_8: Long?
            if (_stmt.isNull(15)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(15)
            }
            _tmpSunIndex = _tmp_8?.toInt()
            val _tmpSnowIndex: Int?
            val _tmp_9: Long?
            if (_stmt.isNull(16)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(16)
            }
            _tmpSnowIndex = _tmp_9?.toInt()
            val _tmpShowSnow: Boolean?
            val _tmp_10: Int?
            if (_stmt.isNull(17)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _stmt.getLong(17).toInt()
            }
            if (_tmp_10 == null) {
              _tmpShowSnow = null
            } else {
              _tmpShowSnow = _tmp_10 != 0
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(18)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(18)
            }
            val _tmpSnowLine: Int?
            val _tmp_11: Long?
            if (_stmt.isNull(19)) {
              _tmp_11 = null
            } else {
              _tmp_11 = _stmt.getLong(19)
            }
            _tmpSnowLine = _tmp_11?.toInt()
            val _tmpSnow: Float?
            val _tmp_12: Double?
            if (_stmt.isNull(20)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getDouble(20)
            }
            _tmpSnow = _tmp_12?.toFloat()
            val _tmpSun: Float?
            val _tmp_13: Double?
            if (_stmt.isNull(21)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getDouble(21)
            }
            _tmpSun = _tmp_13?.toFloat()
            val _tmpTemperature: Int?
            val _tmp_14: Long?
            if (_stmt.isNull(22)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getLong(22)
            }
            _tmpTemperature = _tmp_14?.toInt()
            _tmpRelation.add(ForecastLongIntervalEntity(_tmpId, _tmpTimestamp, _tmpForecastLongId,
                _tmpInterval, _tmpWindDirection, _tmpWindSymbol, _tmpWindText, _tmpWindTextBft,
                _tmpWindTextMs, _tmpWindTextKn, _tmpWindDirectionText, _tmpWindIndex,
                _tmpPrecipitation, _tmpPrecipitationProbability, _tmpPrecipitationIndex, _tmpSunIndex,
                _tmpSnowIndex, _tmpShowSnow, _tmpSymbol, _tmpSnowLine, _tmpSnow, _tmpSun, _tmpTemperature))
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
