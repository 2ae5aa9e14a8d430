/*
 * Implements FederalStateWeatherStationDao with a single INSERT OR REPLACE adapter that binds a
 * station id and a federal state id per row. Both methods run that adapter inside a suspending
 * write transaction, one for a list and one for a single mapping.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.FederalStateWeatherStationEntity
import kotlin.reflect.KClass

@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class FederalStateWeatherStationDao_Impl(
  __db: RoomDatabase,
) : FederalStateWeatherStationDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfFederalStateWeatherStationEntity:
      EntityInsertAdapter<FederalStateWeatherStationEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfFederalStateWeatherStationEntity = object :
        EntityInsertAdapter<FederalStateWeatherStationEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `federal_state_weather_station` (`weather_station_id`,`federal_state_id`) VALUES (?,?)"

      // Both ids bind as longs to parameters 1 and 2, matching the column order in the statement;
      // neither is null-checked, so each mapping writes exactly two values.
      protected override fun bind(statement: SQLiteStatement,
          entity: FederalStateWeatherStationEntity) {
        statement.bindLong(1, entity.weatherStationId)
        statement.bindLong(2, entity.federalStateId)
      }
    }
  }

  /**
   * A list is written in one transaction, so a failure partway through rolls back every mapping
   * from that call.
   */
  public override suspend fun insertMany(weatherStationStateMappings:
      List<FederalStateWeatherStationEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFederalStateWeatherStationEntity.insert(_connection,
        weatherStationStateMappings)
  }

  public override suspend fun insert(weatherLocationWeatherStation: FederalStateWeatherStationEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfFederalStateWeatherStationEntity.insert(_connection,
        weatherLocationWeatherStation)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
