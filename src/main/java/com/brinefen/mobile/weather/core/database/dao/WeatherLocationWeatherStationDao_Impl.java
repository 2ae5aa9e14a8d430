/*
 * Maintains the weather_location_weather_station table, where each row links a weather location id
 * to a station id with a distance in kilometres, implementing WeatherLocationWeatherStationDao.
 * The insert methods share one adapter that binds three columns. Deletion by location goes through
 * a shared statement that is acquired and released around each use. Each of these writes runs in
 * its own transaction inside a Callable given to CoroutinesRoom.b. Replacing a location's stations
 * delegates to the interface's default implementation within RoomDatabaseKt.withTransaction.
 */
package com.brinefen.mobile.weather.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.WeatherLocationWeatherStationEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class WeatherLocationWeatherStationDao_Impl implements
    WeatherLocationWeatherStationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherLocationWeatherStationEntity>
      __insertionAdapterOfWeatherLocationWeatherStationEntity;

  /**
   * Reused between calls; its single placeholder takes the location id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForWeatherLocationId;

  public WeatherLocationWeatherStationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherLocationWeatherStationEntity = new EntityInsertionAdapter<WeatherLocationWeatherStationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites an existing row when the key clashes, so inserting the same
        // link again updates its distance instead of failing.
        return "INSERT OR REPLACE INTO `weather_location_weather_station` (`weather_location_id`,`weather_station_id`,`distance_km`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherLocationWeatherStationEntity entity) {
        // The three fields are bound with no null branches, in the same order as the column list.
        statement.bindString(1, entity.getWeatherLocationId());
        statement.C(entity.getWeatherStationId(), 2);
        statement.C(entity.getDistanceKm(), 3);
      }
    };
    this.__preparedStmtOfDeleteAllForWeatherLocationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_location_weather_station WHERE weather_location_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertMany(
      final List<WeatherLocationWeatherStationEntity> weatherLocationWeatherStations,
      final Continuation<? super Unit> $completion) {
    // The list goes in under one transaction, and an exception before setTransactionSuccessful
    // rolls back every row of the call.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherLocationWeatherStationEntity.insert(weatherLocationWeatherStations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final WeatherLocationWeatherStationEntity weatherLocationWeatherStation,
      final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertMany, applied to one link.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherLocationWeatherStationEntity.insert(weatherLocationWeatherStation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllForWeatherLocationId(final String weatherLocationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Acquired before the transaction; the outer finally releases it even if the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForWeatherLocationId.acquire();
        int _argIndex = 1;
        // Only links belonging to this location id are deleted; links for other locations stay.
        _stmt.bindString(_argIndex, weatherLocationId);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForWeatherLocationId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAllForWeatherLocationId(final String weatherLocationId,
      final List<WeatherLocationWeatherStationEntity> weatherStations,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WeatherLocationWeatherStationDao.DefaultImpls.replaceAllForWeatherLocationId(WeatherLocationWeatherStationDao_Impl.this, weatherLocationId, weatherStations, __cont), $completion);
  }

  /**
   * Returns an empty list, since the bind method converts no fields.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
