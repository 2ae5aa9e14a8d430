/*
 * Implements the colour table interface against a RoomDatabase. The constructor builds one insert
 * adapter that holds an INSERT OR REPLACE statement and binds each entity's fields. insert hands
 * the whole list to that adapter, while deleteAllByCountry prepares its own DELETE, and both run
 * through performSuspending. replaceAllByCountry wraps the interface's default body in
 * performInTransactionSuspending, so its two inner calls share one transaction.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.IncaTemperatureColorEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class IncaTemperatureColorTableDao_Impl(
  __db: RoomDatabase,
) : IncaTemperatureColorTableDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfIncaTemperatureColorEntity: EntityInsertAdapter<IncaTemperatureColorEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfIncaTemperatureColorEntity = object : EntityInsertAdapter<IncaTemperatureColorEntity>() {
      // nullif(?, 0) binds an id of 0 as NULL, so the database supplies the key. Any other id, for
      // example 7, is written as given, and OR REPLACE swaps out a row that conflicts with it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `inca_temperature_colors` (`id`,`country_id`,`label`,`color`,`colorLabel`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: IncaTemperatureColorEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.countryId)
        // Parameter positions 1 to 5 follow the column order in createQuery. Each of the three
        // nullable fields binds NULL when it is absent, instead of a value.
        val _tmpLabel: Float? = entity.label
        if (_tmpLabel == null) {
          statement.bindNull(3)
        } else {
          statement.bindFloat(3, _tmpLabel)
        }
        val _tmpColor: String? = entity.color
        if (_tmpColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpColor)
        }
        val _tmpColorLabel: String? = entity.colorLabel
        if (_tmpColorLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpColorLabel)
        }
      }
    }
  }

  /**
   * The adapter binds and runs its statement once for each list element, so an empty list writes
   * no rows.
   */
  public override suspend fun insert(colorTableList: List<IncaTemperatureColorEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfIncaTemperatureColorEntity.insert(_connection, colorTableList)
  }

  public override suspend fun deleteAllByCountry(countryId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM inca_temperature_colors WHERE country_id = ?"
    // use closes the prepared statement even if step throws. A country with no rows runs the
    // DELETE without error and removes nothing.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, countryId)
      _stmt.step()
    }
  }

  /**
   * Runs the interface's default body inside one transaction. If its delete or its insert fails,
   * that country's rows stay as they were before the call.
   */
  public override suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaTemperatureColorEntity>): Unit = performInTransactionSuspending(__db) {
    super@IncaTemperatureColorTableDao_Impl.replaceAllByCountry(countryId, colorTable)
  }

  public companion object {
    /**
     * The list is empty because each bound field is a Long, Float or String and needs no
     * conversion.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
