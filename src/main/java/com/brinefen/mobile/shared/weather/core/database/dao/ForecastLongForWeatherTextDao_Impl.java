/*
 * Stores and removes rows of weather_text_forecast_longs through Room. Each row is a
 * WeatherTextForecastLongEntity whose id and parent weather_text_forecast_id sit beside the
 * flattened columns of its embedded ForecastLongEntity and SunInfoEntity. Both insert methods
 * write through one EntityInsertionAdapter that binds 30 parameters, and the delete uses one
 * SharedSQLiteStatement. Each of these three methods opens its own transaction inside a Callable
 * and opens a Sentry child span when a span is active. replaceForecasts instead runs the
 * interface's DefaultImpls body under RoomDatabaseKt.withTransaction. The Object results and
 * trailing $completion parameters follow Kotlin's suspend calling convention.
 */
package com.brinefen.mobile.shared.weather.core.database.dao;

import S3.f_2;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.SharedSQLiteStatement;

import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongEntity;
import com.brinefen.mobile.shared.weather.core.database.model.SunInfoEntity;
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastLongEntity;
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter;
import com.brinefen.mobile.shared.weather.core.database.util.LocalDateConverter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ForecastLongForWeatherTextDao_Impl implements ForecastLongForWeatherTextDao {
  /**
   * Owns the transactions each method opens, and is passed to the adapter and the shared statement
   * when they are built.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for single and list inserts, so the column list and
   * the bind positions stay in step.
   */
  private final EntityInsertionAdapter<WeatherTextForecastLongEntity> __insertionAdapterOfWeatherTextForecastLongEntity;

  /**
   * Turns the LocalDate into the Integer written at position 3; a null result takes the B0 branch.
   */
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  /**
   * Turns each of the four SunInfoEntity Instants into a Long for positions 27 to 30.
   */
  private final InstantConverter __instantConverter = new InstantConverter();

  /**
   * One delete statement shared across calls; each use is bracketed by acquire() and release().
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllForecastsLongForId;

  public ForecastLongForWeatherTextDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherTextForecastLongEntity = new EntityInsertionAdapter<WeatherTextForecastLongEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing one replace it. nullif(?, 0)
        // turns a bound id of 0 into NULL before it reaches the table. The column order here fixes
        // positions 1 to 30 in bind.
        return "INSERT OR REPLACE INTO `weather_text_forecast_longs` (`id`,`weather_text_forecast_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sunrise`,`sunset`,`civil_twilight_begin`,`civil_twilight_end`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final f_2 statement,
          @NonNull final WeatherTextForecastLongEntity entity) {
        // Only the id is bound with no null check; every other position has a null branch.
        statement.F(entity.getId(), 1);
        if (entity.getWeatherTextForecastId() == null) {
          statement.B0(2);
        } else {
          statement.F(entity.getWeatherTextForecastId(), 2);
        }
        // getForecastLongEntity() must not return null, since _pojo is used below with no check.
        // Its fields fill positions 3 to 30.
        final ForecastLongEntity _pojo = entity.getForecastLongEntity();
        final Integer _tmp = __localDateConverter.localDateToDateString(_pojo.getDate());
        if (_tmp == null) {
          statement.B0(3);
        } else {
          statement.F(_tmp, 3);
        }
        if (_pojo.getTmin() == null) {
          statement.B0(4);
        } else {
          statement.F(_pojo.getTmin(), 4);
        }
        if (_pojo.getTmax() == null) {
          statement.B0(5);
        } else {
          statement.F(_pojo.getTmax(), 5);
        }
        if (_pojo.getSymbol() == null) {
          statement.B0(6);
        } else {
          // The s calls take the position first and the value second, while the F calls take the
          // value first. Keep that order when adding or moving a column.
          statement.s(6, _pojo.getSymbol());
        }
        if (_pojo.getSymbolBackground() == null) {
          statement.B0(7);
        } else {
          statement.s(7, _pojo.getSymbolBackground());
        }
        if (_pojo.getSymbolOriginal() == null) {
          statement.B0(8);
        } else {
          statement.s(8, _pojo.getSymbolOriginal());
        }
        if (_pojo.getSymbolText() == null) {
          statement.B0(9);
        } else {
          statement.s(9, _pojo.getSymbolText());
        }
        if (_pojo.getSnowLine() == null) {
          statement.B0(10);
        } else {
          statement.F(_pojo.getSnowLine(), 10);
        }
        if (_pojo.getWindTextKmh() == null) {
          statement.B0(11);
        } else {
          statement.s(11, _pojo.getWindTextKmh());
        }
        if (_pojo.getWindTextBft() == null) {
          statement.B0(12);
        } else {
          statement.s(12, _pojo.getWindTextBft());
        }
        if (_pojo.getWindTextMs() == null) {
          statement.B0(13);
        } else {
          statement.s(13, _pojo.getWindTextMs());
        }
        if (_pojo.getWindTextKn() == null) {
          statement.B0(14);
        } else {
          statement.s(14, _pojo.getWindTextKn());
        }
        if (_pojo.getWindIndex() == null) {
          statement.B0(15);
        } else {
          statement.F(_pojo.getWindIndex(), 15);
        }
        if (_pojo.getSymbolWind() == null) {
          statement.B0(16);
        } else {
          statement.s(16, _pojo.getSymbolWind());
        }
        if (_pojo.getWindDirection() == null) {
          statement.B0(17);
        } else {
          // Positions 17, 19 and 21 go through B, not F or s. A changed getter type for these
          // fields has to be matched here.
          statement.B(17, _pojo.getWindDirection());
        }
        if (_pojo.getWindDirectionText() == null) {
          statement.B0(18);
        } else {
          statement.s(18, _pojo.getWindDirectionText());
        }
        if (_pojo.getPrecipitation() == null) {
          statement.B0(19);
        } else {
          statement.B(19, _pojo.getPrecipitation());
        }
        if (_pojo.getPrecipitationIndex() == null) {
          statement.B0(20);
        } else {
          statement.F(_pojo.getPrecipitationIndex(), 20);
        }
        if (_pojo.getPrecipitationChance() == null) {
          statement.B0(21);
        } else {
          statement.B(21, _pojo.getPrecipitationChance());
        }
        if (_pojo.getSun() == null) {
          statement.B0(22);
        } else {
          statement.F(_pojo.getSun(), 22);
        }
        if (_pojo.getSunIndex() == null) {
          statement.B0(23);
        } else {
          statement.F(_pojo.getSunIndex(), 23);
        }
        if (_pojo.getNSnow() == null) {
          statement.B0(24);
        } else {
          statement.s(24, _pojo.getNSnow());
        }
        if (_pojo.getNSnowIndex() == null) {
          statement.B0(25);
        } else {
          statement.F(_pojo.getNSnowIndex(), 25);
        }
        final Integer _tmp_1;
        // The Boolean is written as an Integer: true becomes 1 and false becomes 0, and null stays
        // null. For example, getNSnowShow() == true puts 1 at position 26.
        if (_pojo.getNSnowShow() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _pojo.getNSnowShow() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.B0(26);
        } else {
          statement.F(_tmp_1, 26);
        }
        final SunInfoEntity _tmpSunInfo = _pojo.getSunInfo();
        // When the whole SunInfoEntity is absent, all four sun columns take B0 together. When it
        // is present, each column takes B0 only if its own Instant converts to null.
        if (_tmpSunInfo == null) {
          statement.B0(27);
          statement.B0(28);
          statement.B0(29);
          statement.B0(30);
        } else {
          final Long _tmp_2 = __instantConverter.instantToLong(_tmpSunInfo.getSunrise());
          if (_tmp_2 == null) {
            statement.B0(27);
          } else {
            statement.F(_tmp_2, 27);
          }
          final Long _tmp_3 = __instantConverter.instantToLong(_tmpSunInfo.getSunset());
          if (_tmp_3 == null) {
            statement.B0(28);
          } else {
            statement.F(_tmp_3, 28);
          }
          final Long _tmp_4 = __instantConverter.instantToLong(_tmpSunInfo.getCivilTwilightBegin());
          if (_tmp_4 == null) {
            statement.B0(29);
          } else {
            statement.F(_tmp_4, 29);
          }
          final Long _tmp_5 = __instantConverter.instantToLong(_tmpSunInfo.getCivilTwilightEnd());
          if (_tmp_5 == null) {
            statement.B0(30);
          } else {
            statement.F(_tmp_5, 30);
          }
        }
      }
    };
    this.__preparedStmtOfDeleteAllForecastsLongForId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every long forecast under one parent id. An id with no rows matches nothing and
        // is not treated as an error.
        final String _query = "DELETE FROM weather_text_forecast_longs WHERE weather_text_forecast_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertForecastLong(final WeatherTextForecastLongEntity forecastLong,
      final cb.b_2<? super Long> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() {
        // Trace the query as a child of the current Sentry span, if there is one
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherTextDao") : null;
        // setTransactionSuccessful is reached only if the insert returns. If the insert throws,
        // endTransaction in the finally block closes the transaction without committing it.
        __db.beginTransaction();
        try {
          // The row id comes back as the suspend result.
          final Long _result = __insertionAdapterOfWeatherTextForecastLongEntity.insertAndReturnId(forecastLong);
          __db.setTransactionSuccessful();
          // SpanStatus.OK is set only on the success path, but _child.l() runs in the finally
          // block on both paths.
          if (_child != null) {
            _child.b(SpanStatus.OK);
          }
          return _result;
        } finally {
          // endTransaction runs before _child.l(), so the span still covers the end of the
          // transaction.
          __db.endTransaction();
          if (_child != null) {
            _child.l();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object insertForecasts(final List<WeatherTextForecastLongEntity> forecasts,
      final cb.b_2<? super List<Long>> $completion) {
    return CoroutinesRoom.b(__db, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() {
        // Trace the query as a child of the current Sentry span, if there is one
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherTextDao") : null;
        __db.beginTransaction();
        try {
          // The whole list is written inside one transaction, so a failure part way leaves none of
          // the rows committed. The ids come back in the same order as the input list.
          final List<Long> _result = __insertionAdapterOfWeatherTextForecastLongEntity.insertAndReturnIdsList(forecasts);
          __db.setTransactionSuccessful();
          if (_child != null) {
            _child.b(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_child != null) {
            _child.l();
          }
        }
      }
    }, $completion);
  }

  @Override
  public Object replaceForecasts(final long textForecastId,
      final List<WeatherTextForecastLongEntity> forecasts, final cb.b_2<? super List<Long>> $completion) {
    // withTransaction puts the whole DefaultImpls body in a single transaction, so everything that
    // body writes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db,
        (__cont) -> ForecastLongForWeatherTextDao.DefaultImpls.replaceForecasts(this, textForecastId, forecasts, __cont),
        $completion);
  }

  @Override
  public Object deleteAllForecastsLongForId(final long textForecastId,
      final cb.b_2<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Trace the query as a child of the current Sentry span, if there is one
        final ISpan _span = Sentry.getSpan();
        final ISpan _child = _span != null ? _span.startChild("db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.ForecastLongForWeatherTextDao") : null;
        // The statement is taken from the shared slot and bound before the try, and the outer
        // finally returns it with release() whether the transaction commits or not.
        final f_2 _stmt = __preparedStmtOfDeleteAllForecastsLongForId.acquire();
        // textForecastId fills the single ? in the DELETE.
        _stmt.F(textForecastId, 1);
        try {
          // The transaction is nested inside the acquire/release try, so endTransaction runs
          // before the statement is released.
          __db.beginTransaction();
          try {
            _stmt.v();
            __db.setTransactionSuccessful();
            if (_child != null) {
              _child.b(SpanStatus.OK);
            }
            // Unit.INSTANCE is the value the Kotlin caller gets back from a suspend function with
            // no result.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
            if (_child != null) {
              _child.l();
            }
          }
        } finally {
          __preparedStmtOfDeleteAllForecastsLongForId.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list; this DAO creates its two converters itself as fields.
    return Collections.emptyList();
  }
}
