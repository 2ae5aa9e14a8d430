/*
 * Implements CountryDao against a RoomDatabase. Writes go through two adapters built once in init,
 * one issuing INSERT OR IGNORE and one INSERT OR REPLACE, and each runs inside performSuspending
 * as a write transaction. Reads return Flows from createFlow, which reruns the query block
 * whenever a listed table changes. getCountryWithStates first collects the matching country ids
 * into a LongSparseArray of empty lists. fetchStatesRelationship then fills those lists from the
 * states table, and finally the first country row is reread to build the result.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity
import com.brinefen.shared.weather.impl.common.database.model.CountryWithStatesEntity
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class CountryDao_Impl(
  __db: RoomDatabase,
) : CountryDao {
  private val __db: RoomDatabase

  /**
   * Issues INSERT OR IGNORE; used by insert and insertMany.
   */
  private val __insertAdapterOfCountryEntity: EntityInsertAdapter<CountryEntity>

  /**
   * Issues INSERT OR REPLACE; used by replace and replaceMany.
   */
  private val __insertAdapterOfCountryEntity_1: EntityInsertAdapter<CountryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCountryEntity = CountryInsertAdapter()
    this.__insertAdapterOfCountryEntity_1 = CountryReplaceAdapter()
  }

  /**
   * Adds to each list in _map the states whose country_id equals that list's key. Keys without
   * states keep their empty list, and the caller reads the filled lists afterwards.
   */
  private fun fetchStatesRelationship(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<StateEntity>>) {
    // With no keys there is nothing to bind, so no query runs.
    if (_map.isEmpty()) {
      return
    }
    // Too many keys for one statement: fetch in chunks
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk recurses into this method, where it is under the limit and takes the
      // single-query path below.
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        fetchStatesRelationship(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`country_id`,`name` FROM `states` WHERE `country_id` IN (")
    val _inputSize: Int = _map.size()
    // Writes one comma-separated placeholder per key, so three keys give `IN (?,?,?)`.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind positions start at 1, so key i binds at position i + 1.
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "country_id")
      // If country_id is missing from the result, the lists stay empty; the finally block still
      // closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        // Rows with a null country_id, or with a key not in _map, are skipped.
        if (_tmpKey != null) {
          val _tmpRelation: MutableList<StateEntity>? = _map[_tmpKey]
          if (_tmpRelation != null) {
            val _item_1: StateEntity
            val _tmpId: Long
            // Positions 0, 1 and 2 follow the explicit select list id, country_id, name.
            _tmpId = _stmt.getLong(0)
            val _tmpCountryId: Long?
            if (_stmt.isNull(1)) {
              _tmpCountryId = null
            } else {
              _tmpCountryId = _stmt.getLong(1)
            }
            val _tmpName: String?
            if (_stmt.isNull(2)) {
              _tmpName = null
            } else {
              _tmpName = _stmt.getText(2)
            }
            _item_1 = StateEntity(_tmpId, _tmpCountryId, _tmpName)
            _tmpRelation.add(_item_1)
          }
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllCountries(): Flow<List<CountryEntity>> {
    val _sql: String = "SELECT * FROM countries"
    // false means no transaction; the flow reruns when the countries table changes.
    return createFlow(__db, false, arrayOf("countries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // getColumnIndexOrThrow throws if `SELECT *` lacks the column, so a schema mismatch fails
        // the flow.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _result: MutableList<CountryEntity> = mutableListOf()
        // Builds one entity per row; an empty table emits an empty list. The id is read as
        // non-null, while name and symbol map SQL NULL to null.
        while (_stmt.step()) {
          val _item: CountryEntity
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
          _item = CountryEntity(_tmpId,_tmpName,_tmpSymbol)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCountryById(id: Long): Flow<CountryEntity?> {
    val _sql: String = "SELECT * FROM countries WHERE id = ?"
    return createFlow(__db, false, arrayOf("countries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _result: CountryEntity?
        if (_stmt.step()) {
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
          _result = CountryEntity(_tmpId,_tmpName,_tmpSymbol)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getCountryWithStates(id: Long?): Flow<CountryWithStatesEntity> {
    val _sql: String = "SELECT * FROM countries WHERE id = ?"
    // true reads country and states in one transaction, so both passes see the same data. Changes
    // to either table rerun the block.
    return createFlow(__db, true, arrayOf("states", "countries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id matches nothing, which leads to the error thrown for an empty result below.
        if (id == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, id)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _collectionStates: LongSparseArray<MutableList<StateEntity>> =
            LongSparseArray<MutableList<StateEntity>>()
        // The first pass only collects ids; containsKey keeps a repeated id from replacing its
        // list.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionStates.containsKey(_tmpKey)) {
            _collectionStates.put(_tmpKey, mutableListOf())
          }
        }
        // reset rewinds the statement to its first row and keeps the bound id, so the second pass
        // reads the same rows again.
        _stmt.reset()
        // Must run before the second pass, so the lists are filled when they are attached to the
        // result.
        fetchStatesRelationship(_connection, _collectionStates)
        val _result: CountryWithStatesEntity
        // Only the first row becomes the result; further rows are ignored.
        if (_stmt.step()) {
          val _tmpCountry: CountryEntity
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
          _tmpCountry = CountryEntity(_tmpId,_tmpName,_tmpSymbol)
          val _tmpStatesCollection: MutableList<StateEntity>?
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // The first pass put this key in the map, so the lookup finds it in the same
          // transaction.
          _tmpStatesCollection = _collectionStates[_tmpKey_1]
          if (_tmpStatesCollection == null) {
            error("Required value was null.")
          }
          _result = CountryWithStatesEntity(_tmpCountry,_tmpStatesCollection)
        } else {
          // error() throws IllegalStateException inside the flow block, so a missing country
          // reaches the collector as a failure instead of an emission.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.brinefen.shared.weather.`impl`.common.database.model.CountryWithStatesEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a write transaction; an existing row with the same id is left unchanged.
   */
  public override suspend fun insert(countryEntity: CountryEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfCountryEntity.insert(_connection, countryEntity)
  }

  /**
   * The adapter runs the statement once per entity in one transaction, so an exception rolls back
   * the whole list.
   */
  public override suspend fun insertMany(countryEntities: List<CountryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountryEntity.insert(_connection, countryEntities)
  }

  /**
   * An existing row with the same id is deleted and the new one is inserted.
   */
  public override suspend fun replace(countryEntity: CountryEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfCountryEntity_1.insert(_connection, countryEntity)
  }

  public override suspend fun replaceMany(countryEntities: List<CountryEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountryEntity_1.insert(_connection, countryEntities)
  }

  public companion object {
    /**
     * Empty list: none of these queries need type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
