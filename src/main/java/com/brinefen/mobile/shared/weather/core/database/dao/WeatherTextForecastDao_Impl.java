/*
 * Stores and reads weather text forecast rows through Room. insert and insertAll write through an
 * INSERT OR REPLACE adapter inside a transaction, and deleteAll empties the table with one
 * reusable statement. get streams each matching forecast together with its rows from
 * weather_text_forecast_longs. It reads the parent cursor once to collect ids, lets
 * fetchRelationship fill a list per id with an IN query, then reads the cursor again to build
 * results. insert, insertAll, deleteAll and get each open a Sentry child span when a current span
 * exists, and replaceAll runs the interface's default body inside one Room transaction.
 */
package com.brinefen.mobile.shared.weather.core.database.dao;

import text.StringBuilders;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.shared.weather.core.database.model.ForecastLongEntity;
import com.brinefen.mobile.shared.weather.core.database.model.SunInfoEntity;
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastEntity;
import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextForecastLongEntity;
import com.brinefen.mobile.shared.weather.core.database.relation.WeatherTextForecastWithForecastsLong;
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter;
import com.brinefen.mobile.shared.weather.core.database.util.LocalDateConverter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;

/**
 * Implements WeatherTextForecastDao against one RoomDatabase; every field is set at construction
 * and never reassigned, so one instance can serve all calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherTextForecastDao_Impl implements WeatherTextForecastDao {
  // Database that every query and transaction here runs against; the insertion adapter and the
  // shared delete statement are built on it too.
  private final RoomDatabase __db;

  // Writes a WeatherTextForecastEntity with the INSERT OR REPLACE built in the constructor; insert
  // and insertAll both use it, always inside their own transaction.
  private final EntityInsertionAdapter<WeatherTextForecastEntity> __insertionAdapterOfWeatherTextForecastEntity;

  // Turns the integer `date` column of weather_text_forecast_longs into a LocalDate while
  // fetchRelationship builds each ForecastLongEntity.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Turns the long values of the sunrise, sunset and civil twilight columns into Instant values
  // for SunInfoEntity.
  private final InstantConverter __instantConverter = new InstantConverter();

  // One DELETE statement reused across deleteAll calls; each use must acquire it and release it
  // afterwards, even when the delete throws.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public WeatherTextForecastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherTextForecastEntity = new EntityInsertionAdapter<WeatherTextForecastEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved entity with id 0 is not written with a
        // literal 0 key, and OR REPLACE makes a row that clashes on a unique key overwrite the
        // existing one.
        return "INSERT OR REPLACE INTO `weather_text_forecasts` (`id`,`geo_sphere_weather_forecast_id`,`reference`,`reference_id`,`weather_forecast_type_id`,`elevation`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      // Parameters follow the column list above: 1 id, 2 geo sphere forecast id, 3 reference, 4
      // reference id, 5 type id, 6 elevation, 7 name. Each nullable getter that returns null is
      // bound with bindNull at the same index, so positions never shift.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherTextForecastEntity entity) {
        statement.F(entity.getId(), 1);
        if (entity.getGeoSphereWeatherForecastId() == null) {
          statement.bindNull(2);
        } else {
          statement.F(entity.getGeoSphereWeatherForecastId(), 2);
        }
        if (entity.getReference() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getReference());
        }
        if (entity.getReferenceId() == null) {
          statement.bindNull(4);
        } else {
          statement.F(entity.getReferenceId(), 4);
        }
        // The weather_forecast_type_id column is filled from getWeatherForecastTextTypeId, and get
        // reads it back into the same constructor slot.
        if (entity.getWeatherForecastTextTypeId() == null) {
          statement.bindNull(5);
        } else {
          statement.F(entity.getWeatherForecastTextTypeId(), 5);
        }
        if (entity.getElevation() == null) {
          statement.bindNull(6);
        } else {
          statement.F(entity.getElevation(), 6);
        }
        if (entity.getName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getName());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row of weather_text_forecasts goes; this statement does
        // not touch weather_text_forecast_longs.
        final String _query = "DELETE FROM weather_text_forecasts";
        return _query;
      }
    };
  }

  // Inserts or replaces one row and yields Unit; the callable below does the work in one
  // transaction.
  @Override
  public Object insert(final WeatherTextForecastEntity weatherTextForecast,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // A child span is opened only when a current Sentry span exists; otherwise _tmpSpan stays
        // null and every span call below is skipped.
        ISpan _spanHost = Sentry.getSpan();
        ISpan _tmpSpan;
        if (_spanHost != null) {
          _tmpSpan = _spanHost.startChild("db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao");
        } else {
          _tmpSpan = null;
        }
        // setTransactionSuccessful runs only after the insert returns, so an exception from the
        // adapter skips it and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherTextForecastEntity.insert(weatherTextForecast);
          __db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            // The span is marked OK only on success, but the finally block finishes it on both
            // paths.
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // Ends the transaction before finishing the span, so the span's time covers the commit
          // or rollback.
          __db.endTransaction();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Inserts or replaces every entity in one transaction and returns one row id per entity, in
  // input order; an empty list writes nothing and yields an empty list.
  @Override
  public Object insertAll(final List<WeatherTextForecastEntity> weatherTextForecasts,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.b(__db, new Callable<List<Long>>() {
      @Override
      @NonNull
      public List<Long> call() throws Exception {
        ISpan _spanHost = Sentry.getSpan();
        ISpan _tmpSpan;
        if (_spanHost != null) {
          _tmpSpan = _spanHost.startChild("db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao");
        } else {
          _tmpSpan = null;
        }
        __db.beginTransaction();
        try {
          // If any row fails, the exception skips setTransactionSuccessful and none of the list's
          // rows are kept.
          final List<Long> _result = __insertionAdapterOfWeatherTextForecastEntity.insertAndReturnIdsList(weatherTextForecasts);
          __db.setTransactionSuccessful();
          if (_tmpSpan != null) {
            _tmpSpan.setStatus(SpanStatus.OK);
          }
          return _result;
        } finally {
          __db.endTransaction();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // Removes every forecast row in one transaction and yields Unit.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        ISpan _spanHost = Sentry.getSpan();
        ISpan _tmpSpan;
        if (_spanHost != null) {
          _tmpSpan = _spanHost.startChild("db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao");
        } else {
          _tmpSpan = null;
        }
        // Acquired before the transaction begins and released in the outer finally, so the shared
        // statement is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            if (_tmpSpan != null) {
              _tmpSpan.setStatus(SpanStatus.OK);
            }
            return Unit.INSTANCE;
          } finally {
            // The inner finally ends the transaction and the span first; the outer finally
            // releases the statement afterwards.
            __db.endTransaction();
            if (_tmpSpan != null) {
              _tmpSpan.finish();
            }
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns a Flow of every forecast whose reference and reference_id both match, each paired with
  // its long-range rows; a match with no such rows gets an empty list.
  @Override
  public Flow<List<WeatherTextForecastWithForecastsLong>> get(final String reference,
      final long referenceId) {
    final String _sql = "\n"
            + "        SELECT * FROM weather_text_forecasts \n"
            + "        WHERE reference = ? \n"
            + "        AND reference_id = ? \n"
            + "        ";
    // The query and its two arguments are bound once here and reused every time the Flow re-runs
    // the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(2, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, reference);
    _argIndex = 2;
    _statement.F(referenceId, _argIndex);
    // Both tables are observed, so a change to either the forecasts or their long-range rows makes
    // the Flow query again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_text_forecast_longs",
        "weather_text_forecasts"}, new Callable<List<WeatherTextForecastWithForecastsLong>>() {
      @Override
      @NonNull
      public List<WeatherTextForecastWithForecastsLong> call() throws Exception {
        final String _spanDescription = "com.brinefen.mobile.shared.weather.core.database.dao.WeatherTextForecastDao";
        ISpan _spanHost = Sentry.getSpan();
        ISpan _tmpSpan;
        if (_spanHost != null) {
          _tmpSpan = _spanHost.startChild("db.sql.room", _spanDescription);
        } else {
          _tmpSpan = null;
        }
        // The cursor must allow moving back to before the first row, since the rows are read in
        // two passes.
        final Cursor _cursor = DBUtil.query(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGeoSphereWeatherForecastId = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_sphere_weather_forecast_id");
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, "reference");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "reference_id");
          final int _cursorIndexOfWeatherForecastTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "weather_forecast_type_id");
          final int _cursorIndexOfElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // Maps each parent id to the list fetchRelationship will fill; it is keyed by the
          // primitive long id.
          final LongSparseArray<ArrayList<WeatherTextForecastLongEntity>> _collectionWeatherForecasts = new LongSparseArray<ArrayList<WeatherTextForecastLongEntity>>();
          // First pass only collects the ids; an id met twice keeps the list made the first time,
          // so duplicates share one list.
          while (_cursor.moveToNext()) {
            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionWeatherForecasts.containsKey(_tmpKey)) {
              _collectionWeatherForecasts.put(_tmpKey, new ArrayList<WeatherTextForecastLongEntity>());
            }
          }
          // Rewinds to before the first row so the second while loop starts again at row one;
          // without it the second pass would read nothing.
          _cursor.moveToPosition(-1);
          // Must run between the passes: the lists are filled here, and the second pass only looks
          // them up.
          fetchRelationship(_collectionWeatherForecasts);
          // Sized to the row count, since exactly one result is added per cursor row.
          final List<WeatherTextForecastWithForecastsLong> _result = new ArrayList<WeatherTextForecastWithForecastsLong>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherTextForecastEntity _tmpWeatherTextForecast;
            final long _tmpId;
            // id is read as a primitive long, so a NULL id would read as 0 rather than null.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpGeoSphereWeatherForecastId;
            if (_cursor.isNull(_cursorIndexOfGeoSphereWeatherForecastId)) {
              _tmpGeoSphereWeatherForecastId = null;
            } else {
              _tmpGeoSphereWeatherForecastId = _cursor.getLong(_cursorIndexOfGeoSphereWeatherForecastId);
            }
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final Long _tmpReferenceId;
            if (_cursor.isNull(_cursorIndexOfReferenceId)) {
              _tmpReferenceId = null;
            } else {
              _tmpReferenceId = _cursor.getLong(_cursorIndexOfReferenceId);
            }
            final Long _tmpWeatherForecastTextTypeId;
            if (_cursor.isNull(_cursorIndexOfWeatherForecastTypeId)) {
              _tmpWeatherForecastTextTypeId = null;
            } else {
              _tmpWeatherForecastTextTypeId = _cursor.getLong(_cursorIndexOfWeatherForecastTypeId);
            }
            final Integer _tmpElevation;
            if (_cursor.isNull(_cursorIndexOfElevation)) {
              _tmpElevation = null;
            } else {
              _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            // The entity's constructor receives the columns in table order: id, geo sphere
            // forecast id, reference, reference id, type id, elevation, name.
            _tmpWeatherTextForecast = new WeatherTextForecastEntity(_tmpId, _tmpGeoSphereWeatherForecastId, _tmpReference, _tmpReferenceId, _tmpWeatherForecastTextTypeId, _tmpElevation, _tmpName);
            // The lookup never returns null here, because the first pass put a list under every id
            // the cursor holds.
            final ArrayList<WeatherTextForecastLongEntity> _tmpWeatherForecastsCollection = _collectionWeatherForecasts.get(_cursor.getLong(_cursorIndexOfId));
            _result.add(new WeatherTextForecastWithForecastsLong(_tmpWeatherTextForecast, _tmpWeatherForecastsCollection));
          }
          return _result;
        } finally {
          // Closes the cursor and finishes the span on every path; this span is never given a
          // status.
          _cursor.close();
          if (_tmpSpan != null) {
            _tmpSpan.finish();
          }
        }
      }

      // The bound query is released only when this callable is finalized, since every re-run of
      // the Flow reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the interface's default replaceAll body with this DAO inside withTransaction, so
  // everything that body writes commits or rolls back together.
  @Override
  public Object replaceAll(final List<WeatherTextForecastEntity> weatherTextForecasts,
      final Continuation<? super List<Long>> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> WeatherTextForecastDao.DefaultImpls.replaceAll(WeatherTextForecastDao_Impl.this, weatherTextForecasts, __cont), $completion);
  }

  // Returns an empty list; the two converters this class uses are created directly as fields.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the weather_text_forecast_longs rows whose
  // weather_text_forecast_id equals that list's key; it only adds to the lists and returns
  // nothing.
  private void fetchRelationship(@NonNull final LongSparseArray<ArrayList<WeatherTextForecastLongEntity>> _map) {
    // With no parent ids there is nothing to query, and the lists stay as they are.
    if (_map.isEmpty()) {
      return;
    }
    // Only maps of at most 999 keys reach the query built below; larger maps go to
    // RelationUtil.recursiveFetchLongSparseArray, whose callback re-enters this method with each
    // map it is given.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, new Function1<LongSparseArray<ArrayList<WeatherTextForecastLongEntity>>, Unit>() {
        @Override
        public Unit invoke(
            final LongSparseArray<ArrayList<WeatherTextForecastLongEntity>> _mapWeatherForecasts) {
          fetchRelationship(_mapWeatherForecasts);
          return Unit.INSTANCE;
        }
      });
      return;
    }
    // Column order in this SELECT fixes the constant cursor indices used further down, so adding
    // or moving a column means renumbering them.
    final StringBuilder _stringBuilder = StringBuilders.of("SELECT `id`,`weather_text_forecast_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sunrise`,`sunset`,`civil_twilight_begin`,`civil_twilight_end` FROM `weather_text_forecast_longs` WHERE `weather_text_forecast_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One argument per key; keys are bound in map order from index 1, so a map holding ids 7, 9
    // and 12 fills indices 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.g(_argCount, _sql);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.F(_item, _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false);
    try {
      // The key column is looked up by name; if the cursor lacks it, the method returns at once
      // and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "weather_text_forecast_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Constants 0 to 29 match the SELECT's column positions, from `id` through
      // `civil_twilight_end`.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWeatherForecastTextId = 1;
      final int _cursorIndexOfDate = 2;
      final int _cursorIndexOfTmin = 3;
      final int _cursorIndexOfTmax = 4;
      final int _cursorIndexOfSymbol = 5;
      final int _cursorIndexOfSymbolBackground = 6;
      final int _cursorIndexOfSymbolOriginal = 7;
      final int _cursorIndexOfSymbolText = 8;
      final int _cursorIndexOfSnowLine = 9;
      final int _cursorIndexOfWindText = 10;
      final int _cursorIndexOfWindTextBeaufort = 11;
      final int _cursorIndexOfWindTextMS = 12;
      final int _cursorIndexOfWindTextKN = 13;
      final int _cursorIndexOfWindIndex = 14;
      final int _cursorIndexOfWindSymbol = 15;
      final int _cursorIndexOfWindDirection = 16;
      final int _cursorIndexOfWindDirectionText = 17;
      final int _cursorIndexOfPrecipitation = 18;
      final int _cursorIndexOfPrecipitationIndex = 19;
      final int _cursorIndexOfPrecipitationChance = 20;
      final int _cursorIndexOfSun = 21;
      final int _cursorIndexOfSunIndex = 22;
      final int _cursorIndexOfNewSnow = 23;
      final int _cursorIndexOfNewSnowIndex = 24;
      final int _cursorIndexOfNewSnowShow = 25;
      final int _cursorIndexOfSunrise = 26;
      final int _cursorIndexOfSunset = 27;
      final int _cursorIndexOfCivilTwilightBegin = 28;
      final int _cursorIndexOfCivilTwilightEnd = 29;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // A row whose weather_text_forecast_id is NULL belongs to no parent and is skipped.
        if (_tmpKey == null) {
          continue;
        }
        // A row whose key is not in _map is skipped; otherwise the row is appended to that key's
        // list in cursor order.
        final ArrayList<WeatherTextForecastLongEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final WeatherTextForecastLongEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpWeatherForecastId;
          if (_cursor.isNull(_cursorIndexOfWeatherForecastTextId)) {
            _tmpWeatherForecastId = null;
          } else {
            _tmpWeatherForecastId = _cursor.getLong(_cursorIndexOfWeatherForecastTextId);
          }
          final ForecastLongEntity _tmpForecast;
          final LocalDate _tmpDate;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfDate);
          }
          // The date column is read as a nullable Integer and handed to the converter unchanged,
          // null included.
          _tmpDate = __localDateConverter.dateStringToLocalDate(_tmp);
          final Long _tmpTemperatureMin;
          if (_cursor.isNull(_cursorIndexOfTmin)) {
            _tmpTemperatureMin = null;
          } else {
            _tmpTemperatureMin = _cursor.getLong(_cursorIndexOfTmin);
          }
          final Long _tmpTemperatureMax;
          if (_cursor.isNull(_cursorIndexOfTmax)) {
            _tmpTemperatureMax = null;
          } else {
            _tmpTemperatureMax = _cursor.getLong(_cursorIndexOfTmax);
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
          final String _tmpWindText;
          if (_cursor.isNull(_cursorIndexOfWindText)) {
            _tmpWindText = null;
          } else {
            _tmpWindText = _cursor.getString(_cursorIndexOfWindText);
          }
          final String _tmpWindTextBeaufort;
          if (_cursor.isNull(_cursorIndexOfWindTextBeaufort)) {
            _tmpWindTextBeaufort = null;
          } else {
            _tmpWindTextBeaufort = _cursor.getString(_cursorIndexOfWindTextBeaufort);
          }
          final String _tmpWindTextMS;
          if (_cursor.isNull(_cursorIndexOfWindTextMS)) {
            _tmpWindTextMS = null;
          } else {
            _tmpWindTextMS = _cursor.getString(_cursorIndexOfWindTextMS);
          }
          final String _tmpWindTextKN;
          if (_cursor.isNull(_cursorIndexOfWindTextKN)) {
            _tmpWindTextKN = null;
          } else {
            _tmpWindTextKN = _cursor.getString(_cursorIndexOfWindTextKN);
          }
          final Long _tmpWindIndex;
          if (_cursor.isNull(_cursorIndexOfWindIndex)) {
            _tmpWindIndex = null;
          } else {
            _tmpWindIndex = _cursor.getLong(_cursorIndexOfWindIndex);
          }
          final String _tmpWindSymbol;
          if (_cursor.isNull(_cursorIndexOfWindSymbol)) {
            _tmpWindSymbol = null;
          } else {
            _tmpWindSymbol = _cursor.getString(_cursorIndexOfWindSymbol);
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
          final String _tmpNewSnow;
          if (_cursor.isNull(_cursorIndexOfNewSnow)) {
            _tmpNewSnow = null;
          } else {
            _tmpNewSnow = _cursor.getString(_cursorIndexOfNewSnow);
          }
          final Long _tmpNewSnowIndex;
          if (_cursor.isNull(_cursorIndexOfNewSnowIndex)) {
            _tmpNewSnowIndex = null;
          } else {
            _tmpNewSnowIndex = _cursor.getLong(_cursorIndexOfNewSnowIndex);
          }
          final Boolean _tmpNewSnowShow;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfNewSnowShow)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfNewSnowShow);
          }
          // Maps the stored integer to a nullable Boolean: NULL gives null, 0 gives false, and any
          // other value, such as 1 or 2, gives true.
          _tmpNewSnowShow = _tmp_1 == null ? null : _tmp_1 != 0;
          final SunInfoEntity _tmpSunInfo;
          // SunInfoEntity is null only when all four sun columns are NULL; if even one is set, an
          // entity is built and the NULL columns become whatever the converter returns for null.
          if (_cursor.isNull(_cursorIndexOfSunrise) && _cursor.isNull(_cursorIndexOfSunset) && _cursor.isNull(_cursorIndexOfCivilTwilightBegin) && _cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
            _tmpSunInfo = null;
          } else {
            final Instant _tmpSunrise;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfSunrise);
            }
            _tmpSunrise = __instantConverter.longToInstant(_tmp_2);
            final Instant _tmpSunset;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfSunset);
            }
            _tmpSunset = __instantConverter.longToInstant(_tmp_3);
            final Instant _tmpCivilTwilightStart;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightBegin)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCivilTwilightBegin);
            }
            _tmpCivilTwilightStart = __instantConverter.longToInstant(_tmp_4);
            final Instant _tmpCivilTwilightEnd;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfCivilTwilightEnd);
            }
            _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_5);
            _tmpSunInfo = new SunInfoEntity(_tmpSunrise, _tmpSunset, _tmpCivilTwilightStart, _tmpCivilTwilightEnd);
          }
          // The ForecastLongEntity takes the row's data columns in SELECT order from `date` to
          // `n_snow_show`, followed by the sun info.
          _tmpForecast = new ForecastLongEntity(_tmpDate, _tmpTemperatureMin, _tmpTemperatureMax, _tmpSymbol, _tmpSymbolBackground, _tmpSymbolOriginal, _tmpSymbolText, _tmpSnowLine, _tmpWindText, _tmpWindTextBeaufort, _tmpWindTextMS, _tmpWindTextKN, _tmpWindIndex, _tmpWindSymbol, _tmpWindDirection, _tmpWindDirectionText, _tmpPrecipitation, _tmpPrecipitationIndex, _tmpPrecipitationChance, _tmpSun, _tmpSunIndex, _tmpNewSnow, _tmpNewSnowIndex, _tmpNewSnowShow, _tmpSunInfo);
          // Wraps the row's own id and parent id around the forecast before it is added to the
          // parent's list.
          _item_1 = new WeatherTextForecastLongEntity(_tmpId, _tmpWeatherForecastId, _tmpForecast);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Closes the cursor on every path, including the early return when the key column is
      // missing.
      _cursor.close();
    }
  }
}
