/*
 * Implements CountryDao on a RoomDatabase by binding entity fields into SQLite statements and
 * reading rows back by column name. Writes go through one of two insert adapters, chosen by
 * conflict rule, inside a suspending write transaction. Reads are wrapped with createFlow, which
 * reruns the query whenever a listed table changes. The country-with-states read steps its
 * statement twice: it gathers ids, a helper loads their states into shared lists, and it then
 * builds the result from those lists.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.CountryEntity
import com.brinefen.mobile.shared.weather.core.database.model.CountryWithStatesEntity
import com.brinefen.mobile.shared.weather.core.database.model.StateEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class CountryDao_Impl(
  __db: RoomDatabase,
) : CountryDao {
  private val __db: RoomDatabase

  /**
   * Builds INSERT OR IGNORE statements, so a row that conflicts with an existing one is left
   * untouched and the call still succeeds.
   */
  private val __insertAdapterOfCountryEntity: EntityInsertAdapter<CountryEntity>

  /**
   * Same binding as the adapter above but INSERT OR REPLACE, so a conflicting row is deleted and
   * the new values are written.
   */
  private val __insertAdapterOfCountryEntity_1: EntityInsertAdapter<CountryEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfCountryEntity = object : EntityInsertAdapter<CountryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)"

      // Binds id, name and symbol to parameters 1 to 3 in column order, and a null name or symbol
      // binds SQL NULL, so CountryEntity(7, null, "X") writes 7, NULL, 'X'.
      protected override fun bind(statement: SQLiteStatement, entity: CountryEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpSymbol: String? = entity.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSymbol)
        }
      }
    }
    this.__insertAdapterOfCountryEntity_1 = object : EntityInsertAdapter<CountryEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)"

      // Identical binding to the ignore adapter, with only the statement text differing, so both
      // must change together if the columns change.
      protected override fun bind(statement: SQLiteStatement, entity: CountryEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpSymbol: String? = entity.symbol
        if (_tmpSymbol == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpSymbol)
        }
      }
    }
  }

  /**
   * Runs as a write transaction, so if a statement throws partway through a list, the whole call
   * rolls back.
   */
  public override suspend fun insertMany(countries: List<CountryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountryEntity.insert(_connection, countries)
  }

  public override suspend fun insert(country: CountryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountryEntity.insert(_connection, country)
  }

  /**
   * The replace variants use the second adapter, and each listed country overwrites any
   * conflicting existing row.
   */
  public override suspend fun replaceMany(countries: List<CountryEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountryEntity_1.insert(_connection, countries)
  }

  public override suspend fun replace(country: CountryEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCountryEntity_1.insert(_connection, country)
  }

  /**
   * Emits the whole table as a list when collected and again after each change to countries. With
   * no ORDER BY, row order is whatever SQLite returns, and an empty table emits an empty list.
   */
  public override fun getAllCountries(): Flow<List<CountryEntity>> {
    val _sql: String = "SELECT * FROM countries"
    return createFlow(__db, false, arrayOf("countries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so SELECT * works whatever the table's column order, and a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        val _result: MutableList<CountryEntity> = mutableListOf()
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
          _item = CountryEntity(_tmpId, _tmpName, _tmpSymbol)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads only the first matching row and emits null when there is none, so a later insert of that
   * id makes the flow emit the entity.
   */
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
          _result = CountryEntity(_tmpId, _tmpName, _tmpSymbol)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a transaction and watches both states and countries, so a change to either table
   * re-emits the country with a fresh state list.
   */
  public override fun getCountryWithStates(countryId: Long?): Flow<CountryWithStatesEntity> {
    val _sql: String = "SELECT * FROM countries WHERE id = ?"
    return createFlow(__db, true, arrayOf("states", "countries")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // A null id binds NULL, and id = NULL matches no row in SQL, so that case always ends in
        // the error below.
        if (countryId == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, countryId)
        }
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSymbol: Int = getColumnIndexOrThrow(_stmt, "symbol")
        // Maps each country id to an empty list that the relation helper fills in; LongSparseArray
        // keeps the keys sorted and unique.
        val _collectionStates: LongSparseArray<MutableList<StateEntity>> = LongSparseArray<MutableList<StateEntity>>()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          if (!_collectionStates.containsKey(_tmpKey)) {
            _collectionStates.put(_tmpKey, mutableListOf<StateEntity>())
          }
        }
        // Rewinds the statement so the same result can be stepped again after the states are
        // loaded.
        _stmt.reset()
        __fetchRelationshipstatesAscomBrinefenMobileSharedWeatherCoreDatabaseModelStateEntity(_connection, _collectionStates)
        val _result: CountryWithStatesEntity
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
          _tmpCountry = CountryEntity(_tmpId, _tmpName, _tmpSymbol)
          val _tmpStatesCollection: MutableList<StateEntity>
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          // Every id was put in the map during the first pass, so checkNotNull only guards that
          // rule, and the list is the one the helper filled.
          _tmpStatesCollection = checkNotNull(_collectionStates.get(_tmpKey_1))
          _result = CountryWithStatesEntity(_tmpCountry, _tmpStatesCollection)
        } else {
          // No country matches, so the flow throws IllegalStateException instead of emitting.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.brinefen.mobile.shared.weather.core.database.model.CountryWithStatesEntity>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each list in _map with the states whose country_id equals its key, changing the lists in
   * place so the caller sees them; an empty map runs no query.
   */
  private fun __fetchRelationshipstatesAscomBrinefenMobileSharedWeatherCoreDatabaseModelStateEntity(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<StateEntity>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in batches
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipstatesAscomBrinefenMobileSharedWeatherCoreDatabaseModelStateEntity(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Builds one IN query with a placeholder per key, so 3 keys give IN (?,?,?), then binds the
    // keys from index 1 in the map's sorted order.
    _stringBuilder.append("SELECT `id`,`country_id`,`name` FROM `states` WHERE `country_id` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      val _item: Long = _map.keyAt(i)
      _stmt.bindLong(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the country_id column cannot be found, no states are added and every list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "country_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed indexes match the order of the explicit select list above, so reordering that
      // list means changing them too.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfCountryId: Int = 1
      val _columnIndexOfName: Int = 2
      while (_stmt.step()) {
        val _tmpKey: Long?
        if (_stmt.isNull(_itemKeyIndex)) {
          _tmpKey = null
        } else {
          _tmpKey = _stmt.getLong(_itemKeyIndex)
        }
        // States with a null country_id belong to no country and are skipped.
        if (_tmpKey == null) {
          // Relationship 'states' was not loaded
          continue
        }
        val _tmpRelation: MutableList<StateEntity>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: StateEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCountryId: Long?
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountryId = null
          } else {
            _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          _item_1 = StateEntity(_tmpId, _tmpCountryId, _tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * No type converters are needed, since every column is read and written as a long or as text.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
