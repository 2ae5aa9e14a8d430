/*
 * Implements FederalStateWeatherStationDao with one REPLACE insert adapter created in init. Each
 * method runs that adapter inside performSuspending as a write transaction, so a list insert
 * stores every item or, on an exception, none of them.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.brinefen.shared.weather.impl.common.database.model.FederalStateWeatherStationEntity
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "EnumEntryName", "RemoveRedundantQualifierName", "UNCHECKED_CAST")
public class FederalStateWeatherStationDao_Impl(
  __db: RoomDatabase,
) : FederalStateWeatherStationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFederalStateWeatherStationEntity:
      EntityInsertAdapter<FederalStateWeatherStationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFederalStateWeatherStationEntity = FederalStateWeatherStationInsertAdapter()
  }

  public override suspend fun insert(item: FederalStateWeatherStationEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFederalStateWeatherStationEntity.insert(_connection, item)
  }

  /**
   * The adapter executes its statement once per item within the surrounding transaction.
   */
  public override suspend fun insertMany(items: List<FederalStateWeatherStationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFederalStateWeatherStationEntity.insert(_connection, items)
  }

  public companion object {
    /**
     * Empty list: this DAO needs no type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
