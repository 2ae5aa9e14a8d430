/*
 * Reads and writes weather records in a Room database and assembles a weather row together with
 * its short forecasts, long forecasts, sun/moon data and location into one WeatherWithForecasts.
 * Writes go through a reusable insert adapter and a shared delete statement, each run inside a
 * transaction from a coroutine-friendly Callable. The read path turns a parameterised SELECT into
 * a Room Flow: each run first collects the weather_location_id keys, then fills four keyed maps
 * with batched IN (...) queries, and finally builds the result from the first row. The
 * long-forecast fetcher repeats the same collect-then-fetch pattern one level deeper for its
 * per-forecast intervals, keyed by forecast row id. All timestamps pass through the shared
 * InstantConverter, and the long-forecast date passes through LocalDateConverter.
 */
package com.brinefen.mobile.weather.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.ForecastLongEntity;
import com.brinefen.mobile.weather.core.database.model.ForecastLongIntervalEntity;
import com.brinefen.mobile.weather.core.database.model.SunInfoEntity;
import com.brinefen.mobile.weather.core.database.model.SunMoonEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherForecastLongEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherForecastShortEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherLocationEntity;
import com.brinefen.mobile.weather.core.database.relation.WeatherForecastLongWithInterval;
import com.brinefen.mobile.weather.core.database.relation.WeatherWithForecasts;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;
import com.brinefen.mobile.weather.core.database.util.LocalDateConverter;

import collection.CompactArrayMap;
import collection.CompactLongMap;

import coroutines.SuspendContinuation;

import datetime.Instant;
import datetime.LocalDate;

import flow.ValueFlow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

import roomutil.CursorColumns;
import roomutil.Placeholders;
import roomutil.QueryRunner;
import roomutil.RelationFetcher;

import sqlite.BindableStatement;

import text.StringBuilders;

/**
 * Room-backed implementation of WeatherDao. It holds no connection of its own, and every statement
 * and transaction goes through the database passed to the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherDao_Impl implements WeatherDao {
  // Shared by every method, both for running queries and for beginning, marking and ending
  // transactions. The statement holders built in the constructor are bound to this same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert call. Its bind order must follow the
  // column list in its INSERT text, or values land in the wrong columns.
  private final EntityInsertionAdapter<WeatherEntity> __insertionAdapterOfWeatherEntity;

  // One instance is shared by all fetchers. It turns the stored long values of timestamp, sunrise,
  // sunset, twilight and moon columns into Instant objects. Callers hand it a nullable Long, so
  // NULL columns reach it as null.
  private final InstantConverter __instantConverter = new InstantConverter();

  // Used only by the long-forecast fetcher, to turn the integer read from the date column into a
  // LocalDate.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Holder for the delete-by-location statement. Each call to deleteWeatherWithLocationId acquires
  // it, binds the id and releases it again, so the compiled statement can be reused between calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWeatherWithLocationId;

  // Only prepares the two statement holders; no SQL runs here. The insert adapter and the delete
  // statement both capture the same database, which is also stored in the __db field.
  public WeatherDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherEntity = new EntityInsertionAdapter<WeatherEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Seven placeholders in the order of the column list. OR REPLACE makes SQLite delete any
        // existing row that clashes on a unique or primary-key constraint and then insert the new
        // one, so re-inserting a weather record overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `weathers` (`weather_location_id`,`id`,`elevation`,`location`,`source`,`is_geolocation_based`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final BindableStatement statement, @NonNull final WeatherEntity entity) {
        // Each value goes to the placeholder of its column: location id first, numeric id second,
        // then elevation, location, source, the geolocation flag and updated_at. Only the location
        // id, the numeric id and updated_at are bound without a null check.
        statement.bindString(1, entity.getWeatherLocationId());
        statement.bindLong(entity.getGeoSphereId(), 2);
        // Nullable columns are checked first and bound as SQL NULL when empty. A null therefore
        // never reaches the typed bind calls.
        if (entity.getElevation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(entity.getElevation(), 3);
        }
        if (entity.getLocation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocation());
        }
        if (entity.getSource() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSource());
        }
        // SQLite has no boolean type, so the nullable flag is kept three-valued: true is stored as
        // 1, false as 0, and null stays NULL. For example, Boolean.FALSE binds 0 to column 6.
        final Integer _tmp = entity.isGeolocationBased() == null ? null : (entity.isGeolocationBased() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(_tmp, 6);
        }
        // updated_at is a plain long here, so it is bound directly without a null branch.
        statement.bindLong(entity.getUpdatedAt(), 7);
      }
    };
    // SharedSQLiteStatement keeps one compiled statement and hands it out through acquire/release,
    // so repeated deletes reuse it instead of recompiling the SQL.
    this.__preparedStmtOfDeleteWeatherWithLocationId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The only placeholder; deleteWeatherWithLocationId binds it at index 1. All weathers rows
        // whose location id matches are removed, which may be zero rows or several.
        final String _query = "DELETE FROM weathers WHERE weather_location_id = ?";
        return _query;
      }
    };
  }

  // Suspends the caller while the Callable below inserts the whole list, then completes with Unit.
  // The result comes from the CoroutinesRoom call, with the continuation passed through unchanged.
  @Override
  public Object insertWeather(final List<WeatherEntity> weather, final SuspendContinuation<? super Unit> continuation) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The whole list is written in one transaction. If any row fails, setTransactionSuccessful
        // is skipped and endTransaction rolls every row of this call back, so there are no partial
        // inserts. An empty list commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherEntity.insert(weather);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspends while the Callable deletes by location id, then completes with Unit.
  @Override
  public Object deleteWeatherWithLocationId(final String id, final SuspendContinuation<? super Unit> continuation) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken from the shared holder and bound before the transaction starts.
        // The outer finally returns it to the holder after the transaction has ended, whether the
        // delete succeeded or threw.
        final BindableStatement _stmt = __preparedStmtOfDeleteWeatherWithLocationId.acquire();
        _stmt.bindString(1, id);
        try {
          // Wrapping a single delete in a transaction lets a failure roll it back. Room also
          // reports the change to observers of weathers when the transaction ends, which re-runs
          // flows such as the one from getWeatherWithForecastsByWeatherLocationId.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteWeatherWithLocationId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that re-reads the weather for one location and its related rows. It emits null
  // when no weathers row has that location id.
  @Override
  public ValueFlow<WeatherWithForecasts> getWeatherWithForecastsByWeatherLocationId(final String id) {
    final String _sql = "SELECT * FROM weathers WHERE weather_location_id = ?";
    // The statement is created and bound once, when the Flow is built, not on each run. Every
    // re-run of the Callable below reuses this same bound query, so the id cannot change for the
    // life of the Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    _statement.bindString(1, id);
    // The table list is what Room watches. A write to any of these six tables, even only to
    // sun_moons or forecast_long_intervals, re-runs the Callable and emits a fresh result. A table
    // read here but left out of the list would not trigger updates.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"weather_forecast_shorts",
        "forecast_long_intervals",
        "weather_forecast_longs",
        "sun_moons",
        "weather_locations",
        "weathers"}, new Callable<WeatherWithForecasts>() {
      @Override
      public WeatherWithForecasts call() throws Exception {
        // The main query and the four relation queries run inside one transaction, so parent and
        // child rows come from the same database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = QueryRunner.query(__db, _statement, true);
          try {
            // Column positions are resolved by name once per run, before any row is read. This
            // keeps the reads below independent of the column order of SELECT *.
            final int _cursorIndexOfWeatherLocationId = CursorColumns.indexOfOrThrow(_cursor, "weather_location_id");
            final int _cursorIndexOfId = CursorColumns.indexOfOrThrow(_cursor, "id");
            final int _cursorIndexOfElevation = CursorColumns.indexOfOrThrow(_cursor, "elevation");
            final int _cursorIndexOfLocation = CursorColumns.indexOfOrThrow(_cursor, "location");
            final int _cursorIndexOfSource = CursorColumns.indexOfOrThrow(_cursor, "source");
            final int _cursorIndexOfIsGeolocationBased = CursorColumns.indexOfOrThrow(_cursor, "is_geolocation_based");
            final int _cursorIndexOfUpdatedAt = CursorColumns.indexOfOrThrow(_cursor, "updated_at");
            // Four maps keyed by weather_location_id. The two list maps gather many rows per key,
            // while the sun/moon and location maps hold at most one value per key.
            final CompactArrayMap<String, ArrayList<WeatherForecastShortEntity>> _collectionForecastShorts = new CompactArrayMap<String, ArrayList<WeatherForecastShortEntity>>();
            final CompactArrayMap<String, ArrayList<WeatherForecastLongWithInterval>> _collectionForecastLongs = new CompactArrayMap<String, ArrayList<WeatherForecastLongWithInterval>>();
            final CompactArrayMap<String, SunMoonEntity> _collectionSunMoons = new CompactArrayMap<String, SunMoonEntity>();
            final CompactArrayMap<String, WeatherLocationEntity> _collectionWeatherLocation = new CompactArrayMap<String, WeatherLocationEntity>();
            // First pass: the only job is to record the key of every row. The containsKey guard
            // creates one list per key, so duplicate keys share a list. The single-value maps are
            // seeded with null so the fetchers know which keys to ask for; a key with no matching
            // row keeps its null.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfWeatherLocationId);
              if (!_collectionForecastShorts.containsKey(_tmpKey)) {
                _collectionForecastShorts.put(_tmpKey, new ArrayList<WeatherForecastShortEntity>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              if (!_collectionForecastLongs.containsKey(_tmpKey_1)) {
                _collectionForecastLongs.put(_tmpKey_1, new ArrayList<WeatherForecastLongWithInterval>());
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              _collectionSunMoons.put(_tmpKey_2, null);
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              _collectionWeatherLocation.put(_tmpKey_3, null);
            }
            // Rewinds the cursor to before the first row after the first pass has consumed it. The
            // rows are then read again once the relation maps are filled.
            _cursor.moveToPosition(-1);
            // The four fetchers are independent of each other and fill the maps in place, so their
            // order does not matter. Each of them must run before the result is built.
            __fetchRelationshipweatherForecastShortsAscomBrinefenMobileWeatherCoreDatabaseModelWeatherForecastShortEntity(_collectionForecastShorts);
            __fetchRelationshipweatherForecastLongsAscomBrinefenMobileWeatherCoreDatabaseRelationWeatherForecastLongWithInterval(_collectionForecastLongs);
            __fetchRelationshipsunMoonsAscomBrinefenMobileWeatherCoreDatabaseModelSunMoonEntity(_collectionSunMoons);
            __fetchRelationshipweatherLocationsAscomBrinefenMobileWeatherCoreDatabaseModelWeatherLocationEntity(_collectionWeatherLocation);
            final WeatherWithForecasts _result;
            // Only the first row is turned into a result; any further rows with the same location
            // id are ignored. With no rows, moveToFirst fails and the Flow emits null.
            if (_cursor.moveToFirst()) {
              final WeatherEntity _tmpWeatherEntity;
              final String _tmpWeatherLocationId;
              _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
              final int _tmpGeoSphereId;
              // The id column is read as an int to match the WeatherEntity constructor, and it is
              // written back through the same entity getter on insert.
              _tmpGeoSphereId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpElevation;
              if (_cursor.isNull(_cursorIndexOfElevation)) {
                _tmpElevation = null;
              } else {
                _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
              }
              final String _tmpLocation;
              if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
              } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
              }
              final String _tmpSource;
              if (_cursor.isNull(_cursorIndexOfSource)) {
                _tmpSource = null;
              } else {
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
              }
              final Boolean _tmpIsGeolocationBased;
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsGeolocationBased)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsGeolocationBased);
              }
              // Reverses the insert mapping: NULL gives null, 0 gives false, and any other number
              // gives true, so a stored 2 reads back as true.
              _tmpIsGeolocationBased = _tmp == null ? null : _tmp != 0;
              final long _tmpUpdatedAt;
              _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
              _tmpWeatherEntity = new WeatherEntity(_tmpWeatherLocationId,_tmpGeoSphereId,_tmpElevation,_tmpLocation,_tmpSource,_tmpIsGeolocationBased,_tmpUpdatedAt);
              final ArrayList<WeatherForecastShortEntity> _tmpForecastShortsCollection;
              // Every relation is looked up by the same weather_location_id key used in the first
              // pass, which added an entry for it. The forecast lists are empty when no child rows
              // matched, and the sun/moon and location values stay null when nothing matched.
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              _tmpForecastShortsCollection = _collectionForecastShorts.get(_tmpKey_4);
              final ArrayList<WeatherForecastLongWithInterval> _tmpForecastLongsCollection;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              _tmpForecastLongsCollection = _collectionForecastLongs.get(_tmpKey_5);
              final SunMoonEntity _tmpSunMoonsCollection;
              final String _tmpKey_6 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              _tmpSunMoonsCollection = _collectionSunMoons.get(_tmpKey_6);
              final WeatherLocationEntity _tmpWeatherLocationEntity;
              final String _tmpKey_7 = _cursor.getString(_cursorIndexOfWeatherLocationId);
              _tmpWeatherLocationEntity = _collectionWeatherLocation.get(_tmpKey_7);
              _result = new WeatherWithForecasts(_tmpWeatherEntity,_tmpForecastShortsCollection,_tmpForecastLongsCollection,_tmpSunMoonsCollection,_tmpWeatherLocationEntity);
            } else {
              _result = null;
            }
            // Marked successful even though this read changes nothing, so endTransaction in the
            // outer finally commits rather than rolls back. If an exception skips this line, the
            // transaction is rolled back and the exception propagates to the Flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The inner finally closes the cursor before the outer finally ends the transaction.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query lives as long as this Callable, so it is released only when the Callable
      // is finalized, not after each run. Releasing it earlier would break the next re-run of the
      // Flow.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Loads short-forecast rows for every key in the map and appends each row to the list already
  // stored under its weather_location_id. The lists are the same objects the caller reads back, so
  // no return value is needed.
  private void __fetchRelationshipweatherForecastShortsAscomBrinefenMobileWeatherCoreDatabaseModelWeatherForecastShortEntity(
      @NonNull final CompactArrayMap<String, ArrayList<WeatherForecastShortEntity>> _map) {
    // With no keys there is nothing to ask for. Returning early also avoids building an IN ()
    // clause with no placeholders.
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // SQLite bind-parameter limit: fetch in chunks
    if (_map.size > 999) {
      // Above the threshold, the map is handed to RelationFetcher together with a callback that
      // re-enters this method, so every batch goes through the same query code below.
      RelationFetcher.fetchMapInChunks(_map, true, (map) -> {
        __fetchRelationshipweatherForecastShortsAscomBrinefenMobileWeatherCoreDatabaseModelWeatherForecastShortEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The SELECT lists its columns explicitly, and the fixed indexes further down depend on that
    // order. The IN clause is closed after the placeholders are appended.
    final StringBuilder _stringBuilder = StringBuilders.startingWith("SELECT `id`,`weather_location_id`,`interval`,`timestamp`,`symbol`,`symbol_original`,`precipitation`,`precipitation_chance`,`precipitation_index`,`sun_index`,`n_snow_index`,`n_snow_show`,`wind_index`,`temperature`,`symbol_text`,`symbol_background` FROM `weather_forecast_shorts` WHERE `weather_location_id` IN (");
    final int _inputSize = __mapKeySet.size();
    Placeholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The keys are the only arguments. For example, three keys give an argument count of 3 and are
    // bound at indexes 1, 2 and 3, in the key set's iteration order.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
    try {
      // The key column is looked up by name. If it is not in the result, the method returns with
      // every list left empty, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorColumns.indexOf(_cursor, "weather_location_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These positions mirror the SELECT column list above; changing one without the other
      // mismatches fields.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWeatherLocationId = 1;
      final int _cursorIndexOfInterval = 2;
      final int _cursorIndexOfTimestamp = 3;
      final int _cursorIndexOfSymbol = 4;
      final int _cursorIndexOfSymbolOriginal = 5;
      final int _cursorIndexOfPrecipitation = 6;
      final int _cursorIndexOfPrecipitationChance = 7;
      final int _cursorIndexOfPrecipitationIndex = 8;
      final int _cursorIndexOfSunIndex = 9;
      final int _cursorIndexOfNSnowIndex = 10;
      final int _cursorIndexOfNSnowShow = 11;
      final int _cursorIndexOfWindIndex = 12;
      final int _cursorIndexOfTemperature = 13;
      final int _cursorIndexOfSymbolText = 14;
      final int _cursorIndexOfSymbolBackground = 15;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // Rows with a NULL location id are skipped. So are rows whose key is not in the map, for
        // which get returns null.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<WeatherForecastShortEntity> _values = _map.get(_tmpKey);
        if (_values != null) {
          final WeatherForecastShortEntity _item_1;
          final long _tmpId;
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
          final Long _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          final Instant _tmpTimestamp_1;
          // The nullable stored value is passed as is, so a NULL timestamp reaches the converter
          // as null.
          _tmpTimestamp_1 = this.__instantConverter.longToInstant(_tmpTimestamp);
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
          final Boolean _tmpNSnowShow;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfNSnowShow)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfNSnowShow);
          }
          // Same three-valued mapping as the weather flag: NULL stays null, 0 is false, and any
          // other value is true.
          _tmpNSnowShow = _tmp == null ? null : _tmp != 0;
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
          // The constructor arguments follow the entity's field order, not the SELECT order. The
          // entity is appended to the list the caller holds, in cursor order.
          _item_1 = new WeatherForecastShortEntity(_tmpId,_tmpWeatherLocationId,_tmpInterval,_tmpTimestamp_1,_tmpSymbol,_tmpSymbolOriginal,_tmpPrecipitation,_tmpPrecipitationChance,_tmpPrecipitationIndex,_tmpSunIndex,_tmpNSnowIndex,_tmpNSnowShow,_tmpWindIndex,_tmpTemperature,_tmpSymbolText,_tmpSymbolBackground);
          _values.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads long forecasts for the given location keys and, for each forecast, its interval rows.
  // This takes a first pass over the forecast ids, one interval fetch, and then a second pass that
  // builds the nested objects.
  private void __fetchRelationshipweatherForecastLongsAscomBrinefenMobileWeatherCoreDatabaseRelationWeatherForecastLongWithInterval(
      @NonNull final CompactArrayMap<String, ArrayList<WeatherForecastLongWithInterval>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Same chunking threshold and re-entry as the short-forecast fetcher.
    if (_map.size > 999) {
      RelationFetcher.fetchMapInChunks(_map, true, (map) -> {
        __fetchRelationshipweatherForecastLongsAscomBrinefenMobileWeatherCoreDatabaseRelationWeatherForecastLongWithInterval(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The column order of this SELECT fixes the indexes 0 to 29 below, including the four sun
    // columns read into the embedded SunInfoEntity.
    final StringBuilder _stringBuilder = StringBuilders.startingWith("SELECT `id`,`weather_location_id`,`date`,`tmin`,`tmax`,`symbol`,`symbol_background`,`symbol_original`,`symbol_text`,`snowLine`,`wind_text_kmh`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_index`,`symbol_wind`,`wind_direction`,`wind_direction_text`,`precipitation`,`precipitation_index`,`precipitation_chance`,`sun`,`sun_index`,`n_snow`,`n_snow_index`,`n_snow_show`,`sunrise`,`sunset`,`civil_twilight_begin`,`civil_twilight_end` FROM `weather_forecast_longs` WHERE `weather_location_id` IN (");
    final int _inputSize = __mapKeySet.size();
    Placeholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The argument count and binding follow the same pattern as the other fetchers: one string
    // argument per key, starting at index 1.
    final Cursor _cursor = QueryRunner.query(__db, _stmt, true);
    try {
      // If the key column is missing, the method returns before the interval fetch, leaving every
      // list empty.
      final int _itemKeyIndex = CursorColumns.indexOf(_cursor, "weather_location_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfWeatherLocationId = 1;
      final int _cursorIndexOfDate = 2;
      final int _cursorIndexOfTmin = 3;
      final int _cursorIndexOfTmax = 4;
      final int _cursorIndexOfSymbol = 5;
      final int _cursorIndexOfSymbolBackground = 6;
      final int _cursorIndexOfSymbolOriginal = 7;
      final int _cursorIndexOfSymbolText = 8;
      final int _cursorIndexOfSnowline = 9;
      final int _cursorIndexOfWindText = 10;
      final int _cursorIndexOfWindText_1 = 11;
      final int _cursorIndexOfWindText_2 = 12;
      final int _cursorIndexOfWindText_3 = 13;
      final int _cursorIndexOfWindIndex = 14;
      final int _cursorIndexOfSymbolWind = 15;
      final int _cursorIndexOfWindDirection = 16;
      final int _cursorIndexOfWindDirectionText = 17;
      final int _cursorIndexOfPrecipitation = 18;
      final int _cursorIndexOfPrecipitationIndex = 19;
      final int _cursorIndexOfPrecipitationChance = 20;
      final int _cursorIndexOfSun = 21;
      final int _cursorIndexOfSunIndex = 22;
      final int _cursorIndexOfNSnow = 23;
      final int _cursorIndexOfNSnowIndex = 24;
      final int _cursorIndexOfNSnowShow = 25;
      final int _cursorIndexOfSunrise = 26;
      final int _cursorIndexOfSunset = 27;
      final int _cursorIndexOfCivilTwilightBegin = 28;
      final int _cursorIndexOfCivilTwilightEnd = 29;
      // Same column as _cursorIndexOfId. Intervals are keyed by the forecast row's own id, which
      // matches the forecast_long_id column of forecast_long_intervals.
      final int _cursorIndexOfId_1 = 0;
      final CompactLongMap<ArrayList<ForecastLongIntervalEntity>> _collectionForecastLongIntervals = new CompactLongMap<ArrayList<ForecastLongIntervalEntity>>();
      // First pass: one empty interval list per distinct forecast id. This pass runs over every
      // row, including rows whose location key is not in the map.
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId_1);
        if (!_collectionForecastLongIntervals.containsKey(_tmpKey_1)) {
          _collectionForecastLongIntervals.put(_tmpKey_1, new ArrayList<ForecastLongIntervalEntity>());
        }
      }
      // Required here: the first loop left the cursor after the last row, so without this rewind
      // the second moveToNext loop would see no rows and no forecasts would be added.
      _cursor.moveToPosition(-1);
      // The intervals must be loaded before the second pass, which hands the filled lists to each
      // WeatherForecastLongWithInterval.
      __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileWeatherCoreDatabaseModelForecastLongIntervalEntity(_collectionForecastLongIntervals);
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        // Same key checks as the short forecasts: rows with a NULL key, or with a key not in the
        // map, are skipped.
        final ArrayList<WeatherForecastLongWithInterval> _values = _map.get(_tmpKey);
        if (_values != null) {
          final WeatherForecastLongWithInterval _item_1;
          final WeatherForecastLongEntity _tmpLongForecast;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpWeatherLocationId;
          if (_cursor.isNull(_cursorIndexOfWeatherLocationId)) {
            _tmpWeatherLocationId = null;
          } else {
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
          }
          final ForecastLongEntity _tmpForecast;
          final LocalDate _tmpDate;
          final Integer _tmpDate_1;
          if (_cursor.isNull(_cursorIndexOfDate)) {
            _tmpDate_1 = null;
          } else {
            _tmpDate_1 = _cursor.getInt(_cursorIndexOfDate);
          }
          // The date column is read as an Integer and handed, possibly null, to the date
          // converter.
          _tmpDate = this.__localDateConverter.dateStringToLocalDate(_tmpDate_1);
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
          final String _tmpSymbol_backgroundDefault;
          if (_cursor.isNull(_cursorIndexOfSymbolBackground)) {
            _tmpSymbol_backgroundDefault = null;
          } else {
            _tmpSymbol_backgroundDefault = _cursor.getString(_cursorIndexOfSymbolBackground);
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
          final Long _tmpSnowline;
          if (_cursor.isNull(_cursorIndexOfSnowline)) {
            _tmpSnowline = null;
          } else {
            _tmpSnowline = _cursor.getLong(_cursorIndexOfSnowline);
          }
          final String _tmpWindTextKmh;
          if (_cursor.isNull(_cursorIndexOfWindText)) {
            _tmpWindTextKmh = null;
          } else {
            _tmpWindTextKmh = _cursor.getString(_cursorIndexOfWindText);
          }
          final String _tmpWindTextBft;
          if (_cursor.isNull(_cursorIndexOfWindText_1)) {
            _tmpWindTextBft = null;
          } else {
            _tmpWindTextBft = _cursor.getString(_cursorIndexOfWindText_1);
          }
          final String _tmpWindTextMs;
          if (_cursor.isNull(_cursorIndexOfWindText_2)) {
            _tmpWindTextMs = null;
          } else {
            _tmpWindTextMs = _cursor.getString(_cursorIndexOfWindText_2);
          }
          final String _tmpWindTextKn;
          if (_cursor.isNull(_cursorIndexOfWindText_3)) {
            _tmpWindTextKn = null;
          } else {
            _tmpWindTextKn = _cursor.getString(_cursorIndexOfWindText_3);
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
          final Boolean _tmpNSnowShow;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfNSnowShow)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfNSnowShow);
          }
          _tmpNSnowShow = _tmp == null ? null : _tmp != 0;
          final SunInfoEntity _tmpSun_1;
          // The embedded sun info is null only when all four of its columns are NULL. If any one
          // is set, an object is built and the NULL ones are passed to the converter as null. For
          // example, a sunrise with no sunset still yields a SunInfoEntity.
          if (_cursor.isNull(_cursorIndexOfSunrise) && _cursor.isNull(_cursorIndexOfSunset) && _cursor.isNull(_cursorIndexOfCivilTwilightBegin) && _cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
            _tmpSun_1 = null;
          } else {
            final Instant _tmpSunrise;
            final Long _tmpSunrise_1;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmpSunrise_1 = null;
            } else {
              _tmpSunrise_1 = _cursor.getLong(_cursorIndexOfSunrise);
            }
            _tmpSunrise = this.__instantConverter.longToInstant(_tmpSunrise_1);
            final Instant _tmpSunset;
            final Long _tmpSunset_1;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmpSunset_1 = null;
            } else {
              _tmpSunset_1 = _cursor.getLong(_cursorIndexOfSunset);
            }
            _tmpSunset = this.__instantConverter.longToInstant(_tmpSunset_1);
            final Instant _tmpCivilTwilightBegin;
            final Long _tmpCivilTwilightBegin_1;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightBegin)) {
              _tmpCivilTwilightBegin_1 = null;
            } else {
              _tmpCivilTwilightBegin_1 = _cursor.getLong(_cursorIndexOfCivilTwilightBegin);
            }
            _tmpCivilTwilightBegin = this.__instantConverter.longToInstant(_tmpCivilTwilightBegin_1);
            final Instant _tmpCivilTwilightEnd;
            final Long _tmpCivilTwilightEnd_1;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
              _tmpCivilTwilightEnd_1 = null;
            } else {
              _tmpCivilTwilightEnd_1 = _cursor.getLong(_cursorIndexOfCivilTwilightEnd);
            }
            _tmpCivilTwilightEnd = this.__instantConverter.longToInstant(_tmpCivilTwilightEnd_1);
            _tmpSun_1 = new SunInfoEntity(_tmpSunrise,_tmpSunset,_tmpCivilTwilightBegin,_tmpCivilTwilightEnd);
          }
          // The flat columns are nested in two steps: first the forecast values, then the row
          // wrapper holding the id and location id.
          _tmpForecast = new ForecastLongEntity(_tmpDate,_tmpTmin,_tmpTmax,_tmpSymbol,_tmpSymbol_backgroundDefault,_tmpSymbolOriginal,_tmpSymbolText,_tmpSnowline,_tmpWindTextKmh,_tmpWindTextBft,_tmpWindTextMs,_tmpWindTextKn,_tmpWindIndex,_tmpSymbolWind,_tmpWindDirection,_tmpWindDirectionText,_tmpPrecipitation,_tmpPrecipitationIndex,_tmpPrecipitationChance,_tmpSun,_tmpSunIndex,_tmpNSnow,_tmpNSnowIndex,_tmpNSnowShow,_tmpSun_1);
          _tmpLongForecast = new WeatherForecastLongEntity(_tmpId,_tmpWeatherLocationId,_tmpForecast);
          final ArrayList<ForecastLongIntervalEntity> _tmpIntervalsCollection;
          final long _tmpKey_2;
          // The first pass added a list for every row's id, so this returns that row's intervals,
          // an empty list when none matched.
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId_1);
          _tmpIntervalsCollection = _collectionForecastLongIntervals.get(_tmpKey_2);
          _item_1 = new WeatherForecastLongWithInterval(_tmpLongForecast,_tmpIntervalsCollection);
          _values.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads at most one sun/moon row per location key and stores it in the map in place of the
  // seeded null. Keys with no row keep null.
  private void __fetchRelationshipsunMoonsAscomBrinefenMobileWeatherCoreDatabaseModelSunMoonEntity(
      @NonNull final CompactArrayMap<String, SunMoonEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size > 999) {
      // Same chunking threshold and re-entry pattern, with false passed where the list-valued
      // fetchers pass true.
      RelationFetcher.fetchMapInChunks(_map, false, (map) -> {
        __fetchRelationshipsunMoonsAscomBrinefenMobileWeatherCoreDatabaseModelSunMoonEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.startingWith("SELECT `weather_location_id`,`sunrise_at`,`sunset_at`,`civil_twilight_begin_at`,`civil_twilight_end_at`,`moonrise_at`,`moonset_at`,`phase`,`phase_name_de`,`phase_name_en` FROM `sun_moons` WHERE `weather_location_id` IN (");
    final int _inputSize = __mapKeySet.size();
    Placeholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // One string argument per key, bound from index 1 in key-set order, as in the other fetchers.
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorColumns.indexOf(_cursor, "weather_location_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfWeatherLocationId = 0;
      final int _cursorIndexOfSunriseAt = 1;
      final int _cursorIndexOfSunsetAt = 2;
      final int _cursorIndexOfCivilTwilightBeginAt = 3;
      final int _cursorIndexOfCivilTwilightEndAt = 4;
      final int _cursorIndexOfMoonriseAt = 5;
      final int _cursorIndexOfMoonsetAt = 6;
      final int _cursorIndexOfPhase = 7;
      final int _cursorIndexOfPhaseNameDe = 8;
      final int _cursorIndexOfPhaseNameEn = 9;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // The key is checked with containsKey rather than a null value test, because the values
        // seeded by the caller are null. Rows whose key was not requested are skipped.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final SunMoonEntity _value;
        final String _tmpWeatherLocationId;
        if (_cursor.isNull(_cursorIndexOfWeatherLocationId)) {
          _tmpWeatherLocationId = null;
        } else {
          _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
        }
        final Instant _tmpSunriseAt;
        final Long _tmpSunriseAt_1;
        if (_cursor.isNull(_cursorIndexOfSunriseAt)) {
          _tmpSunriseAt_1 = null;
        } else {
          _tmpSunriseAt_1 = _cursor.getLong(_cursorIndexOfSunriseAt);
        }
        _tmpSunriseAt = this.__instantConverter.longToInstant(_tmpSunriseAt_1);
        final Instant _tmpSunsetAt;
        final Long _tmpSunsetAt_1;
        if (_cursor.isNull(_cursorIndexOfSunsetAt)) {
          _tmpSunsetAt_1 = null;
        } else {
          _tmpSunsetAt_1 = _cursor.getLong(_cursorIndexOfSunsetAt);
        }
        _tmpSunsetAt = this.__instantConverter.longToInstant(_tmpSunsetAt_1);
        final Instant _tmpCivilTwilightBeginAt;
        final Long _tmpCivilTwilightBeginAt_1;
        if (_cursor.isNull(_cursorIndexOfCivilTwilightBeginAt)) {
          _tmpCivilTwilightBeginAt_1 = null;
        } else {
          _tmpCivilTwilightBeginAt_1 = _cursor.getLong(_cursorIndexOfCivilTwilightBeginAt);
        }
        _tmpCivilTwilightBeginAt = this.__instantConverter.longToInstant(_tmpCivilTwilightBeginAt_1);
        final Instant _tmpCivilTwilightEndAt;
        final Long _tmpCivilTwilightEndAt_1;
        if (_cursor.isNull(_cursorIndexOfCivilTwilightEndAt)) {
          _tmpCivilTwilightEndAt_1 = null;
        } else {
          _tmpCivilTwilightEndAt_1 = _cursor.getLong(_cursorIndexOfCivilTwilightEndAt);
        }
        _tmpCivilTwilightEndAt = this.__instantConverter.longToInstant(_tmpCivilTwilightEndAt_1);
        final Instant _tmpMoonriseAt;
        final Long _tmpMoonriseAt_1;
        if (_cursor.isNull(_cursorIndexOfMoonriseAt)) {
          _tmpMoonriseAt_1 = null;
        } else {
          _tmpMoonriseAt_1 = _cursor.getLong(_cursorIndexOfMoonriseAt);
        }
        _tmpMoonriseAt = this.__instantConverter.longToInstant(_tmpMoonriseAt_1);
        final Instant _tmpMoonsetAt;
        final Long _tmpMoonsetAt_1;
        if (_cursor.isNull(_cursorIndexOfMoonsetAt)) {
          _tmpMoonsetAt_1 = null;
        } else {
          _tmpMoonsetAt_1 = _cursor.getLong(_cursorIndexOfMoonsetAt);
        }
        _tmpMoonsetAt = this.__instantConverter.longToInstant(_tmpMoonsetAt_1);
        final Integer _tmpPhase;
        if (_cursor.isNull(_cursorIndexOfPhase)) {
          _tmpPhase = null;
        } else {
          _tmpPhase = _cursor.getInt(_cursorIndexOfPhase);
        }
        final String _tmpPhaseNameDe;
        if (_cursor.isNull(_cursorIndexOfPhaseNameDe)) {
          _tmpPhaseNameDe = null;
        } else {
          _tmpPhaseNameDe = _cursor.getString(_cursorIndexOfPhaseNameDe);
        }
        final String _tmpPhaseNameEn;
        if (_cursor.isNull(_cursorIndexOfPhaseNameEn)) {
          _tmpPhaseNameEn = null;
        } else {
          _tmpPhaseNameEn = _cursor.getString(_cursorIndexOfPhaseNameEn);
        }
        _value = new SunMoonEntity(_tmpWeatherLocationId,_tmpSunriseAt,_tmpSunsetAt,_tmpCivilTwilightBeginAt,_tmpCivilTwilightEndAt,_tmpMoonriseAt,_tmpMoonsetAt,_tmpPhase,_tmpPhaseNameDe,_tmpPhaseNameEn);
        // put replaces the stored value. If several rows share a location id, the last one read is
        // the one kept.
        _map.put(_tmpKey, _value);
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves locations by the weather_locations id column, using the weather_location_id values
  // collected by the caller as keys. At most one value is kept per key.
  private void __fetchRelationshipweatherLocationsAscomBrinefenMobileWeatherCoreDatabaseModelWeatherLocationEntity(
      @NonNull final CompactArrayMap<String, WeatherLocationEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size > 999) {
      RelationFetcher.fetchMapInChunks(_map, false, (map) -> {
        __fetchRelationshipweatherLocationsAscomBrinefenMobileWeatherCoreDatabaseModelWeatherLocationEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.startingWith("SELECT `id`,`name`,`state_id`,`height`,`lat`,`long`,`type`,`inca_offset_top`,`inca_offset_left` FROM `weather_locations` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    Placeholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
    try {
      // Here the key column is id rather than weather_location_id, matching the WHERE clause
      // above.
      final int _itemKeyIndex = CursorColumns.indexOf(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfStateId = 2;
      final int _cursorIndexOfHeight = 3;
      final int _cursorIndexOfLat = 4;
      final int _cursorIndexOfLong = 5;
      final int _cursorIndexOfType = 6;
      final int _cursorIndexOfIncaOffsetTop = 7;
      final int _cursorIndexOfIncaOffsetLeft = 8;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        // The same containsKey test as the sun/moon fetcher, because the caller seeded null
        // values. Rows with ids not in the map are ignored.
        if (!_map.containsKey(_tmpKey)) {
          continue;
        }
        final WeatherLocationEntity _value;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpStateId;
        if (_cursor.isNull(_cursorIndexOfStateId)) {
          _tmpStateId = null;
        } else {
          _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
        }
        final Integer _tmpHeight;
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _tmpHeight = null;
        } else {
          _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
        }
        final Double _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
        }
        final Double _tmpLong;
        if (_cursor.isNull(_cursorIndexOfLong)) {
          _tmpLong = null;
        } else {
          _tmpLong = _cursor.getDouble(_cursorIndexOfLong);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final String _tmpIncaOffsetTop;
        if (_cursor.isNull(_cursorIndexOfIncaOffsetTop)) {
          _tmpIncaOffsetTop = null;
        } else {
          _tmpIncaOffsetTop = _cursor.getString(_cursorIndexOfIncaOffsetTop);
        }
        final String _tmpIncaOffsetLeft;
        if (_cursor.isNull(_cursorIndexOfIncaOffsetLeft)) {
          _tmpIncaOffsetLeft = null;
        } else {
          _tmpIncaOffsetLeft = _cursor.getString(_cursorIndexOfIncaOffsetLeft);
        }
        _value = new WeatherLocationEntity(_tmpId,_tmpName,_tmpStateId,_tmpHeight,_tmpLat,_tmpLong,_tmpType,_tmpIncaOffsetTop,_tmpIncaOffsetLeft);
        // Replaces the seeded null. If duplicate ids occur, the last row read wins.
        _map.put(_tmpKey, _value);
      }
    } finally {
      _cursor.close();
    }
  }

  // Loads interval rows for a set of long forecast ids and appends each row to the list stored
  // under its forecast_long_id. The keys are primitive longs, so this takes a CompactLongMap
  // rather than a string-keyed map.
  private void __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileWeatherCoreDatabaseModelForecastLongIntervalEntity(
      @NonNull final CompactLongMap<ArrayList<ForecastLongIntervalEntity>> _map) {
    // No ids means no query, which also avoids an empty IN list.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // The chunking threshold is the same as in the string-keyed fetchers, using the long-map
      // variant of RelationFetcher.
      RelationFetcher.fetchLongMapInChunks(_map, true, (map) -> {
        __fetchRelationshipforecastLongIntervalsAscomBrinefenMobileWeatherCoreDatabaseModelForecastLongIntervalEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringBuilders.startingWith("SELECT `id`,`timestamp`,`forecast_long_id`,`interval`,`wind_direction`,`wind_symbol`,`wind_text`,`wind_text_bft`,`wind_text_ms`,`wind_text_kn`,`wind_direction_text`,`wind_index`,`precipitation`,`precipitation_probability`,`precipitation_index`,`sun_index`,`snow_index`,`show_snow`,`symbol`,`snow_line`,`snow`,`sun`,`temperature` FROM `forecast_long_intervals` WHERE `forecast_long_id` IN (");
    final int _inputSize = _map.size();
    Placeholders.append(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    final int _mapKeyCount = _map.size();
    // Keys are bound by walking the map with index-based keyAt, from argument index 1 up to the
    // key count. For example, ids 7 and 9 fill arguments 1 and 2.
    for (int i = 0; i < _mapKeyCount; i++) {
      final long _item = _map.keyAt(i);
      _stmt.C(_item, _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = QueryRunner.query(__db, _stmt, false);
    try {
      // If the forecast_long_id column is missing, the method returns and every interval list
      // stays empty.
      final int _itemKeyIndex = CursorColumns.indexOf(_cursor, "forecast_long_id");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Intervals without a forecast_long_id are skipped, and so are those whose id has no list
        // in the map.
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<ForecastLongIntervalEntity> _values = _map.get(_tmpKey);
        if (_values != null) {
          final ForecastLongIntervalEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Instant _tmpTimestamp;
          final Long _tmpTimestamp_1;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp_1 = null;
          } else {
            _tmpTimestamp_1 = _cursor.getLong(_cursorIndexOfTimestamp);
          }
          _tmpTimestamp = this.__instantConverter.longToInstant(_tmpTimestamp_1);
          final Long _tmpForecastLongId;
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
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfShowSnow)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfShowSnow);
          }
          _tmpShowSnow = _tmp == null ? null : _tmp != 0;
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
          // The interval is appended to the list held by the long-forecast fetcher, which then
          // passes it into WeatherForecastLongWithInterval.
          _item_1 = new ForecastLongIntervalEntity(_tmpId,_tmpTimestamp,_tmpForecastLongId,_tmpInterval,_tmpWindDirection,_tmpWindSymbol,_tmpWindText,_tmpWindTextBft,_tmpWindTextMs,_tmpWindTextKn,_tmpWindDirectionText,_tmpWindIndex,_tmpPrecipitation,_tmpPrecipitationProbability,_tmpPrecipitationIndex,_tmpSunIndex,_tmpSnowIndex,_tmpShowSnow,_tmpSymbol,_tmpSnowLine,_tmpSnow,_tmpSun,_tmpTemperature);
          _values.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns an empty list: the two converters this DAO uses are created as fields here and need
  // not be supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
