/*
 * Stores and reads forecast interval rows in the forecast_long_intervals table of a Room database.
 * Each write method hands a Callable to CoroutinesRoom.b together with the caller's continuation,
 * and runs its SQL between beginTransaction and endTransaction, so a failure rolls the change
 * back. Both inserts share one insertion adapter, whose bind step maps the entity's 23 fields onto
 * the INSERT placeholders in column order. The two deletes reuse shared prepared statements that
 * must be acquired and released around each use. The read returns a Flow that re-runs the SELECT
 * whenever the table changes and turns each cursor row back into an entity, using the same
 * InstantConverter as the writes for the timestamp column.
 */
package com.brinefen.mobile.weather.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.ForecastLongIntervalEntity;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;

import coroutines.Continuation;
import datetime.Instant;
import flow.Flow;
import sqlite.SupportSQLiteStatement;
import util.CursorUtil;
import util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ForecastLongIntervalDao_Impl implements ForecastLongIntervalDao {
  /**
   * Every adapter, shared statement, transaction and query in this class runs against this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Used by both insertIntervals and insertInterval. Its SQL and its bind step are set up in the
   * constructor.
   */
  private final EntityInsertionAdapter<ForecastLongIntervalEntity> __insertionAdapterOfForecastLongIntervalEntity;

  /**
   * Turns an Instant into the Long stored in the timestamp column, and turns it back on read. bind
   * and the cursor loop both use this one instance, so writes and reads convert the same way.
   */
  private final InstantConverter __instantConverter = new InstantConverter();

  /**
   * Reused across calls. Each use acquires it first and releases it in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllIntervals;

  /**
   * Shared like the delete-all statement. Its single placeholder is re-bound on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteIntervalFromForecastIdId;

  /**
   * Builds the insert adapter and the two delete statements once, against the given database. Each
   * one only supplies its SQL, plus the binding for the insert.
   */
  public ForecastLongIntervalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfForecastLongIntervalEntity = new EntityInsertionAdapter<ForecastLongIntervalEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces the existing row when the new row conflicts on a key, instead
        // of failing. nullif(?, 0) sends NULL when the bound id is 0 and the id itself otherwise:
        // id 0 becomes NULL, while id 7 stays 7. The 23 placeholders are numbered 1 to 23 in the
        // listed column order, which bind must follow exactly.
        return "INSERT OR REPLACE INTO `forecast_long_intervals` (`id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 23 in the INSERT's column order. Each nullable field that is null
      // is written as SQL NULL, so a missing value stays missing in the row rather than becoming 0
      // or an empty string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ForecastLongIntervalEntity entity) {
        // The id has no null check because it is a plain value. The 0 case is handled by nullif in
        // the SQL.
        statement.C(entity.getId(), 1);
        // The timestamp is converted before binding. A null result from the converter is stored as
        // NULL at placeholder 2.
        final Long _tmp = __instantConverter.instantToLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.C(_tmp, 2);
        }
        if (entity.getForecastLongId() == null) {
          statement.bindNull(3);
        } else {
          statement.C(entity.getForecastLongId(), 3);
        }
        if (entity.getInterval() == null) {
          statement.bindNull(4);
        } else {
          statement.C(entity.getInterval(), 4);
        }
        if (entity.getWindDirection() == null) {
          statement.bindNull(5);
        } else {
          statement.C(entity.getWindDirection(), 5);
        }
        if (entity.getWindSymbol() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getWindSymbol());
        }
        if (entity.getWindText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getWindText());
        }
        if (entity.getWindTextBft() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getWindTextBft());
        }
        if (entity.getWindTextMs() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getWindTextMs());
        }
        if (entity.getWindTextKn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getWindTextKn());
        }
        if (entity.getWindDirectionText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWindDirectionText());
        }
        if (entity.getWindIndex() == null) {
          statement.bindNull(12);
        } else {
          statement.C(entity.getWindIndex(), 12);
        }
        if (entity.getPrecipitation() == null) {
          statement.bindNull(13);
        } else {
          // Precipitation is bound as a double but read back with getFloat, so values come back at
          // float precision.
          statement.bindDouble(13, entity.getPrecipitation());
        }
        if (entity.getPrecipitationProbability() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getPrecipitationProbability());
        }
        if (entity.getPrecipitationIndex() == null) {
          statement.bindNull(15);
        } else {
          statement.C(entity.getPrecipitationIndex(), 15);
        }
        if (entity.getSunIndex() == null) {
          statement.bindNull(16);
        } else {
          statement.C(entity.getSunIndex(), 16);
        }
        if (entity.getSnowIndex() == null) {
          statement.bindNull(17);
        } else {
          statement.C(entity.getSnowIndex(), 17);
        }
        // The Boolean is stored as an integer. true becomes 1, false becomes 0, and null stays
        // null so it is bound as NULL.
        final Integer _tmp_1;
        if (entity.getShowSnow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getShowSnow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.C(_tmp_1, 18);
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getSymbol());
        }
        if (entity.getSnowLine() == null) {
          statement.bindNull(20);
        } else {
          statement.C(entity.getSnowLine(), 20);
        }
        if (entity.getSnow() == null) {
          statement.bindNull(21);
        } else {
          // Snow and sun, like precipitation, are written as doubles and read back as Float.
          statement.bindDouble(21, entity.getSnow());
        }
        if (entity.getSun() == null) {
          statement.bindNull(22);
        } else {
          statement.bindDouble(22, entity.getSun());
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(23);
        } else {
          statement.C(entity.getTemperature(), 23);
        }
      }
    };
    // Has no WHERE clause, so it removes every row in the table.
    this.__preparedStmtOfDeleteAllIntervals = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM forecast_long_intervals";
        return _query;
      }
    };
    // Placeholder 1 takes the forecast_long_id whose rows are to be removed.
    this.__preparedStmtOfDeleteIntervalFromForecastIdId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM forecast_long_intervals WHERE forecast_long_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back every row from this call. An empty list commits nothing.
   */
  @Override
  public Object insertIntervals(
      final List<ForecastLongIntervalEntity> intervals, final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The order matters. The transaction begins before the insert, the success mark comes only
        // after the insert returns, and endTransaction runs in finally. An exception therefore
        // leaves the transaction unmarked, and it is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfForecastLongIntervalEntity.insert(intervals);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Works like insertIntervals for a single entity. A row with a conflicting key is replaced, not
   * kept alongside the new one.
   */
  @Override
  public Object insertInterval(final ForecastLongIntervalEntity interval,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfForecastLongIntervalEntity.insert(interval);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  /**
   * Removes all rows. The shared statement is released in the outer finally, so it is returned
   * even when the delete or the transaction throws.
   */
  @Override
  public Object deleteAllIntervals(final Continuation<? super Unit> arg0) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens. It is released only after the
        // inner finally has ended the transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllIntervals.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllIntervals.release(_stmt);
        }
      }
    }, arg0);
  }

  /**
   * Removes only rows whose forecast_long_id equals the argument. If no row matches, nothing is
   * deleted and no error is raised.
   */
  @Override
  public Object deleteIntervalFromForecastIdId(final int forecastLongId,
      final Continuation<? super Unit> arg1) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIntervalFromForecastIdId.acquire();
        // The id is bound to the acquired statement before it runs. Because the statement is
        // shared, this binding is done again on every call.
        _stmt.C(forecastLongId, 1);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteIntervalFromForecastIdId.release(_stmt);
        }
      }
    }, arg1);
  }

  /**
   * The SQL and its argument are fixed once, when the Flow is built. createFlow runs the Callable
   * again after changes to the forecast_long_intervals table, giving a new list each time. The
   * false argument means the read is not wrapped in a transaction.
   */
  @Override
  public Flow<List<ForecastLongIntervalEntity>> getIntervalsByForecastId(final int forecastLongId) {
    final String _sql = "SELECT * FROM forecast_long_intervals WHERE forecast_long_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.C(forecastLongId, _argIndex);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"forecast_long_intervals"}, new Callable<List<ForecastLongIntervalEntity>>() {
      @Override
      @NonNull
      public List<ForecastLongIntervalEntity> call() throws Exception {
        // Each run opens a new cursor over the same bound query. The cursor is closed in finally,
        // even when mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run, not once per row.
          // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
          // mismatch fails here instead of producing wrong fields.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfForecastLongId = CursorUtil.getColumnIndexOrThrow(_cursor, "forecast_long_id");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfWindDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction");
          final int _cursorIndexOfWindSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_symbol");
          final int _cursorIndexOfWindText = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_text");
          final int _cursorIndexOfWindTextBft = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_text_bft");
          final int _cursorIndexOfWindTextMs = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_text_ms");
          final int _cursorIndexOfWindTextKn = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_text_kn");
          final int _cursorIndexOfWindDirectionText = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direction_text");
          final int _cursorIndexOfWindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_index");
          final int _cursorIndexOfPrecipitation = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation");
          final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation_probability");
          final int _cursorIndexOfPrecipitationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation_index");
          final int _cursorIndexOfSunIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sun_index");
          final int _cursorIndexOfSnowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_index");
          final int _cursorIndexOfShowSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "show_snow");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfSnowLine = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_line");
          final int _cursorIndexOfSnow = CursorUtil.getColumnIndexOrThrow(_cursor, "snow");
          final int _cursorIndexOfSun = CursorUtil.getColumnIndexOrThrow(_cursor, "sun");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          // Sized to the row count. When no row matches, the result is an empty list, not null.
          final List<ForecastLongIntervalEntity> _result = new ArrayList<ForecastLongIntervalEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ForecastLongIntervalEntity _item;
            final long _tmpId;
            // The id is read with no isNull check, because the entity takes it as a primitive
            // long.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            // A NULL timestamp is kept as null before conversion, instead of being read as a
            // number.
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            final Long _tmpForecastLongId;
            // Each nullable column is checked with isNull first, so a NULL value becomes a null
            // field and not a number taken from the cursor.
            if (_cursor.isNull(_cursorIndexOfForecastLongId)) {
              _tmpForecastLongId = null;
            } else {
              _tmpForecastLongId = _cursor.getLong(_cursorIndexOfForecastLongId);
            }
            final Integer _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            }
            final Integer _tmpWindDirection;
            if (_cursor.isNull(_cursorIndexOfWindDirection)) {
              _tmpWindDirection = null;
            } else {
              _tmpWindDirection = _cursor.getInt(_cursorIndexOfWindDirection);
            }
            final String _tmpWindSymbol;
            if (_cursor.isNull(_cursorIndexOfWindSymbol)) {
              _tmpWindSymbol = null;
            } else {
              _tmpWindSymbol = _cursor.getString(_cursorIndexOfWindSymbol);
            }
            final String _tmpWindText;
            if (_cursor.isNull(_cursorIndexOfWindText)) {
              _tmpWindText = null;
            } else {
              _tmpWindText = _cursor.getString(_cursorIndexOfWindText);
            }
            final String _tmpWindTextBft;
            if (_cursor.isNull(_cursorIndexOfWindTextBft)) {
              _tmpWindTextBft = null;
            } else {
              _tmpWindTextBft = _cursor.getString(_cursorIndexOfWindTextBft);
            }
            final String _tmpWindTextMs;
            if (_cursor.isNull(_cursorIndexOfWindTextMs)) {
              _tmpWindTextMs = null;
            } else {
              _tmpWindTextMs = _cursor.getString(_cursorIndexOfWindTextMs);
            }
            final String _tmpWindTextKn;
            if (_cursor.isNull(_cursorIndexOfWindTextKn)) {
              _tmpWindTextKn = null;
            } else {
              _tmpWindTextKn = _cursor.getString(_cursorIndexOfWindTextKn);
            }
            final String _tmpWindDirectionText;
            if (_cursor.isNull(_cursorIndexOfWindDirectionText)) {
              _tmpWindDirectionText = null;
            } else {
              _tmpWindDirectionText = _cursor.getString(_cursorIndexOfWindDirectionText);
            }
            final Integer _tmpWindIndex;
            if (_cursor.isNull(_cursorIndexOfWindIndex)) {
              _tmpWindIndex = null;
            } else {
              _tmpWindIndex = _cursor.getInt(_cursorIndexOfWindIndex);
            }
            final Float _tmpPrecipitation;
            if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
              _tmpPrecipitation = null;
            } else {
              // getFloat narrows the stored value, so a double written by bind returns at float
              // precision.
              _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
            }
            final Float _tmpPrecipitationProbability;
            if (_cursor.isNull(_cursorIndexOfPrecipitationProbability)) {
              _tmpPrecipitationProbability = null;
            } else {
              _tmpPrecipitationProbability = _cursor.getFloat(_cursorIndexOfPrecipitationProbability);
            }
            final Integer _tmpPrecipitationIndex;
            if (_cursor.isNull(_cursorIndexOfPrecipitationIndex)) {
              _tmpPrecipitationIndex = null;
            } else {
              _tmpPrecipitationIndex = _cursor.getInt(_cursorIndexOfPrecipitationIndex);
            }
            final Integer _tmpSunIndex;
            if (_cursor.isNull(_cursorIndexOfSunIndex)) {
              _tmpSunIndex = null;
            } else {
              _tmpSunIndex = _cursor.getInt(_cursorIndexOfSunIndex);
            }
            final Integer _tmpSnowIndex;
            if (_cursor.isNull(_cursorIndexOfSnowIndex)) {
              _tmpSnowIndex = null;
            } else {
              _tmpSnowIndex = _cursor.getInt(_cursorIndexOfSnowIndex);
            }
            final Boolean _tmpShowSnow;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShowSnow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfShowSnow);
            }
            if (_tmp_1 == null) {
              _tmpShowSnow = null;
            } else {
              // Any nonzero value maps to true. For example, 1 or 2 give true, 0 gives false, and
              // NULL stays null.
              _tmpShowSnow = _tmp_1 != 0;
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final Integer _tmpSnowLine;
            if (_cursor.isNull(_cursorIndexOfSnowLine)) {
              _tmpSnowLine = null;
            } else {
              _tmpSnowLine = _cursor.getInt(_cursorIndexOfSnowLine);
            }
            final Float _tmpSnow;
            if (_cursor.isNull(_cursorIndexOfSnow)) {
              _tmpSnow = null;
            } else {
              _tmpSnow = _cursor.getFloat(_cursorIndexOfSnow);
            }
            final Float _tmpSun;
            if (_cursor.isNull(_cursorIndexOfSun)) {
              _tmpSun = null;
            } else {
              _tmpSun = _cursor.getFloat(_cursorIndexOfSun);
            }
            final Integer _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            }
            // The arguments are passed in the entity constructor's order, which matches the column
            // order used by bind. A new column has to be added in both places.
            _item = new ForecastLongIntervalEntity(_tmpId, _tmpTimestamp, _tmpForecastLongId, _tmpInterval, _tmpWindDirection, _tmpWindSymbol, _tmpWindText, _tmpWindTextBft, _tmpWindTextMs, _tmpWindTextKn, _tmpWindDirectionText, _tmpWindIndex, _tmpPrecipitation, _tmpPrecipitationProbability, _tmpPrecipitationIndex, _tmpSunIndex, _tmpSnowIndex, _tmpShowSnow, _tmpSymbol, _tmpSnowLine, _tmpSnow, _tmpSun, _tmpTemperature);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query object once this Callable is finalized. The query has to stay alive
      // while the Flow may still run it again.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list, so no converter instance has to be supplied from outside. The
   * InstantConverter this class uses is created in its own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
