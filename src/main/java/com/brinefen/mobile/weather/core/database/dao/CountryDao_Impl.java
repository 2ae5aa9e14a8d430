/*
 * Reads and writes the countries table and joins each country to its rows in states. Each write
 * passes f_2.b a Callable that wraps one adapter call in a transaction: insert and insertMany skip
 * conflicting rows, while replace and replaceMany overwrite them. Each read builds a bound e0_2
 * statement, then passes f_2.a the names of the tables it reads and a Callable that maps cursor
 * rows to CountryEntity objects. getCountryWithStates runs inside one transaction. It registers
 * the ids of the matched countries, fills their state lists with one IN query or with batches of
 * queries, and then builds its result from the first row.
 */
package com.brinefen.mobile.weather.core.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.a0_2;
import androidx.room.e0_2;
import androidx.room.f_2;
import androidx.room.j_2;

import com.brinefen.mobile.weather.core.database.model.CountryEntity;
import com.brinefen.mobile.weather.core.database.model.CountryWithStatesEntity;
import com.brinefen.mobile.weather.core.database.model.StateEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import n6.a_2;
import n6.b_2;
import n6.c_2;
import n6.d_2;

import w2.l_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // The database handle shared by both adapters, every transaction and every cursor query below.
  private final a0_2 __db;

  // Binds a CountryEntity into an INSERT OR IGNORE statement, so a row that breaks a key or
  // uniqueness constraint is skipped and the existing row is kept.
  private final j_2<CountryEntity> __insertionAdapterOfCountryEntity;

  // Binds the same columns as the insertion adapter, but INSERT OR REPLACE removes a conflicting
  // existing row and then writes the new one.
  private final j_2<CountryEntity> __replaceAdapterOfCountryEntity;

  public CountryDao_Impl(@NonNull final a0_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountryEntity = new j_2<CountryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final p6.f_2 statement,
          @NonNull final CountryEntity entity) {
        // Placeholders are 1-based, in the order id, name, symbol. id is a primitive and is always
        // bound. name and symbol take the other branch when they are null, so no null String
        // reaches the string bind.
        statement.C(entity.getId(), 1);
        if (entity.getName() == null) {
          statement.p0(2);
        } else {
          statement.q(2, entity.getName());
        }
        if (entity.getSymbol() == null) {
          statement.p0(3);
        } else {
          statement.q(3, entity.getSymbol());
        }
      }
    };
    this.__replaceAdapterOfCountryEntity = new j_2<CountryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final p6.f_2 statement,
          @NonNull final CountryEntity entity) {
        statement.C(entity.getId(), 1);
        if (entity.getName() == null) {
          statement.p0(2);
        } else {
          statement.q(2, entity.getName());
        }
        if (entity.getSymbol() == null) {
          statement.p0(3);
        } else {
          statement.q(3, entity.getSymbol());
        }
      }
    };
  }

  @Override
  public Object insert(final CountryEntity country, final tk.a_2<? super Unit> continuation) {
    return f_2.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        // Success is marked only after the insert returns, and the finally block ends the
        // transaction either way. If the insert throws, the transaction ends without the success
        // mark.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountryEntity.insert(country);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMany(final List<CountryEntity> countries,
      final tk.a_2<? super Unit> continuation) {
    return f_2.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any element ends it before
          // success is marked.
          __insertionAdapterOfCountryEntity.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replace(final CountryEntity country, final tk.a_2<? super Unit> continuation) {
    return f_2.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          // Uses the replace adapter, so a conflicting stored row is overwritten, where insert
          // would keep it.
          __replaceAdapterOfCountryEntity.insert(country);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object replaceMany(final List<CountryEntity> countries,
      final tk.a_2<? super Unit> continuation) {
    return f_2.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() {
        __db.beginTransaction();
        try {
          __replaceAdapterOfCountryEntity.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public zn.f_2<List<CountryEntity>> getAllCountries() {
    final String _sql = "SELECT * FROM countries";
    // The query has no placeholders, so the statement is created with an argument count of 0.
    final e0_2 _statement = e0_2.e(0, _sql);
    // The cursor is opened inside call, not here, and f_2.a is given only the countries table as
    // the one it reads.
    return f_2.a(__db, false, new String[] {"countries"}, new Callable<List<CountryEntity>>() {
      @Override
      @NonNull
      public List<CountryEntity> call() {
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          // Column positions are looked up by name, so the mapping does not depend on the column
          // order that SELECT * returns.
          final int _cursorIndexOfId = a_2.b(_cursor, "id");
          final int _cursorIndexOfName = a_2.b(_cursor, "name");
          final int _cursorIndexOfSymbol = a_2.b(_cursor, "symbol");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<CountryEntity> _result = new ArrayList<CountryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CountryEntity _item;
            final long _tmpId;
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
            _item = new CountryEntity(_tmpId,_tmpName,_tmpSymbol);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally, even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Runs when the Callable is finalized, so the statement stays available for as long as the
        // Callable that reuses it.
        _statement.f();
      }
    });
  }

  @Override
  public zn.f_2<CountryEntity> getCountryById(final long id) {
    final String _sql = "SELECT * FROM countries WHERE id = ?";
    // The id is bound at index 1 once, before f_2.a is called, so every run of call reuses that
    // value.
    final e0_2 _statement = e0_2.e(1, _sql);
    int _argIndex = 1;
    _statement.C(id, _argIndex);
    return f_2.a(__db, false, new String[] {"countries"}, new Callable<CountryEntity>() {
      @Override
      public CountryEntity call() {
        final Cursor _cursor = b_2.b(__db, _statement, false);
        try {
          final int _cursorIndexOfId = a_2.b(_cursor, "id");
          final int _cursorIndexOfName = a_2.b(_cursor, "name");
          final int _cursorIndexOfSymbol = a_2.b(_cursor, "symbol");
          final CountryEntity _result;
          // Only the first row is read. When no row matches, the result is null, and callers must
          // handle a null country.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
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
            _result = new CountryEntity(_tmpId,_tmpName,_tmpSymbol);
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

  @Override
  public zn.f_2<CountryWithStatesEntity> getCountryWithStates(final Integer id) {
    final String _sql = "SELECT * FROM countries WHERE id = ?";
    final e0_2 _statement = e0_2.e(1, _sql);
    int _argIndex = 1;
    // A null id takes a separate binding call, because calling intValue on a null Integer would
    // throw.
    if (id == null) {
      _statement.p0(_argIndex);
    } else {
      _statement.C(id.intValue(), _argIndex);
    }
    // Both states and countries are listed because the result depends on the rows of both tables.
    return f_2.a(__db, true, new String[] {"states","countries"}, new Callable<CountryWithStatesEntity>() {
      @Override
      @NonNull
      public CountryWithStatesEntity call() {
        // The country query and the states query run in one transaction, so both see the same
        // database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = b_2.b(__db, _statement, true);
          try {
            final int _cursorIndexOfId = a_2.b(_cursor, "id");
            final int _cursorIndexOfName = a_2.b(_cursor, "name");
            final int _cursorIndexOfSymbol = a_2.b(_cursor, "symbol");
            final q.r_2<ArrayList<StateEntity>> _collectionStates = new q.r_2<ArrayList<StateEntity>>();
            // Walks every returned row and registers its id in the map with a fresh empty
            // ArrayList before any state is read.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionStates.d(_tmpKey)) {
                _collectionStates.l(_tmpKey, new ArrayList<StateEntity>());
              }
            }
            // Rewinds the cursor after the key pass, so the row read below starts again from the
            // first row.
            _cursor.moveToPosition(-1);
            // Fills the registered lists with the states whose country_id matches, before the
            // country object is built.
            __fetchRelationshipstatesAscomBrinefenMobileWeatherCoreDatabaseModelStateEntity(_collectionStates);
            final CountryWithStatesEntity _result;
            if (_cursor.moveToFirst()) {
              final CountryEntity _tmpCountry;
              final long _tmpId;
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
              _tmpCountry = new CountryEntity(_tmpId,_tmpName,_tmpSymbol);
              final ArrayList<StateEntity> _tmpStatesCollection;
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              // Takes the list registered for this id. A country with no states keeps its empty
              // list.
              _tmpStatesCollection = _collectionStates.g(_tmpKey_1);
              _result = new CountryWithStatesEntity(_tmpCountry,_tmpStatesCollection);
            } else {
              _result = null;
            }
            // Success is marked only after the result is built. An exception during mapping ends
            // the transaction without it.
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

  private void __fetchRelationshipstatesAscomBrinefenMobileWeatherCoreDatabaseModelStateEntity(
      @NonNull final q.r_2<ArrayList<StateEntity>> _map) {
    // Returns early when this map check passes, before any SQL is built.
    if (_map.i()) {
      return;
    }
    // Too many keys for one query: process the map in batches instead
    if (_map.n() > 999) {
      c_2.b(_map, true, (__map) -> {
        __fetchRelationshipstatesAscomBrinefenMobileWeatherCoreDatabaseModelStateEntity(__map);
        return Unit.INSTANCE;
      });
      return;
    }
    // One placeholder per key goes inside the parentheses. With 3 keys, _argCount is 3 and the
    // keys are bound at indexes 1, 2 and 3.
    final StringBuilder _stringBuilder = l_2.a("SELECT `id`,`country_id`,`name` FROM `states` WHERE `country_id` IN (");
    final int _inputSize = _map.n();
    d_2.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final e0_2 _stmt = e0_2.e(_argCount, _sql);
    int _argIndex = 1;
    // Keys are bound in map order from index 1, matching the placeholder positions.
    for (int i = 0; i < _map.n(); i++) {
      final long _item = _map.j(i);
      _stmt.C(_item, _argIndex);
      _argIndex++;
    }
    final Cursor _cursor = b_2.b(__db, _stmt, false);
    try {
      // The key column is looked up by name. When the lookup gives -1, the method returns and
      // leaves every list as it was.
      final int _itemKeyIndex = a_2.a(_cursor, "country_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The fixed positions 0, 1 and 2 follow the explicit column order in the SELECT above.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfCountryId = 1;
      final int _cursorIndexOfName = 2;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        // A state with a null country_id matches no registered country and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if(_tmpKey != null) {
          final ArrayList<StateEntity> _tmpRelation = _map.g(_tmpKey);
          // A country_id that has no registered list is skipped rather than given a new one.
          if (_tmpRelation == null) {
            continue;
          }
          final StateEntity _item_1;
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
          // The state's country id stays a nullable Long, as it was read.
          _item_1 = new StateEntity(_tmpId,_tmpCountryId,_tmpName);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns an empty list, because every column read above uses only long and String values.
    return Collections.emptyList();
  }
}
