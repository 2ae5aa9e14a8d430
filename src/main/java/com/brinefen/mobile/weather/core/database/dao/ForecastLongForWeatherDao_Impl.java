/*
 * Stores and loads long-range forecast rows of the weather_forecast_longs table and attaches the
 * matching rows from forecast_long_intervals. Writes go through one insertion adapter whose bind
 * method flattens a WeatherForecastLongEntity, its nested ForecastLongEntity and its optional
 * SunInfoEntity into thirty numbered placeholders. Deletes reuse two shared statements, and each
 * write runs in its own transaction. A read for one location walks a single cursor twice: the
 * first pass gathers forecast ids into a map of empty lists, the relation fetch fills those lists
 * from the interval table, and the second pass rebuilds each entity and pairs it with its list.
 * One LocalDateConverter and one InstantConverter serve both the write and the read paths.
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

import com.brinefen.mobile.weather.core.database.model.ForecastLongEntity;
import com.brinefen.mobile.weather.core.database.model.ForecastLongIntervalEntity;
import com.brinefen.mobile.weather.core.database.model.SunInfoEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherForecastLongEntity;
import com.brinefen.mobile.weather.core.database.relation.WeatherForecastLongWithInterval;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;
import com.brinefen.mobile.weather.core.database.util.LocalDateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForecastLongForWeatherDao_Impl implements ForecastLongForWeatherDao {
  // The database that every method here uses for transactions, cursors and statements; the adapter
  // and both shared statements are created against it in the constructor.
  private final RoomDatabase __db;

  // Created once and reused for every insert. Its SQL text and the indices used in its bind method
  // together define how an entity maps onto columns when writing.
  private final EntityInsertionAdapter<WeatherForecastLongEntity> __insertionAdapterOfWeatherForecastLongEntity;

  // The same instance converts the date column on bind and converts it back on read, so a stored
  // date only round-trips if its two conversion methods undo each other.
  private final LocalDateConverter __localDateConverter =
      new LocalDateConverter();

  // Serves the four sun columns of the forecast table and the timestamp of the interval table, in
  // both directions.
  private final InstantConverter __instantConverter = new InstantConverter();

  // Clears the whole table. It is taken with acquire and returned with release on each use rather
  // than built per call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForecastsLong;

  // Deletes the rows of one location. Its single placeholder takes the location id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteForecastsFromWeatherId;

  // Only sets up the insert adapter and the two delete statements. No SQL runs against the
  // database until one of the DAO methods is called.
  public ForecastLongForWeatherDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherForecastLongEntity = new EntityInsertionAdapter<WeatherForecastLongEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders are numbered in the order of this column list, so the indices used in bind
        // must change together with it. INSERT OR REPLACE makes a row whose key collides with an
        // existing row take that row's place. nullif turns an entity id of 0 into NULL instead of
        // storing a literal 0 key.
        return "INSERT OR REPLACE INTO `weather_forecast_longs` (`id`,`weather_location_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sunrise`,`sunset`,`civil_twilight_begin`,`civil_twilight_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all thirty placeholders for one entity. Every nullable field goes through the same
      // kind of null branch, so each index from 1 to 30 is written on every call, whatever value
      // it holds.
      @Override
      public void bind(@NonNull final p6.f_2 statement,
          @NonNull final WeatherForecastLongEntity entity) {
        // The id is a primitive, so it has no null branch. An id of 0 still ends up NULL through
        // the nullif in the SQL.
        statement.C(entity.getId(), 1);
        // The location id is the value the delete-by-location and the select-by-location
        // statements match on. A null here leaves the row unmatched by either.
        if (entity.getWeatherLocationId() == null) {
          statement.p0(2);
        } else {
          statement.q(2, entity.getWeatherLocationId());
        }
        // The nested entity's fields fill columns 3 through 30 of the same row. No null check is
        // made on the nested entity itself, so every entity is expected to carry one.
        final ForecastLongEntity _tmpForecastLongEntity = entity.getForecastLongEntity();
        // The converter produces an Integer, not text, and that Integer is what lands in column 3.
        // A null result takes the null branch.
        final Integer _tmp = __localDateConverter.localDateToDateString(_tmpForecastLongEntity.getDate());
        if (_tmp == null) {
          statement.p0(3);
        } else {
          statement.C(_tmp, 3);
        }
        if (_tmpForecastLongEntity.getTmin() == null) {
          statement.p0(4);
        } else {
          statement.C(_tmpForecastLongEntity.getTmin(), 4);
        }
        if (_tmpForecastLongEntity.getTmax() == null) {
          statement.p0(5);
        } else {
          statement.C(_tmpForecastLongEntity.getTmax(), 5);
        }
        if (_tmpForecastLongEntity.getSymbol() == null) {
          statement.p0(6);
        } else {
          statement.q(6, _tmpForecastLongEntity.getSymbol());
        }
        if (_tmpForecastLongEntity.getSymbolBackground() == null) {
          statement.p0(7);
        } else {
          statement.q(7, _tmpForecastLongEntity.getSymbolBackground());
        }
        if (_tmpForecastLongEntity.getSymbolOriginal() == null) {
          statement.p0(8);
        } else {
          statement.q(8, _tmpForecastLongEntity.getSymbolOriginal());
        }
        if (_tmpForecastLongEntity.getSymbolText() == null) {
          statement.p0(9);
        } else {
          statement.q(9, _tmpForecastLongEntity.getSymbolText());
        }
        if (_tmpForecastLongEntity.getSnowLine() == null) {
          statement.p0(10);
        } else {
          statement.C(_tmpForecastLongEntity.getSnowLine(), 10);
        }
        if (_tmpForecastLongEntity.getWindTextKmh() == null) {
          statement.p0(11);
        } else {
          statement.q(11, _tmpForecastLongEntity.getWindTextKmh());
        }
        if (_tmpForecastLongEntity.getWindTextBft() == null) {
          statement.p0(12);
        } else {
          statement.q(12, _tmpForecastLongEntity.getWindTextBft());
        }
        if (_tmpForecastLongEntity.getWindTextMs() == null) {
          statement.p0(13);
        } else {
          statement.q(13, _tmpForecastLongEntity.getWindTextMs());
        }
        if (_tmpForecastLongEntity.getWindTextKn() == null) {
          statement.p0(14);
        } else {
          statement.q(14, _tmpForecastLongEntity.getWindTextKn());
        }
        if (_tmpForecastLongEntity.getWindIndex() == null) {
          statement.p0(15);
        } else {
          statement.C(_tmpForecastLongEntity.getWindIndex(), 15);
        }
        if (_tmpForecastLongEntity.getSymbolWind() == null) {
          statement.p0(16);
        } else {
          statement.q(16, _tmpForecastLongEntity.getSymbolWind());
        }
        if (_tmpForecastLongEntity.getWindDirection() == null) {
          statement.p0(17);
        } else {
          // Wind direction, precipitation and precipitation chance are Float fields and go through
          // a different binder call than the integer-valued columns.
          statement.y(17, _tmpForecastLongEntity.getWindDirection());
        }
        if (_tmpForecastLongEntity.getWindDirectionText() == null) {
          statement.p0(18);
        } else {
          statement.q(18, _tmpForecastLongEntity.getWindDirectionText());
        }
        if (_tmpForecastLongEntity.getPrecipitation() == null) {
          statement.p0(19);
        } else {
          statement.y(19, _tmpForecastLongEntity.getPrecipitation());
        }
        if (_tmpForecastLongEntity.getPrecipitationIndex() == null) {
          statement.p0(20);
        } else {
          statement.C(_tmpForecastLongEntity.getPrecipitationIndex(), 20);
        }
        if (_tmpForecastLongEntity.getPrecipitationChance() == null) {
          statement.p0(21);
        } else {
          statement.y(21, _tmpForecastLongEntity.getPrecipitationChance());
        }
        if (_tmpForecastLongEntity.getSun() == null) {
          statement.p0(22);
        } else {
          statement.C(_tmpForecastLongEntity.getSun(), 22);
        }
        if (_tmpForecastLongEntity.getSunIndex() == null) {
          statement.p0(23);
        } else {
          statement.C(_tmpForecastLongEntity.getSunIndex(), 23);
        }
        if (_tmpForecastLongEntity.getNSnow() == null) {
          statement.p0(24);
        } else {
          statement.q(24, _tmpForecastLongEntity.getNSnow());
        }
        if (_tmpForecastLongEntity.getNSnowIndex() == null) {
          statement.p0(25);
        } else {
          statement.C(_tmpForecastLongEntity.getNSnowIndex(), 25);
        }
        // Tri-state encoding for column 26: TRUE is stored as 1, FALSE as 0 and null stays null.
        // For example, FALSE binds 0 at index 26.
        final Integer _tmp_1 = _tmpForecastLongEntity.getNSnowShow() == null ? null : (_tmpForecastLongEntity.getNSnowShow() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.p0(26);
        } else {
          statement.C(_tmp_1, 26);
        }
        // Columns 27 to 30 come from an optional embedded object, and each of the four is
        // converted on its own. A SunInfoEntity can therefore be stored with some times present
        // and others empty.
        final SunInfoEntity _tmpSunInfo = _tmpForecastLongEntity.getSunInfo();
        if (_tmpSunInfo != null) {
          final Long _tmp_2 = __instantConverter.instantToLong(_tmpSunInfo.getSunrise());
          if (_tmp_2 == null) {
            statement.p0(27);
          } else {
            statement.C(_tmp_2, 27);
          }
          final Long _tmp_3 = __instantConverter.instantToLong(_tmpSunInfo.getSunset());
          if (_tmp_3 == null) {
            statement.p0(28);
          } else {
            statement.C(_tmp_3, 28);
          }
          final Long _tmp_4 = __instantConverter.instantToLong(_tmpSunInfo.getCivilTwilightBegin());
          if (_tmp_4 == null) {
            statement.p0(29);
          } else {
            statement.C(_tmp_4, 29);
          }
          final Long _tmp_5 = __instantConverter.instantToLong(_tmpSunInfo.getCivilTwilightEnd());
          if (_tmp_5 == null) {
            statement.p0(30);
          } else {
            statement.C(_tmp_5, 30);
          }
        } else {
          // With no SunInfoEntity, all four sun columns take the same path as a null field. The
          // read side checks for exactly this state when deciding whether to rebuild the object.
          statement.p0(27);
          statement.p0(28);
          statement.p0(29);
          statement.p0(30);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForecastsLong = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weather_forecast_longs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteForecastsFromWeatherId = new SharedSQLiteStatement(__db) {
      @NonNull
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM weather_forecast_longs WHERE weather_location_id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list because both converters are created directly as fields of this class
  // rather than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Inserts one row inside a transaction and returns its row id. The id is returned only after
  // setTransactionSuccessful; endTransaction in the finally then commits, or rolls back if the
  // insert threw.
  @Override
  public Object insertForecastLong(final WeatherForecastLongEntity forecastLong,
      final tk.a_2<? super Long> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWeatherForecastLongEntity.insertAndReturnId(forecastLong);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts the whole list in one transaction, so if any insert throws before
  // setTransactionSuccessful, none of the rows are kept. The returned list holds one id per
  // inserted entity.
  @Override
  public Object insertForecasts(final List<WeatherForecastLongEntity> forecasts,
      final tk.a_2<? super List<Long>> $completion) {
    return CoroutinesRoom.b(__db, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWeatherForecastLongEntity.insertAndReturnIdsList(forecasts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllForecastsLong(final tk.a_2<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally. It therefore goes back for reuse even when execution or the commit fails.
        final p6.f_2 _stmt = __preparedStmtOfDeleteAllForecastsLong.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE serves as the return value of a method whose Kotlin-facing signature
            // has no useful result.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForecastsLong.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteForecastsFromWeatherId(final String weatherLocationId,
      final tk.a_2<? super Unit> $completion) {
    // Same acquire, execute and release pattern as deleteAllForecastsLong, except that the
    // location id is bound into the statement's single placeholder first.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final p6.f_2 _stmt = __preparedStmtOfDeleteForecastsFromWeatherId.acquire();
        int _argIndex = 1;
        // Binding happens right after acquire and before the transaction starts. Index 1
        // corresponds to the only placeholder in the WHERE clause.
        _stmt.q(_argIndex, weatherLocationId);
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
  public Object replaceForecasts(final String weatherLocationId,
      final List<WeatherForecastLongEntity> forecasts, final tk.a_2<? super List<Long>> $completion) {
    // Delegates to the default body that ForecastLongForWeatherDao declares, reached through
    // Kotlin's DefaultImpls. The call passes this DAO instance, the location id, the new list and
    // the continuation, and wraps it in a lambda handed to RoomDatabaseKt.a together with the
    // caller's completion.
    return RoomDatabaseKt.a(__db, (__cont) -> ForecastLongForWeatherDao.DefaultImpls.replaceForecasts(this, weatherLocationId, forecasts, __cont), $completion);
  }

  @Override
  public zn.f_2<List<WeatherForecastLongWithInterval>> getForecastsLongByWeatherId(
      final String weatherLocationId) {
    // Selects whole rows, so the column positions are resolved by name below rather than assumed.
    final String _sql = "SELECT * FROM weather_forecast_longs WHERE weather_location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    // The location id is bound once, outside call(), so every run of call() queries with the same
    // id.
    _statement.q(_argIndex, weatherLocationId);
    return CoroutinesRoom.a(__db, true, new String[]{"forecast_long_intervals",
        "weather_forecast_longs"}, new Callable<List<WeatherForecastLongWithInterval>>() {
      @Override
      @NonNull
      public List<WeatherForecastLongWithInterval> call() throws Exception {
        // The forecast query and the nested interval query run inside this one transaction. The
        // intervals attached are therefore read together with the forecast rows of the same run.
        __db.beginTransaction();
        try {
          final Cursor _cursor = n6.b_2.b(__db, _statement, true);
          try {
            // Each index is resolved from a column name once per run, not once per row. This keeps
            // the row loops independent of the table's column order.
            final int _cursorIndexOfId = n6.a_2.b(_cursor, "id");
            final int _cursorIndexOfWeatherLocationId = n6.a_2.b(_cursor, "weather_location_id");
            final int _cursorIndexOfDate = n6.a_2.b(_cursor, "date");
            final int _cursorIndexOfTmin = n6.a_2.b(_cursor, "tmin");
            final int _cursorIndexOfTmax = n6.a_2.b(_cursor, "tmax");
            final int _cursorIndexOfSymbol = n6.a_2.b(_cursor, "symbol");
            final int _cursorIndexOfSymbolBackground = n6.a_2.b(_cursor, "symbol_background");
            final int _cursorIndexOfSymbolOriginal = n6.a_2.b(_cursor, "symbol_original");
            final int _cursorIndexOfSymbolText = n6.a_2.b(_cursor, "symbol_text");
            final int _cursorIndexOfSnowLine = n6.a_2.b(_cursor, "snowLine");
            final int _cursorIndexOfWindTextKmh = n6.a_2.b(_cursor, "wind_text_kmh");
            final int _cursorIndexOfWindTextBft = n6.a_2.b(_cursor, "wind_text_bft");
            final int _cursorIndexOfWindTextMs = n6.a_2.b(_cursor, "wind_text_ms");
            final int _cursorIndexOfWindTextKn = n6.a_2.b(_cursor, "wind_text_kn");
            final int _cursorIndexOfWindIndex = n6.a_2.b(_cursor, "wind_index");
            final int _cursorIndexOfSymbolWind = n6.a_2.b(_cursor, "symbol_wind");
            final int _cursorIndexOfWindDirection = n6.a_2.b(_cursor, "wind_direction");
            final int _cursorIndexOfWindDirectionText = n6.a_2.b(_cursor, "wind_direction_text");
            final int _cursorIndexOfPrecipitation = n6.a_2.b(_cursor, "precipitation");
            final int _cursorIndexOfPrecipitationIndex = n6.a_2.b(_cursor, "precipitation_index");
            final int _cursorIndexOfPrecipitationChance = n6.a_2.b(_cursor, "precipitation_chance");
            final int _cursorIndexOfSun = n6.a_2.b(_cursor, "sun");
            final int _cursorIndexOfSunIndex = n6.a_2.b(_cursor, "sun_index");
            final int _cursorIndexOfNSnow = n6.a_2.b(_cursor, "n_snow");
            final int _cursorIndexOfNSnowIndex = n6.a_2.b(_cursor, "n_snow_index");
            final int _cursorIndexOfNSnowShow = n6.a_2.b(_cursor, "n_snow_show");
            final int _cursorIndexOfSunrise = n6.a_2.b(_cursor, "sunrise");
            final int _cursorIndexOfSunset = n6.a_2.b(_cursor, "sunset");
            final int _cursorIndexOfCivilTwilightBegin = n6.a_2.b(_cursor, "civil_twilight_begin");
            final int _cursorIndexOfCivilTwilightEnd = n6.a_2.b(_cursor, "civil_twilight_end");
            // First pass: collect the forecast ids whose intervals must be loaded
            final q.r_2<ArrayList<ForecastLongIntervalEntity>> _collectionForecastIntervals = new q.r_2<ArrayList<ForecastLongIntervalEntity>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionForecastIntervals.d(_tmpKey)) {
                _collectionForecastIntervals.l(_tmpKey, new ArrayList<ForecastLongIntervalEntity>());
              }
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // one. Without it, the second pass would see no rows and the result would be empty.
            _cursor.moveToPosition(-1);
            // Must run between the two passes. It fills the very list objects stored in the map,
            // and the second pass attaches those same objects to the forecasts, so calling it
            // after the loop would leave every attached list unfilled.
            __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileWeatherCoreDatabaseModelForecastLongIntervalEntity(_collectionForecastIntervals);
            // Sized to the cursor's row count, since each forecast row yields exactly one result
            // item.
            final ArrayList<WeatherForecastLongWithInterval> _result = new ArrayList<WeatherForecastLongWithInterval>(_cursor.getCount());
            // Second pass over the same rows: rebuilds each entity column by column, with a null
            // check per nullable column before reading it.
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpWeatherLocationId;
              if (_cursor.isNull(_cursorIndexOfWeatherLocationId)) {
                _tmpWeatherLocationId = null;
              } else {
                _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
              }
              // The date is read as an Integer and passed through the same converter used on bind,
              // mirroring the Integer written there. A NULL column hands null to the converter.
              final go.k_2 _tmpDate;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfDate);
              }
              _tmpDate = __localDateConverter.dateStringToLocalDate(_tmp);
              final Long _tmpTmin;
              if (_cursor.isNull(_cursorIndexOfTmin)) {
                _tmpTmin = null;
              } else {
                _tmpTmin = _cursor.getLong(_cursorIndexOfTmin);
              }
              final Long _tmpTmax;
              if (_cursor.isNull(_cursorIndexOfTmax)) {
                _tmpTmax = null;
              } else {
                _tmpTmax = _cursor.getLong(_cursorIndexOfTmax);
              }
              final String _tmpSymbol;
              if (_cursor.isNull(_cursorIndexOfSymbol)) {
                _tmpSymbol = null;
              } else {
                _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
              }
              final String _tmpSymbolBackground;
              if (_cursor.isNull(_cursorIndexOfSymbolBackground)) {
                _tmpSymbolBackground = null;
              } else {
                _tmpSymbolBackground = _cursor.getString(_cursorIndexOfSymbolBackground);
              }
              final String _tmpSymbolOriginal;
              if (_cursor.isNull(_cursorIndexOfSymbolOriginal)) {
                _tmpSymbolOriginal = null;
              } else {
                _tmpSymbolOriginal = _cursor.getString(_cursorIndexOfSymbolOriginal);
              }
              final String _tmpSymbolText;
              if (_cursor.isNull(_cursorIndexOfSymbolText)) {
                _tmpSymbolText = null;
              } else {
                _tmpSymbolText = _cursor.getString(_cursorIndexOfSymbolText);
              }
              final Long _tmpSnowLine;
              if (_cursor.isNull(_cursorIndexOfSnowLine)) {
                _tmpSnowLine = null;
              } else {
                _tmpSnowLine = _cursor.getLong(_cursorIndexOfSnowLine);
              }
              final String _tmpWindTextKmh;
              if (_cursor.isNull(_cursorIndexOfWindTextKmh)) {
                _tmpWindTextKmh = null;
              } else {
                _tmpWindTextKmh = _cursor.getString(_cursorIndexOfWindTextKmh);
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
              final Long _tmpWindIndex;
              if (_cursor.isNull(_cursorIndexOfWindIndex)) {
                _tmpWindIndex = null;
              } else {
                _tmpWindIndex = _cursor.getLong(_cursorIndexOfWindIndex);
              }
              final String _tmpSymbolWind;
              if (_cursor.isNull(_cursorIndexOfSymbolWind)) {
                _tmpSymbolWind = null;
              } else {
                _tmpSymbolWind = _cursor.getString(_cursorIndexOfSymbolWind);
              }
              final Float _tmpWindDirection;
              if (_cursor.isNull(_cursorIndexOfWindDirection)) {
                _tmpWindDirection = null;
              } else {
                _tmpWindDirection = _cursor.getFloat(_cursorIndexOfWindDirection);
              }
              final String _tmpWindDirectionText;
              if (_cursor.isNull(_cursorIndexOfWindDirectionText)) {
                _tmpWindDirectionText = null;
              } else {
                _tmpWindDirectionText = _cursor.getString(_cursorIndexOfWindDirectionText);
              }
              final Float _tmpPrecipitation;
              if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
                _tmpPrecipitation = null;
              } else {
                _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
              }
              final Long _tmpPrecipitationIndex;
              if (_cursor.isNull(_cursorIndexOfPrecipitationIndex)) {
                _tmpPrecipitationIndex = null;
              } else {
                _tmpPrecipitationIndex = _cursor.getLong(_cursorIndexOfPrecipitationIndex);
              }
              final Float _tmpPrecipitationChance;
              if (_cursor.isNull(_cursorIndexOfPrecipitationChance)) {
                _tmpPrecipitationChance = null;
              } else {
                _tmpPrecipitationChance = _cursor.getFloat(_cursorIndexOfPrecipitationChance);
              }
              final Long _tmpSun;
              if (_cursor.isNull(_cursorIndexOfSun)) {
                _tmpSun = null;
              } else {
                _tmpSun = _cursor.getLong(_cursorIndexOfSun);
              }
              final Long _tmpSunIndex;
              if (_cursor.isNull(_cursorIndexOfSunIndex)) {
                _tmpSunIndex = null;
              } else {
                _tmpSunIndex = _cursor.getLong(_cursorIndexOfSunIndex);
              }
              final String _tmpNSnow;
              if (_cursor.isNull(_cursorIndexOfNSnow)) {
                _tmpNSnow = null;
              } else {
                _tmpNSnow = _cursor.getString(_cursorIndexOfNSnow);
              }
              final Long _tmpNSnowIndex;
              if (_cursor.isNull(_cursorIndexOfNSnowIndex)) {
                _tmpNSnowIndex = null;
              } else {
                _tmpNSnowIndex = _cursor.getLong(_cursorIndexOfNSnowIndex);
              }
              // Decodes the 1/0 integer back into a Boolean: any nonzero value gives true, 0 gives
              // false, and NULL gives null.
              final Boolean _tmpNSnowShow;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfNSnowShow)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfNSnowShow);
              }
              if (_tmp_1 == null) {
                _tmpNSnowShow = null;
              } else {
                _tmpNSnowShow = _tmp_1 != 0;
              }
              final SunInfoEntity _tmpSunInfo;
              // The embedded sun object is rebuilt only when at least one of the four sun columns
              // holds a value. With all four NULL it stays null, so an entity written with every
              // sun time empty reads back with no SunInfoEntity at all.
              if (_cursor.isNull(_cursorIndexOfSunrise) && _cursor.isNull(_cursorIndexOfSunset) && _cursor.isNull(_cursorIndexOfCivilTwilightBegin) && _cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
                _tmpSunInfo = null;
              } else {
                // Once any sun column is set, each of the four is converted independently, and a
                // NULL column passes null into the converter. For example, a row with only sunrise
                // stored still yields a SunInfoEntity.
                final go.i_2 _tmpSunrise;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfSunrise)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getLong(_cursorIndexOfSunrise);
                }
                _tmpSunrise = __instantConverter.longToInstant(_tmp_2);
                final go.i_2 _tmpSunset;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfSunset)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getLong(_cursorIndexOfSunset);
                }
                _tmpSunset = __instantConverter.longToInstant(_tmp_3);
                final go.i_2 _tmpCivilTwilightBegin;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCivilTwilightBegin)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getLong(_cursorIndexOfCivilTwilightBegin);
                }
                _tmpCivilTwilightBegin = __instantConverter.longToInstant(_tmp_4);
                final go.i_2 _tmpCivilTwilightEnd;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getLong(_cursorIndexOfCivilTwilightEnd);
                }
                _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_5);
                _tmpSunInfo = new SunInfoEntity(_tmpSunrise, _tmpSunset, _tmpCivilTwilightBegin, _tmpCivilTwilightEnd);
              }
              // Arguments must follow ForecastLongEntity's constructor order, which here runs from
              // date through the sun object. This is a different order from the bind indices, so
              // the two must be checked separately when fields change.
              final ForecastLongEntity _tmpForecastLongEntity = new ForecastLongEntity(_tmpDate, _tmpTmin, _tmpTmax, _tmpSymbol, _tmpSymbolBackground, _tmpSymbolOriginal, _tmpSymbolText, _tmpSnowLine, _tmpWindTextKmh, _tmpWindTextBft, _tmpWindTextMs, _tmpWindTextKn, _tmpWindIndex, _tmpSymbolWind, _tmpWindDirection, _tmpWindDirectionText, _tmpPrecipitation, _tmpPrecipitationIndex, _tmpPrecipitationChance, _tmpSun, _tmpSunIndex, _tmpNSnow, _tmpNSnowIndex, _tmpNSnowShow, _tmpSunInfo);
              // Wraps the row's primitive id and location id around the nested entity, the same
              // three parts that bind takes apart on write.
              final WeatherForecastLongEntity _tmpWeatherForecastLongEntity = new WeatherForecastLongEntity(_tmpId, _tmpWeatherLocationId, _tmpForecastLongEntity);
              // The id is read again to serve as the map key and equals _tmpId. The list obtained
              // for it is the one created in the first pass and filled by the relation fetch, and
              // it stays empty for a forecast without intervals.
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              final ArrayList<ForecastLongIntervalEntity> _tmpForecastIntervalsCollection = _collectionForecastIntervals.g(_tmpKey_1);
              final WeatherForecastLongWithInterval _item = new WeatherForecastLongWithInterval(_tmpWeatherForecastLongEntity, _tmpForecastIntervalsCollection);
              _result.add(_item);
            }
            // Marks the read transaction as successful so endTransaction ends it normally. The
            // inner finally closes the cursor before the transaction ends.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  // Adapter with a Unit return that only forwards its map back into the relation fetch. It is the
  // callback handed to the helper for oversized key sets, so those key sets are processed by the
  // same method.
  private Unit fetchRelationshipLambda(
      @NonNull final q.r_2<ArrayList<ForecastLongIntervalEntity>> p0) {
    __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileWeatherCoreDatabaseModelForecastLongIntervalEntity(p0);
    return Unit.INSTANCE;
  }

  // Fills each list in _map with the interval rows whose forecast_long_id equals that list's key.
  // It returns without querying when the first check holds, passes key sets above 999 to a helper,
  // and otherwise runs one IN query bound with every key.
  private void __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileWeatherCoreDatabaseModelForecastLongIntervalEntity(
      @NonNull final q.r_2<ArrayList<ForecastLongIntervalEntity>> _map) {
    if (_map.i()) {
      return;
    }
    // Large key sets are split into chunks to stay below SQLite's bind-argument limit
    if (_map.n() > 999) {
      // The helper receives the whole map and fetchRelationshipLambda as its callback. This method
      // returns right after, so for large sets the single-query path below is never reached
      // directly.
      n6.c_2.b(_map, true, this::fetchRelationshipLambda);
      return;
    }
    // The column list is written out explicitly, which is why the cursor positions further down
    // can be fixed numbers instead of name lookups.
    final StringBuilder _stringBuilder = w2.l_2.a("SELECT `id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature` FROM `forecast_long_intervals` WHERE `forecast_long_id` IN (");
    final int _inputSize = _map.n();
    n6.d_2.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One bind argument per key and no others. For example, 3 keys give 3 arguments, which the
    // loop below binds at positions 1, 2 and 3 in the map's index order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    for (int i = 0; i < _map.n(); i++) {
      final long _item = _map.j(i);
      _stmt.C(_item, _argIndex);
      _argIndex++;
    }
    // This cursor is opened with a different flag from the main query's. The finally below closes
    // it on every path, including the early return.
    final Cursor _cursor = n6.b_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = n6.a_2.a(_cursor, "forecast_long_id");
      // When the result has no forecast_long_id column, the method returns and every list is left
      // as it was.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT list order, from id at 0 to temperature at 22.
      // Adding or reordering columns in that SQL requires renumbering them.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTimestamp = 1;
      final int _cursorIndexOfForecastLongId = 2;
      final int _cursorIndexOfInterval = 3;
      final int _cursorIndexOfWindDirection = 4;
      final int _cursorIndexOfWindSymbol = 5;
      final int _cursorIndexOfWindText = 6;
      final int _cursorIndexOfWindTextBft = 7;
      final int _cursorIndexOfWindTextMs = 8;
      final int _cursorIndexOfWindTextKn = 9;
      final int _cursorIndexOfWindDirectionText = 10;
      final int _cursorIndexOfWindIndex = 11;
      final int _cursorIndexOfPrecipitation = 12;
      final int _cursorIndexOfPrecipitationProbability = 13;
      final int _cursorIndexOfPrecipitationIndex = 14;
      final int _cursorIndexOfSunIndex = 15;
      final int _cursorIndexOfSnowIndex = 16;
      final int _cursorIndexOfShowSnow = 17;
      final int _cursorIndexOfSymbol = 18;
      final int _cursorIndexOfSnowLine = 19;
      final int _cursorIndexOfSnow = 20;
      final int _cursorIndexOfSun = 21;
      final int _cursorIndexOfTemperature = 22;
      // Interval rows come back in no guaranteed order, so each row is matched to its forecast
      // through its own key rather than by position.
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // An interval row with a NULL forecast_long_id cannot be matched to any forecast, so it is
        // skipped.
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<ForecastLongIntervalEntity> _tmpRelation = _map.g(_tmpKey);
        // When no list comes back for the key, the row is dropped and no new entry is added to the
        // map.
        if (_tmpRelation == null) {
          continue;
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final go.i_2 _tmpTimestamp;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfTimestamp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
        }
        // The timestamp goes through the same InstantConverter as the sun columns. A NULL column
        // hands null to it.
        _tmpTimestamp = __instantConverter.longToInstant(_tmp);
        final Long _tmpForecastLongId;
        if (_cursor.isNull(_cursorIndexOfForecastLongId)) {
          _tmpForecastLongId = null;
        } else {
          _tmpForecastLongId = _cursor.getLong(_cursorIndexOfForecastLongId);
        }
        // The integer-valued fields of the interval table are read with getInt into Integer,
        // whereas the forecast table's counterparts are read with getLong into Long.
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
          // Same tri-state decoding as n_snow_show: nonzero gives true, 0 gives false, and NULL
          // gives null.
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
        final ForecastLongIntervalEntity _item_1 = new ForecastLongIntervalEntity(_tmpId, _tmpTimestamp, _tmpForecastLongId, _tmpInterval, _tmpWindDirection, _tmpWindSymbol, _tmpWindText, _tmpWindTextBft, _tmpWindTextMs, _tmpWindTextKn, _tmpWindDirectionText, _tmpWindIndex, _tmpPrecipitation, _tmpPrecipitationProbability, _tmpPrecipitationIndex, _tmpSunIndex, _tmpSnowIndex, _tmpShowSnow, _tmpSymbol, _tmpSnowLine, _tmpSnow, _tmpSun, _tmpTemperature);
        // Appending changes the list held in the map. That list is the object the caller's second
        // pass attaches to the matching forecast.
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }
}
