/*
 * Stores and clears the rows that link a weather location to its webcams in the
 * weather_location_webcam table through Room. The constructor builds one reusable insert adapter
 * and one shared delete statement on the given database handle. The suspend methods hand their
 * work to Room's coroutine helpers, and each write runs inside a transaction. The replace method
 * wraps the interface's default body in one outer transaction, so all of its steps commit
 * together.
 */
package com.brinefen.mobile.weather.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.WeatherLocationWebcamEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherLocationWebcamDao_Impl implements WeatherLocationWebcamDao {
  // The single database handle; the adapter, the shared statement and every transaction in this
  // class go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WeatherLocationWebcamEntity> __insertionAdapterOfWeatherLocationWebcamEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForWeatherLocationId;

  public WeatherLocationWebcamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherLocationWebcamEntity = new EntityInsertionAdapter<WeatherLocationWebcamEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE makes an inserted row that clashes with a stored row on a unique constraint
        // overwrite that row instead of aborting the insert.
        return "INSERT OR REPLACE INTO `weather_location_webcam` (`weather_location_id`,`webcam_id`,`distance_km`,`api_order_index`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherLocationWebcamEntity entity) {
        // Positions 1 to 4 follow the column order in the INSERT text above, so reordering one
        // side alone writes values into the wrong columns.
        statement.bindString(1, entity.getWeatherLocationId());
        statement.C(entity.getWebcamId(), 2);
        statement.C(entity.getDistanceKm(), 3);
        statement.C(entity.getApiOrderIndex(), 4);
      }
    };
    this.__preparedStmtOfDeleteAllForWeatherLocationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_location_webcam WHERE weather_location_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAllForWeatherLocationId(final String weatherLocationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // The shared statement is acquired on each call and released in the outer finally, so it
        // goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForWeatherLocationId.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, weatherLocationId);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            // Flagging success before endTransaction is what commits the delete; if the delete
            // throws first, endTransaction rolls it back.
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
  public Object insertMany(final List<WeatherLocationWebcamEntity> webcams,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction, so a failure on any element rolls back every
          // row written by this call.
          __insertionAdapterOfWeatherLocationWebcamEntity.insert(webcams);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceAllWebcamsForWeatherLocationId(final String weatherLocationId,
      final List<WeatherLocationWebcamEntity> webcams, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a transaction.
    return RoomDatabaseKt.withTransaction(__db, (continuation) ->
        WeatherLocationWebcamDao.DefaultImpls.replaceAllWebcamsForWeatherLocationId(
            WeatherLocationWebcamDao_Impl.this, weatherLocationId, webcams, continuation), $completion);
  }

  // Always returns an empty, immutable list.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
