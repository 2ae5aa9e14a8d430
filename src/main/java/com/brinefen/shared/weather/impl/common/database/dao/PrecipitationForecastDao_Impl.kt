/*
 * Implements PrecipitationForecastDao on a RoomDatabase. Writes go through one INSERT OR REPLACE
 * adapter or a prepared DELETE inside performSuspending, and reads return Flows from createFlow
 * that re-run whenever a listed table changes. Every query returning
 * PrecipitationForecastWithCountry reads its statement twice: the first pass gathers country ids
 * into a LongSparseArray, the private fetch method fills that array from `countries`, and the
 * second pass builds each forecast and looks up its country. Instants and dates pass through the
 * same two converter instances on write and on read, so a row reads back as it was written.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.PrecipitationForecastEntity
import com.brinefen.shared.weather.impl.common.database.relation.PrecipitationForecastWithCountry
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import com.brinefen.shared.weather.impl.common.database.util.LocalDateConverter
import kotlin.time.Instant
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Each instance builds its two converters and its insert adapter once and reuses them on every
 * call. The RoomDatabase passed in is the only state this class shares with the rest of the app,
 * and every read and write goes through it.
 */
internal class PrecipitationForecastDao_Impl(
  __db: RoomDatabase,
) : PrecipitationForecastDao {
  /**
   * This is handed to performSuspending, performInTransactionSuspending and createFlow, which take
   * connections from it. The class therefore never opens or closes a connection itself, only the
   * statements it prepares.
   */
  private val __db: RoomDatabase

  /**
   * bind() and every row read share this converter. instantToLong and longToInstant must be
   * inverses of each other. If they disagree, an instant written by an insert reads back as a
   * different instant, and the start_at equality in the cumulative query stops matching the rows
   * it should.
   */
  private val __instantConverter: InstantConverter = InstantConverter()

  /**
   * Turns a LocalDate into an Int and back. The same instance encodes the day both when a row is
   * written and when getPrecipitationForecastsByDay binds its date, and that shared encoding is
   * what lets the `day = ?` comparison match.
   */
  private val __localDateConverter: LocalDateConverter = LocalDateConverter()

  private val __insertAdapterOfPrecipitationForecastEntity:
      EntityInsertAdapter<PrecipitationForecastEntity>
  /**
   * Both vals are assigned here, before the constructor returns, so no method can run against a
   * missing database or adapter.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfPrecipitationForecastEntity = object :
        EntityInsertAdapter<PrecipitationForecastEntity>() {
      // The thirteen placeholders follow the column list, and bind() fills them by the same
      // positions, so the three have to change together. nullif turns an id of 0 into NULL, so an
      // entity with id 0 never replaces a row by id, while an entity with id 7 replaces row 7 if
      // that row exists.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `precipitation_forecasts` (`id`,`timestamp`,`next_update_at`,`day`,`interval_hours`,`start_at`,`end_at`,`pro_only`,`country_id`,`country_name`,`thumb_url`,`detail_url`,`full_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

      // The adapter's insert calls this once per entity. It binds values 1 to 13 in column order
      // and turns every null field into bindNull. A new column has to be added here, in
      // createQuery and in each of the reads below.
      protected override fun bind(statement: SQLiteStatement, entity: PrecipitationForecastEntity) {
        // The id is non-null and is bound as it is. nullif in the query decides whether it reaches
        // the table as a number or as NULL: 0 becomes NULL and 7 stays 7.
        statement.bindLong(1, entity.id)
        // A null from the converter is written as SQL NULL. Reading it back fails for timestamp
        // and next_update_at, because those fields are non-null in the entity.
        val _tmp: Long? = __instantConverter.instantToLong(entity.timestamp)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        // This uses the same converter as timestamp, so both columns hold instants in one integer
        // encoding.
        val _tmp_1: Long? = __instantConverter.instantToLong(entity.nextUpdateTimestamp)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        val _tmp_2: Int? = __localDateConverter.localDateToDateString(entity.day)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          // The converter yields an Int, which SQLite stores as an integer. The query by day binds
          // the same encoding, so the two must stay in step.
          statement.bindLong(4, _tmp_2.toLong())
        }
        // The value is widened from Int to Long because the statement binds only longs, so an
        // interval of 24 is bound as 24L. A NULL interval matches neither `interval_hours >= 24`
        // nor `interval_hours = ?`, so such a row appears only in the reads that have no interval
        // filter.
        val _tmpIntervalHours: Int? = entity.intervalHours
        if (_tmpIntervalHours == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpIntervalHours.toLong())
        }
        // start_at and end_at are nullable, so a null instant is stored as NULL and read back as
        // null, without the error that a NULL timestamp raises. A NULL start_at never equals the
        // anchor of the cumulative query.
        val _tmp_3: Long? = __instantConverter.instantToLong(entity.startTimestamp)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3)
        }
        val _tmp_4: Long? = __instantConverter.instantToLong(entity.endTimestamp)
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_4)
        }
        val _tmpProOnly: Boolean? = entity.isProOnly
        val _tmpProOnly_1: Int?
        if (_tmpProOnly == null) {
          _tmpProOnly_1 = null
        } else {
          // The Boolean is stored as 1 or 0. Null is kept as SQL NULL so that "unknown" stays
          // distinct from false.
          _tmpProOnly_1 = if (_tmpProOnly) 1 else 0
        }
        if (_tmpProOnly_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpProOnly_1.toLong())
        }
        // A NULL country_id is allowed. Such a row is skipped when the first pass collects keys,
        // always pairs with a null country, and never matches a `country_id = ?` filter. It shows
        // up only in getAllPrecipitationForecasts and getDistinctCountries.
        val _tmpCountryId: Long? = entity.countryId
        if (_tmpCountryId == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpCountryId)
        }
        // The name is stored in this row and read back unchanged. It is independent of the
        // CountryEntity name that the relation queries load from `countries`, and the two can
        // differ.
        val _tmpCountryName: String? = entity.countryName
        if (_tmpCountryName == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpCountryName)
        }
        // The three image URLs are written as text, and a null URL is stored as NULL and read back
        // as null.
        val _tmpThumbImageUrl: String? = entity.thumbImageUrl
        if (_tmpThumbImageUrl == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpThumbImageUrl)
        }
        val _tmpDetailImageUrl: String? = entity.detailImageUrl
        if (_tmpDetailImageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDetailImageUrl)
        }
        val _tmpFullImageUrl: String? = entity.fullImageUrl
        if (_tmpFullImageUrl == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpFullImageUrl)
        }
      }
    }
  }

  /**
   * Inserts go through INSERT OR REPLACE, so an existing id is overwritten instead of raising a
   * conflict.
   */
  public override suspend fun insertPrecipitationForecast(precipitationForecast: PrecipitationForecastEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPrecipitationForecastEntity.insert(_connection, precipitationForecast)
  }

  /**
   * Each entity goes through the same replace rule, and a later duplicate id in the list wins.
   */
  public override suspend fun insertPrecipitationForecasts(precipitationForecasts: List<PrecipitationForecastEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPrecipitationForecastEntity.insert(_connection, precipitationForecasts)
  }

  /**
   * Running the default implementation inside one transaction means the delete and the insert are
   * applied together, or neither is.
   */
  public override suspend fun replaceAllPrecipitationForecasts(precipitationForecasts: List<PrecipitationForecastEntity>): Unit = performInTransactionSuspending(__db) {
    // Runs the interface's default implementation inside a single transaction
    super@PrecipitationForecastDao_Impl.replaceAllPrecipitationForecasts(precipitationForecasts)
  }

  /**
   * This removes every row, and active flows on this table emit an empty list.
   */
  public override suspend fun deleteAllPrecipitationForecasts(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM precipitation_forecasts"
    // The DELETE has no WHERE clause, so every row is removed whatever its country. The flags
    // passed to performSuspending ask for a writable connection inside a transaction, and use
    // closes the statement even when step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * This observes only `precipitation_forecasts`, since it loads no relation.
   */
  public override fun getAllPrecipitationForecasts(): Flow<List<PrecipitationForecastEntity>> {
    // Unlike the other reads, this one returns bare entities without their country. It needs
    // neither the key-gathering pass nor the fetch from `countries`, and it reads the statement
    // only once.
    val _sql: String = "SELECT * FROM precipitation_forecasts"
    // Passing false asks createFlow for no transaction around this single SELECT. The relation
    // queries below pass true, so their first pass, the country fetch and the second pass all run
    // in one transaction and see the same rows.
    return createFlow(__db, false, arrayOf("precipitation_forecasts")) { _connection ->
      buildList {
        _connection.prepare(_sql).use { _stmt ->
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
          val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
          val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
          val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
          val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
          val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
          val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
          val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
          val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
          val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
          val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
          // step returns false after the last row, so an empty table emits an empty list rather
          // than nothing.
          while (_stmt.step()) {
            val _item: PrecipitationForecastEntity
            val _tmpId: Long
            // The id is read without a NULL check, to match the non-null id of the entity.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTimestamp: Instant
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfTimestamp)
            }
            // A NULL column reaches the converter as null. If the converter returns null, error()
            // throws IllegalStateException, which ends this emission and the flow, not just the
            // one row.
            val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpTimestamp = _tmp_1
            }
            val _tmpNextUpdateTimestamp: Instant
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
            }
            val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpNextUpdateTimestamp = _tmp_3
            }
            val _tmpDay: LocalDate?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfDay)) {
              _tmp_4 = null
            } else {
              // The stored integer is narrowed back to Int before conversion, to match the Int
              // written by localDateToDateString.
              _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
            }
            // day is nullable in the entity, so a NULL column simply gives a null LocalDate and
            // the row is kept.
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4)
            val _tmpIntervalHours: Int?
            if (_stmt.isNull(_columnIndexOfIntervalHours)) {
              _tmpIntervalHours = null
            } else {
              // The value is read as a Long and narrowed to Int. Values written through bind()
              // came from an Int, so they fit, and a NULL stays null instead of becoming 0.
              _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
            }
            val _tmpStartTimestamp: Instant?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfStartTimestamp)
            }
            // The value goes through the converter without a check, because startTimestamp is
            // nullable in the entity.
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_6)
            val _tmpEndTimestamp: Instant?
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfEndTimestamp)
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_7)
            val _tmpIsProOnly: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfIsProOnly)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
            }
            // Any nonzero stored integer reads as true, and NULL stays null. This mirrors the 1/0
            // written in bind().
            _tmpIsProOnly = _tmp_8?.let { it != 0 }
            val _tmpCountryId: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId = null
            } else {
              _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountryName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null
            } else {
              // Text is read with getText only after the isNull check, so a NULL column stays null
              // in the entity.
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpThumbImageUrl: String?
            if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null
            } else {
              _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
            }
            val _tmpDetailImageUrl: String?
            if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null
            } else {
              _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
            }
            val _tmpFullImageUrl: String?
            if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null
            } else {
              _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
            }
            // The constructor takes the thirteen values by position, in the order of the column
            // list. If the entity's parameters are reordered, this call and every read below have
            // to be changed to match.
            _item = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
            // Each row becomes one element. buildList returns the list that the flow emits for
            // this run of the query.
            add(_item)
          }
        }
      }
    }
  }

  /**
   * Worked example for country 5 with rows (24 h, start 06:00), (48 h, 06:00), (12 h, 06:00) and
   * (24 h, next day 06:00). The subquery picks 06:00, and the outer filter keeps the 24 h and 48 h
   * rows that start then. All kept rows share the same start_at, so ORDER BY leaves their order
   * among themselves to SQLite.
   */
  public override fun getCumulativePrecipitationForecasts(countryId: Long): Flow<List<PrecipitationForecastWithCountry>> {
    // The cumulative view anchors on the earliest 24-hour forecast for the country. It returns
    // every forecast of at least 24 hours that shares that start time. If the country has no
    // 24-hour row, the subquery yields NULL, and because start_at = NULL matches nothing, the
    // result is empty.
    val _sql: String = """
        |
        |         SELECT *
        |         FROM precipitation_forecasts
        |         WHERE
        |           country_id = ?
        |           AND interval_hours >= 24
        |           AND start_at = 
        |            ( SELECT start_at 
        |                FROM precipitation_forecasts 
        |                WHERE country_id = ? 
        |                AND interval_hours = 24
        |                ORDER BY start_at ASC 
        |                LIMIT 1)
        |           ORDER BY start_at
        |         
        """.trimMargin()
    // The relation reads `countries`, so both tables are observed. A change to either table
    // re-runs the query and emits a new list.
    return createFlow(__db, true, arrayOf("countries", "precipitation_forecasts")) { _connection ->
      buildList {
        // use closes the statement when the block ends, including when the conversion of a row
        // throws, so a failed run leaves no statement open.
        _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          // The same country id is bound twice, once for the outer filter and once for the
          // subquery. The two placeholders must stay in this order.
          _stmt.bindLong(_argIndex, countryId)
          _argIndex = 2
          _stmt.bindLong(_argIndex, countryId)
          // Column positions are resolved once, after binding, and both passes over the statement
          // reuse them.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
          val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
          val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
          val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
          val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
          val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
          val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
          val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
          val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
          val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
          val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
          // Keys in a LongSparseArray are unique, so many rows of one country leave a single key.
          // For example, 30 rows of country 5 become one key and one placeholder in the country
          // fetch.
          val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray()
          // In the first pass only country_id is read from each row; the entity columns wait for
          // the second pass.
          while (_stmt.step()) {
            val _key: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _key = null
            } else {
              _key = _stmt.getLong(_columnIndexOfCountryId)
            }
            if (_key != null) {
              // The key goes in with a null value as a placeholder. The fetch below fills in the
              // country wherever the countries table has a row, and any id without a match stays
              // null in the map.
              _collectionCountry.put(_key, null)
            }
          }
          // The statement is read twice. The first pass only gathers country ids, and reset()
          // rewinds it so the second pass can build the entities once the countries have been
          // loaded in a single batch.
          _stmt.reset()
          // This call has to run between the two passes. The first pass supplies the keys it looks
          // up, and the second pass reads the countries it writes into the same array.
          __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, _collectionCountry)
          // The second pass runs over the same bound statement and sees the same rows in the same
          // order, this time building them into entities.
          while (_stmt.step()) {
            val _item: PrecipitationForecastWithCountry
            val _tmpPrecipitationForecast: PrecipitationForecastEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTimestamp: Instant
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfTimestamp)
            }
            val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpTimestamp = _tmp_1
            }
            val _tmpNextUpdateTimestamp: Instant
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
            }
            val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpNextUpdateTimestamp = _tmp_3
            }
            val _tmpDay: LocalDate?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfDay)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4)
            val _tmpIntervalHours: Int?
            if (_stmt.isNull(_columnIndexOfIntervalHours)) {
              _tmpIntervalHours = null
            } else {
              _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
            }
            val _tmpStartTimestamp: Instant?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfStartTimestamp)
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_6)
            val _tmpEndTimestamp: Instant?
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfEndTimestamp)
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_7)
            val _tmpIsProOnly: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfIsProOnly)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
            }
            _tmpIsProOnly = _tmp_8?.let { it != 0 }
            val _tmpCountryId: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId = null
            } else {
              _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountryName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpThumbImageUrl: String?
            if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null
            } else {
              _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
            }
            val _tmpDetailImageUrl: String?
            if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null
            } else {
              _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
            }
            val _tmpFullImageUrl: String?
            if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null
            } else {
              _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
            }
            _tmpPrecipitationForecast = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
            // The country id is read a second time to look up the relation, and it gives the same
            // value as the entity field.
            val _tmpCountryId_1: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId_1 = null
            } else {
              _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountry: CountryEntity?
            if (_tmpCountryId_1 != null) {
              // A row whose country id has no row in `countries` gets a null country here; this is
              // not an error.
              _tmpCountry = _collectionCountry.get(_tmpCountryId_1)
            } else {
              _tmpCountry = null
            }
            // Each item pairs the entity with its country, and the list keeps the order of the SQL
            // result.
            _item = PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * interval_hours must match exactly. Asking for 24 returns only the 24-hour rows for the
   * country, never the 48-hour rows that the cumulative query keeps, and asking for 12 for a
   * country that has only 24-hour rows emits an empty list.
   */
  public override fun getCommonPrecipitationForecasts(
    countryId: Long,
    intervalInHours: Int,
  ): Flow<List<PrecipitationForecastWithCountry>> {
    val _sql: String = """
        |
        |         SELECT * 
        |         FROM precipitation_forecasts 
        |         WHERE country_id = ? 
        |           AND interval_hours = ? 
        |         ORDER BY start_at
        |        
        """.trimMargin()
    // Room tracks changes per table, so this flow re-runs and emits after any change to either
    // table, even when the changed rows belong to another country. Collectors can therefore
    // receive equal lists one after another.
    return createFlow(__db, true, arrayOf("countries", "precipitation_forecasts")) { _connection ->
      buildList {
        _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          // The bind positions follow the placeholders: the country id goes first and the interval
          // second.
          _stmt.bindLong(_argIndex, countryId)
          _argIndex = 2
          // Only rows whose interval_hours equals the requested value exactly are returned,
          // ordered by start time. Rows with a NULL start_at sort first.
          _stmt.bindLong(_argIndex, intervalInHours.toLong())
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
          val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
          val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
          val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
          val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
          val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
          val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
          val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
          val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
          val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
          val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
          // Each run of the query gets a fresh array, so countries loaded for an earlier emission
          // are never reused.
          val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray()
          while (_stmt.step()) {
            val _key: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _key = null
            } else {
              _key = _stmt.getLong(_columnIndexOfCountryId)
            }
            if (_key != null) {
              _collectionCountry.put(_key, null)
            }
          }
          // reset rewinds the statement but keeps both bound values, so the second pass sees the
          // same country and interval.
          _stmt.reset()
          // After this call each key maps either to its CountryEntity or still to null.
          __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, _collectionCountry)
          while (_stmt.step()) {
            val _item: PrecipitationForecastWithCountry
            val _tmpPrecipitationForecast: PrecipitationForecastEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTimestamp: Instant
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfTimestamp)
            }
            val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpTimestamp = _tmp_1
            }
            val _tmpNextUpdateTimestamp: Instant
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
            }
            val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpNextUpdateTimestamp = _tmp_3
            }
            val _tmpDay: LocalDate?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfDay)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4)
            val _tmpIntervalHours: Int?
            if (_stmt.isNull(_columnIndexOfIntervalHours)) {
              _tmpIntervalHours = null
            } else {
              _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
            }
            val _tmpStartTimestamp: Instant?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfStartTimestamp)
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_6)
            val _tmpEndTimestamp: Instant?
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfEndTimestamp)
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_7)
            val _tmpIsProOnly: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfIsProOnly)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
            }
            _tmpIsProOnly = _tmp_8?.let { it != 0 }
            val _tmpCountryId: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId = null
            } else {
              _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountryName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpThumbImageUrl: String?
            if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null
            } else {
              _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
            }
            val _tmpDetailImageUrl: String?
            if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null
            } else {
              _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
            }
            val _tmpFullImageUrl: String?
            if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null
            } else {
              _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
            }
            // The entity is built before the country lookup, so it never depends on whether a
            // country was found.
            _tmpPrecipitationForecast = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
            val _tmpCountryId_1: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId_1 = null
            } else {
              _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountry: CountryEntity?
            if (_tmpCountryId_1 != null) {
              _tmpCountry = _collectionCountry.get(_tmpCountryId_1)
            } else {
              _tmpCountry = null
            }
            _item = PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * This emits one object rather than a list. It re-runs after any change to either table, even a
   * change that does not touch this id.
   */
  public override fun getPrecipitationForecastById(id: Long): Flow<PrecipitationForecastWithCountry> {
    // The lookup is by id only. The country is attached afterwards through the fetch, not joined
    // in SQL.
    val _sql: String = "SELECT * FROM precipitation_forecasts WHERE id = ?"
    // The block returns _result itself instead of building a list, so each run yields exactly one
    // value or throws.
    return createFlow(__db, true, arrayOf("countries", "precipitation_forecasts")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // This is the only placeholder and it is bound once; the reset below keeps it for the
        // second pass.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
        val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
        val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
        val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
        val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
        val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
        val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
        val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
        val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray()
        // The first pass walks every matching row, though only the first of them becomes the
        // result below.
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfCountryId)
          }
          if (_key != null) {
            _collectionCountry.put(_key, null)
          }
        }
        _stmt.reset()
        // Here the array holds at most the country of the matched row. A NULL country_id or no
        // matching row leaves it empty, and the fetch then returns at once.
        __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, _collectionCountry)
        val _result: PrecipitationForecastWithCountry
        // Only the first row is read. If there are no rows the flow fails with an error instead of
        // emitting null, so callers have to make sure the id exists.
        if (_stmt.step()) {
          val _tmpPrecipitationForecast: PrecipitationForecastEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
          }
          val _tmpNextUpdateTimestamp: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
          }
          val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpNextUpdateTimestamp = _tmp_3
          }
          val _tmpDay: LocalDate?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
          }
          _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4)
          val _tmpIntervalHours: Int?
          if (_stmt.isNull(_columnIndexOfIntervalHours)) {
            _tmpIntervalHours = null
          } else {
            _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
          }
          val _tmpStartTimestamp: Instant?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfStartTimestamp)
          }
          _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_6)
          val _tmpEndTimestamp: Instant?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfEndTimestamp)
          }
          _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_7)
          val _tmpIsProOnly: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsProOnly)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
          }
          _tmpIsProOnly = _tmp_8?.let { it != 0 }
          val _tmpCountryId: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountryId = null
          } else {
            _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
          }
          val _tmpCountryName: String?
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          }
          val _tmpThumbImageUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
            _tmpThumbImageUrl = null
          } else {
            _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
          }
          val _tmpDetailImageUrl: String?
          if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
            _tmpDetailImageUrl = null
          } else {
            _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
          }
          val _tmpFullImageUrl: String?
          if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
            _tmpFullImageUrl = null
          } else {
            _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
          }
          _tmpPrecipitationForecast = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
          val _tmpCountryId_1: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountryId_1 = null
          } else {
            _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
          }
          val _tmpCountry: CountryEntity?
          if (_tmpCountryId_1 != null) {
            _tmpCountry = _collectionCountry.get(_tmpCountryId_1)
          } else {
            _tmpCountry = null
          }
          // A null country is not an error here; only an empty result raises one.
          _result = PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry)
        } else {
          // Throwing here ends the flow with an exception whenever the id is missing, including
          // after the row is deleted while the flow is being collected.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.brinefen.shared.weather.impl.common.database.relation.PrecipitationForecastWithCountry>.")
        }
        // The last expression of use is the value that createFlow emits for this run.
        _result
      }
    }
  }

  /**
   * The query has no ORDER BY, so rows arrive in whatever order SQLite returns them. Callers that
   * need a fixed order have to sort the list themselves.
   */
  public override fun getPrecipitationForecastsByDay(countryId: Long, day: LocalDate):
      Flow<List<PrecipitationForecastWithCountry>> {
    val _sql: String = """
        |
        |         SELECT *
        |         FROM precipitation_forecasts
        |         WHERE
        |           country_id = ?
        |           AND day = ?
        |         
        """.trimMargin()
    return createFlow(__db, true, arrayOf("countries", "precipitation_forecasts")) { _connection ->
      buildList {
        _connection.prepare(_sql).use { _stmt ->
          var _argIndex: Int = 1
          // The country id is bound first, for the first placeholder, and the encoded day follows
          // at position 2.
          _stmt.bindLong(_argIndex, countryId)
          _argIndex = 2
          // The date is bound as the integer produced by the converter, so it has to match the way
          // `day` was written in bind(). A null from the converter binds NULL, and `day = NULL`
          // never matches, which leaves the result empty.
          val _tmp: Int? = __localDateConverter.localDateToDateString(day)
          if (_tmp == null) {
            _stmt.bindNull(_argIndex)
          } else {
            _stmt.bindLong(_argIndex, _tmp.toLong())
          }
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
          val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
          val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
          val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
          val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
          val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
          val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
          val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
          val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
          val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
          val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
          val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray()
          // Every row here has country_id equal to countryId, so the array ends with at most one
          // key and the fetch looks up a single country.
          while (_stmt.step()) {
            val _key: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _key = null
            } else {
              _key = _stmt.getLong(_columnIndexOfCountryId)
            }
            if (_key != null) {
              _collectionCountry.put(_key, null)
            }
          }
          // Rewinding keeps both the country id and the encoded day bound for the second pass.
          _stmt.reset()
          __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, _collectionCountry)
          while (_stmt.step()) {
            val _item: PrecipitationForecastWithCountry
            val _tmpPrecipitationForecast: PrecipitationForecastEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTimestamp: Instant
            val _tmp_1: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getLong(_columnIndexOfTimestamp)
            }
            val _tmp_2: Instant? = __instantConverter.longToInstant(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpTimestamp = _tmp_2
            }
            val _tmpNextUpdateTimestamp: Instant
            val _tmp_3: Long?
            if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
            }
            val _tmp_4: Instant? = __instantConverter.longToInstant(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpNextUpdateTimestamp = _tmp_4
            }
            val _tmpDay: LocalDate?
            val _tmp_5: Int?
            if (_stmt.isNull(_columnIndexOfDay)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _stmt.getLong(_columnIndexOfDay).toInt()
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_5)
            val _tmpIntervalHours: Int?
            if (_stmt.isNull(_columnIndexOfIntervalHours)) {
              _tmpIntervalHours = null
            } else {
              _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
            }
            val _tmpStartTimestamp: Instant?
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfStartTimestamp)
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_7)
            val _tmpEndTimestamp: Instant?
            val _tmp_8: Long?
            if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfEndTimestamp)
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_8)
            val _tmpIsProOnly: Boolean?
            val _tmp_9: Int?
            if (_stmt.isNull(_columnIndexOfIsProOnly)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
            }
            _tmpIsProOnly = _tmp_9?.let { it != 0 }
            val _tmpCountryId: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId = null
            } else {
              _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountryName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpThumbImageUrl: String?
            if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null
            } else {
              _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
            }
            val _tmpDetailImageUrl: String?
            if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null
            } else {
              _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
            }
            val _tmpFullImageUrl: String?
            if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null
            } else {
              _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
            }
            _tmpPrecipitationForecast = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
            val _tmpCountryId_1: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId_1 = null
            } else {
              _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountry: CountryEntity?
            if (_tmpCountryId_1 != null) {
              _tmpCountry = _collectionCountry.get(_tmpCountryId_1)
            } else {
              _tmpCountry = null
            }
            _item = PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * Worked example: rows for countries 5, 5 and 7, plus one row with a NULL country_id, give three
   * items. GROUP BY puts all NULL ids into one group, and the item for that group gets a null
   * country.
   */
  public override fun getDistinctCountries(): Flow<List<PrecipitationForecastWithCountry>> {
    // GROUP BY over SELECT * returns one row per country_id. SQLite picks which row of each group
    // supplies the other columns, so only the country fields should be relied on.
    val _sql: String = "SELECT * FROM precipitation_forecasts GROUP BY country_id"
    // Because `countries` is observed as well, a renamed country reaches the collector even when
    // no forecast row changed.
    return createFlow(__db, true, arrayOf("countries", "precipitation_forecasts")) { _connection ->
      buildList {
        _connection.prepare(_sql).use { _stmt ->
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
          val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
          val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
          val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
          val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
          val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
          val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
          val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
          val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
          val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
          val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
          val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
          val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray()
          // Grouping yields one row per country, so the array ends with one key per non-null
          // country id.
          while (_stmt.step()) {
            val _key: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _key = null
            } else {
              _key = _stmt.getLong(_columnIndexOfCountryId)
            }
            if (_key != null) {
              _collectionCountry.put(_key, null)
            }
          }
          _stmt.reset()
          // Even with hundreds of countries this runs a single IN query, because chunking starts
          // only above 999 keys.
          __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, _collectionCountry)
          while (_stmt.step()) {
            val _item: PrecipitationForecastWithCountry
            val _tmpPrecipitationForecast: PrecipitationForecastEntity
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpTimestamp: Instant
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfTimestamp)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfTimestamp)
            }
            val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpTimestamp = _tmp_1
            }
            val _tmpNextUpdateTimestamp: Instant
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
            }
            val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
            } else {
              _tmpNextUpdateTimestamp = _tmp_3
            }
            val _tmpDay: LocalDate?
            val _tmp_4: Int?
            if (_stmt.isNull(_columnIndexOfDay)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4)
            val _tmpIntervalHours: Int?
            if (_stmt.isNull(_columnIndexOfIntervalHours)) {
              _tmpIntervalHours = null
            } else {
              _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
            }
            val _tmpStartTimestamp: Instant?
            val _tmp_6: Long?
            if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getLong(_columnIndexOfStartTimestamp)
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_6)
            val _tmpEndTimestamp: Instant?
            val _tmp_7: Long?
            if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getLong(_columnIndexOfEndTimestamp)
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_7)
            val _tmpIsProOnly: Boolean?
            val _tmp_8: Int?
            if (_stmt.isNull(_columnIndexOfIsProOnly)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
            }
            _tmpIsProOnly = _tmp_8?.let { it != 0 }
            val _tmpCountryId: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId = null
            } else {
              _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountryName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpCountryName = null
            } else {
              _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpThumbImageUrl: String?
            if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null
            } else {
              _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
            }
            val _tmpDetailImageUrl: String?
            if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null
            } else {
              _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
            }
            val _tmpFullImageUrl: String?
            if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null
            } else {
              _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
            }
            _tmpPrecipitationForecast = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
            val _tmpCountryId_1: Long?
            if (_stmt.isNull(_columnIndexOfCountryId)) {
              _tmpCountryId_1 = null
            } else {
              _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
            }
            val _tmpCountry: CountryEntity?
            if (_tmpCountryId_1 != null) {
              _tmpCountry = _collectionCountry.get(_tmpCountryId_1)
            } else {
              _tmpCountry = null
            }
            _item = PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry)
            add(_item)
          }
        }
      }
    }
  }

  /**
   * The WHERE clause leaves a single country, so GROUP BY returns at most one row, and the flow
   * emits that row as one object.
   */
  public override fun getPrecipitationCountry(countryId: Long):
      Flow<PrecipitationForecastWithCountry> {
    // This also relies on bare columns under GROUP BY: the returned forecast fields come from an
    // arbitrary row for that country. If the country has no rows, the error below is thrown.
    val _sql: String = "SELECT * FROM precipitation_forecasts WHERE country_id = ? GROUP BY country_id"
    return createFlow(__db, true, arrayOf("countries", "precipitation_forecasts")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The country id is bound once, to the only placeholder, which sits in the WHERE clause
        // before GROUP BY.
        _stmt.bindLong(_argIndex, countryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _columnIndexOfNextUpdateTimestamp: Int = getColumnIndexOrThrow(_stmt, "next_update_at")
        val _columnIndexOfDay: Int = getColumnIndexOrThrow(_stmt, "day")
        val _columnIndexOfIntervalHours: Int = getColumnIndexOrThrow(_stmt, "interval_hours")
        val _columnIndexOfStartTimestamp: Int = getColumnIndexOrThrow(_stmt, "start_at")
        val _columnIndexOfEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "end_at")
        val _columnIndexOfIsProOnly: Int = getColumnIndexOrThrow(_stmt, "pro_only")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfThumbImageUrl: Int = getColumnIndexOrThrow(_stmt, "thumb_url")
        val _columnIndexOfDetailImageUrl: Int = getColumnIndexOrThrow(_stmt, "detail_url")
        val _columnIndexOfFullImageUrl: Int = getColumnIndexOrThrow(_stmt, "full_url")
        val _collectionCountry: LongSparseArray<CountryEntity?> = LongSparseArray()
        // There is at most one row, so the array gets at most the one requested key.
        while (_stmt.step()) {
          val _key: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _key = null
          } else {
            _key = _stmt.getLong(_columnIndexOfCountryId)
          }
          if (_key != null) {
            _collectionCountry.put(_key, null)
          }
        }
        _stmt.reset()
        // The fetch also runs when the query matched nothing. It returns at once for the empty
        // array, and then the error below follows.
        __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, _collectionCountry)
        val _result: PrecipitationForecastWithCountry
        // Only one step is taken, because with a single group there is no second row to read.
        if (_stmt.step()) {
          val _tmpPrecipitationForecast: PrecipitationForecastEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpTimestamp: Instant
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfTimestamp)
          }
          // A NULL timestamp in the one matched row fails this flow, just as an empty result does.
          val _tmp_1: Instant? = __instantConverter.longToInstant(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpTimestamp = _tmp_1
          }
          val _tmpNextUpdateTimestamp: Instant
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfNextUpdateTimestamp)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfNextUpdateTimestamp)
          }
          val _tmp_3: Instant? = __instantConverter.longToInstant(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.")
          } else {
            _tmpNextUpdateTimestamp = _tmp_3
          }
          val _tmpDay: LocalDate?
          val _tmp_4: Int?
          if (_stmt.isNull(_columnIndexOfDay)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfDay).toInt()
          }
          _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4)
          val _tmpIntervalHours: Int?
          if (_stmt.isNull(_columnIndexOfIntervalHours)) {
            _tmpIntervalHours = null
          } else {
            _tmpIntervalHours = _stmt.getLong(_columnIndexOfIntervalHours).toInt()
          }
          val _tmpStartTimestamp: Instant?
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfStartTimestamp)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfStartTimestamp)
          }
          _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_6)
          val _tmpEndTimestamp: Instant?
          val _tmp_7: Long?
          if (_stmt.isNull(_columnIndexOfEndTimestamp)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getLong(_columnIndexOfEndTimestamp)
          }
          _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_7)
          val _tmpIsProOnly: Boolean?
          val _tmp_8: Int?
          if (_stmt.isNull(_columnIndexOfIsProOnly)) {
            _tmp_8 = null
          } else {
            _tmp_8 = _stmt.getLong(_columnIndexOfIsProOnly).toInt()
          }
          _tmpIsProOnly = _tmp_8?.let { it != 0 }
          val _tmpCountryId: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountryId = null
          } else {
            _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
          }
          val _tmpCountryName: String?
          if (_stmt.isNull(_columnIndexOfCountryName)) {
            _tmpCountryName = null
          } else {
            _tmpCountryName = _stmt.getText(_columnIndexOfCountryName)
          }
          val _tmpThumbImageUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbImageUrl)) {
            _tmpThumbImageUrl = null
          } else {
            _tmpThumbImageUrl = _stmt.getText(_columnIndexOfThumbImageUrl)
          }
          val _tmpDetailImageUrl: String?
          if (_stmt.isNull(_columnIndexOfDetailImageUrl)) {
            _tmpDetailImageUrl = null
          } else {
            _tmpDetailImageUrl = _stmt.getText(_columnIndexOfDetailImageUrl)
          }
          val _tmpFullImageUrl: String?
          if (_stmt.isNull(_columnIndexOfFullImageUrl)) {
            _tmpFullImageUrl = null
          } else {
            _tmpFullImageUrl = _stmt.getText(_columnIndexOfFullImageUrl)
          }
          _tmpPrecipitationForecast = PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl)
          val _tmpCountryId_1: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountryId_1 = null
          } else {
            _tmpCountryId_1 = _stmt.getLong(_columnIndexOfCountryId)
          }
          val _tmpCountry: CountryEntity?
          if (_tmpCountryId_1 != null) {
            _tmpCountry = _collectionCountry.get(_tmpCountryId_1)
          } else {
            _tmpCountry = null
          }
          _result = PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry)
        } else {
          // An empty result here means no forecast exists for the country, and the flow fails.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.brinefen.shared.weather.impl.common.database.relation.PrecipitationForecastWithCountry>.")
        }
        _result
      }
    }
  }

  /**
   * Fills in place the values of an array whose keys are country ids. Callers first put every key
   * in with a null value and then read the countries back from the same array once this returns.
   */
  private
      fun __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection:
      SQLiteConnection, _map: LongSparseArray<CountryEntity?>) {
    // With no country ids there is nothing to look up, and an empty IN () clause is never built.
    if (_map.isEmpty()) {
      return
    }
    // SQLite caps the number of bound parameters, so a key set larger than 999 is split into
    // chunks by recursiveFetchLongSparseArray, and each chunk comes back through this same method.
    // For example, 2500 keys are fetched in three passes of at most 999 keys each.
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) {
        __fetchRelationshipcountriesAscomBrinefenMobileSharedWeatherCoreDatabaseModelCountryEntity(_connection, it)
      }
      // Returning here keeps the oversized array from also being queried in one statement; the
      // chunked calls have already copied their countries into it.
      return
    }
    // Builds an IN list with one placeholder per key, so three keys give `IN (?,?,?)`.
    val _stringBuilder: StringBuilder = StringBuilder()
    // The country columns are named explicitly instead of using *, so a new column in `countries`
    // does not shift the fixed positions used below.
    _stringBuilder.append("SELECT `id`,`name`,`symbol` FROM `countries` WHERE `id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The statement is prepared outside the try, so if preparing fails there is nothing to close.
    // From the bindings on, the finally block closes it.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // _inputSize and _limit both equal the key count, which by this point lies between 1 and 999.
    val _limit: Int = _map.size()
    // keyAt walks the array in its key order. SQLite parameters count from 1, so key i goes to
    // position i + 1.
    for (_i in 0 until _limit) {
      _stmt.bindLong(_argIndex, _map.keyAt(_i))
      _argIndex++
    }
    try {
      // If the id column is missing from the result, the map is left with null values, so every
      // row gets a null country.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions match the explicit column list in the SELECT above, and they have to
      // change whenever that list changes.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      val _columnIndexOfSymbol: Int = 2
      // Rows come back in no guaranteed order. That does not matter here, because each row is
      // stored under its own key.
      while (_stmt.step()) {
        val _tmpKey: Long
        // The key is read at the index found by name, while the entity below reads position 0;
        // both refer to the same id column.
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // Only keys that were asked for are stored. This keeps the map limited to the ids bound
        // into this chunk.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CountryEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpSymbol: String?
          if (_stmt.isNull(_columnIndexOfSymbol)) {
            _tmpSymbol = null
          } else {
            _tmpSymbol = _stmt.getText(_columnIndexOfSymbol)
          }
          _item_1 = CountryEntity(_tmpId,_tmpName,_tmpSymbol)
          // put replaces the null placeholder for this key with the loaded country.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // The statement is closed even when reading fails, including the early return above.
      _stmt.close()
    }
  }

  /**
   * This is called on the class rather than on an instance, so it can answer before any database
   * exists.
   */
  public companion object {
    /**
     * No type converters have to be supplied from outside, because both converters are created
     * here directly.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
