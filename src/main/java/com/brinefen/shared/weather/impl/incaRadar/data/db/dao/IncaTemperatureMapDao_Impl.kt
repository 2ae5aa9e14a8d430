/*
 * Writes and clears temperature map frames per country in the inca_temperature_maps table. The
 * insert adapter built in the constructor binds an entity's seven columns to a prepared INSERT OR
 * REPLACE for both insert and insertMany. insert, insertMany and deleteAllByCountry each open
 * their own transaction, while replaceAllByCountry runs the interface's default body inside one
 * outer transaction that those calls then join.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureMapEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class IncaTemperatureMapDao_Impl(
  __db: RoomDatabase,
) : IncaTemperatureMapDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfIncaTemperatureMapEntity: EntityInsertAdapter<IncaTemperatureMapEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfIncaTemperatureMapEntity = object : EntityInsertAdapter<IncaTemperatureMapEntity>() {
      // An id of 0 becomes NULL through nullif, letting SQLite generate the key; a nonzero id
      // overwrites that row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `inca_temperature_maps` (`id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: IncaTemperatureMapEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.countryId)
        // srcImageUrl and formattedTime are bound without null checks, so these columns always get
        // text.
        statement.bindText(3, entity.srcImageUrl)
        statement.bindText(4, entity.formattedTime)
        statement.bindLong(5, entity.timestamp)
        // Booleans are stored as the integers 1 and 0, since SQLite has no boolean type.
        val _tmp: Int = if (entity.isForecast) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        // isCurrent is converted apart from isForecast, so both columns may hold 1 in the same
        // row.
        val _tmp_1: Int = if (entity.isCurrent) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun insert(entity: IncaTemperatureMapEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfIncaTemperatureMapEntity.insert(_connection, entity)
  }

  /**
   * One transaction covers the list, so a failing row leaves none written; with two entities
   * sharing a nonzero id, the later one wins.
   */
  public override suspend fun insertMany(entities: List<IncaTemperatureMapEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfIncaTemperatureMapEntity.insert(_connection, entities)
  }

  public override suspend fun deleteAllByCountry(countryId: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM inca_temperature_maps WHERE country_id = ?"
    // use closes the statement whether step returns or throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      // Indices start at 1; countryId 2 clears only country 2's temperature frames, and zero
      // matches is no error.
      _stmt.bindLong(_argIndex, countryId)
      _stmt.step()
    }
  }

  /**
   * The delete and insert run on one transaction so they commit or roll back together.
   */
  public override suspend fun replaceAllByCountry(countryId: Long, entities: List<IncaTemperatureMapEntity>): Unit = performInTransactionSuspending(__db) {
    super@IncaTemperatureMapDao_Impl.replaceAllByCountry(countryId, entities)
  }

  public companion object {
    /**
     * Empty, as every column is bound with long or text calls and the flags become 1 or 0 inline.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
