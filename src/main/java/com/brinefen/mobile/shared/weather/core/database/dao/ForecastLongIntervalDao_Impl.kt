/*
 * Implements ForecastLongIntervalDao on a Room database. Each public method passes a lambda to
 * performSuspending (writes) or createFlow (the read), and that lambda forwards to a top-level
 * helper that runs one statement on the given connection. Reads turn each forecast_long_intervals
 * row into a ForecastLongIntervalEntity column by column, mapping SQL NULL to Kotlin null. Inserts
 * go through a shared EntityInsertAdapter whose bind step is the reverse mapping. The DAO's single
 * InstantConverter handles the timestamp column in both directions, so rows written here read back
 * with the same encoding.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndex
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongIntervalEntity
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import kotlin.time.Instant

/**
 * Runs the delete for deleteAllIntervals. The statement has no WHERE clause, so it removes the
 * intervals of every forecast, not just one.
 */
private fun runDeleteAllIntervalsLambda(_connection: SQLiteConnection): kotlin.Unit {
  executeDeleteAll("DELETE FROM forecast_long_intervals", _connection)
}

/**
 * Removes only rows whose forecast_long_id equals the argument. An id with no matching rows
 * changes nothing and raises no error.
 */
private fun runDeleteIntervalFromForecastIdIdLambda(_connection: SQLiteConnection, intervalForecastId: Int): kotlin.Unit {
  executeDeleteByForecastId("DELETE FROM forecast_long_intervals WHERE forecast_long_id = ?", _connection, intervalForecastId)
}

/**
 * Receives the DAO as `this` so the shared query helper can reach instantConverter for the
 * timestamp column.
 */
private fun runGetIntervalsByForecastIdLambda(
  _connection: SQLiteConnection,
  intervalForecastId: Int,
  `this`: ForecastLongIntervalDao_Impl
): List<ForecastLongIntervalEntity> {
  return queryIntervalsByForecastId("SELECT * FROM forecast_long_intervals WHERE forecast_long_id = ?", _connection, intervalForecastId, `this`)
}

/**
 * Forwards a single entity to the DAO's shared insert adapter on the connection that
 * performSuspending opened.
 */
private fun runInsertIntervalLambda(
  _connection: SQLiteConnection,
  interval: ForecastLongIntervalEntity,
  `this`: ForecastLongIntervalDao_Impl
): kotlin.Unit {
  executeInsertInterval(`this`, interval, _connection)
}

/**
 * Forwards the whole list to the adapter on one connection, so every row is written inside the
 * same transaction that insertIntervals started.
 */
private fun runInsertIntervalsLambda(
  _connection: SQLiteConnection,
  intervals: List<ForecastLongIntervalEntity>,
  `this`: ForecastLongIntervalDao_Impl
): kotlin.Unit {
  executeInsertIntervals(`this`, intervals, _connection)
}

/**
 * Steps the statement once, which runs a write that returns no rows. The finally block closes the
 * statement even if step throws, so no prepared statement is left open on the connection.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
private fun executeDeleteAll(sql: String, _connection: SQLiteConnection) {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    _stmt.step()
  } finally {
    _stmt.close()
  }
}

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
private fun executeDeleteByForecastId(
  sql: String,
  _connection: SQLiteConnection,
  forecastLongId: Int
) {
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    // SQLite parameters count from 1, so the single ? is index 1. The Int id is widened to Long
    // because the statement binds integers only as Long.
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, forecastLongId.toLong())
    _stmt.step()
  } finally {
    _stmt.close()
  }
}

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
private fun queryIntervalsByForecastId(
  sql: String,
  _connection: SQLiteConnection,
  forecastLongId: Int,
  `this`: ForecastLongIntervalDao_Impl
): List<ForecastLongIntervalEntity> {
  // Binds the forecast id first and then looks up every column index by name once, before the
  // loop, so each row is read by position. The statement is closed in finally whether the loop
  // finishes or throws.
  val _stmt: SQLiteStatement = _connection.prepare(sql)
  try {
    var _argIndex: Int = 1
    _stmt.bindLong(_argIndex, forecastLongId.toLong())
    val _columnIndexOfId: Int = getColumnIndex(_stmt, "id")
    val _columnIndexOfTimestamp: Int = getColumnIndex(_stmt, "timestamp")
    val _columnIndexOfForecastLongId: Int = getColumnIndex(_stmt, "forecast_long_id")
    val _columnIndexOfInterval: Int = getColumnIndex(_stmt, "interval")
    val _columnIndexOfWindDirection: Int = getColumnIndex(_stmt, "wind_direction")
    val _columnIndexOfWindSymbol: Int = getColumnIndex(_stmt, "wind_symbol")
    val _columnIndexOfWindText: Int = getColumnIndex(_stmt, "wind_text")
    val _columnIndexOfWindTextBft: Int = getColumnIndex(_stmt, "wind_text_bft")
    val _columnIndexOfWindTextMs: Int = getColumnIndex(_stmt, "wind_text_ms")
    val _columnIndexOfWindTextKn: Int = getColumnIndex(_stmt, "wind_text_kn")
    val _columnIndexOfWindDirectionText: Int = getColumnIndex(_stmt, "wind_direction_text")
    val _columnIndexOfWindIndex: Int = getColumnIndex(_stmt, "wind_index")
    val _columnIndexOfPrecipitation: Int = getColumnIndex(_stmt, "precipitation")
    val _columnIndexOfPrecipitationProbability: Int = getColumnIndex(_stmt, "precipitation_probability")
    val _columnIndexOfPrecipitationIndex: Int = getColumnIndex(_stmt, "precipitation_index")
    val _columnIndexOfSunIndex: Int = getColumnIndex(_stmt, "sun_index")
    val _columnIndexOfSnowIndex: Int = getColumnIndex(_stmt, "snow_index")
    val _columnIndexOfShowSnow: Int = getColumnIndex(_stmt, "show_snow")
    val _columnIndexOfSymbol: Int = getColumnIndex(_stmt, "symbol")
    val _columnIndexOfSnowLine: Int = getColumnIndex(_stmt, "snow_line")
    val _columnIndexOfSnow: Int = getColumnIndex(_stmt, "snow")
    val _columnIndexOfSun: Int = getColumnIndex(_stmt, "sun")
    val _columnIndexOfTemperature: Int = getColumnIndex(_stmt, "temperature")
    val _result: MutableList<ForecastLongIntervalEntity> = mutableListOf()
    // Each step that returns true yields one row. When no row matches, the loop never runs and the
    // method returns an empty list rather than null.
    while (_stmt.step()) {
      val _tmpId: Long
      // The id is read without a NULL check, unlike every other column, so this mapping expects id
      // to be non-null in every row.
      _tmpId = _stmt.getLong(_columnIndexOfId)
      val _tmpTimestamp: Instant?
      val _tmp: Long?
      if (_stmt.isNull(_columnIndexOfTimestamp)) {
        _tmp = null
      } else {
        _tmp = _stmt.getLong(_columnIndexOfTimestamp)
      }
      _tmpTimestamp = `this`.instantConverter.longToInstant(_tmp)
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
        // Integer columns come back as Long and are narrowed with toInt, which keeps only the low
        // 32 bits. For example, a stored value of 4294967297 would read as 1.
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
        // REAL columns are read as Double and narrowed to Float, so stored values keep only about
        // seven significant digits.
        _tmpPrecipitation = _stmt.getDouble(_columnIndexOfPrecipitation).toFloat()
      }
      val _tmpPrecipitationProbability: Float?
      if (_stmt.isNull(_columnIndexOfPrecipitationProbability)) {
        _tmpPrecipitationProbability = null
      } else {
        _tmpPrecipitationProbability = _stmt.getDouble(_columnIndexOfPrecipitationProbability).toFloat()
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
      // show_snow is stored as an integer. Any non-zero value reads as true (for example, 2 gives
      // true), 0 reads as false, and NULL stays null.
      _tmpShowSnow = _tmp_1?.let { it != 0 }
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
      // Arguments are positional, so their order must match the parameter order of
      // ForecastLongIntervalEntity's constructor exactly.
      _result.add(ForecastLongIntervalEntity(_tmpId, _tmpTimestamp, _tmpForecastLongId, _tmpInterval,
          _tmpWindDirection, _tmpWindSymbol, _tmpWindText, _tmpWindTextBft, _tmpWindTextMs,
          _tmpWindTextKn, _tmpWindDirectionText, _tmpWindIndex, _tmpPrecipitation,
          _tmpPrecipitationProbability, _tmpPrecipitationIndex, _tmpSunIndex, _tmpSnowIndex,
          _tmpShowSnow, _tmpSymbol, _tmpSnowLine, _tmpSnow, _tmpSun, _tmpTemperature))
    }
    // The return happens inside try, so the finally block still closes the statement after the
    // list is built.
    return _result
  } finally {
    _stmt.close()
  }
}

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
private fun executeInsertInterval(
  `this`: ForecastLongIntervalDao_Impl,
  interval: ForecastLongIntervalEntity,
  _connection: SQLiteConnection
) {
  // The adapter prepares the statement from createQuery, calls bind for this entity and executes
  // it.
  `this`.insertAdapterOfForecastLongIntervalEntity.insert(_connection, interval)
}

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
private fun executeInsertIntervals(
  `this`: ForecastLongIntervalDao_Impl,
  intervals: List<ForecastLongIntervalEntity>,
  _connection: SQLiteConnection
) {
  // Writes each entity in the list through the same adapter. An empty list writes no rows.
  `this`.insertAdapterOfForecastLongIntervalEntity.insert(_connection, intervals)
}

/**
 * Room's concrete DAO. It holds the database, the timestamp converter and one insert adapter, and
 * every public method funnels into the top-level helpers in this file.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "KotlinRedundantDiagnosticSuppress")
class ForecastLongIntervalDao_Impl(
  __db: RoomDatabase,
) : ForecastLongIntervalDao {
  /**
   * Every transaction and every observed query goes through this database instance.
   */
  private val __db: RoomDatabase

  /**
   * Internal so the top-level query helper and the adapter's bind can both use this same converter
   * instance.
   */
  internal val instantConverter: InstantConverter

  /**
   * Built once in init and reused by both the single and the list insert.
   */
  internal val insertAdapterOfForecastLongIntervalEntity: EntityInsertAdapter<ForecastLongIntervalEntity>
  init {
    this.__db = __db
    this.instantConverter = InstantConverter()
    this.insertAdapterOfForecastLongIntervalEntity = object : EntityInsertAdapter<ForecastLongIntervalEntity>() {
      protected override fun createQuery(): String {
        // INSERT OR REPLACE overwrites an existing row when the new one conflicts on a key.
        // nullif(?, 0) stores NULL when the bound id is 0. If id is the table's integer primary
        // key, that lets SQLite assign a new id, so id 0 adds a row while id 7 replaces row 7.
        return "INSERT OR REPLACE INTO `forecast_long_intervals` (`id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
      }

      protected override fun bind(statement: SQLiteStatement, entity: ForecastLongIntervalEntity) {
        // The column positions below must follow the column list in createQuery: id is 1,
        // timestamp is 2, and so on up to temperature at 23.
        statement.bindLong(1, entity.id)
        val _tmpTimestamp: Long?
        _tmpTimestamp = instantConverter.instantToLong(entity.timestamp)
        // A timestamp that the converter maps to null is bound as SQL NULL instead of a number.
        if (_tmpTimestamp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmpTimestamp)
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
          // Float values are widened to Double before binding. For example, 0.1f is stored as
          // 0.10000000149011612, not 0.1.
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
        val _tmp: Int?
        val _tmpShowSnow: Boolean? = entity.showSnow
        // Stores true as 1, false as 0 and null as NULL, which is the reverse of the read mapping
        // where any non-zero value means true.
        _tmp = _tmpShowSnow?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp.toLong())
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
   * The arguments mark this as a write (not read-only) run inside a transaction, so a failing
   * insert is rolled back.
   */
  public override suspend fun insertInterval(interval: ForecastLongIntervalEntity): Unit = performSuspending(__db, false, true) { _connection ->
    runInsertIntervalLambda(_connection, interval, this@ForecastLongIntervalDao_Impl)
  }

  /**
   * The whole list is inserted in one transaction, so a failure partway through leaves none of
   * this call's rows behind.
   */
  public override suspend fun insertIntervals(intervals: List<ForecastLongIntervalEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    runInsertIntervalsLambda(_connection, intervals, this@ForecastLongIntervalDao_Impl)
  }

  /**
   * Runs in a write transaction like the inserts. It clears intervals for all forecasts.
   */
  public override suspend fun deleteAllIntervals(): Unit = performSuspending(__db, false, true) { _connection ->
    runDeleteAllIntervalsLambda(_connection)
  }

  /**
   * The Flow runs the query when collected and runs it again after writes to
   * forecast_long_intervals, emitting a fresh list each time. It emits an empty list when the
   * forecast has no intervals.
   */
  public override fun getIntervalsByForecastId(forecastLongId: Int): Flow<List<ForecastLongIntervalEntity>> = createFlow(__db, false, arrayOf("forecast_long_intervals")) { _connection ->
    runGetIntervalsByForecastIdLambda(_connection, forecastLongId, this@ForecastLongIntervalDao_Impl)
  }

  /**
   * Runs in a write transaction. It deletes only the intervals of the given forecast id, and other
   * forecasts' intervals are kept.
   */
  public override suspend fun deleteIntervalFromForecastIdId(forecastLongId: Int): Unit = performSuspending(__db, false, true) { _connection ->
    runDeleteIntervalFromForecastIdIdLambda(_connection, forecastLongId)
  }

  public companion object {
    /**
     * Returns an empty list because this DAO needs no converters supplied from outside;
     * InstantConverter is created directly in init.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
