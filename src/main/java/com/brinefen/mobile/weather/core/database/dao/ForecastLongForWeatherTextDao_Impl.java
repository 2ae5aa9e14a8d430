/*
 * Stores and removes long-range forecast rows in the weather_text_forecast_longs table, each tied
 * to a parent text forecast by weather_text_forecast_id. An insertion adapter flattens each entity
 * and its nested forecast and sun data into 30 bound columns, using two converter instances for
 * the date and the four sun times. Each insert and delete runs in a Callable that opens its own
 * transaction and is passed, with the caller's completion argument, to androidx.room.f_2.b. The
 * delete reuses one shared prepared statement that each call acquires and releases.
 * replaceForecasts runs the interface's default body inside withTransaction.
 */
package com.brinefen.mobile.weather.core.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.ForecastLongEntity;
import com.brinefen.mobile.weather.core.database.model.SunInfoEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherTextForecastLongEntity;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;
import com.brinefen.mobile.weather.core.database.util.LocalDateConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import p6.f_2;
import tk.a_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ForecastLongForWeatherTextDao_Impl implements ForecastLongForWeatherTextDao {
  private final RoomDatabase __db;

  // Built once in the constructor and used by both insert methods, so both write rows with the
  // same SQL and column binding.
  private final EntityInsertionAdapter<WeatherTextForecastLongEntity> __insertionAdapterOfWeatherTextForecastLongEntity;

  // One converter instance per DAO; bind uses it to turn the LocalDate into the Integer stored in
  // the date column.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  private final InstantConverter __instantConverter = new InstantConverter();

  // Shared prepared statement for the delete by parent id; each use must acquire it and release it
  // afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForecastsLongForId;

  public ForecastLongForWeatherTextDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherTextForecastLongEntity = new EntityInsertionAdapter<WeatherTextForecastLongEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row whose key already exists instead of failing. nullif
        // turns an id of 0 into NULL, so only nonzero ids are written as given. The 30
        // placeholders match the 30 columns one for one, so a column added, removed or moved here
        // needs the same change in bind.
        return "INSERT OR REPLACE INTO `weather_text_forecast_longs` (`id`,`weather_text_forecast_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sunrise`,`sunset`,`civil_twilight_begin`,`civil_twilight_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind positions are 1-based and follow the column order of the INSERT. For each nullable
      // field, null takes the p0 branch at that position and any other value is bound directly, so
      // a null in the entity leaves NULL in the row.
      @Override
      public void bind(@NonNull final f_2 statement,
          @NonNull final WeatherTextForecastLongEntity entity) {
        // The id is bound with no null check; nullif in the SQL is what maps 0 to NULL.
        statement.C(entity.getId(), 1);
        if (entity.getWeatherTextForecastId() == null) {
          statement.p0(2);
        } else {
          statement.C(entity.getWeatherTextForecastId(), 2);
        }
        final ForecastLongEntity _tmpForecastLongEntity = entity.getForecastLongEntity();
        // The date is stored as the Integer the converter returns, and a null result takes the
        // null branch.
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
        // SQLite has no boolean type, so the flag is stored as 1 for true, 0 for false, and NULL
        // when it is not set.
        final Integer _tmp_1;
        if (_tmpForecastLongEntity.getNSnowShow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpForecastLongEntity.getNSnowShow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.p0(26);
        } else {
          statement.C(_tmp_1, 26);
        }
        // The four sun-time columns come from a nested object that can itself be null.
        final SunInfoEntity _tmpSunInfo = _tmpForecastLongEntity.getSunInfo();
        if (_tmpSunInfo != null) {
          // Each Instant is converted to a Long separately, so one missing time only nulls its own
          // column.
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
          // With no sun info, all four sun columns (27 to 30) are bound as null, so every
          // placeholder still gets a value.
          statement.p0(27);
          statement.p0(28);
          statement.p0(29);
          statement.p0(30);
        }
      }
    };
    this.__preparedStmtOfDeleteAllForecastsLongForId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The single placeholder is bound to the parent text forecast id, so every long forecast
        // row of that parent is removed.
        final String _query = "DELETE FROM weather_text_forecast_longs WHERE weather_text_forecast_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAllForecastsLongForId(final long textForecastId,
      final a_2<? super Unit> $completion) {
    // The Callable holds the delete; the return value is whatever androidx.room.f_2.b returns for
    // it and the completion argument.
    return androidx.room.f_2.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction starts and released in the outer
        // finally, so it goes back to the shared slot even when the delete throws.
        final f_2 _stmt = __preparedStmtOfDeleteAllForecastsLongForId.acquire();
        int _argIndex = 1;
        // Position 1 is the only placeholder in the delete query.
        _stmt.C(textForecastId, _argIndex);
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            // This line runs only if the delete did not throw; otherwise endTransaction closes a
            // transaction that was never marked successful and nothing is committed.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllForecastsLongForId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertForecasts(
      final List<WeatherTextForecastLongEntity> forecasts,
      final a_2<? super List<Long>> $completion) {
    // The whole list is inserted in one transaction, so a failure on any row commits none of them.
    return androidx.room.f_2.b(__db, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row ids in the same order as the input list; with INSERT OR REPLACE, a row
          // that replaced an existing one still gets an id here.
          final List<Long> _result = __insertionAdapterOfWeatherTextForecastLongEntity.insertAndReturnIdsList(forecasts);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertForecastLong(final WeatherTextForecastLongEntity forecastLong,
      final a_2<? super Long> $completion) {
    // Inserts one entity in its own transaction and returns its row id.
    return androidx.room.f_2.b(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfWeatherTextForecastLongEntity.insertAndReturnId(forecastLong);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceForecasts(final long textForecastId,
      final List<WeatherTextForecastLongEntity> forecasts,
      final a_2<? super List<Long>> $completion) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> ForecastLongForWeatherTextDao.DefaultImpls.replaceForecasts(ForecastLongForWeatherTextDao_Impl.this, textForecastId, forecasts, __cont), $completion);
  }

  // The empty list means no type converters have to be supplied from outside; the two converters
  // used here are created by the class itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
