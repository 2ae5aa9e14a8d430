/*
 * Implements SunMoonDao over Room for the sun_moons table. The constructor prepares one INSERT OR
 * REPLACE adapter that maps a SunMoonEntity's ten fields onto statement parameters, and two read
 * methods map rows back into SunMoonEntity objects through the same InstantConverter instance.
 * Reads are exposed as Flows that re-run their query when sun_moons changes. The two writes are
 * suspend functions (they take a Continuation and return Object) that run the adapter inside a
 * database transaction. Every read and write opens a child Sentry span when a current span exists,
 * and finishes it in a finally block so it closes even when the database call throws.
 */
package com.brinefen.mobile.shared.weather.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.shared.weather.core.database.model.SunMoonEntity;
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.datetime.Instant;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SunMoonDao_Impl implements SunMoonDao {
  // The single database that every query, flow and transaction here runs against; the insertion
  // adapter is built from the same instance.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods, so the SQL text and the
  // parameter binding order live in one place.
  private final EntityInsertionAdapter<SunMoonEntity> __insertionAdapterOfSunMoonEntity;

  // Converts between kotlinx Instant and the nullable Long stored in the six timestamp columns, in
  // both directions; reads and writes share this instance, so a round trip uses the same
  // conversion.
  private final InstantConverter __instantConverter = new InstantConverter();

  public SunMoonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions in bind must follow the column list in createQuery: position 1 is
    // weather_location_id, 2 to 7 are the six timestamps in listed order, 8 is phase, and 9 and 10
    // are the two names. Reordering one without the other stores values in the wrong columns with
    // no error.
    this.__insertionAdapterOfSunMoonEntity = new EntityInsertionAdapter<SunMoonEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique constraint of
        // sun_moons replaces it instead of failing, so inserting again for the same key overwrites
        // the stored values.
        return "INSERT OR REPLACE INTO `sun_moons` (`weather_location_id`,`sunrise_at`,`sunset_at`,`civil_twilight_begin_at`,`civil_twilight_end_at`,`moonrise_at`,`moonset_at`,`phase`,`phase_name_de`,`phase_name_en`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final SunMoonEntity entity) {
        // weather_location_id is bound without a null check, unlike the other nine columns; the
        // read side likewise takes it with getString and no isNull test.
        statement.bindString(1, entity.getWeatherLocationId());
        // Each timestamp goes through the converter first; a null result becomes SQL NULL at that
        // position, and otherwise the Long is passed on together with its position.
        final Long _tmp = __instantConverter.instantToLong(entity.getSunrise());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.F(_tmp, 2);
        }
        final Long _tmp_1 = __instantConverter.instantToLong(entity.getSunset());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.F(_tmp_1, 3);
        }
        final Long _tmp_2 = __instantConverter.instantToLong(entity.getCivilTwilightBegin());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.F(_tmp_2, 4);
        }
        final Long _tmp_3 = __instantConverter.instantToLong(entity.getCivilTwilightEnd());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.F(_tmp_3, 5);
        }
        final Long _tmp_4 = __instantConverter.instantToLong(entity.getMoonrise());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.F(_tmp_4, 6);
        }
        final Long _tmp_5 = __instantConverter.instantToLong(entity.getMoonset());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.F(_tmp_5, 7);
        }
        // phase is a nullable Integer that is unboxed with intValue only after the null check,
        // which keeps a missing phase from throwing NullPointerException.
        if (entity.getPhase() == null) {
          statement.bindNull(8);
        } else {
          statement.F(entity.getPhase().intValue(), 8);
        }
        // The two phase names are handled independently, so either can be NULL while the other
        // holds text.
        if (entity.getPhaseNameDe() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPhaseNameDe());
        }
        if (entity.getPhaseNameEn() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPhaseNameEn());
        }
      }
    };
  }

  @Override
  @NonNull
  public Flow<List<SunMoonEntity>> getAllSunMoons() {
    // There is no WHERE or ORDER BY, so the list holds every row in the order SQLite returns them,
    // and it is empty when the table has no rows.
    final String _sql = "SELECT * FROM sun_moons";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(0, _sql);
    // The flow is registered against sun_moons, so the Callable runs again and emits a fresh list
    // whenever that table is written, including through insertSunMoon and insertSunMoons. The
    // false argument means the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sun_moons"}, new Callable<List<SunMoonEntity>>() {
      @Override
      @NonNull
      public List<SunMoonEntity> call() {
        // Sentry.getSpan returns the span active for the current scope, or null. A child span
        // labelled db.sql.room and the DAO name is only created under an existing parent; with no
        // parent, nothing is traced.
        final ISpan _script = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_script != null) {
          _dbSpan = _script.startChild(
              "db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao");
        } else {
          _dbSpan = null;
        }
        // The false argument tells DBUtil not to copy the cursor first, so the live cursor is read
        // directly and must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The ten positions are computed once per call, before the loop, and reused for every
          // row.
          final int _cursorIndexOfWeatherLocationId = CursorUtil.b(_cursor, "weather_location_id");
          final int _cursorIndexOfSunriseAt = CursorUtil.b(_cursor, "sunrise_at");
          final int _cursorIndexOfSunsetAt = CursorUtil.b(_cursor, "sunset_at");
          final int _cursorIndexOfCivilTwilightBeginAt = CursorUtil.b(_cursor, "civil_twilight_begin_at");
          final int _cursorIndexOfCivilTwilightEndAt = CursorUtil.b(_cursor, "civil_twilight_end_at");
          final int _cursorIndexOfMoonriseAt = CursorUtil.b(_cursor, "moonrise_at");
          final int _cursorIndexOfMoonsetAt = CursorUtil.b(_cursor, "moonset_at");
          final int _cursorIndexOfPhase = CursorUtil.b(_cursor, "phase");
          final int _cursorIndexOfPhaseNameDe = CursorUtil.b(_cursor, "phase_name_de");
          final int _cursorIndexOfPhaseNameEn = CursorUtil.b(_cursor, "phase_name_en");
          // getCount sizes the list up front, and rows are appended in cursor order.
          final List<SunMoonEntity> _result = new ArrayList<SunMoonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SunMoonEntity _item;
            final String _tmpWeatherLocationId;
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            final Instant _tmpSunrise;
            final Long _tmp;
            // Each nullable column is tested with isNull before it is read, because getLong and
            // getInt return primitives that cannot express NULL; testing first keeps a NULL column
            // distinct from a stored 0.
            if (_cursor.isNull(_cursorIndexOfSunriseAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSunriseAt);
            }
            _tmpSunrise = __instantConverter.longToInstant(_tmp);
            final Instant _tmpSunset;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSunsetAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSunsetAt);
            }
            _tmpSunset = __instantConverter.longToInstant(_tmp_1);
            final Instant _tmpCivilTwilightBegin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightBeginAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCivilTwilightBeginAt);
            }
            _tmpCivilTwilightBegin = __instantConverter.longToInstant(_tmp_2);
            final Instant _tmpCivilTwilightEnd;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightEndAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCivilTwilightEndAt);
            }
            _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_3);
            final Instant _tmpMoonrise;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMoonriseAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfMoonriseAt);
            }
            _tmpMoonrise = __instantConverter.longToInstant(_tmp_4);
            final Instant _tmpMoonset;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMoonsetAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfMoonsetAt);
            }
            _tmpMoonset = __instantConverter.longToInstant(_tmp_5);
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
            // The constructor argument order matches the column order of the insert, so an entity
            // read here and written back stores each value in its original column.
            _item = new SunMoonEntity(_tmpWeatherLocationId,_tmpSunrise,_tmpSunset,_tmpCivilTwilightBegin,_tmpCivilTwilightEnd,_tmpMoonrise,_tmpMoonset,_tmpPhase,_tmpPhaseNameDe,_tmpPhaseNameEn);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if a row fails to map; the span is
          // finished afterwards, with a null check because it is only created when a parent span
          // existed.
          _cursor.close();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  @NonNull
  public Flow<SunMoonEntity> getSunMoonByLocationId(@NonNull final String locationId) {
    // The id is bound once, outside the Callable, so every re-run of the query after a table
    // change uses the same locationId.
    final String _sql = "SELECT * FROM sun_moons WHERE weather_location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.g(1, _sql);
    int _argIndex = 1;
    _statement.bindString(_argIndex, locationId);
    // Invalidation covers all of sun_moons, as in getAllSunMoons: a write to any row, even one for
    // another location, re-runs this query and emits again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sun_moons"}, new Callable<SunMoonEntity>() {
      @Override
      @Nullable
      public SunMoonEntity call() {
        final ISpan _script = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_script != null) {
          _dbSpan = _script.startChild(
              "db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao");
        } else {
          _dbSpan = null;
        }
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWeatherLocationId = CursorUtil.b(_cursor, "weather_location_id");
          final int _cursorIndexOfSunriseAt = CursorUtil.b(_cursor, "sunrise_at");
          final int _cursorIndexOfSunsetAt = CursorUtil.b(_cursor, "sunset_at");
          final int _cursorIndexOfCivilTwilightBeginAt = CursorUtil.b(_cursor, "civil_twilight_begin_at");
          final int _cursorIndexOfCivilTwilightEndAt = CursorUtil.b(_cursor, "civil_twilight_end_at");
          final int _cursorIndexOfMoonriseAt = CursorUtil.b(_cursor, "moonrise_at");
          final int _cursorIndexOfMoonsetAt = CursorUtil.b(_cursor, "moonset_at");
          final int _cursorIndexOfPhase = CursorUtil.b(_cursor, "phase");
          final int _cursorIndexOfPhaseNameDe = CursorUtil.b(_cursor, "phase_name_de");
          final int _cursorIndexOfPhaseNameEn = CursorUtil.b(_cursor, "phase_name_en");
          final SunMoonEntity _result;
          // Only the first row is mapped, and any further rows with the same id are ignored; when
          // no row matches, call returns null and the Flow emits that null.
          if (_cursor.moveToFirst()) {
            final String _tmpWeatherLocationId;
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            final Instant _tmpSunrise;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSunriseAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSunriseAt);
            }
            _tmpSunrise = __instantConverter.longToInstant(_tmp);
            final Instant _tmpSunset;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSunsetAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSunsetAt);
            }
            _tmpSunset = __instantConverter.longToInstant(_tmp_1);
            final Instant _tmpCivilTwilightBegin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightBeginAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCivilTwilightBeginAt);
            }
            _tmpCivilTwilightBegin = __instantConverter.longToInstant(_tmp_2);
            final Instant _tmpCivilTwilightEnd;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightEndAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCivilTwilightEndAt);
            }
            _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_3);
            final Instant _tmpMoonrise;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMoonriseAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfMoonriseAt);
            }
            _tmpMoonrise = __instantConverter.longToInstant(_tmp_4);
            final Instant _tmpMoonset;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMoonsetAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfMoonsetAt);
            }
            _tmpMoonset = __instantConverter.longToInstant(_tmp_5);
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
            _result = new SunMoonEntity(_tmpWeatherLocationId,_tmpSunrise,_tmpSunset,_tmpCivilTwilightBegin,_tmpCivilTwilightEnd,_tmpMoonrise,_tmpMoonset,_tmpPhase,_tmpPhaseNameDe,_tmpPhaseNameEn);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }

      @Override
      public void finalize() {
        _statement.h();
      }
    });
  }

  @Override
  @Nullable
  public Object insertSunMoon(@NonNull final SunMoonEntity sunMoon, @NonNull final Continuation<? super Unit> $completion) {
    // The Callable is passed together with $completion to CoroutinesRoom. Object is the return
    // type because, under Kotlin's suspend convention, the method may return a suspension marker
    // instead of its value.
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _script = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_script != null) {
          _dbSpan = _script.startChild(
              "db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao");
        } else {
          _dbSpan = null;
        }
        // All writes happen between beginTransaction and endTransaction. endTransaction commits
        // only if setTransactionSuccessful was reached, so an exception from insert rolls the row
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSunMoonEntity.insert(sunMoon);
          __db.setTransactionSuccessful();
          if (_dbSpan != null) {
            // SpanStatus.OK is passed only on the path where insert returned normally; when insert
            // throws, this line is skipped, but the finally block still finishes the span.
            _dbSpan.b(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          // endTransaction sits in finally so the transaction is always closed, committed or
          // rolled back, before the span is finished.
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  @Override
  @Nullable
  public Object insertSunMoons(@NonNull final List<SunMoonEntity> sunMoons,
      @NonNull final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        final ISpan _script = Sentry.getSpan();
        final ISpan _dbSpan;
        if (_script != null) {
          _dbSpan = _script.startChild(
              "db.sql.room", "com.brinefen.mobile.shared.weather.core.database.dao.SunMoonDao");
        } else {
          _dbSpan = null;
        }
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. For example, with three entities and a
          // failure on the second, endTransaction also rolls back the first and none of the three
          // are stored. Entries that clash on a unique key are resolved by the adapter's OR
          // REPLACE in list order, so the later entry wins.
          __insertionAdapterOfSunMoonEntity.insert(sunMoons);
          __db.setTransactionSuccessful();
          if (_dbSpan != null) {
            _dbSpan.b(SpanStatus.OK);
          }
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          if (_dbSpan != null) {
            _dbSpan.finish();
          }
        }
      }
    }, $completion);
  }

  // An empty list means this DAO needs no converter supplied to the database; the only converter
  // it uses is created by its own field initializer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
