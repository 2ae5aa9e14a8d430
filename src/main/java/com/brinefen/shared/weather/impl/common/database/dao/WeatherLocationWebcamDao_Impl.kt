/*
 * Stores links between a weather location and webcams, each with a distance and an api_order_index
 * value, in the weather_location_webcam table. One insert adapter built in init serves insertMany.
 * deleteAllForWeatherLocationId removes a location's rows with a prepared DELETE, and
 * replaceAllWebcamsForWeatherLocationId runs the interface's default body in one transaction. Each
 * method opens its own write transaction, and the methods share only the database and the adapter.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWebcamEntity
import kotlin.reflect.KClass

@Suppress(names = ["RedundantVisibilityModifier", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class WeatherLocationWebcamDao_Impl(
  __db: RoomDatabase,
) : WeatherLocationWebcamDao {
  /**
   * Set once in init and used by every method to open its connection or transaction.
   */
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every insertMany call.
   */
  private val __insertAdapterOfWeatherLocationWebcamEntity:
      EntityInsertAdapter<WeatherLocationWebcamEntity>
  init {
    this.__db = __db
    this.__insertAdapterOfWeatherLocationWebcamEntity = object :
        EntityInsertAdapter<WeatherLocationWebcamEntity>() {
      // INSERT OR REPLACE mirrors OnConflictStrategy.REPLACE on the interface method.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `weather_location_webcam` (`weather_location_id`,`webcam_id`,`distance_km`,`api_order_index`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: WeatherLocationWebcamEntity) {
        // Placeholder indexes are 1-based and must follow the column order in the INSERT
        // statement.
        statement.bindText(1, entity.weatherLocationId)
        // webcamId is passed to bindLong without conversion, unlike the other numeric fields.
        statement.bindLong(2, entity.webcamId)
        statement.bindLong(3, entity.distanceKm.toLong())
        // apiOrderIndex is an Int widened to Long because SQLite binds integers as 64-bit.
        statement.bindLong(4, entity.apiOrderIndex.toLong())
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every bound column is a text, integer or real value.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }

  /**
   * The flags open a writable connection (not read-only) and run inside a transaction.
   */
  public override suspend fun deleteAllForWeatherLocationId(weatherLocationId: String): Unit =
      performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM weather_location_webcam WHERE weather_location_id = ?"
    // use closes the statement once step finishes or throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, weatherLocationId)
      // A single step executes the DELETE; it yields no rows, so nothing is read back.
      _stmt.step()
    }
  }

  /**
   * The whole list is inserted in one write transaction, so a failure leaves none of it written;
   * an empty list writes nothing.
   */
  public override suspend fun insertMany(webcams: List<WeatherLocationWebcamEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfWeatherLocationWebcamEntity.insert(_connection, webcams)
  }

  /**
   * super@ targets the interface's default body; calling replaceAllWebcamsForWeatherLocationId
   * plainly would re-enter this override without end.
   */
  public override suspend fun replaceAllWebcamsForWeatherLocationId(weatherLocationId: String,
      weatherLocationWebcams: List<WeatherLocationWebcamEntity>): Unit =
      performInTransactionSuspending(__db) {
    // Calls the interface's default body so the delete and insert run inside the transaction
    // opened by performInTransactionSuspending.
    super@WeatherLocationWebcamDao_Impl.replaceAllWebcamsForWeatherLocationId(weatherLocationId,
        weatherLocationWebcams)
  }
}
