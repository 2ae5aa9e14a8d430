/*
 * Stores and reads state_forecast_mapping rows for Room through the StateForecastMappingDao
 * interface, flattening each entity's nested country, federal state and type objects into prefixed
 * columns and rebuilding them on read. Writes go through one insert adapter built in init and used
 * by insertAll. deleteAll clears the table, and replaceAll wraps the interface's own body in a
 * transaction. The six readers each return a Flow that re-runs its query whenever the
 * state_forecast_mapping table is written, so a deleteAll or insertAll on the same database makes
 * active collectors receive a fresh list. Country readers pick rows whose type_reference is
 * 'Staat', and federal-state readers pick rows whose type_reference is 'Bundesland'; four of them
 * also narrow by type_is_mountain.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending

import androidx.sqlite.SQLiteStatement

import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.FederalStateEntity
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingEntity
import com.brinefen.shared.weather.impl.common.database.model.StateForecastMappingTypeEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Needs a RoomDatabase whose schema has a state_forecast_mapping table with the eleven columns
 * named in the insert SQL. Every reader looks its columns up by name and throws if one is missing,
 * so renaming a column here without changing the schema breaks every query at its first run, not
 * at construction.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class StateForecastMappingDao_Impl public constructor(
  __db: RoomDatabase,
) : StateForecastMappingDao {
  /**
   * The one database every method works through; each call takes a connection from it for the
   * length of its block and holds none between calls.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insertAll call; it pairs the INSERT text with the
   * binding code for one entity.
   */
  private val __insertAdapterOfStateForecastMappingEntity: EntityInsertAdapter<StateForecastMappingEntity>

  /**
   * The placeholder order in createQuery and the indexes used in bind must stay in step: index 1
   * is id, 2 to 4 the plain fields, 5 to 7 country, 8 and 9 federal state, and 10 and 11 type.
   * Moving a column in one place without the other silently writes values into the wrong columns.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStateForecastMappingEntity = object : EntityInsertAdapter<StateForecastMappingEntity>() {
      // nullif turns an id of 0 into SQL NULL and passes any other id through, so id 0 is written
      // as NULL while id 42 is written as 42. OR REPLACE means a row that clashes with an existing
      // key is replaced instead of failing the insert.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `state_forecast_mapping` (`id`,`weather_location_id`,`elevation`,`location`,`country_id`,`country_name`,`country_symbol`,`federal_state_id`,`federal_state_name`,`type_is_mountain`,`type_reference`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Binds all eleven placeholders for one entity. A nullable field that is null is bound as
      // NULL instead of being skipped, so every index receives a value for every entity and the
      // column count in the SQL is always met.
      public override fun bind(statement: SQLiteStatement, entity: StateForecastMappingEntity) {
        // Bound as given; the nullif in the SQL, not this line, decides whether 0 reaches the
        // table as NULL.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.weatherLocationId)
        if (entity.elevation == null) {
          statement.bindNull(3)
        } else {
          // Widening Int to Long loses nothing; the reader narrows it back with toInt.
          statement.bindLong(3, entity.elevation.toLong())
        }
        if (entity.location == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.location)
        }
        // A null country writes NULL into all three country columns. A non-null country always
        // writes its id, even when name and symbol are null, which is what lets the reader rebuild
        // a country from country_id alone.
        val _country: CountryEntity? = entity.country
        if (_country != null) {
          statement.bindLong(5, _country.id)
          if (_country.name == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _country.name)
          }
          if (_country.symbol == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _country.symbol)
          }
        } else {
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // Same rule as for country: a null federal state writes NULL into both columns, and a
        // non-null one always writes its id.
        val _federalState: FederalStateEntity? = entity.federalState
        if (_federalState != null) {
          statement.bindLong(8, _federalState.id)
          if (_federalState.name == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _federalState.name)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // A null type writes NULL into both type columns. Such a row is returned by none of the
        // six readers, because every query compares type_reference with a literal and NULL never
        // compares equal.
        val _type: StateForecastMappingTypeEntity? = entity.type
        if (_type != null) {
          // Stored as exactly 1 or 0, which are the two values the mountain and valley queries
          // test for.
          val _tmp_1: Int = if (_type.isMountain) 1 else 0
          statement.bindLong(10, _tmp_1.toLong())
          statement.bindText(11, _type.reference)
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
  }

  /**
   * Removes every row in one write transaction. Each live reader Flow then re-runs and emits an
   * empty list, because no row matches any more.
   */
  public override suspend fun deleteAll() {
    // The flags ask for a connection that is not read-only and for a transaction around the block,
    // so the delete is applied entirely or not at all.
    performSuspending(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM state_forecast_mapping"
      // use closes the statement even if step throws. A single step runs the DELETE to completion
      // because it produces no result rows.
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Emits every row whose country_id equals countryId and whose type_reference is 'Staat', whether
   * type_is_mountain is 0 or 1. It emits again after each write to the table. An unknown countryId
   * yields an empty list rather than an error.
   */
  public override fun getAllForCountry(countryId: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat'"
    // Runs the block when collection starts and again each time state_forecast_mapping is
    // invalidated. The false flag means the query runs without a surrounding transaction.
    return createFlow(__db, false, arrayOf("state_forecast_mapping")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The SQL has a single placeholder, so the index stays 1.
        _stmt.bindLong(_argIndex, countryId)
        // Indexes are resolved by name after prepare, so the order of columns that SELECT *
        // returns does not matter. A name missing from the result throws before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfCountrySymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        // Stays empty when no row matches, and that empty list is what the Flow emits.
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // step returns true while a row is available and false after the last one, so each pass
        // decodes exactly one row.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          // Read as non-null text; the entity field is not nullable.
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfElevation)
            // toInt keeps only the low 32 bits, so a stored 4294967301 would come back as 5.
            // Values written through bind start as Int and round-trip unchanged.
            _tmpElevation = _tmp.toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          // The country is null only when all three country columns are NULL. In this query
          // country_id equals the bound countryId and so is never NULL, which means every item
          // here carries a non-null country.
          val _tmpCountry: CountryEntity?
          if (
              _stmt.isNull(_columnIndexOfCountryId) &&
              _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountrySymbol)
          ) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            // Reached whenever any of the three columns is set. If only name or symbol were set,
            // this would read a NULL country_id, which SQLite returns as 0.
            _tmpId_1 = _stmt.getLong(_columnIndexOfCountryId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(_columnIndexOfCountrySymbol)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(_columnIndexOfCountrySymbol)
            }
            // name and symbol stay null individually when their columns are NULL, so a country can
            // be rebuilt from its id alone.
            _tmpCountry = CountryEntity(
              id = _tmpId_1,
              name = _tmpName,
              symbol = _tmpSymbol,
            )
          }
          // The federal state is null only when both of its columns are NULL. Nothing in this
          // query constrains federal_state_id, so items here may or may not carry a federal state.
          val _tmpFederalState: FederalStateEntity?
          if (
              _stmt.isNull(_columnIndexOfFederalStateId) &&
              _stmt.isNull(_columnIndexOfFederalStateName)
          ) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            // If federal_state_id is NULL while federal_state_name is set, this read yields 0 as
            // the id.
            _tmpId_2 = _stmt.getLong(_columnIndexOfFederalStateId)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfFederalStateName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfFederalStateName)
            }
            _tmpFederalState = FederalStateEntity(
              id = _tmpId_2,
              name = _tmpName_1,
            )
          }
          // Because the WHERE clause requires type_reference = 'Staat', the reference is never
          // NULL here, so this branch always builds a type.
          val _tmpType: StateForecastMappingTypeEntity?
          if (
              _stmt.isNull(_columnIndexOfIsMountain) &&
              _stmt.isNull(_columnIndexOfReference)
          ) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp_1: Int
            // Any non-zero integer counts as true: 1 and 2 both give true, and only 0 gives false.
            _tmp_1 = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            _tmpIsMountain = _tmp_1 != 0
            val _tmpReference: String
            // Read as non-null text; the WHERE clause guarantees a value in every returned row.
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(
              isMountain = _tmpIsMountain,
              reference = _tmpReference,
            )
          }
          // Each row becomes a new entity, so the lists from separate emissions share no
          // instances.
          _item = StateForecastMappingEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            elevation = _tmpElevation,
            location = _tmpLocation,
            country = _tmpCountry,
            federalState = _tmpFederalState,
            type = _tmpType,
          )
          _result.add(_item)
        }
        // The block's value is what the Flow emits for this run of the query.
        _result
      }
    }
  }

  /**
   * Same decoding as getAllForCountry, narrowed to type_is_mountain = 0. Every emitted item
   * therefore has a non-null type whose isMountain is false, and a row with NULL type_is_mountain
   * is excluded.
   */
  public override fun getValleyForCountry(countryId: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat' AND type_is_mountain = 0"
    // Watches the same table as the other readers, so any write to it re-runs this query as well.
    return createFlow(__db, false, arrayOf("state_forecast_mapping")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the only placeholder, the country id.
        _stmt.bindLong(_argIndex, countryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfCountrySymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // Decodes row by row with the same NULL rules as getAllForCountry.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfElevation)
            _tmpElevation = _tmp.toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          // country_id equals the bound id in every returned row, so this null branch is never
          // taken here.
          val _tmpCountry: CountryEntity?
          if (
              _stmt.isNull(_columnIndexOfCountryId) &&
              _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountrySymbol)
          ) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfCountryId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(_columnIndexOfCountrySymbol)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(_columnIndexOfCountrySymbol)
            }
            _tmpCountry = CountryEntity(
              id = _tmpId_1,
              name = _tmpName,
              symbol = _tmpSymbol,
            )
          }
          // Not constrained by the query; null only when both federal state columns are NULL.
          val _tmpFederalState: FederalStateEntity?
          if (
              _stmt.isNull(_columnIndexOfFederalStateId) &&
              _stmt.isNull(_columnIndexOfFederalStateName)
          ) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfFederalStateId)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfFederalStateName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfFederalStateName)
            }
            _tmpFederalState = FederalStateEntity(
              id = _tmpId_2,
              name = _tmpName_1,
            )
          }
          // type_reference and type_is_mountain are both fixed by the WHERE clause, so the type is
          // always built here.
          val _tmpType: StateForecastMappingTypeEntity?
          if (
              _stmt.isNull(_columnIndexOfIsMountain) &&
              _stmt.isNull(_columnIndexOfReference)
          ) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // Always false in this query, since only rows with type_is_mountain = 0 are returned.
            _tmpIsMountain = _tmp_1 != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(
              isMountain = _tmpIsMountain,
              reference = _tmpReference,
            )
          }
          _item = StateForecastMappingEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            elevation = _tmpElevation,
            location = _tmpLocation,
            country = _tmpCountry,
            federalState = _tmpFederalState,
            type = _tmpType,
          )
          _result.add(_item)
        }
        // Emitted as the latest valley list for the country.
        _result
      }
    }
  }

  /**
   * Same decoding as getAllForCountry, narrowed to type_is_mountain = 1. The match is exact, so a
   * row holding 2 in that column is not returned, even though the decoder would read it as true.
   */
  public override fun getMountainForCountry(countryId: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat' AND type_is_mountain = 1"
    // Re-runs on every write to state_forecast_mapping, like the other readers.
    return createFlow(__db, false, arrayOf("state_forecast_mapping")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the country id to the single placeholder.
        _stmt.bindLong(_argIndex, countryId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfCountrySymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // Same row decoding as the other country readers.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfElevation)
            _tmpElevation = _tmp.toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          // country_id equals the bound id in every returned row, so this null branch is never
          // taken here.
          val _tmpCountry: CountryEntity?
          if (
              _stmt.isNull(_columnIndexOfCountryId) &&
              _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountrySymbol)
          ) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfCountryId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(_columnIndexOfCountrySymbol)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(_columnIndexOfCountrySymbol)
            }
            _tmpCountry = CountryEntity(
              id = _tmpId_1,
              name = _tmpName,
              symbol = _tmpSymbol,
            )
          }
          val _tmpFederalState: FederalStateEntity?
          if (
              _stmt.isNull(_columnIndexOfFederalStateId) &&
              _stmt.isNull(_columnIndexOfFederalStateName)
          ) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfFederalStateId)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfFederalStateName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfFederalStateName)
            }
            _tmpFederalState = FederalStateEntity(
              id = _tmpId_2,
              name = _tmpName_1,
            )
          }
          // Both type columns are constrained by the query, so this always yields a type.
          val _tmpType: StateForecastMappingTypeEntity?
          if (
              _stmt.isNull(_columnIndexOfIsMountain) &&
              _stmt.isNull(_columnIndexOfReference)
          ) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // Always true in this query, because the column is exactly 1.
            _tmpIsMountain = _tmp_1 != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(
              isMountain = _tmpIsMountain,
              reference = _tmpReference,
            )
          }
          _item = StateForecastMappingEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            elevation = _tmpElevation,
            location = _tmpLocation,
            country = _tmpCountry,
            federalState = _tmpFederalState,
            type = _tmpType,
          )
          _result.add(_item)
        }
        // Emitted as the latest mountain list for the country.
        _result
      }
    }
  }

  /**
   * Emits every row whose federal_state_id equals federalStateId and whose type_reference is
   * 'Bundesland', in both mountain and valley variants. An unknown id yields an empty list.
   */
  public override fun getAllForFederalState(federalStateId: Long):
      Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland'"
    // Not in a transaction; the block re-runs whenever the state_forecast_mapping table is
    // invalidated.
    return createFlow(__db, false, arrayOf("state_forecast_mapping")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // The one placeholder takes the federal state id.
        _stmt.bindLong(_argIndex, federalStateId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfCountrySymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // Decodes each row with the same column rules as the country readers.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfElevation)
            _tmpElevation = _tmp.toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          // country_id is not constrained here, so a row whose three country columns are all NULL
          // yields a null country.
          val _tmpCountry: CountryEntity?
          if (
              _stmt.isNull(_columnIndexOfCountryId) &&
              _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountrySymbol)
          ) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfCountryId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(_columnIndexOfCountrySymbol)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(_columnIndexOfCountrySymbol)
            }
            _tmpCountry = CountryEntity(
              id = _tmpId_1,
              name = _tmpName,
              symbol = _tmpSymbol,
            )
          }
          // federal_state_id equals the bound id in every returned row, so this null branch is
          // never taken and every item carries a federal state.
          val _tmpFederalState: FederalStateEntity?
          if (
              _stmt.isNull(_columnIndexOfFederalStateId) &&
              _stmt.isNull(_columnIndexOfFederalStateName)
          ) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfFederalStateId)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfFederalStateName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfFederalStateName)
            }
            _tmpFederalState = FederalStateEntity(
              id = _tmpId_2,
              name = _tmpName_1,
            )
          }
          // type_reference must be 'Bundesland', so the type is always built here.
          val _tmpType: StateForecastMappingTypeEntity?
          if (
              _stmt.isNull(_columnIndexOfIsMountain) &&
              _stmt.isNull(_columnIndexOfReference)
          ) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            _tmpIsMountain = _tmp_1 != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(
              isMountain = _tmpIsMountain,
              reference = _tmpReference,
            )
          }
          _item = StateForecastMappingEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            elevation = _tmpElevation,
            location = _tmpLocation,
            country = _tmpCountry,
            federalState = _tmpFederalState,
            type = _tmpType,
          )
          _result.add(_item)
        }
        // Emitted as the latest list for the federal state.
        _result
      }
    }
  }

  /**
   * Same decoding as getAllForFederalState, narrowed to type_is_mountain = 0, so every item has a
   * type whose isMountain is false.
   */
  public override fun getValleyForFederalState(federalStateId: Long):
      Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland' AND type_is_mountain = 0"
    // Shares the table observation of the other readers.
    return createFlow(__db, false, arrayOf("state_forecast_mapping")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the federal state id to the only placeholder.
        _stmt.bindLong(_argIndex, federalStateId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfCountrySymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // Row decoding matches getAllForFederalState.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfElevation)
            _tmpElevation = _tmp.toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (
              _stmt.isNull(_columnIndexOfCountryId) &&
              _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountrySymbol)
          ) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfCountryId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(_columnIndexOfCountrySymbol)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(_columnIndexOfCountrySymbol)
            }
            _tmpCountry = CountryEntity(
              id = _tmpId_1,
              name = _tmpName,
              symbol = _tmpSymbol,
            )
          }
          // Never null here, because the WHERE clause fixes federal_state_id.
          val _tmpFederalState: FederalStateEntity?
          if (
              _stmt.isNull(_columnIndexOfFederalStateId) &&
              _stmt.isNull(_columnIndexOfFederalStateName)
          ) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfFederalStateId)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfFederalStateName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfFederalStateName)
            }
            _tmpFederalState = FederalStateEntity(
              id = _tmpId_2,
              name = _tmpName_1,
            )
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (
              _stmt.isNull(_columnIndexOfIsMountain) &&
              _stmt.isNull(_columnIndexOfReference)
          ) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // Always false here, given the type_is_mountain = 0 filter.
            _tmpIsMountain = _tmp_1 != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(
              isMountain = _tmpIsMountain,
              reference = _tmpReference,
            )
          }
          _item = StateForecastMappingEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            elevation = _tmpElevation,
            location = _tmpLocation,
            country = _tmpCountry,
            federalState = _tmpFederalState,
            type = _tmpType,
          )
          _result.add(_item)
        }
        // Emitted as the latest valley list for the federal state.
        _result
      }
    }
  }

  /**
   * Same decoding as getAllForFederalState, narrowed to an exact type_is_mountain = 1, so every
   * item has a type whose isMountain is true.
   */
  public override fun getMountainForFederalState(federalStateId: Long):
      Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland' AND type_is_mountain = 1"
    // Re-runs after any write to state_forecast_mapping.
    return createFlow(__db, false, arrayOf("state_forecast_mapping")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // Binds the federal state id to the only placeholder.
        _stmt.bindLong(_argIndex, federalStateId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfCountryName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfCountrySymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfFederalStateId: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfFederalStateName: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // Row decoding matches the other federal-state readers.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            val _tmp: Long
            _tmp = _stmt.getLong(_columnIndexOfElevation)
            _tmpElevation = _tmp.toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (
              _stmt.isNull(_columnIndexOfCountryId) &&
              _stmt.isNull(_columnIndexOfCountryName) && _stmt.isNull(_columnIndexOfCountrySymbol)
          ) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfCountryId)
            val _tmpName: String?
            if (_stmt.isNull(_columnIndexOfCountryName)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(_columnIndexOfCountryName)
            }
            val _tmpSymbol: String?
            if (_stmt.isNull(_columnIndexOfCountrySymbol)) {
              _tmpSymbol = null
            } else {
              _tmpSymbol = _stmt.getText(_columnIndexOfCountrySymbol)
            }
            _tmpCountry = CountryEntity(
              id = _tmpId_1,
              name = _tmpName,
              symbol = _tmpSymbol,
            )
          }
          // Never null here, because federal_state_id equals the bound id.
          val _tmpFederalState: FederalStateEntity?
          if (
              _stmt.isNull(_columnIndexOfFederalStateId) &&
              _stmt.isNull(_columnIndexOfFederalStateName)
          ) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfFederalStateId)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfFederalStateName)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfFederalStateName)
            }
            _tmpFederalState = FederalStateEntity(
              id = _tmpId_2,
              name = _tmpName_1,
            )
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (
              _stmt.isNull(_columnIndexOfIsMountain) &&
              _stmt.isNull(_columnIndexOfReference)
          ) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // Always true here, given the type_is_mountain = 1 filter.
            _tmpIsMountain = _tmp_1 != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(
              isMountain = _tmpIsMountain,
              reference = _tmpReference,
            )
          }
          _item = StateForecastMappingEntity(
            id = _tmpId,
            weatherLocationId = _tmpWeatherLocationId,
            elevation = _tmpElevation,
            location = _tmpLocation,
            country = _tmpCountry,
            federalState = _tmpFederalState,
            type = _tmpType,
          )
          _result.add(_item)
        }
        // Emitted as the latest mountain list for the federal state.
        _result
      }
    }
  }

  /**
   * Inserts all items in one write transaction, so an exception on any item leaves none of them in
   * the table. An empty list writes nothing. Because the SQL is INSERT OR REPLACE, an item that
   * clashes with an existing key replaces that row instead of failing, and two items with the same
   * non-zero id leave only the later one.
   */
  public override suspend fun insertAll(items: List<StateForecastMappingEntity>) {
    // Not read-only and inside a transaction, matching deleteAll; on commit, the readers' Flows
    // re-query.
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfStateForecastMappingEntity.insert(_connection, items)
    }
  }

  /**
   * Whatever the interface body does, it runs inside one transaction here, so if it throws, every
   * write it made before the failure is rolled back together.
   */
  public override suspend fun replaceAll(items: List<StateForecastMappingEntity>) {
    // Runs the interface's implementation inside a single transaction.
    performInTransactionSuspending(__db) {
      // The qualified super call reaches the interface's own body. An unqualified
      // replaceAll(items) would call this override again and recurse without end.
      super@StateForecastMappingDao_Impl.replaceAll(items)
    }
  }

  /**
   * Room asks this for the converter classes the DAO depends on; none are needed, because every
   * field binds directly as a Long, Int, String or 0/1 Boolean.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
