/*
 * Stores and reads sun and moon rows per weather location in the `sun_moons` table through Room.
 * Writes go through one insertion adapter built in the constructor, whose bind method fills ten
 * statement positions from a SunMoonEntity, turning the six time fields into Long values through
 * the shared InstantConverter. Reads return Flows whose callable re-runs the query when Room
 * reports a change to `sun_moons`. Each run maps every row back into a SunMoonEntity, turning the
 * stored Long values back through the same converter. A column change therefore has to be made in
 * the INSERT text, in bind and in both readers together.
 */
package com.brinefen.mobile.weather.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinefen.mobile.weather.core.database.model.SunMoonEntity;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;

import go.i_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SunMoonDao_Impl implements SunMoonDao {
  // Shared by the insert path and both readers, so a time value written through instantToLong is
  // read back through longToInstant by the same instance; reads yield values of type i_2.
  private final InstantConverter __instantConverter = new InstantConverter();

  private final RoomDatabase __db;

  // Created once per DAO and used by both insert methods, so single and batch inserts share one
  // SQL text and one bind order.
  private final EntityInsertionAdapter<SunMoonEntity> __insertionAdapterOfSunMoonEntity;

  public SunMoonDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSunMoonEntity = new EntityInsertionAdapter<SunMoonEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column list fixes the parameter positions used in bind, from weather_location_id at
        // 1 to phase_name_en at 10; reordering it without changing bind would put values into the
        // wrong columns. OR REPLACE means a row that breaks a uniqueness constraint replaces the
        // stored row instead of failing the insert.
        return "INSERT OR REPLACE INTO `sun_moons` (`weather_location_id`,`sunrise_at`,`sunset_at`,`civil_twilight_begin_at`,`civil_twilight_end_at`,`moonrise_at`,`moonset_at`,`phase`,`phase_name_de`,`phase_name_en`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final SunMoonEntity entity) {
        // The location id is bound without a null branch, unlike the nine other columns.
        statement.bindString(1, entity.getWeatherLocationId());
        // Each time field is converted before binding; a null from the converter becomes SQL NULL
        // at that position, otherwise the Long goes to C together with the same position, so a
        // missing sunset leaves position 3 NULL.
        final Long _tmp = __instantConverter.instantToLong(entity.getSunrise());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.C(_tmp, 2);
        }
        final Long _tmp_1 = __instantConverter.instantToLong(entity.getSunset());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.C(_tmp_1, 3);
        }
        final Long _tmp_2 = __instantConverter.instantToLong(entity.getCivilTwilightBegin());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.C(_tmp_2, 4);
        }
        final Long _tmp_3 = __instantConverter.instantToLong(entity.getCivilTwilightEnd());
        if (_tmp_3 == null) {
          statement.bindNull(5);
        } else {
          statement.C(_tmp_3, 5);
        }
        final Long _tmp_4 = __instantConverter.instantToLong(entity.getMoonrise());
        if (_tmp_4 == null) {
          statement.bindNull(6);
        } else {
          statement.C(_tmp_4, 6);
        }
        final Long _tmp_5 = __instantConverter.instantToLong(entity.getMoonset());
        if (_tmp_5 == null) {
          statement.bindNull(7);
        } else {
          statement.C(_tmp_5, 7);
        }
        // The phase number is bound as it stands, without going through the converter.
        if (entity.getPhase() == null) {
          statement.bindNull(8);
        } else {
          statement.C(entity.getPhase(), 8);
        }
        // Both phase names are optional text, so a missing German name stores NULL rather than an
        // empty string.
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

  // The insert runs inside a transaction opened within the callable; setTransactionSuccessful is
  // reached only if insert returns normally, so endTransaction in finally commits on success and
  // rolls back when insert throws.
  @Override
  public Object insertSunMoon(final SunMoonEntity sunMoon, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSunMoonEntity.insert(sunMoon);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The whole list is written in one transaction, so if any row throws, none of the rows from this
  // call stay stored; an empty list commits a transaction that wrote nothing.
  @Override
  public Object insertSunMoons(final List<SunMoonEntity> sunMoons,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSunMoonEntity.insert(sunMoons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The Flow watches only the `sun_moons` table, and each change to it re-runs the callable and
  // emits a freshly built list.
  @Override
  public Flow<List<SunMoonEntity>> getAllSunMoons() {
    final String _sql = "SELECT * FROM sun_moons";
    // The statement is built once per call of this method and reused by every query run of the
    // returned Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sun_moons"}, new Callable<List<SunMoonEntity>>() {
      @Override
      @NonNull
      public List<SunMoonEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // These ten ints are computed from column names once per query run and then reused for
          // every row, so the mapping does not rely on the column order that SELECT * returns.
          final int _cursorIndexOfWeatherLocationId = CursorUtil.b(_cursor, "weather_location_id");
          final int _cursorIndexOfSunrise = CursorUtil.b(_cursor, "sunrise_at");
          final int _cursorIndexOfSunset = CursorUtil.b(_cursor, "sunset_at");
          final int _cursorIndexOfCivilTwilightBegin = CursorUtil.b(_cursor, "civil_twilight_begin_at");
          final int _cursorIndexOfCivilTwilightEnd = CursorUtil.b(_cursor, "civil_twilight_end_at");
          final int _cursorIndexOfMoonrise = CursorUtil.b(_cursor, "moonrise_at");
          final int _cursorIndexOfMoonset = CursorUtil.b(_cursor, "moonset_at");
          final int _cursorIndexOfPhase = CursorUtil.b(_cursor, "phase");
          final int _cursorIndexOfPhaseNameDe = CursorUtil.b(_cursor, "phase_name_de");
          final int _cursorIndexOfPhaseNameEn = CursorUtil.b(_cursor, "phase_name_en");
          // The list is sized from the row count up front; an empty table yields an empty list,
          // not null.
          final List<SunMoonEntity> _result = new ArrayList<SunMoonEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpWeatherLocationId;
            // The id is read without an isNull check, matching the unchecked bind on insert.
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            final i_2 _tmpSunrise;
            final Long _tmp;
            // The isNull check keeps a stored NULL apart from a stored number, so the converter
            // receives null and the entity field stays empty instead of holding a time built from
            // a default value.
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSunrise);
            }
            _tmpSunrise = __instantConverter.longToInstant(_tmp);
            final i_2 _tmpSunset;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSunset);
            }
            _tmpSunset = __instantConverter.longToInstant(_tmp_1);
            final i_2 _tmpCivilTwilightBegin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightBegin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCivilTwilightBegin);
            }
            _tmpCivilTwilightBegin = __instantConverter.longToInstant(_tmp_2);
            final i_2 _tmpCivilTwilightEnd;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCivilTwilightEnd);
            }
            _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_3);
            final i_2 _tmpMoonrise;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMoonrise)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfMoonrise);
            }
            _tmpMoonrise = __instantConverter.longToInstant(_tmp_4);
            final i_2 _tmpMoonset;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMoonset)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfMoonset);
            }
            _tmpMoonset = __instantConverter.longToInstant(_tmp_5);
            final Integer _tmpPhase;
            if (_cursor.isNull(_cursorIndexOfPhase)) {
              _tmpPhase = null;
            } else {
              // A NULL phase stays a null Integer rather than becoming 0.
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
            // Arguments are passed in the order the constructor takes them, which is also the
            // column order of the INSERT, from id through the English phase name.
            _result.add(new SunMoonEntity(_tmpWeatherLocationId, _tmpSunrise, _tmpSunset, _tmpCivilTwilightBegin, _tmpCivilTwilightEnd, _tmpMoonrise, _tmpMoonset, _tmpPhase, _tmpPhaseNameDe, _tmpPhaseNameEn));
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when mapping a row throws.
          _cursor.close();
        }
      }

      // Runs only when the collector reclaims this callable, so f is applied to the shared
      // statement once no query run can still use it.
      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  // Emits the row for one location and re-emits whenever `sun_moons` changes, including changes to
  // rows for other locations.
  @Override
  public Flow<SunMoonEntity> getSunMoonByLocationId(final String locationId) {
    final String _sql = "SELECT * FROM sun_moons WHERE weather_location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    // The id is bound once, before the Flow is created, so every re-run of the query looks up that
    // same location.
    _statement.bindString(_argIndex, locationId);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"sun_moons"}, new Callable<SunMoonEntity>() {
      @Override
      public SunMoonEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfWeatherLocationId = CursorUtil.b(_cursor, "weather_location_id");
          final int _cursorIndexOfSunrise = CursorUtil.b(_cursor, "sunrise_at");
          final int _cursorIndexOfSunset = CursorUtil.b(_cursor, "sunset_at");
          final int _cursorIndexOfCivilTwilightBegin = CursorUtil.b(_cursor, "civil_twilight_begin_at");
          final int _cursorIndexOfCivilTwilightEnd = CursorUtil.b(_cursor, "civil_twilight_end_at");
          final int _cursorIndexOfMoonrise = CursorUtil.b(_cursor, "moonrise_at");
          final int _cursorIndexOfMoonset = CursorUtil.b(_cursor, "moonset_at");
          final int _cursorIndexOfPhase = CursorUtil.b(_cursor, "phase");
          final int _cursorIndexOfPhaseNameDe = CursorUtil.b(_cursor, "phase_name_de");
          final int _cursorIndexOfPhaseNameEn = CursorUtil.b(_cursor, "phase_name_en");
          final SunMoonEntity _result;
          // Only the first matching row is mapped; if more rows match, the others are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpWeatherLocationId;
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            final i_2 _tmpSunrise;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfSunrise)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfSunrise);
            }
            _tmpSunrise = __instantConverter.longToInstant(_tmp);
            final i_2 _tmpSunset;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfSunset)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfSunset);
            }
            _tmpSunset = __instantConverter.longToInstant(_tmp_1);
            final i_2 _tmpCivilTwilightBegin;
            final Long _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightBegin)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCivilTwilightBegin);
            }
            _tmpCivilTwilightBegin = __instantConverter.longToInstant(_tmp_2);
            final i_2 _tmpCivilTwilightEnd;
            final Long _tmp_3;
            if (_cursor.isNull(_cursorIndexOfCivilTwilightEnd)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCivilTwilightEnd);
            }
            _tmpCivilTwilightEnd = __instantConverter.longToInstant(_tmp_3);
            final i_2 _tmpMoonrise;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMoonrise)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfMoonrise);
            }
            _tmpMoonrise = __instantConverter.longToInstant(_tmp_4);
            final i_2 _tmpMoonset;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfMoonset)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfMoonset);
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
            _result = new SunMoonEntity(_tmpWeatherLocationId, _tmpSunrise, _tmpSunset, _tmpCivilTwilightBegin, _tmpCivilTwilightEnd, _tmpMoonrise, _tmpMoonset, _tmpPhase, _tmpPhaseNameDe, _tmpPhaseNameEn);
          } else {
            // With no matching row the Flow emits null, even though its element type is written as
            // SunMoonEntity, so collectors must allow for null.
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

  // Returns an empty list because this DAO creates its own InstantConverter in a field, so Room
  // has no converter class to supply to it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
