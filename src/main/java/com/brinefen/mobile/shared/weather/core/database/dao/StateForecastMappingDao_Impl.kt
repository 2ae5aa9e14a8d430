/*
 * Reads and writes rows of the state_forecast_mapping table through Room, as the implementation of
 * StateForecastMappingDao. One insert adapter, built once in init, flattens each entity and its
 * nullable country, federal-state and type parts into eleven columns. Six query methods each run a
 * filtered SELECT and rebuild entities from those same columns. Each query is wrapped in a Flow
 * that runs again when the table changes. The writes (insertAll, deleteAll) suspend and run on a
 * writable connection inside a transaction, and replaceAll runs the interface's default body
 * inside one transaction.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.CountryEntity
import com.brinefen.mobile.shared.weather.core.database.model.FederalStateEntity
import com.brinefen.mobile.shared.weather.core.database.model.StateForecastMappingEntity
import com.brinefen.mobile.shared.weather.core.database.model.StateForecastMappingTypeEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
/**
 * Takes the RoomDatabase that owns every connection used here; the instance keeps no other state,
 * so one object can serve all callers of the DAO.
 */
public class StateForecastMappingDao_Impl(
  __db: RoomDatabase,
) : StateForecastMappingDao {
  /**
   * The database every method goes through, both for suspending writes and for the Flows that
   * watch the state_forecast_mapping table.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every insertAll call, so the INSERT text and the column
   * binding order are defined in one place.
   */
  private val __insertAdapterOfStateForecastMappingEntity:
      EntityInsertAdapter<StateForecastMappingEntity>
  /**
   * Sets the database first, then builds the adapter; the adapter only holds SQL and binding logic
   * and opens no connection until insert is called.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfStateForecastMappingEntity = object :
        EntityInsertAdapter<StateForecastMappingEntity>() {
      // nullif(?, 0) turns an entity id of 0 into NULL, so a new entity with id 0 gets a key from
      // the database when the id column generates one; any other id is written as given. OR
      // REPLACE makes a row that clashes on a unique key overwrite the stored row instead of
      // failing the batch.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `state_forecast_mapping` (`id`,`weather_location_id`,`elevation`,`location`,`country_id`,`country_name`,`country_symbol`,`federal_state_id`,`federal_state_name`,`type_is_mountain`,`type_reference`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      // Binds in the same order as the column list in createQuery, indexes 1 to 11. Each nullable
      // value, and each column of a missing nested object, is bound as NULL so no parameter keeps
      // a value from the previous row.
      protected override fun bind(statement: SQLiteStatement, entity: StateForecastMappingEntity) {
        // Binds id at index 1, which the nullif in the SQL then maps, e.g. 0 to NULL and 42 stays
        // 42.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.weatherLocationId)
        // Elevation is an optional Int stored as an integer column; a null elevation becomes SQL
        // NULL rather than 0, so readers can tell "unknown" from sea level.
        val _tmpElevation: Int? = entity.elevation
        if (_tmpElevation == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpElevation.toLong())
        }
        val _tmpLocation: String? = entity.location
        if (_tmpLocation == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpLocation)
        }
        // The embedded country spreads over columns 5 to 7; when it is present its id is always
        // bound, while name and symbol stay nullable on their own.
        val _tmpCountry: CountryEntity? = entity.country
        if (_tmpCountry != null) {
          statement.bindLong(5, _tmpCountry.id)
          val _tmpName: String? = _tmpCountry.name
          if (_tmpName == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpName)
          }
          val _tmpSymbol: String? = _tmpCountry.symbol
          if (_tmpSymbol == null) {
            statement.bindNull(7)
          } else {
            statement.bindText(7, _tmpSymbol)
          }
        } else {
          // With no country, all three country columns are NULL, which is exactly the condition
          // the queries test to rebuild country as null.
          statement.bindNull(5)
          statement.bindNull(6)
          statement.bindNull(7)
        }
        // The federal state spreads over columns 8 and 9, with the same rule: id bound whenever
        // the object exists, name nullable.
        val _tmpFederalState: FederalStateEntity? = entity.federalState
        if (_tmpFederalState != null) {
          statement.bindLong(8, _tmpFederalState.id)
          val _tmpName_1: String? = _tmpFederalState.name
          if (_tmpName_1 == null) {
            statement.bindNull(9)
          } else {
            statement.bindText(9, _tmpName_1)
          }
        } else {
          statement.bindNull(8)
          statement.bindNull(9)
        }
        // The type part fills columns 10 and 11; both are NULL only when the whole type is
        // missing, which matches the read check for a null type.
        val _tmpType: StateForecastMappingTypeEntity? = entity.type
        if (_tmpType != null) {
          // The flag is stored as an integer, 1 for true and 0 for false, because the queries
          // filter with type_is_mountain = 1 or = 0.
          val _tmp: Int = if (_tmpType.isMountain) 1 else 0
          statement.bindLong(10, _tmp.toLong())
          // reference is non-null inside the type, so it is always bound as text when the type
          // exists; queries compare it to 'Staat' or 'Bundesland'.
          statement.bindText(11, _tmpType.reference)
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
  }

  /**
   * Writes the whole list in one write transaction on a non-read-only connection, so a failure in
   * the middle rolls back the rows already written in this call. An empty list writes nothing.
   */
  public override suspend fun insertAll(stateForecastMappings: List<StateForecastMappingEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfStateForecastMappingEntity.insert(_connection, stateForecastMappings)
  }

  /**
   * Returns a Flow of the rows for one country whose type_reference is 'Staat' and whose mountain
   * flag is 1; the list is empty, not null, when nothing matches.
   */
  public override fun getMountainForCountry(id: Long): Flow<List<StateForecastMappingEntity>> {
    // The literal 'Staat' and the 1 flag are fixed in the SQL, so only the country id is bound at
    // run time.
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat' AND type_is_mountain = 1"
    // createFlow runs the block once when collected and again each time Room marks
    // state_forecast_mapping as changed, so every insert, delete or replace here causes a fresh
    // list to be emitted. false means the block is not wrapped in its own transaction.
    return createFlow(__db, false, arrayOf("state_forecast_mapping"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally clause closes the statement even if a column lookup or a row read throws, so
      // the connection does not keep open statements.
      try {
        var _argIndex: Int = 1
        // SQLite parameters start at 1, so the single id goes in slot 1.
        _stmt.bindLong(_argIndex, id)
        // Column positions are looked up by name once per run, before stepping, so SELECT * stays
        // correct if the column order in the table differs; a missing name throws instead of
        // reading the wrong column.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        // The _1 and _2 suffixes keep the country and federal-state id and name columns apart from
        // the top-level id.
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        // Rows are collected in the order SQLite returns them; the SQL has no ORDER BY, so no
        // particular order is promised.
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
        // step returns false after the last row, so a query with no matches skips the loop and
        // yields an empty list.
        while (_stmt.step()) {
          val _item: StateForecastMappingEntity
          val _tmpId: Long
          // id and weather_location_id are read without a null check, as the entity holds them as
          // non-null values.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpWeatherLocationId: String
          _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
          val _tmpElevation: Int?
          if (_stmt.isNull(_columnIndexOfElevation)) {
            _tmpElevation = null
          } else {
            // The stored integer is read as a Long and narrowed to Int, matching how bind widened
            // it on the way in.
            _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          // Country becomes null only when all three of its columns are NULL, mirroring bind. If
          // just some are NULL it is still built: with country_id NULL and country_name 'X',
          // SQLite reads the id as 0, giving CountryEntity(0, 'X', null).
          val _tmpCountry: CountryEntity?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSymbol)) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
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
            // The arguments go in the order id, name, symbol, matching columns 5, 6 and 7 of the
            // insert.
            _tmpCountry = CountryEntity(_tmpId_1,_tmpName,_tmpSymbol)
          }
          // Federal state is null only when both its id and name columns are NULL, the same rule
          // bind follows for a missing federal state.
          val _tmpFederalState: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpFederalState = FederalStateEntity(_tmpId_2,_tmpName_1)
          }
          // Type is null only when both type columns are NULL; otherwise the flag and the
          // reference are read as present values.
          val _tmpType: StateForecastMappingTypeEntity?
          if (_stmt.isNull(_columnIndexOfIsMountain) && _stmt.isNull(_columnIndexOfReference)) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // Any non-zero value counts as true: 1 gives true, 0 gives false, and a stored 2 would
            // also give true.
            _tmpIsMountain = _tmp != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(_tmpIsMountain,_tmpReference)
          }
          // Arguments follow the entity's order: id, weather location id, elevation, location,
          // country, federal state, type.
          _item = StateForecastMappingEntity(_tmpId,_tmpWeatherLocationId,_tmpElevation,_tmpLocation,_tmpCountry,_tmpFederalState,_tmpType)
          _result.add(_item)
        }
        // The filled list is the lambda's value, and createFlow emits it as the next Flow item.
        _result
      } finally {
        // Closing here ends this run's statement; the next table change prepares a fresh one.
        _stmt.close()
      }
    })
  }

  /**
   * Same mapping as getMountainForCountry, but keeps rows whose mountain flag is 0, so for one
   * country the two results never overlap.
   */
  public override fun getValleyForCountry(id: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat' AND type_is_mountain = 0"
    // Watches the same single table, so any write here causes this list to be queried again as
    // well.
    return createFlow(__db, false, arrayOf("state_forecast_mapping"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the country id to the only parameter, slot 1.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        // For a country with no valley rows, the Flow emits an empty list rather than nothing.
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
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
            _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSymbol)) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            // If only the country name or symbol is non-null, a NULL country_id is read as 0 here.
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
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
            _tmpCountry = CountryEntity(_tmpId_1,_tmpName,_tmpSymbol)
          }
          val _tmpFederalState: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpFederalState = FederalStateEntity(_tmpId_2,_tmpName_1)
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (_stmt.isNull(_columnIndexOfIsMountain) && _stmt.isNull(_columnIndexOfReference)) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // A stored 0 gives false, which is the only value this query's filter lets through.
            _tmpIsMountain = _tmp != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(_tmpIsMountain,_tmpReference)
          }
          _item = StateForecastMappingEntity(_tmpId,_tmpWeatherLocationId,_tmpElevation,_tmpLocation,_tmpCountry,_tmpFederalState,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        // Released in finally, as in every query here.
        _stmt.close()
      }
    })
  }

  /**
   * Returns every 'Staat' row for a country whatever its mountain flag, including rows where the
   * flag is NULL, so its list can be larger than the mountain and valley results combined.
   */
  public override fun getAllForCountry(id: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE country_id = ? AND type_reference = 'Staat'"
    // Observes the same table name as every other query, so all six Flows refresh on the same
    // writes.
    return createFlow(__db, false, arrayOf("state_forecast_mapping"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the country id; rows whose country_id is NULL never match, as NULL = ? is not true
        // in SQL.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        // The list holds all matching rows at once; memory grows with the number of rows for the
        // country.
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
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
            _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSymbol)) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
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
            _tmpCountry = CountryEntity(_tmpId_1,_tmpName,_tmpSymbol)
          }
          val _tmpFederalState: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpFederalState = FederalStateEntity(_tmpId_2,_tmpName_1)
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (_stmt.isNull(_columnIndexOfIsMountain) && _stmt.isNull(_columnIndexOfReference)) {
            // A row with both type columns NULL cannot reach this point, as the WHERE clause needs
            // type_reference = 'Staat'.
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            _tmpIsMountain = _tmp != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(_tmpIsMountain,_tmpReference)
          }
          _item = StateForecastMappingEntity(_tmpId,_tmpWeatherLocationId,_tmpElevation,_tmpLocation,_tmpCountry,_tmpFederalState,_tmpType)
          _result.add(_item)
        }
        // Returned as a fresh list on each run, so a collector gets a new list object per table
        // change.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Filters on federal_state_id instead of country_id, with type_reference 'Bundesland' and
   * mountain flag 1.
   */
  public override fun getMountainForFederalState(id: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland' AND type_is_mountain = 1"
    // Re-runs on every change to state_forecast_mapping, even changes to rows of other federal
    // states.
    return createFlow(__db, false, arrayOf("state_forecast_mapping"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The federal-state id fills slot 1; rows with a NULL federal_state_id never match.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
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
            _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSymbol)) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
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
            _tmpCountry = CountryEntity(_tmpId_1,_tmpName,_tmpSymbol)
          }
          val _tmpFederalState: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            // In these federal-state queries the id column matched the bound value, so it is not
            // NULL and the federal state is always built.
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpFederalState = FederalStateEntity(_tmpId_2,_tmpName_1)
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (_stmt.isNull(_columnIndexOfIsMountain) && _stmt.isNull(_columnIndexOfReference)) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            _tmpIsMountain = _tmp != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(_tmpIsMountain,_tmpReference)
          }
          _item = StateForecastMappingEntity(_tmpId,_tmpWeatherLocationId,_tmpElevation,_tmpLocation,_tmpCountry,_tmpFederalState,_tmpType)
          _result.add(_item)
        }
        // An unknown federal-state id gives an empty list, not an error.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Counterpart of getMountainForFederalState with flag 0; together the two cover every
   * 'Bundesland' row of the state whose flag is 0 or 1.
   */
  public override fun getValleyForFederalState(id: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland' AND type_is_mountain = 0"
    // Emits again after insertAll, deleteAll or replaceAll, since each writes to the observed
    // table.
    return createFlow(__db, false, arrayOf("state_forecast_mapping"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Slot 1 receives the federal-state id, as in the other federal-state queries.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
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
            _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSymbol)) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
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
            _tmpCountry = CountryEntity(_tmpId_1,_tmpName,_tmpSymbol)
          }
          val _tmpFederalState: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            // Reached only when both federal-state columns are NULL, which the WHERE clause rules
            // out here.
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpFederalState = FederalStateEntity(_tmpId_2,_tmpName_1)
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (_stmt.isNull(_columnIndexOfIsMountain) && _stmt.isNull(_columnIndexOfReference)) {
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            // Only 0 passes this query's filter, so the value built here is false.
            _tmpIsMountain = _tmp != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(_tmpIsMountain,_tmpReference)
          }
          _item = StateForecastMappingEntity(_tmpId,_tmpWeatherLocationId,_tmpElevation,_tmpLocation,_tmpCountry,_tmpFederalState,_tmpType)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Returns every 'Bundesland' row for a federal state, with no filter on the mountain flag.
   */
  public override fun getAllForFederalState(id: Long): Flow<List<StateForecastMappingEntity>> {
    val _sql: String =
        "SELECT * FROM state_forecast_mapping WHERE federal_state_id = ? AND type_reference = 'Bundesland'"
    // Same table observation as the other queries; the list is rebuilt in full on each change.
    return createFlow(__db, false, arrayOf("state_forecast_mapping"), { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the only parameter, the federal-state id, at slot 1.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfWeatherLocationId: Int = getColumnIndexOrThrow(_stmt, "weather_location_id")
        val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
        val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
        val _columnIndexOfId_1: Int = getColumnIndexOrThrow(_stmt, "country_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "country_name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "country_symbol")
        val _columnIndexOfId_2: Int = getColumnIndexOrThrow(_stmt, "federal_state_id")
        val _columnIndexOfName_1: Int = getColumnIndexOrThrow(_stmt, "federal_state_name")
        val _columnIndexOfIsMountain: Int = getColumnIndexOrThrow(_stmt, "type_is_mountain")
        val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "type_reference")
        val _result: MutableList<StateForecastMappingEntity> = mutableListOf()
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
            _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
          }
          val _tmpLocation: String?
          if (_stmt.isNull(_columnIndexOfLocation)) {
            _tmpLocation = null
          } else {
            _tmpLocation = _stmt.getText(_columnIndexOfLocation)
          }
          val _tmpCountry: CountryEntity?
          if (_stmt.isNull(_columnIndexOfId_1) && _stmt.isNull(_columnIndexOfName) &&
              _stmt.isNull(_columnIndexOfSymbol)) {
            _tmpCountry = null
          } else {
            val _tmpId_1: Long
            _tmpId_1 = _stmt.getLong(_columnIndexOfId_1)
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
            _tmpCountry = CountryEntity(_tmpId_1,_tmpName,_tmpSymbol)
          }
          val _tmpFederalState: FederalStateEntity?
          if (_stmt.isNull(_columnIndexOfId_2) && _stmt.isNull(_columnIndexOfName_1)) {
            _tmpFederalState = null
          } else {
            val _tmpId_2: Long
            _tmpId_2 = _stmt.getLong(_columnIndexOfId_2)
            val _tmpName_1: String?
            if (_stmt.isNull(_columnIndexOfName_1)) {
              _tmpName_1 = null
            } else {
              _tmpName_1 = _stmt.getText(_columnIndexOfName_1)
            }
            _tmpFederalState = FederalStateEntity(_tmpId_2,_tmpName_1)
          }
          val _tmpType: StateForecastMappingTypeEntity?
          if (_stmt.isNull(_columnIndexOfIsMountain) && _stmt.isNull(_columnIndexOfReference)) {
            // Cannot be reached, since type_reference must equal 'Bundesland' for the row to
            // match.
            _tmpType = null
          } else {
            val _tmpIsMountain: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfIsMountain).toInt()
            _tmpIsMountain = _tmp != 0
            val _tmpReference: String
            _tmpReference = _stmt.getText(_columnIndexOfReference)
            _tmpType = StateForecastMappingTypeEntity(_tmpIsMountain,_tmpReference)
          }
          _item = StateForecastMappingEntity(_tmpId,_tmpWeatherLocationId,_tmpElevation,_tmpLocation,_tmpCountry,_tmpFederalState,_tmpType)
          _result.add(_item)
        }
        // Mountain and valley rows are mixed in SQLite's return order.
        _result
      } finally {
        _stmt.close()
      }
    })
  }

  /**
   * Empties the table in one write transaction; the Flows from the query methods then emit empty
   * lists.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM state_forecast_mapping"
    // use closes the prepared statement once the single step has run, even if step throws.
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * performInTransactionSuspending wraps the interface's default replaceAll body in one
   * transaction, so its writes all commit or all roll back, and Flow collectors see the table only
   * before or after the whole replacement.
   */
  public override suspend fun replaceAll(newEntities: List<StateForecastMappingEntity>): Unit = performInTransactionSuspending(__db) {
    super@StateForecastMappingDao_Impl.replaceAll(newEntities)
  }

  /**
   * Lets the database builder ask which type converters this DAO needs.
   */
  public companion object {
    /**
     * Empty because every column maps to a Long, Int, String or Boolean that the code binds and
     * reads directly, with no converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
