/*
 * Stores precipitation map frames, each with an image URL, formatted time, timestamp and
 * forecast/current flags, in the inca_precipitation_maps table, grouped by country_id. The
 * constructor builds one INSERT OR REPLACE adapter and one shared DELETE statement on the same
 * RoomDatabase, and every suspend method below reuses them. Each method passes a Callable and the
 * caller's continuation to CoroutinesRoom, and each Callable wraps its write in a begin/commit/end
 * transaction. replaceAllByCountry instead runs the interface's default body under
 * withTransaction, so that body's writes through this object commit or roll back together.
 */
package com.brinefen.mobile.weather.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.IncaPrecipitationMapEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncaPrecipitationMapDao_Impl implements IncaPrecipitationMapDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IncaPrecipitationMapEntity> __insertionAdapterOfIncaPrecipitationMapEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCountry;

  public IncaPrecipitationMapDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncaPrecipitationMapEntity = new EntityInsertionAdapter<IncaPrecipitationMapEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0, so a new entity with id 0 can take a key
        // assigned by SQLite, while a nonzero id such as 42 conflicts with the existing row 42 and
        // replaces it.
        return "INSERT OR REPLACE INTO `inca_precipitation_maps` (`id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IncaPrecipitationMapEntity entity) {
        // Positions 1 to 7 must follow the column order in createQuery above; moving one would put
        // values in the wrong columns.
        statement.C(entity.getId(), 1);
        statement.C(entity.getCountryId(), 2);
        statement.bindString(3, entity.getSrcImageUrl());
        statement.bindString(4, entity.getFormattedTime());
        statement.C(entity.getTimestamp(), 5);
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false.
        final int tmp = entity.isForecast() ? 1 : 0;
        statement.C(tmp, 6);
        final int _tmp = entity.isCurrent() ? 1 : 0;
        statement.C(_tmp, 7);
      }
    };
    // Built once and shared by every delete; each use must pair acquire with release, as
    // deleteAllByCountry does.
    this.__preparedStmtOfDeleteAllByCountry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inca_precipitation_maps WHERE country_id = ?";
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
        // The statement is acquired outside the transaction and released in the outer finally, so
        // it is handed back even if the delete or the transaction throws.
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
            // This runs on every path; if setTransactionSuccessful was not reached, the delete is
            // rolled back.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllByCountry.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final IncaPrecipitationMapEntity valviTo, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single entity still gets its own transaction, so a failed bind leaves the table
          // unchanged.
          __insertionAdapterOfIncaPrecipitationMapEntity.insert(valviTo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<IncaPrecipitationMapEntity> valviToList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction: either every row lands or, if any insert
          // throws, none do; an empty list commits nothing.
          __insertionAdapterOfIncaPrecipitationMapEntity.insert(valviToList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The default body's calls to this DAO run inside the surrounding withTransaction, so a delete
  // followed by an insert commits as one unit.
  @Override
  public Object replaceAllByCountry(final long countryId,
      final List<IncaPrecipitationMapEntity> valviToList, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> IncaPrecipitationMapDao.DefaultImpls.replaceAllByCountry(IncaPrecipitationMapDao_Impl.this, countryId, valviToList, __cont), $completion);
  }

  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
