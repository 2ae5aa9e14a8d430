/*
 * Writes rows to the inca_temperature_colors table, each pairing a numeric label with color and
 * colorLabel strings, grouped by country_id. The constructor builds an INSERT OR REPLACE adapter
 * and a shared DELETE keyed by country_id, and the three suspend methods reuse both on one
 * RoomDatabase. Bulk insert and delete each run in their own transaction through CoroutinesRoom,
 * while replaceAllByCountry runs the interface's default body under withTransaction so its writes
 * commit together. Unlike the map tables, the three value columns are nullable and are written as
 * SQL NULL when a field is missing.
 */
package com.brinefen.mobile.weather.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.IncaTemperatureColorEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IncaTemperatureColorTableDao_Impl implements IncaTemperatureColorTableDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IncaTemperatureColorEntity> __insertionAdapterOfIncaTemperatureColorEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllByCountry;

  public IncaTemperatureColorTableDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIncaTemperatureColorEntity = new EntityInsertionAdapter<IncaTemperatureColorEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so new entities do not all collide on key 0; a
        // nonzero id replaces the row that has it.
        return "INSERT OR REPLACE INTO `inca_temperature_colors` (`id`,`country_id`,`label`,`color`,`colorLabel`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IncaTemperatureColorEntity entity) {
        statement.C(entity.getId(), 1);
        statement.C(entity.getCountryId(), 2);
        // Every nullable field is checked before binding: unboxing a null label for bindDouble
        // would throw, and a null string must go through bindNull, so keep this pattern for any
        // new column.
        if (entity.getLabel() == null) {
          statement.bindNull(3);
        } else {
          // The label is stored as a REAL, so a whole number such as 12 reads back as 12.0.
          statement.bindDouble(3, entity.getLabel());
        }
        if (entity.getColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getColor());
        }
        if (entity.getColorLabel() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getColorLabel());
        }
      }
    };
    this.__preparedStmtOfDeleteAllByCountry = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM inca_temperature_colors WHERE country_id = ?";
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
        // The release in the outer finally returns the shared statement even when beginTransaction
        // or the delete throws.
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
            // Always reached; without the preceding setTransactionSuccessful the delete is rolled
            // back.
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllByCountry.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final List<IncaTemperatureColorEntity> colorTableList,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows of the list go in under one transaction, so a partly written colour table is
          // never committed.
          __insertionAdapterOfIncaTemperatureColorEntity.insert(colorTableList);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction makes the default body's delete and insert calls on this object share one
  // transaction, so readers never see a committed half-replaced table.
  @Override
  public Object replaceAllByCountry(final long countryId,
      final List<IncaTemperatureColorEntity> valviToList, final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> IncaTemperatureColorTableDao.DefaultImpls.replaceAllByCountry(IncaTemperatureColorTableDao_Impl.this, countryId, valviToList, __cont), $completion);
  }

  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
