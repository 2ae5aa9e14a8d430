/*
 * Stores and reads short forecast rows in the weather_forecast_shorts table through a Room
 * database, implementing WeatherForecastShortDao. Both insert methods share one insertion adapter
 * that binds sixteen entity fields by position. The delete methods reuse two shared statements
 * that are acquired before use and released afterwards. Each write runs in its own
 * begin/commit/end transaction inside a Callable handed to CoroutinesRoom.b together with the
 * caller's continuation. Reads return a Flow of entity lists for one location id, mapping every
 * column back by name into a WeatherForecastShortEntity. The timestamp passes through the
 * InstantConverter field in both directions, and nSnowShow is stored as 1, 0 or NULL.
 */
package com.brinefen.mobile.weather.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.WeatherForecastShortEntity;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;

import go.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class WeatherForecastShortDao_Impl implements WeatherForecastShortDao {
  /**
   * Database that every method in this class runs its statements and transactions on; it is set
   * once by the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Serves both insertForecasts and insertForecastShort, so the column list and binding order are
   * defined in one place.
   */
  private final EntityInsertionAdapter<WeatherForecastShortEntity>
      __insertionAdapterOfWeatherForecastShortEntity;

  /**
   * Used by the write path (instantToLong) and the read path (longToInstant), so a stored
   * timestamp must convert back to the same value.
   */
  private final InstantConverter __instantConverter = new InstantConverter();

  /**
   * Holds no placeholders; each use acquires it and releases it in a finally block so later calls
   * can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForecastsShort;

  /**
   * Holds one placeholder for the location id, which is bound on every call before it runs.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteForecastsFromWeatherId;

  public WeatherForecastShortDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherForecastShortEntity = new EntityInsertionAdapter<WeatherForecastShortEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SQLite's INSERT OR REPLACE swaps out an existing row whose key clashes instead of
        // failing, and nullif(?, 0) turns an id of 0 into NULL in the insert. The sixteen columns
        // must stay in the same order as the bind indexes below.
        return "INSERT OR REPLACE INTO `weather_forecast_shorts` (`id`,`weather_location_id`,`interval`,`timestamp`,`symbol`,`symbol_original`,`precipitation`,`precipitation_chance`,`precipitation_index`,`sun_index`,`n_snow_index`,`n_snow_show`,`wind_index`,`temperature`,`symbol_text`,`symbol_background`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherForecastShortEntity entity) {
        // Bind positions are 1-based and match the column list in createQuery, so inserting a
        // column means shifting every later index.
        statement.C(entity.getId(), 1);
        // Each nullable field takes an explicit NULL branch so that a null value is stored as SQL
        // NULL.
        if (entity.getWeatherLocationId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getWeatherLocationId());
        }
        if (entity.getInterval() == null) {
          statement.bindNull(3);
        } else {
          statement.C(entity.getInterval(), 3);
        }
        // The timestamp is converted before binding, and a null Long from the converter is bound
        // as NULL.
        final Long _tmp = __instantConverter.instantToLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.C(_tmp, 4);
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSymbol());
        }
        if (entity.getSymbolOriginal() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getSymbolOriginal());
        }
        if (entity.getPrecipitation() == null) {
          statement.bindNull(7);
        } else {
          statement.y(7, entity.getPrecipitation());
        }
        if (entity.getPrecipitationChance() == null) {
          statement.bindNull(8);
        } else {
          statement.y(8, entity.getPrecipitationChance());
        }
        if (entity.getPrecipitationIndex() == null) {
          statement.bindNull(9);
        } else {
          statement.C(entity.getPrecipitationIndex(), 9);
        }
        if (entity.getSunIndex() == null) {
          statement.bindNull(10);
        } else {
          statement.C(entity.getSunIndex(), 10);
        }
        if (entity.getNSnowIndex() == null) {
          statement.bindNull(11);
        } else {
          statement.C(entity.getNSnowIndex(), 11);
        }
        // Maps the Boolean to a column value: true becomes 1, false becomes 0 and null stays NULL.
        final Integer _tmp_1;
        if (entity.getNSnowShow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.getNSnowShow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.C(_tmp_1, 12);
        }
        if (entity.getWindIndex() == null) {
          statement.bindNull(13);
        } else {
          statement.C(entity.getWindIndex(), 13);
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(14);
        } else {
          statement.C(entity.getTemperature(), 14);
        }
        if (entity.getSymbolText() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getSymbolText());
        }
        if (entity.getSymbolBackground() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getSymbolBackground());
        }
      }
    };
    this.__preparedStmtOfDeleteAllForecastsShort = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_forecast_shorts";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForecastsFromWeatherId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_forecast_shorts WHERE weather_location_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertForecasts(final List<WeatherForecastShortEntity> forecasts,
      final Continuation<? super Unit> $completion) {
    // The whole list goes in under one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call, so a partial list is never
    // left behind.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherForecastShortEntity.insert(forecasts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs in finally so the transaction is closed even when the insert throws.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertForecastShort(final WeatherForecastShortEntity forecastShort,
      final Continuation<? super Unit> $completion) {
    // Same transaction pattern as insertForecasts, applied to a single entity.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherForecastShortEntity.insert(forecastShort);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllForecastsShort(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Acquired before the transaction begins; the outer finally returns it even if the delete
        // or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllForecastsShort.acquire();
        try {
          __db.beginTransaction();
          try {
            // The statement has no WHERE clause, so it empties the table for every location.
            _stmt.u();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForecastsShort.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForecastsFromWeatherId(final String weatherLocationId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteForecastsFromWeatherId.acquire();
        int _argIndex = 1;
        // Bound on each call because the shared statement is reused with other ids, and only rows
        // with this location id are removed.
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
          __preparedStmtOfDeleteForecastsFromWeatherId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceForecasts(final String weatherId,
      final List<WeatherForecastShortEntity> forecastEntities,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a database transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WeatherForecastShortDao.DefaultImpls.replaceForecasts(WeatherForecastShortDao_Impl.this, weatherId, forecastEntities, __cont), $completion);
  }

  @Override
  public Flow<List<WeatherForecastShortEntity>> getForecastsShortByWeatherId(
      final String weatherLocationId) {
    // The query is built and bound once per call to this method. Every re-run of the returned flow
    // reuses this same binding.
    final String _sql = "SELECT * FROM weather_forecast_shorts WHERE weather_location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, weatherLocationId);
    // CoroutinesRoom.createFlow re-runs the Callable and emits a fresh list whenever
    // weather_forecast_shorts changes. The false argument means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_forecast_shorts"}, new Callable<List<WeatherForecastShortEntity>>() {
      @Override
      @NonNull
      public List<WeatherForecastShortEntity> call() {
        final Cursor _cursor = DBUtil.b(__db, _statement, false);
        try {
          // Column positions are looked up by name once per run rather than once per row.
          // getColumnIndexOrThrow throws if the result lacks a named column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWeatherLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_location_id");
          final int _cursorIndexOfInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "interval");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfSymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol");
          final int _cursorIndexOfSymbolOriginal = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_original");
          final int _cursorIndexOfPrecipitation = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation");
          final int _cursorIndexOfPrecipitationChance = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation_chance");
          final int _cursorIndexOfPrecipitationIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitation_index");
          final int _cursorIndexOfSunIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sun_index");
          final int _cursorIndexOfNSnowIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "n_snow_index");
          final int _cursorIndexOfNSnowShow = CursorUtil.getColumnIndexOrThrow(_cursor, "n_snow_show");
          final int _cursorIndexOfWindIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_index");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfSymbolText = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_text");
          final int _cursorIndexOfSymbolBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "symbol_background");
          // Sized to the row count up front; when no rows match, the loop is skipped and an empty
          // list is emitted.
          final List<WeatherForecastShortEntity> _result = new ArrayList<WeatherForecastShortEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            // id is read as a primitive long, with no null branch, unlike the other columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpWeatherLocationId;
            if (_cursor.isNull(_cursorIndexOfWeatherLocationId)) {
              _tmpWeatherLocationId = null;
            } else {
              _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            }
            final Integer _tmpInterval;
            if (_cursor.isNull(_cursorIndexOfInterval)) {
              _tmpInterval = null;
            } else {
              _tmpInterval = _cursor.getInt(_cursorIndexOfInterval);
            }
            // A NULL timestamp column yields a null Long, and that null is passed on to
            // longToInstant.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final i_2 _tmpTimestamp;
            _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final String _tmpSymbolOriginal;
            if (_cursor.isNull(_cursorIndexOfSymbolOriginal)) {
              _tmpSymbolOriginal = null;
            } else {
              _tmpSymbolOriginal = _cursor.getString(_cursorIndexOfSymbolOriginal);
            }
            final Float _tmpPrecipitation;
            if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
              _tmpPrecipitation = null;
            } else {
              _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
            }
            final Float _tmpPrecipitationChance;
            if (_cursor.isNull(_cursorIndexOfPrecipitationChance)) {
              _tmpPrecipitationChance = null;
            } else {
              _tmpPrecipitationChance = _cursor.getFloat(_cursorIndexOfPrecipitationChance);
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
            final Integer _tmpNSnowIndex;
            if (_cursor.isNull(_cursorIndexOfNSnowIndex)) {
              _tmpNSnowIndex = null;
            } else {
              _tmpNSnowIndex = _cursor.getInt(_cursorIndexOfNSnowIndex);
            }
            // Reverses the boolean encoding: any nonzero value reads as true, so 1 gives true, 0
            // gives false and NULL gives null.
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfNSnowShow)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfNSnowShow);
            }
            final Boolean _tmpNSnowShow;
            if (_tmp_1 == null) {
              _tmpNSnowShow = null;
            } else {
              _tmpNSnowShow = _tmp_1 != 0;
            }
            final Integer _tmpWindIndex;
            if (_cursor.isNull(_cursorIndexOfWindIndex)) {
              _tmpWindIndex = null;
            } else {
              _tmpWindIndex = _cursor.getInt(_cursorIndexOfWindIndex);
            }
            final Integer _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getInt(_cursorIndexOfTemperature);
            }
            final String _tmpSymbolText;
            if (_cursor.isNull(_cursorIndexOfSymbolText)) {
              _tmpSymbolText = null;
            } else {
              _tmpSymbolText = _cursor.getString(_cursorIndexOfSymbolText);
            }
            final String _tmpSymbolBackground;
            if (_cursor.isNull(_cursorIndexOfSymbolBackground)) {
              _tmpSymbolBackground = null;
            } else {
              _tmpSymbolBackground = _cursor.getString(_cursorIndexOfSymbolBackground);
            }
            // The arguments follow the entity constructor's parameter order, which matches the
            // column order used in the insert query.
            final WeatherForecastShortEntity _item = new WeatherForecastShortEntity(_tmpId,_tmpWeatherLocationId,_tmpInterval,_tmpTimestamp,_tmpSymbol,_tmpSymbolOriginal,_tmpPrecipitation,_tmpPrecipitationChance,_tmpPrecipitationIndex,_tmpSunIndex,_tmpNSnowIndex,_tmpNSnowShow,_tmpWindIndex,_tmpTemperature,_tmpSymbolText,_tmpSymbolBackground);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a failure while mapping a row does not leave the cursor
          // open.
          _cursor.close();
        }
      }

      // The query is released only when the Callable is finalized, because every emission of the
      // flow reuses _statement and it cannot be released after a single run.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list: the only converter this DAO uses is the InstantConverter created by its
   * own field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
