package com.brinefen.shared.weather.impl.incaRadar.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaTemperatureColorEntity
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class IncaTemperatureColorTableDao_Impl : IncaTemperatureColorTableDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfIncaTemperatureColorEntity: EntityInsertAdapter<IncaTemperatureColorEntity>

  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__insertAdapterOfIncaTemperatureColorEntity = object : EntityInsertAdapter<IncaTemperatureColorEntity>()
        {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `inca_temperature_colors` (`id`,`country_id`,`label`,`color`,`colorLabel`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: IncaTemperatureColorEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.countryId)
        if (entity.label == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, entity.label.toDouble())
        }
        if (entity.color == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.color)
        }
        if (entity.colorLabel == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, entity.colorLabel)
        }
      }
    }
  }

  public override suspend fun insert(entities: List<IncaTemperatureColorEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfIncaTemperatureColorEntity.insert(_connection, entities)
      }

  public override suspend fun deleteAllByCountry(countryId: Long): Unit =
      performSuspending(__db, false, true) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM inca_temperature_colors WHERE country_id = ?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, countryId)
          _stmt.step()
        } finally {
          _stmt.close()
        }
      }

  public override suspend fun replaceAllByCountry(countryId: Long, entities: List<IncaTemperatureColorEntity>): Unit =
      performInTransactionSuspending(__db) {
        super.replaceAllByCountry(countryId, entities)
      }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
