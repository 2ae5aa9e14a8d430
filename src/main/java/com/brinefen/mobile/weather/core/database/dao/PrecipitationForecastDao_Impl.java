/*
 * Stores precipitation forecast rows in the precipitation_forecasts table and reads them back,
 * optionally paired with their rows from the countries table. Writes go through one insertion
 * adapter whose bind() maps thirteen entity fields onto the INSERT OR REPLACE placeholders, and
 * each write runs inside a database transaction. Reads return Flow streams built with
 * CoroutinesRoom.createFlow, which re-run a fixed SQL query and map each cursor row back into a
 * PrecipitationForecastEntity using the same InstantConverter and LocalDateConverter instances
 * that were used for writing. Queries that return PrecipitationForecastWithCountry read the cursor
 * twice: the first pass gathers country ids, the private relationship helper then loads those
 * countries, and after a rewind the second pass builds the results.
 */
package com.brinefen.mobile.weather.core.database.dao;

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

import com.brinefen.mobile.weather.core.database.model.CountryEntity;
import com.brinefen.mobile.weather.core.database.model.PrecipitationForecastEntity;
import com.brinefen.mobile.weather.core.database.relation.PrecipitationForecastWithCountry;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;
import com.brinefen.mobile.weather.core.database.util.LocalDateConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDate;

/**
 * Implements PrecipitationForecastDao against one RoomDatabase. The two converter fields are
 * shared by the write binding and by every row mapping, so a change to how a converter encodes a
 * value changes both what is stored and how stored rows are read back.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrecipitationForecastDao_Impl implements PrecipitationForecastDao {
  // Database that every statement, transaction and flow in this class runs against; it is assigned
  // once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and the bind logic for one entity; both insert methods use
  // it, whether for one entity or a whole list.
  private final EntityInsertionAdapter<PrecipitationForecastEntity> __insertionAdapterOfPrecipitationForecastEntity;

  // Turns Instant fields into Long column values on write and back into Instant on read. The read
  // paths throw when longToInstant gives null for timestamp or next_update_at, so those two fields
  // depend on this converter returning a value for every stored row.
  private final InstantConverter __instantConverter = new InstantConverter();

  // Turns a LocalDate into the Integer stored in the day column and back again.
  // getPrecipitationForecastsByDay encodes its day argument with this same instance, so the
  // parameter is compared in the stored encoding.
  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  // Reusable parameterless DELETE used only by deleteAllPrecipitationForecasts; each run takes it
  // with acquire() and returns it with release().
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPrecipitationForecasts;

  // Builds both statement holders up front. The anonymous subclasses only supply SQL text and, for
  // the insert, the binding logic, so nothing touches the database during construction.
  public PrecipitationForecastDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrecipitationForecastEntity = new EntityInsertionAdapter<PrecipitationForecastEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes placeholder positions 1 to 13, and bind() below must use exactly
        // these positions. nullif(?, 0) yields NULL when the bound id is 0, so an entity built
        // with id 0 is not stored with an explicit id of 0, while a non-zero id such as 42 is
        // kept. With OR REPLACE, a new row whose key conflicts with an existing row replaces that
        // row instead of failing the insert.
        return "INSERT OR REPLACE INTO `precipitation_forecasts` (`id`,`timestamp`,`next_update_at`,`day`,`interval_hours`,`start_at`,`end_at`,`pro_only`,`country_id`,`country_name`,`thumb_url`,`detail_url`,`full_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PrecipitationForecastEntity entity) {
        // Position 1 gets the raw primitive id with no null branch; the 0 case is handled by
        // nullif in the SQL, not here.
        statement.C(entity.getId(), 1);
        // Each converted nullable value takes one of two calls depending on whether the converter
        // returned null. The position number in each branch must equal the column's place in the
        // INSERT list; timestamp is 2 and next_update_at is 3.
        final Long _tmp = __instantConverter.instantToLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.p0(2);
        } else {
          statement.C(_tmp, 2);
        }
        final Long _tmp_1 = __instantConverter.instantToLong(entity.getNextUpdateTimestamp());
        if (_tmp_1 == null) {
          statement.p0(3);
        } else {
          statement.C(_tmp_1, 3);
        }
        // localDateToDateString yields an Integer, and position 4 is filled from that Integer in
        // the non-null branch, matching the getInt read of the day column in every query below.
        final Integer _tmp_2 = __localDateConverter.localDateToDateString(entity.getDay());
        if (_tmp_2 == null) {
          statement.p0(4);
        } else {
          statement.C(_tmp_2, 4);
        }
        // intervalHours needs no converter: its Integer value goes straight to position 5, or down
        // the null branch when it is missing.
        if (entity.getIntervalHours() == null) {
          statement.p0(5);
        } else {
          statement.C(entity.getIntervalHours(), 5);
        }
        // start_at and end_at use the same Instant-to-Long conversion as timestamp, at positions 6
        // and 7, but unlike timestamp they are allowed to come back as null when read.
        final Long _tmp_3 = __instantConverter.instantToLong(entity.getStartTimestamp());
        if (_tmp_3 == null) {
          statement.p0(6);
        } else {
          statement.C(_tmp_3, 6);
        }
        final Long _tmp_4 = __instantConverter.instantToLong(entity.getEndTimestamp());
        if (_tmp_4 == null) {
          statement.p0(7);
        } else {
          statement.C(_tmp_4, 7);
        }
        // The nullable Boolean becomes an integer so that three states survive storage: true is
        // stored as 1, false as 0, and null keeps the null branch. The read side maps any non-zero
        // value back to true.
        final Integer _tmp_5;
        if (entity.isProOnly() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.isProOnly() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          statement.p0(8);
        } else {
          statement.C(_tmp_5, 8);
        }
        // country_id is the key the relation queries later use to find the matching countries row;
        // a forecast written with a null country_id is always read back with a null country.
        if (entity.getCountryId() == null) {
          statement.p0(9);
        } else {
          statement.C(entity.getCountryId(), 9);
        }
        // The four text columns at positions 10 to 13 use q with the position first and the string
        // second, the reverse of the argument order used by the numeric calls above.
        if (entity.getCountryName() == null) {
          statement.p0(10);
        } else {
          statement.q(10, entity.getCountryName());
        }
        if (entity.getThumbImageUrl() == null) {
          statement.p0(11);
        } else {
          statement.q(11, entity.getThumbImageUrl());
        }
        if (entity.getDetailImageUrl() == null) {
          statement.p0(12);
        } else {
          statement.q(12, entity.getDetailImageUrl());
        }
        if (entity.getFullImageUrl() == null) {
          statement.p0(13);
        } else {
          statement.q(13, entity.getFullImageUrl());
        }
      }
    };
    // Unconditional delete of every forecast row. It binds no parameters, so the shared statement
    // can be run again without any rebinding.
    this.__preparedStmtOfDeleteAllPrecipitationForecasts = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM precipitation_forecasts";
        return _query;
      }
    };
  }

  // Inserts or replaces a single forecast. The Callable does the work and returns Unit, and it is
  // passed along with the caller's Continuation to CoroutinesRoom.b.
  @Override
  public Object insertPrecipitationForecast(final PrecipitationForecastEntity precipitationForecast,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
        // block ends the transaction without committing it. A failed write therefore leaves no
        // partial change behind.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPrecipitationForecastEntity.insert(precipitationForecast);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the whole list through the same adapter inside one transaction, so either every row
  // commits or, on any failure, none does. An empty list runs no inserts and commits an empty
  // transaction.
  @Override
  public Object insertPrecipitationForecasts(
      final List<PrecipitationForecastEntity> precipitationForecasts,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are bound and inserted in list order. Two entities with the same non-zero id end
          // with the later one stored, because each conflicting insert replaces the earlier row.
          __insertionAdapterOfPrecipitationForecastEntity.insert(precipitationForecasts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every forecast row. The countries table is not touched, so country rows remain after
  // the forecasts are gone.
  @Override
  public Object deleteAllPrecipitationForecasts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in the outer
        // finally. It therefore goes back for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPrecipitationForecasts.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.u();
            // Marking success only after the delete statement returns means a failure inside it
            // rolls the deletion back as a whole.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllPrecipitationForecasts.release(_stmt);
        }
      }
    }, $completion);
  }

  // Runs the interface's default replaceAllPrecipitationForecasts body inside
  // RoomDatabaseKt.withTransaction, passing this DAO, the list and the transaction's continuation.
  // Every call that body makes through this DAO then shares one transaction and commits together
  // or not at all.
  @Override
  public Object replaceAllPrecipitationForecasts(
      final List<PrecipitationForecastEntity> precipitationForecasts,
      final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PrecipitationForecastDao.DefaultImpls.replaceAllPrecipitationForecasts(PrecipitationForecastDao_Impl.this, precipitationForecasts, __cont), $completion);
  }

  // Streams every forecast row without loading any countries, so only precipitation_forecasts is
  // listed as the table whose changes re-run the query.
  @Override
  public Flow<List<PrecipitationForecastEntity>> getAllPrecipitationForecasts() {
    final String _sql = "SELECT * FROM precipitation_forecasts";
    // The query object is built once with zero arguments and kept by the Callable, so every re-run
    // of the flow uses this same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    // The false argument is inTransaction, so each run of call() is not wrapped in a transaction
    // of its own.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"precipitation_forecasts"}, new Callable<List<PrecipitationForecastEntity>>() {
      @Override
      @NonNull
      public List<PrecipitationForecastEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, false);
        try {
          // All thirteen index lookups happen once per run, before the row loop, and every read
          // inside the loop reuses these indices instead of looking up names per row.
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          // getCount() only sets the initial list capacity; one item is added for each moveToNext,
          // so an empty table gives an empty list, not null.
          final List<PrecipitationForecastEntity> _result = new ArrayList<PrecipitationForecastEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrecipitationForecastEntity _item;
            final long _tmpId;
            // id is read as a primitive long with no null check, which matches the non-null
            // primitive id the entity is constructed with.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // timestamp is required. A NULL column, or a null result from longToInstant, throws
            // IllegalStateException and aborts the whole run instead of skipping that row.
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            // next_update_at follows the same rule as timestamp: a row without it fails the whole
            // query rather than producing an entity with a null update time.
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            // day has no null check. Whatever dateStringToLocalDate returns for the Integer, or
            // for null, is passed to the entity as is.
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            // start_at and end_at are passed through even when null, so callers of this flow must
            // handle forecasts that have no start or end time.
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            // Any non-zero integer reads as true: a stored 1 gives true, 0 gives false, a stored 2
            // would also give true, and NULL stays null.
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            // The argument order must match the entity constructor: id, timestamp, next update,
            // day, interval, start, end, pro flag, country id, country name, then the thumb,
            // detail and full URLs.
            _item = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor in finally releases it even when a conversion throws in the middle
          // of the loop.
          _cursor.close();
        }
      }

      // finalize runs when this Callable becomes unreachable, so the query object stays available
      // for every re-run for as long as the flow keeps the Callable.
      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  // Returns the forecasts for one country on one calendar day, each paired with its country row.
  // Because the result reads country rows, changes to either table re-run the query.
  @Override
  public Flow<List<PrecipitationForecastWithCountry>> getPrecipitationForecastsByDay(
      final long countryId, final LocalDate day) {
    final String _sql = "\n"
            + "         SELECT *\n"
            + "         FROM precipitation_forecasts\n"
            + "         WHERE\n"
            + "           country_id = ?\n"
            + "           AND day = ?\n"
            + "         ";
    // The query has two placeholders: countryId goes to position 1 and the encoded day goes to
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(2, _sql);
    int _argIndex = 1;
    _statement.C(countryId, _argIndex);
    _argIndex = 2;
    // The day argument is encoded with the same converter that bind() uses for the day column, so
    // the equality test compares values in the same encoding.
    final Integer _tmp = __localDateConverter.localDateToDateString(day);
    if (_tmp == null) {
      _statement.p0(_argIndex);
    } else {
      _statement.C(_tmp, _argIndex);
    }
    // Both countries and precipitation_forecasts are watched. A renamed country therefore re-emits
    // this list even when no forecast row has changed.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries",
        "precipitation_forecasts"}, new Callable<List<PrecipitationForecastWithCountry>>() {
      @Override
      @NonNull
      public List<PrecipitationForecastWithCountry> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          // Keyed by country id. It is filled in two stages: first with the ids found on the
          // forecast rows, then with CountryEntity values by the relationship helper.
          final LongSparseArray<CountryEntity> _collectionCountry = new LongSparseArray<CountryEntity>();
          // The first pass over the cursor only gathers country ids. Rows with a NULL country_id
          // are never passed to the map, and later they receive a null country.
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
            }
            if (_tmpKey != null) {
              _collectionCountry.l(_tmpKey, null);
            }
          }
          // Rewinds to before the first row. Without this the second moveToNext loop would start
          // past the last row and return an empty list even when rows matched.
          _cursor.moveToPosition(-1);
          // Loads every collected country before any result is built, so the second pass only
          // looks countries up in the map and issues no query per row.
          __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(_collectionCountry);
          // The cursor still has the same rows after the rewind, so getCount() here matches the
          // number of items the loop will add.
          final List<PrecipitationForecastWithCountry> _result = new ArrayList<PrecipitationForecastWithCountry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrecipitationForecastWithCountry _item;
            final PrecipitationForecastEntity _tmpPrecipitationForecast;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // Same required-timestamp rule as the plain list query: one bad row makes the whole
            // emission fail with IllegalStateException.
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _tmpPrecipitationForecast = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            // country_id is read a second time here, as the key into the filled map, separately
            // from the copy already stored in the entity.
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final CountryEntity _tmpCountry;
            if (_tmpKey_1 != null) {
              // A key that has no matching countries row keeps whatever value the first pass gave
              // it, so a forecast can pair with a null country even when its country_id is set.
              _tmpCountry = _collectionCountry.g(_tmpKey_1);
            } else {
              _tmpCountry = null;
            }
            // Every row yields exactly one pair, so the result has as many items as matching
            // forecast rows, with no grouping by country.
            _item = new PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry);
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

  // Returns one country's forecasts for one exact interval length, ordered by ascending start_at.
  // In SQLite's ascending order, rows with a NULL start_at come first.
  @Override
  public Flow<List<PrecipitationForecastWithCountry>> getCommonPrecipitationForecasts(
      final long countryId, final int intervalHours) {
    // start_at is stored as the Long produced by instantToLong, so ORDER BY sorts by that stored
    // number; for example, a row stored with 1000 comes before one stored with 2000.
    final String _sql = "SELECT * FROM precipitation_forecasts WHERE country_id = ? AND interval_hours = ? ORDER BY start_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(2, _sql);
    int _argIndex = 1;
    _statement.C(countryId, _argIndex);
    _argIndex = 2;
    // intervalHours is a primitive int parameter, so this query can never ask for rows whose
    // interval_hours is NULL; such rows are never returned here.
    _statement.C(intervalHours, _argIndex);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries",
        "precipitation_forecasts"}, new Callable<List<PrecipitationForecastWithCountry>>() {
      @Override
      @NonNull
      public List<PrecipitationForecastWithCountry> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          // Collects the distinct country ids of this result set. For this query they are normally
          // all equal to countryId, but the map is still filled the general way from the cursor.
          final LongSparseArray<CountryEntity> _collectionCountry = new LongSparseArray<CountryEntity>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
            }
            if (_tmpKey != null) {
              _collectionCountry.l(_tmpKey, null);
            }
          }
          // Rewinds before the mapping loop; the key-gathering pass above left the cursor after
          // its last row.
          _cursor.moveToPosition(-1);
          // Fills the map from the countries table. With the WHERE clause on country_id this is
          // normally a single-key lookup.
          __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(_collectionCountry);
          final List<PrecipitationForecastWithCountry> _result = new ArrayList<PrecipitationForecastWithCountry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrecipitationForecastWithCountry _item;
            final PrecipitationForecastEntity _tmpPrecipitationForecast;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // A missing timestamp here stops the whole list, so one malformed row hides every
            // other forecast of that interval.
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            // Same integer-to-Boolean rule as elsewhere: non-zero is true, zero is false, NULL
            // stays null.
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _tmpPrecipitationForecast = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final CountryEntity _tmpCountry;
            if (_tmpKey_1 != null) {
              // The country looked up here is the one loaded for this row's own country_id, not
              // necessarily the countryId argument if the two ever differ.
              _tmpCountry = _collectionCountry.g(_tmpKey_1);
            } else {
              _tmpCountry = null;
            }
            _item = new PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry);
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

  // Returns the forecasts of 24 hours or longer that share the earliest start time among the
  // country's exactly 24-hour forecasts. For example, with 24-hour rows starting at 100 and 200, a
  // 48-hour row at 100 and a 12-hour row at 100, the subquery gives 100 and the result holds the
  // 24-hour and 48-hour rows at 100. The 12-hour row fails the interval test.
  @Override
  public Flow<List<PrecipitationForecastWithCountry>> getCumulativePrecipitationForecasts(
      final long countryId) {
    // If the country has no 24-hour row, the subquery yields NULL and start_at = NULL is never
    // true, so the list is empty. The same happens if the earliest 24-hour row has a NULL
    // start_at, because ascending order puts it first.
    final String _sql = "\n"
            + "         SELECT *\n"
            + "         FROM precipitation_forecasts\n"
            + "         WHERE\n"
            + "           country_id = ?\n"
            + "           AND interval_hours >= 24\n"
            + "           AND start_at = \n"
            + "            ( SELECT start_at \n"
            + "                FROM precipitation_forecasts \n"
            + "                WHERE country_id = ? \n"
            + "                AND interval_hours = 24\n"
            + "                ORDER BY start_at ASC \n"
            + "                LIMIT 1)\n"
            + "           ORDER BY start_at\n"
            + "         ";
    // The SQL text has two placeholders, one in the outer WHERE and one in the subquery, and the
    // same country id is bound to both.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(2, _sql);
    int _argIndex = 1;
    _statement.C(countryId, _argIndex);
    _argIndex = 2;
    // Position 2 is the subquery's country_id. Binding the same value here keeps the reference
    // start time from coming from another country's rows.
    _statement.C(countryId, _argIndex);
    // Both tables are watched, so inserting a new 24-hour forecast with an earlier start re-runs
    // the query and can change which rows are returned.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries",
        "precipitation_forecasts"}, new Callable<List<PrecipitationForecastWithCountry>>() {
      @Override
      @NonNull
      public List<PrecipitationForecastWithCountry> call() throws Exception {
        // Every returned row shares one start_at, so the ORDER BY start_at in the SQL leaves the
        // order among these rows unspecified.
        final Cursor _cursor = DBUtil.b(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          final LongSparseArray<CountryEntity> _collectionCountry = new LongSparseArray<CountryEntity>();
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
            }
            if (_tmpKey != null) {
              _collectionCountry.l(_tmpKey, null);
            }
          }
          // The rewind lets the second loop see the same rows that supplied the country ids.
          _cursor.moveToPosition(-1);
          __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(_collectionCountry);
          final List<PrecipitationForecastWithCountry> _result = new ArrayList<PrecipitationForecastWithCountry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrecipitationForecastWithCountry _item;
            final PrecipitationForecastEntity _tmpPrecipitationForecast;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            // start_at is necessarily non-null for every row returned by this query, because
            // equality with the subquery value excludes NULLs, yet it is still read through the
            // nullable path.
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            // The entity is assembled exactly as in the other queries, so each row keeps its own
            // interval_hours value of 24 or more.
            _tmpPrecipitationForecast = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final CountryEntity _tmpCountry;
            if (_tmpKey_1 != null) {
              _tmpCountry = _collectionCountry.g(_tmpKey_1);
            } else {
              _tmpCountry = null;
            }
            // Each pair carries the country loaded for this row; since every row shares one
            // country_id, the same CountryEntity instance can appear in every pair.
            _item = new PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry);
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

  // Emits one representative forecast row for a country, with its country, or null when the
  // country has no forecasts.
  @Override
  public Flow<PrecipitationForecastWithCountry> getPrecipitationCountry(final long countryId) {
    // The WHERE clause limits the rows to one country_id, so GROUP BY produces at most one group.
    // SQLite fills the selected columns from some row of that group, and which forecast row is
    // chosen is not defined by the SQL.
    final String _sql = "SELECT * FROM precipitation_forecasts WHERE country_id = ? GROUP BY country_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    // The single placeholder at position 1 receives the country id.
    _statement.C(countryId, _argIndex);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries",
        "precipitation_forecasts"}, new Callable<PrecipitationForecastWithCountry>() {
      @Override
      @NonNull
      public PrecipitationForecastWithCountry call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          final LongSparseArray<CountryEntity> _collectionCountry = new LongSparseArray<CountryEntity>();
          // Even though only one row is used below, the key pass still walks the whole cursor,
          // which holds at most one row here because of the grouping.
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
            }
            if (_tmpKey != null) {
              _collectionCountry.l(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(_collectionCountry);
          final PrecipitationForecastWithCountry _result;
          // Only the first row is mapped. An empty cursor leaves the result null, and the flow
          // emits that null when no forecast exists for the country.
          if (_cursor.moveToFirst()) {
            final PrecipitationForecastEntity _tmpPrecipitationForecast;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // A NULL timestamp on the chosen row throws instead of emitting; since the chosen row
            // is not defined by the SQL, a single bad row in the group may or may not surface.
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _tmpPrecipitationForecast = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final CountryEntity _tmpCountry;
            if (_tmpKey_1 != null) {
              // A forecast whose country id has no countries row still emits, with a null country
              // in the pair.
              _tmpCountry = _collectionCountry.g(_tmpKey_1);
            } else {
              _tmpCountry = null;
            }
            _result = new PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry);
          } else {
            _result = null;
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

  // Emits one forecast per distinct country_id, each paired with its country, which gives a list
  // of the countries that have forecasts.
  @Override
  public Flow<List<PrecipitationForecastWithCountry>> getDistinctCountries() {
    // SQLite puts every NULL country_id into a single group, so forecasts without a country
    // produce one extra item whose country is null. The other columns of each item come from an
    // unspecified row of its group.
    final String _sql = "SELECT * FROM precipitation_forecasts GROUP BY country_id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries",
        "precipitation_forecasts"}, new Callable<List<PrecipitationForecastWithCountry>>() {
      @Override
      @NonNull
      public List<PrecipitationForecastWithCountry> call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          final LongSparseArray<CountryEntity> _collectionCountry = new LongSparseArray<CountryEntity>();
          // Each group has a different country_id, so the key pass visits every distinct non-null
          // id exactly once.
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
            }
            if (_tmpKey != null) {
              _collectionCountry.l(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          // A single relationship load covers every country in the list. Only very large numbers
          // of distinct countries trigger the chunked path inside the helper.
          __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(_collectionCountry);
          final List<PrecipitationForecastWithCountry> _result = new ArrayList<PrecipitationForecastWithCountry>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PrecipitationForecastWithCountry _item;
            final PrecipitationForecastEntity _tmpPrecipitationForecast;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            // One group whose representative row lacks a timestamp makes the whole country list
            // fail, not just that entry.
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _tmpPrecipitationForecast = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final CountryEntity _tmpCountry;
            if (_tmpKey_1 != null) {
              _tmpCountry = _collectionCountry.g(_tmpKey_1);
            } else {
              _tmpCountry = null;
            }
            // The item count equals the number of distinct country_id values, including the NULL
            // group when one exists.
            _item = new PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry);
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

  // Emits the forecast with the given id, paired with its country, or null when no row has that
  // id.
  @Override
  public Flow<PrecipitationForecastWithCountry> getPrecipitationForecastById(final long id) {
    // The id placeholder is compared directly; an id of 0, which nullif never stores, matches no
    // row inserted through bind().
    final String _sql = "SELECT * FROM precipitation_forecasts WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.C(id, _argIndex);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"countries",
        "precipitation_forecasts"}, new Callable<PrecipitationForecastWithCountry>() {
      @Override
      @NonNull
      public PrecipitationForecastWithCountry call() throws Exception {
        final Cursor _cursor = DBUtil.b(__db, _statement, true);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfNextUpdateTimestamp = CursorUtil.b(_cursor, "next_update_at");
          final int _cursorIndexOfDay = CursorUtil.b(_cursor, "day");
          final int _cursorIndexOfIntervalHours = CursorUtil.b(_cursor, "interval_hours");
          final int _cursorIndexOfStartTimestamp = CursorUtil.b(_cursor, "start_at");
          final int _cursorIndexOfEndTimestamp = CursorUtil.b(_cursor, "end_at");
          final int _cursorIndexOfIsProOnly = CursorUtil.b(_cursor, "pro_only");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfCountryName = CursorUtil.b(_cursor, "country_name");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.b(_cursor, "thumb_url");
          final int _cursorIndexOfDetailImageUrl = CursorUtil.b(_cursor, "detail_url");
          final int _cursorIndexOfFullImageUrl = CursorUtil.b(_cursor, "full_url");
          final LongSparseArray<CountryEntity> _collectionCountry = new LongSparseArray<CountryEntity>();
          // The key pass runs over every row returned for the id, although only the first row is
          // mapped below.
          while (_cursor.moveToNext()) {
            final Long _tmpKey;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getLong(_cursorIndexOfCountryId);
            }
            if (_tmpKey != null) {
              _collectionCountry.l(_tmpKey, null);
            }
          }
          _cursor.moveToPosition(-1);
          __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(_collectionCountry);
          final PrecipitationForecastWithCountry _result;
          // moveToFirst selects the row, so if more than one row ever matched, only the first
          // returned would be used and the rest ignored.
          if (_cursor.moveToFirst()) {
            final PrecipitationForecastEntity _tmpPrecipitationForecast;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Instant _tmpTimestamp;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Instant _tmp_1 = __instantConverter.longToInstant(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpTimestamp = _tmp_1;
            }
            final Instant _tmpNextUpdateTimestamp;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfNextUpdateTimestamp)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfNextUpdateTimestamp);
            }
            // next_update_at must be present here as well; a stored NULL turns this lookup into an
            // IllegalStateException instead of a null emission.
            final Instant _tmp_3 = __instantConverter.longToInstant(_tmp_2);
            if (_tmp_3 == null) {
              throw new IllegalStateException("Expected NON-NULL 'kotlinx.datetime.Instant', but it was NULL.");
            } else {
              _tmpNextUpdateTimestamp = _tmp_3;
            }
            final LocalDate _tmpDay;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDay)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDay);
            }
            _tmpDay = __localDateConverter.dateStringToLocalDate(_tmp_4);
            final Integer _tmpIntervalHours;
            if (_cursor.isNull(_cursorIndexOfIntervalHours)) {
              _tmpIntervalHours = null;
            } else {
              _tmpIntervalHours = _cursor.getInt(_cursorIndexOfIntervalHours);
            }
            final Instant _tmpStartTimestamp;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfStartTimestamp)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfStartTimestamp);
            }
            _tmpStartTimestamp = __instantConverter.longToInstant(_tmp_5);
            final Instant _tmpEndTimestamp;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEndTimestamp)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfEndTimestamp);
            }
            _tmpEndTimestamp = __instantConverter.longToInstant(_tmp_6);
            final Boolean _tmpIsProOnly;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfIsProOnly)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsProOnly);
            }
            _tmpIsProOnly = _tmp_7 == null ? null : _tmp_7 != 0;
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpCountryName;
            if (_cursor.isNull(_cursorIndexOfCountryName)) {
              _tmpCountryName = null;
            } else {
              _tmpCountryName = _cursor.getString(_cursorIndexOfCountryName);
            }
            final String _tmpThumbImageUrl;
            if (_cursor.isNull(_cursorIndexOfThumbImageUrl)) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpDetailImageUrl;
            if (_cursor.isNull(_cursorIndexOfDetailImageUrl)) {
              _tmpDetailImageUrl = null;
            } else {
              _tmpDetailImageUrl = _cursor.getString(_cursorIndexOfDetailImageUrl);
            }
            final String _tmpFullImageUrl;
            if (_cursor.isNull(_cursorIndexOfFullImageUrl)) {
              _tmpFullImageUrl = null;
            } else {
              _tmpFullImageUrl = _cursor.getString(_cursorIndexOfFullImageUrl);
            }
            _tmpPrecipitationForecast = new PrecipitationForecastEntity(_tmpId,_tmpTimestamp,_tmpNextUpdateTimestamp,_tmpDay,_tmpIntervalHours,_tmpStartTimestamp,_tmpEndTimestamp,_tmpIsProOnly,_tmpCountryId,_tmpCountryName,_tmpThumbImageUrl,_tmpDetailImageUrl,_tmpFullImageUrl);
            final Long _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final CountryEntity _tmpCountry;
            if (_tmpKey_1 != null) {
              _tmpCountry = _collectionCountry.g(_tmpKey_1);
            } else {
              _tmpCountry = null;
            }
            // The country comes from the map filled above, keyed by this row's own country_id.
            _result = new PrecipitationForecastWithCountry(_tmpPrecipitationForecast,_tmpCountry);
          } else {
            _result = null;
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

  // Fills the given map with CountryEntity values for its keys by querying the countries table by
  // id. Each relation query calls it once between its two cursor passes, and the chunked branch
  // below calls it again on smaller maps.
  private void __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(
      @NonNull final LongSparseArray<CountryEntity> _map) {
    if (_map.i()) {
      return;
    }
    // Too many keys for one query: fetch them in chunks instead
    if (_map.n() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each sub-map passed to the lambda is handled by a fresh call of this same method; the
      // lambda returns Unit only to satisfy the callback type.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
        __fetchRelationshipcountriesAscomBrinefenMobileWeatherCoreDatabaseModelCountryEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SELECT lists id, name and symbol in that order. The fixed indices 0, 1 and 2 used when
    // reading rows depend on this order.
    _stringBuilder.append("SELECT `id`,`name`,`symbol` FROM `countries` WHERE `id` IN (");
    final int _inputSize = _map.n();
    StringUtil.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // One parameter is bound for every key in the map, and no other parameters exist, hence the
    // leading 0. For example, three keys give three parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.e(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound in the map's index order starting at position 1. With keys 5, 9 and 12, the
    // loop binds 5 at 1, 9 at 2 and 12 at 3.
    for (int i = 0; i < _map.n(); i++) {
      final long _item = _map.j(i);
      _stmt.C(_item, _argIndex);
      _argIndex++;
    }
    // This query is not observed by itself. It runs inside the relation query's call(), whose
    // watched table list already includes countries.
    final Cursor _cursor = DBUtil.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = CursorUtil.a(_cursor, "id");
      // When the id lookup gives -1, the method returns before reading any row, and every key
      // keeps the value it already had in the map.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indices are fixed rather than looked up by name because the SELECT above lists its
      // columns explicitly; reordering that list requires changing these three values.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfSymbol = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only keys that pass this check on the map are filled, so the loop cannot add countries
        // that no forecast row asked for.
        if (_map.d(_tmpKey)) {
          final CountryEntity _item_1;
          final long _tmpId;
          // The id is read again at index 0 for the entity, separately from the key read at
          // _itemKeyIndex, which is used only for the map lookup.
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpSymbol;
          if (_cursor.isNull(_cursorIndexOfSymbol)) {
            _tmpSymbol = null;
          } else {
            _tmpSymbol = _cursor.getString(_cursorIndexOfSymbol);
          }
          // name and symbol may be null; the CountryEntity is built with whatever the row holds.
          _item_1 = new CountryEntity(_tmpId,_tmpName,_tmpSymbol);
          _map.l(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, so a failure while building a CountryEntity does not
      // leave it open inside the caller's query run.
      _cursor.close();
    }
  }

  // Returns an empty list, so no converters are supplied from outside; the converter instances
  // this DAO uses are the two fields it creates itself.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
