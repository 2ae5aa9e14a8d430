/*
 * Reads and writes weather station rows in the weather_stations table through Room, with filtered
 * views that also reach the states and weather_location_weather_station tables. The constructor
 * prepares one reusable insert adapter and one shared delete-all statement. A single
 * InstantConverter turns the timestamp into a Long on the way in and back into an Instant on the
 * way out. Each read returns a Flow whose Callable opens a cursor, maps every row into entity
 * objects and closes the cursor. The writes are suspend calls that wrap their work in a
 * transaction, except the blocking delete-all.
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

import com.brinefen.mobile.weather.core.database.model.WeatherStationEntity;
import com.brinefen.mobile.weather.core.database.model.WeatherStationForLocationEntity;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WeatherStationDao_Impl implements WeatherStationDao {
  // Database handle shared by the insert adapter, the delete statement, every query and every
  // transaction in this class.
  private final RoomDatabase __db;

  // Turns a WeatherStationEntity into a bound INSERT; both the single insert and the list insert
  // use it.
  private final EntityInsertionAdapter<WeatherStationEntity> __insertionAdapterOfWeatherStationEntity;

  // One converter instance serves both directions: the insert adapter calls instantToLong and
  // every query calls longToInstant. The stored Long and the Instant read back therefore depend on
  // the two methods matching each other.
  private final InstantConverter __instantConverter = new InstantConverter();

  // Prepared once here and lent out on each call by deleteAllWeatherStations; it has no
  // placeholders, so nothing is bound between acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllWeatherStations;

  public WeatherStationDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWeatherStationEntity = new EntityInsertionAdapter<WeatherStationEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Ten placeholders, filled by position in bind below. OR REPLACE makes an inserted row
        // that clashes with a stored row on a unique constraint overwrite that row instead of
        // aborting.
        return "INSERT OR REPLACE INTO `weather_stations` (`id`,`name`,`state_id`,`sea_level`,`symbol`,`timestamp`,`temperature`,`precipitation`,`sun_index`,`detail_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WeatherStationEntity entity) {
        // Positions 1 to 10 mirror the column list in the INSERT text; for example, sun_index is
        // the ninth column and takes position 9. Changing one side alone shifts every later value
        // into the wrong column.
        statement.C(entity.getId(), 1);
        statement.bindString(2, entity.getName());
        // Each nullable field is checked first and written as an explicit SQL NULL; id and name
        // are bound without this check.
        if (entity.getStateId() == null) {
          statement.bindNull(3);
        } else {
          statement.C(entity.getStateId(), 3);
        }
        if (entity.getSeaLevel() == null) {
          statement.bindNull(4);
        } else {
          statement.C(entity.getSeaLevel(), 4);
        }
        if (entity.getSymbol() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getSymbol());
        }
        // The Instant goes through the converter before binding, and a null result is stored as
        // NULL. The queries below throw whenever the converter turns a stored value back into
        // null.
        final Long _tmp = __instantConverter.instantToLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.C(_tmp, 6);
        }
        if (entity.getTemperature() == null) {
          statement.bindNull(7);
        } else {
          statement.y(7, entity.getTemperature());
        }
        if (entity.getPrecipitation() == null) {
          statement.bindNull(8);
        } else {
          statement.y(8, entity.getPrecipitation());
        }
        if (entity.getSunIndex() == null) {
          statement.bindNull(9);
        } else {
          statement.C(entity.getSunIndex(), 9);
        }
        if (entity.getDetailUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getDetailUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAllWeatherStations = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM weather_stations";
        return _query;
      }
    };
  }

  @Override
  public void deleteAllWeatherStations() {
    // This method blocks instead of suspending, so Room's check throws here if it is called while
    // a suspending transaction is active on this database.
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released only after the
    // transaction ends, so the two steps nest in that order.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllWeatherStations.acquire();
    try {
      // With no WHERE clause the delete empties the whole table; on an already empty table it
      // removes nothing and still commits.
      __db.beginTransaction();
      try {
        _stmt.u();
        // Success is flagged only after the delete returns, so endTransaction commits it; if the
        // delete throws, endTransaction rolls it back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally, so the shared statement goes back for reuse whether the
      // transaction commits or throws.
      __preparedStmtOfDeleteAllWeatherStations.release(_stmt);
    }
  }

  @Override
  public Flow<List<WeatherStationEntity>> getAllWeatherStations() {
    // There is no ORDER BY, so SQLite guarantees no order for the stations in each emitted list.
    final String _sql = "SELECT * FROM weather_stations";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    // Room's flow builder runs the Callable for the first emission and again whenever
    // weather_stations is invalidated, so each write to that table leads to a fresh full list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_stations"}, new Callable<List<WeatherStationEntity>>() {
      @Override
      @NonNull
      public List<WeatherStationEntity> call() {
        // Every emission reads the table afresh; no cursor is kept between runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up once per query by name and reused for every row, so the
          // loop does no name lookups; SELECT * supplies all ten names.
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfStateId = CursorUtil.b(_cursor, "state_id");
          final int _cursorIndexOfSeaLevel = CursorUtil.b(_cursor, "sea_level");
          final int _cursorIndexOfSymbol = CursorUtil.b(_cursor, "symbol");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfTemperature = CursorUtil.b(_cursor, "temperature");
          final int _cursorIndexOfPrecipitation = CursorUtil.b(_cursor, "precipitation");
          final int _cursorIndexOfSunIndex = CursorUtil.b(_cursor, "sun_index");
          final int _cursorIndexOfDetailUrl = CursorUtil.b(_cursor, "detail_url");
          // The list is sized to the row count up front; an empty table gives an empty list, never
          // null.
          final List<WeatherStationEntity> _result = new ArrayList<WeatherStationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherStationEntity _item;
            final int _tmpId;
            // Id and name are read with no null check, unlike the columns below, so the entity
            // always receives a primitive id.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStateId;
            // Nullable integer columns test isNull first, so a NULL column becomes a null Integer
            // instead of going through getInt.
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            final Integer _tmpSeaLevel;
            if (_cursor.isNull(_cursorIndexOfSeaLevel)) {
              _tmpSeaLevel = null;
            } else {
              _tmpSeaLevel = _cursor.getInt(_cursorIndexOfSeaLevel);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // A NULL timestamp column reaches the converter as a null Long.
            final Instant _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            // The entity needs a non-null Instant. Whenever the converter yields null, the
            // Callable throws and that whole emission fails instead of skipping the one row.
            if (_tmpTimestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            }
            final Float _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            }
            final Float _tmpPrecipitation;
            if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
              _tmpPrecipitation = null;
            } else {
              _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
            }
            final Integer _tmpSunIndex;
            if (_cursor.isNull(_cursorIndexOfSunIndex)) {
              _tmpSunIndex = null;
            } else {
              _tmpSunIndex = _cursor.getInt(_cursorIndexOfSunIndex);
            }
            final String _tmpDetailUrl;
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpDetailUrl = null;
            } else {
              _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            // Arguments follow the entity constructor's order: id, name, state, sea level, symbol,
            // timestamp, temperature, precipitation, sun index, detail URL.
            _item = new WeatherStationEntity(_tmpId,_tmpName,_tmpStateId,_tmpSeaLevel,_tmpSymbol,_tmpTimestamp,_tmpTemperature,_tmpPrecipitation,_tmpSunIndex,_tmpDetailUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a row throws on its timestamp partway
          // through the loop.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Flow<List<WeatherStationEntity>> getWeatherStationsForCountry(final long countryId) {
    // Filters through the states table. For countryId 7, if states 3 and 5 have country_id 7, the
    // stations with state_id 3 or 5 come back sorted by name. A station whose state_id is NULL
    // never matches IN.
    final String _sql = "\n"
            + "        SELECT * FROM weather_stations \n"
            + "        WHERE state_id IN (\n"
            + "            SELECT id FROM states WHERE country_id = ?\n"
            + "        ) \n"
            + "        ORDER BY name ASC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.C(countryId, _argIndex);
    // Both tables are observed, so changing which country a state belongs to re-runs the query
    // even when no station row changes.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_stations",
        "states"}, new Callable<List<WeatherStationEntity>>() {
      @Override
      @NonNull
      public List<WeatherStationEntity> call() {
        // The row mapping below repeats getAllWeatherStations step for step; a change to the
        // entity's columns has to be made in all four readers in this class.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfStateId = CursorUtil.b(_cursor, "state_id");
          final int _cursorIndexOfSeaLevel = CursorUtil.b(_cursor, "sea_level");
          final int _cursorIndexOfSymbol = CursorUtil.b(_cursor, "symbol");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfTemperature = CursorUtil.b(_cursor, "temperature");
          final int _cursorIndexOfPrecipitation = CursorUtil.b(_cursor, "precipitation");
          final int _cursorIndexOfSunIndex = CursorUtil.b(_cursor, "sun_index");
          final int _cursorIndexOfDetailUrl = CursorUtil.b(_cursor, "detail_url");
          final List<WeatherStationEntity> _result = new ArrayList<WeatherStationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherStationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            final Integer _tmpSeaLevel;
            if (_cursor.isNull(_cursorIndexOfSeaLevel)) {
              _tmpSeaLevel = null;
            } else {
              _tmpSeaLevel = _cursor.getInt(_cursorIndexOfSeaLevel);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            if (_tmpTimestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            }
            final Float _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            }
            final Float _tmpPrecipitation;
            if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
              _tmpPrecipitation = null;
            } else {
              _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
            }
            final Integer _tmpSunIndex;
            if (_cursor.isNull(_cursorIndexOfSunIndex)) {
              _tmpSunIndex = null;
            } else {
              _tmpSunIndex = _cursor.getInt(_cursorIndexOfSunIndex);
            }
            final String _tmpDetailUrl;
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpDetailUrl = null;
            } else {
              _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            // A station with a NULL state_id never reaches this line, because the IN filter
            // excludes it, so _tmpStateId is non-null here.
            _item = new WeatherStationEntity(_tmpId,_tmpName,_tmpStateId,_tmpSeaLevel,_tmpSymbol,_tmpTimestamp,_tmpTemperature,_tmpPrecipitation,_tmpSunIndex,_tmpDetailUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Flow<List<WeatherStationForLocationEntity>> getWeatherStationsForLocationId(
      final String weatherLocationId) {
    // Starts from the link table and joins stations by id. The IS NOT NULL test drops link rows
    // whose station is missing, so the LEFT JOIN keeps only matched pairs. Rows are sorted by
    // distance_km, and SQLite puts NULL first in ascending order: distances 12, NULL and 3 come
    // out as NULL, 3, 12.
    final String _sql = "\n"
            + "        SELECT\n"
            + "            wlws.weather_location_id,\n"
            + "            ws.*,\n"
            + "            wlws.distance_km\n"
            + "        FROM weather_location_weather_station AS wlws\n"
            + "        LEFT JOIN weather_stations AS ws ON wlws.weather_station_id = ws.id\n"
            + "        WHERE wlws.weather_location_id = ?\n"
            + "          AND ws.id IS NOT NULL\n"
            + "        ORDER BY wlws.distance_km\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, weatherLocationId);
    // Re-runs on changes to either the link table or the stations table, so a new reading on a
    // linked station emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_location_weather_station",
        "weather_stations"}, new Callable<List<WeatherStationForLocationEntity>>() {
      @Override
      @NonNull
      public List<WeatherStationForLocationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The result adds weather_location_id and distance_km around the ws.* columns, so twelve
          // names are looked up instead of ten.
          final int _cursorIndexOfWeatherLocationId = CursorUtil.b(_cursor, "weather_location_id");
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfStateId = CursorUtil.b(_cursor, "state_id");
          final int _cursorIndexOfSeaLevel = CursorUtil.b(_cursor, "sea_level");
          final int _cursorIndexOfSymbol = CursorUtil.b(_cursor, "symbol");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfTemperature = CursorUtil.b(_cursor, "temperature");
          final int _cursorIndexOfPrecipitation = CursorUtil.b(_cursor, "precipitation");
          final int _cursorIndexOfSunIndex = CursorUtil.b(_cursor, "sun_index");
          final int _cursorIndexOfDetailUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfDistanceKm = CursorUtil.b(_cursor, "distance_km");
          final List<WeatherStationForLocationEntity> _result = new ArrayList<WeatherStationForLocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherStationForLocationEntity _item;
            final String _tmpWeatherLocationId;
            // Read without a null check; the WHERE equality means only rows whose location id
            // equals the bound value can appear, so it is never NULL here.
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            // Distance may be NULL in the link row and stays a null Integer, so callers must allow
            // a station with an unknown distance.
            final Integer _tmpDistanceKm;
            if (_cursor.isNull(_cursorIndexOfDistanceKm)) {
              _tmpDistanceKm = null;
            } else {
              _tmpDistanceKm = _cursor.getInt(_cursorIndexOfDistanceKm);
            }
            // The station part is built from the ws.* columns exactly as in the plain station
            // queries, including the throw on a null timestamp.
            final WeatherStationEntity _tmpWeatherStation;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            final Integer _tmpSeaLevel;
            if (_cursor.isNull(_cursorIndexOfSeaLevel)) {
              _tmpSeaLevel = null;
            } else {
              _tmpSeaLevel = _cursor.getInt(_cursorIndexOfSeaLevel);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            if (_tmpTimestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            }
            final Float _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            }
            final Float _tmpPrecipitation;
            if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
              _tmpPrecipitation = null;
            } else {
              _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
            }
            final Integer _tmpSunIndex;
            if (_cursor.isNull(_cursorIndexOfSunIndex)) {
              _tmpSunIndex = null;
            } else {
              _tmpSunIndex = _cursor.getInt(_cursorIndexOfSunIndex);
            }
            final String _tmpDetailUrl;
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpDetailUrl = null;
            } else {
              _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            _tmpWeatherStation = new WeatherStationEntity(_tmpId,_tmpName,_tmpStateId,_tmpSeaLevel,_tmpSymbol,_tmpTimestamp,_tmpTemperature,_tmpPrecipitation,_tmpSunIndex,_tmpDetailUrl);
            // Each result pairs the link row's location id and distance with the full station
            // entity.
            _item = new WeatherStationForLocationEntity(_tmpWeatherLocationId,_tmpWeatherStation,_tmpDistanceKm);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally even when the timestamp check throws midway through the rows, so the
          // partly built list is dropped and the cursor is still freed.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Flow<List<WeatherStationEntity>> getWeatherStationsForState(final long stateId) {
    // Filters by state_id alone: for stateId 3, only stations with state_id 3 match, and a NULL
    // state_id never equals the bound value.
    final String _sql = "SELECT * FROM weather_stations WHERE state_id = ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.C(stateId, _argIndex);
    // Only weather_stations is observed, since no other table feeds this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_stations"}, new Callable<List<WeatherStationEntity>>() {
      @Override
      @NonNull
      public List<WeatherStationEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final int _cursorIndexOfStateId = CursorUtil.b(_cursor, "state_id");
          final int _cursorIndexOfSeaLevel = CursorUtil.b(_cursor, "sea_level");
          final int _cursorIndexOfSymbol = CursorUtil.b(_cursor, "symbol");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfTemperature = CursorUtil.b(_cursor, "temperature");
          final int _cursorIndexOfPrecipitation = CursorUtil.b(_cursor, "precipitation");
          final int _cursorIndexOfSunIndex = CursorUtil.b(_cursor, "sun_index");
          final int _cursorIndexOfDetailUrl = CursorUtil.b(_cursor, "detail_url");
          final List<WeatherStationEntity> _result = new ArrayList<WeatherStationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WeatherStationEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final Integer _tmpStateId;
            if (_cursor.isNull(_cursorIndexOfStateId)) {
              _tmpStateId = null;
            } else {
              // The WHERE equality makes state_id non-null in every row here, though the read
              // keeps the same null check as the other readers.
              _tmpStateId = _cursor.getInt(_cursorIndexOfStateId);
            }
            final Integer _tmpSeaLevel;
            if (_cursor.isNull(_cursorIndexOfSeaLevel)) {
              _tmpSeaLevel = null;
            } else {
              _tmpSeaLevel = _cursor.getInt(_cursorIndexOfSeaLevel);
            }
            final String _tmpSymbol;
            if (_cursor.isNull(_cursorIndexOfSymbol)) {
              _tmpSymbol = null;
            } else {
              _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            if (_tmpTimestamp == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            }
            final Float _tmpTemperature;
            if (_cursor.isNull(_cursorIndexOfTemperature)) {
              _tmpTemperature = null;
            } else {
              _tmpTemperature = _cursor.getFloat(_cursorIndexOfTemperature);
            }
            final Float _tmpPrecipitation;
            if (_cursor.isNull(_cursorIndexOfPrecipitation)) {
              _tmpPrecipitation = null;
            } else {
              _tmpPrecipitation = _cursor.getFloat(_cursorIndexOfPrecipitation);
            }
            final Integer _tmpSunIndex;
            if (_cursor.isNull(_cursorIndexOfSunIndex)) {
              _tmpSunIndex = null;
            } else {
              _tmpSunIndex = _cursor.getInt(_cursorIndexOfSunIndex);
            }
            final String _tmpDetailUrl;
            if (_cursor.isNull(_cursorIndexOfDetailUrl)) {
              _tmpDetailUrl = null;
            } else {
              _tmpDetailUrl = _cursor.getString(_cursorIndexOfDetailUrl);
            }
            _item = new WeatherStationEntity(_tmpId,_tmpName,_tmpStateId,_tmpSeaLevel,_tmpSymbol,_tmpTimestamp,_tmpTemperature,_tmpPrecipitation,_tmpSunIndex,_tmpDetailUrl);
            _result.add(_item);
          }
          // The rows arrive already sorted by name from SQL, so no sorting happens in Java.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Object insertWeatherStation(final WeatherStationEntity weatherStation,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // A single station is written in its own transaction; a clash on a unique constraint
        // replaces the stored row because of the OR REPLACE insert.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWeatherStationEntity.insert(weatherStation);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWeatherStations(final List<WeatherStationEntity> weatherStations,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // All stations in the list go into one transaction, so a failure on any row rolls back
          // the entire batch, and an empty list writes nothing.
          __insertionAdapterOfWeatherStationEntity.insert(weatherStations);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // withTransaction holds every step of the default body in one transaction, including any suspend
  // calls it makes on this DAO, so those steps commit or roll back together.
  @Override
  public Object replaceAllWeatherStations(final List<WeatherStationEntity> weatherStations,
      final Continuation<? super Unit> $completion) {
    // Runs the interface's default implementation inside a transaction.
    return RoomDatabaseKt.withTransaction(__db, (continuation) ->
        WeatherStationDao.DefaultImpls.replaceAllWeatherStations(
            WeatherStationDao_Impl.this, weatherStations, continuation), $completion);
  }

  // Always returns an empty, immutable list; the InstantConverter used in this class is created by
  // the class itself in the field above.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
