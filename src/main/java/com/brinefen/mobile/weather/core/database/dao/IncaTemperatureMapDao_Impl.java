/*
 * Stores temperature map frames, each with an image URL, formatted time, timestamp and
 * forecast/current flags, in inca_temperature_maps, grouped by country_id. Its layout matches the
 * precipitation map DAO apart from the table name. The constructor prepares an INSERT OR REPLACE
 * adapter and a shared DELETE statement once, and every suspend method hands a transactional
 * Callable plus the caller's continuation to CoroutinesRoom. replaceAllByCountry runs the
 * interface's default body under withTransaction, so whatever it does through this DAO commits as
 * one unit.
 */
package com.brinefen.mobile.weather.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.IncaTemperatureMapEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncaTemperatureMapDao_Impl implements IncaTemperatureMapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IncaTemperatureMapEntity> __insertionAdapterOfIncaTemperatureMapEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCountry;

  public IncaTemperatureMapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncaTemperatureMapEntity = new EntityInsertionAdapter<IncaTemperatureMapEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so a new frame can take a fresh key, while an
        // existing id such as 7 makes INSERT OR REPLACE overwrite row 7.
        return "INSERT OR REPLACE INTO `inca_temperature_maps` (`id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IncaTemperatureMapEntity entity) {
        // Bind positions 1 to 7 must stay aligned with the column list in createQuery.
        statement.C(entity.getId(), 1);
        statement.C(entity.getCountryId(), 2);
        statement.bindString(3, entity.getSrcImageUrl());
        statement.bindString(4, entity.getFormattedTime());
        statement.C(entity.getTimestamp(), 5);
        // The two flags are stored as integers, 1 for true and 0 for false, because SQLite has no
        // boolean type.
        final int tmp = entity.isForecast() ? 1 : 0;
        statement.C(tmp, 6);
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.C(_tmp, 7);
      }
    };
    // A single shared DELETE; callers must release each acquired statement so it can be reused.
    this.__preparedStmtOfDeleteAllByCountry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inca_temperature_maps WHERE country_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAllByCountry(final long countryId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in the outer finally, so the
        // statement is handed back on success, on a failed delete and on a failed begin.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllByCountry.acquire();
        int _argIndex = 1;
        _stmt.C(countryId, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            // Runs on every path and rolls the delete back if setTransactionSuccessful was skipped
            // by an exception.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllByCountry.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final IncaTemperatureMapEntity valviTo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Even one frame is written inside a transaction, so a bind failure leaves nothing
          // behind.
          __insertionAdapterOfIncaTemperatureMapEntity.insert(valviTo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<IncaTemperatureMapEntity> valviToList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction: an exception on any element discards all of
          // them, and an empty list commits no rows.
          __insertionAdapterOfIncaTemperatureMapEntity.insert(valviToList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The default body's calls to this DAO join this transaction, so a delete followed by
  // reinsertion commits together or not at all.
  @Override
  public Object replaceAllByCountry(final long countryId,
      final List<IncaTemperatureMapEntity> valviToList, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> IncaTemperatureMapDao.DefaultImpls.replaceAllByCountry(IncaTemperatureMapDao_Impl.this, countryId, valviToList, __cont), $completion);
  }

  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
