/*
 * Reads and writes rows of the states table, each holding an id, an optional country_id and an
 * optional name. Writes go through one INSERT OR REPLACE adapter, with a separate transaction for
 * each call. Reads return Flows built by CoroutinesRoom.createFlow that observe the states table,
 * re-run their Callable whenever it changes, and rebuild StateEntity objects from a cursor. The
 * three reads repeat the same column lookups and null checks, so a schema change to states must be
 * mirrored in each of them and in the adapter's bind.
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

import com.brinefen.mobile.weather.core.database.model.StateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StateDao_Impl implements StateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StateEntity> __insertionAdapterOfStateEntity;

  public StateDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStateEntity = new EntityInsertionAdapter<StateEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Unlike the inca tables, the id is written as given with no nullif, so the caller
        // supplies every key and an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `states` (`id`,`country_id`,`name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final StateEntity entity) {
        statement.C(entity.getId(), 1);
        // countryId is a boxed value that may be null; it is written as SQL NULL rather than
        // unboxed, which would throw.
        if (entity.getCountryId() == null) {
          statement.bindNull(2);
        } else {
          statement.C(entity.getCountryId(), 2);
        }
        // A null name is likewise written as NULL; passing null to bindString is not allowed.
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
      }
    };
  }

  @Override
  public Object insertState(final StateEntity state, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single state is written inside its own transaction, so a failed bind leaves the
          // table unchanged.
          __insertionAdapterOfStateEntity.insert(state);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertStates(final List<StateEntity> states, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All states in the list are written under one transaction, so a failure part-way
          // through discards the ones already inserted.
          __insertionAdapterOfStateEntity.insert(states);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<StateEntity>> getAllStates() {
    final String _sql = "SELECT * FROM states";
    // The query object is created once for each call of this method and held by the Callable, so
    // every re-run of the Flow reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(0, _sql);
    // false means the read is not wrapped in a transaction, and the table list says which table's
    // changes make the Flow re-query; writes to other tables trigger nothing here.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"states"}, new Callable<List<StateEntity>>() {
      @Override
      @NonNull
      public List<StateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StateEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCountryId;
            // country_id can be NULL, and getLong on a NULL column does not give null, so isNull
            // is checked first to keep a missing country distinct from 0.
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new StateEntity(_tmpId,_tmpCountryId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      // finalize runs only when the garbage collector reclaims this Callable, so _statement stays
      // usable for every re-run of the Flow until then.
      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Flow<StateEntity> getStateById(final long id) {
    final String _sql = "SELECT * FROM states WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    // The id is bound once here, so each re-query of this Flow looks up the same state.
    _statement.C(id, _argIndex);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"states"}, new Callable<StateEntity>() {
      @Override
      public StateEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          final StateEntity _result;
          // Only the first row is read; when no state has this id, the Flow emits null, and
          // callers must handle that.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _result = new StateEntity(_tmpId,_tmpCountryId,_tmpName);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Reached only after the Callable itself is collected, so the bound query stays valid for as
      // long as the Flow can re-run.
      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  @Override
  public Flow<List<StateEntity>> getStatesByCountryId(final long countryId) {
    // Rows whose country_id is NULL never match, because comparing NULL with = is never true in
    // SQL.
    final String _sql = "SELECT * FROM states WHERE country_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, _sql);
    int _argIndex = 1;
    _statement.C(countryId, _argIndex);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"states"}, new Callable<List<StateEntity>>() {
      @Override
      @NonNull
      public List<StateEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfCountryId = CursorUtil.b(_cursor, "country_id");
          final int _cursorIndexOfName = CursorUtil.b(_cursor, "name");
          // A country with no states yields an empty list rather than null.
          final List<StateEntity> _result = new ArrayList<StateEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final StateEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCountryId;
            if (_cursor.isNull(_cursorIndexOfCountryId)) {
              _tmpCountryId = null;
            } else {
              _tmpCountryId = _cursor.getLong(_cursorIndexOfCountryId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item = new StateEntity(_tmpId,_tmpCountryId,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a failure while building an entity.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.f();
      }
    });
  }

  // Reports that this DAO needs no type converters.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
