/*
 * Reads the legacy favorites table through Room and turns each row whose isFavorite flag is 1 into
 * a LegacyFavoriteItemEntity, sorted by position ascending. getFavorites resolves every column
 * index by name first, then walks the cursor once, mapping nullable columns to null and integer
 * flags to booleans. It frees the cursor and statement in a finally block, and the blocking query
 * runs on the caller's thread.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import roomutil.CursorUtil;
import roomutil.DBUtil;

public final class LegacyFavoriteItemDao_Impl implements LegacyFavoriteItemDao {
  private final RoomDatabase __db;

  public LegacyFavoriteItemDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<LegacyFavoriteItemEntity> getFavorites() {
    // isFavorite = 1 matches only rows stored with exactly 1, so a row holding 2 is skipped here
    // even though the mapper below would read it as true.
    final String _sql = "\n"
            + "          SELECT * \n"
            + "          FROM FavoriteItem \n"
            + "          WHERE isFavorite = 1\n"
            + "          ORDER BY position ASC\n"
            + "          ";
    // Zero bind arguments, since the SQL has no placeholders; the pooled statement is released in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    // Room's check that this blocking read is not issued from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indices are resolved by name once, before the loop, so the column order of SELECT * does
      // not matter; a missing column throws here and the finally block still closes the cursor.
      final int _cursorIndexOfIdFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "idFavorite");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNameNormalized = CursorUtil.getColumnIndexOrThrow(_cursor, "nameNormalized");
      final int _cursorIndexOfIdRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "idRegion");
      final int _cursorIndexOfElevation = CursorUtil.getColumnIndexOrThrow(_cursor, "elevation");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfIncaOffsetLeft = CursorUtil.getColumnIndexOrThrow(_cursor, "incaOffsetLeft");
      final int _cursorIndexOfIncaOffsetTop = CursorUtil.getColumnIndexOrThrow(_cursor, "incaOffsetTop");
      final int _cursorIndexOfIsGeoLocated = CursorUtil.getColumnIndexOrThrow(_cursor, "isGeoLocated");
      final int _cursorIndexOfIsBrowsed = CursorUtil.getColumnIndexOrThrow(_cursor, "isBrowsed");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavorite");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfIsSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynced");
      // Sized from the row count so the list does not grow while filling; no matching rows yield
      // an empty list, never null.
      final List<LegacyFavoriteItemEntity> _result = new ArrayList<LegacyFavoriteItemEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpIdFavorite;
        // idFavorite is read without an isNull check, unlike the nullable columns that follow.
        _tmpIdFavorite = _cursor.getString(_cursorIndexOfIdFavorite);
        final String _tmpName;
        // Each nullable column is tested with isNull first, because a primitive from getInt or
        // getFloat cannot carry NULL, so the boxed value is left null instead.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpNameNormalized;
        if (_cursor.isNull(_cursorIndexOfNameNormalized)) {
          _tmpNameNormalized = null;
        } else {
          _tmpNameNormalized = _cursor.getString(_cursorIndexOfNameNormalized);
        }
        final Integer _tmpIdRegion;
        if (_cursor.isNull(_cursorIndexOfIdRegion)) {
          _tmpIdRegion = null;
        } else {
          _tmpIdRegion = _cursor.getInt(_cursorIndexOfIdRegion);
        }
        final Integer _tmpElevation;
        if (_cursor.isNull(_cursorIndexOfElevation)) {
          _tmpElevation = null;
        } else {
          _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
        }
        final Float _tmpLat;
        if (_cursor.isNull(_cursorIndexOfLat)) {
          _tmpLat = null;
        } else {
          _tmpLat = _cursor.getFloat(_cursorIndexOfLat);
        }
        final Float _tmpLng;
        if (_cursor.isNull(_cursorIndexOfLng)) {
          _tmpLng = null;
        } else {
          _tmpLng = _cursor.getFloat(_cursorIndexOfLng);
        }
        final Integer _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getInt(_cursorIndexOfType);
        }
        final Float _tmpIncaOffsetLeft;
        if (_cursor.isNull(_cursorIndexOfIncaOffsetLeft)) {
          _tmpIncaOffsetLeft = null;
        } else {
          _tmpIncaOffsetLeft = _cursor.getFloat(_cursorIndexOfIncaOffsetLeft);
        }
        final Float _tmpIncaOffsetTop;
        if (_cursor.isNull(_cursorIndexOfIncaOffsetTop)) {
          _tmpIncaOffsetTop = null;
        } else {
          _tmpIncaOffsetTop = _cursor.getFloat(_cursorIndexOfIncaOffsetTop);
        }
        final boolean _tmpIsGeoLocated;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsGeoLocated);
        // Any nonzero stored value counts as true: 0 gives false, while 1 or 2 both give true.
        _tmpIsGeoLocated = _tmp != 0;
        // isBrowsed keeps three states: NULL stays null, 0 becomes false, any other number becomes
        // true.
        final Boolean _tmpIsBrowsed;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsBrowsed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsBrowsed);
        }
        if (_tmp_1 == null) {
          _tmpIsBrowsed = null;
        } else {
          _tmpIsBrowsed = _tmp_1 != 0;
        }
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final float _tmpPosition;
        _tmpPosition = _cursor.getFloat(_cursorIndexOfPosition);
        final boolean _tmpIsSynced;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynced);
        _tmpIsSynced = _tmp_3 != 0;
        // Argument order follows the entity's constructor, not the column indices; adding a column
        // means updating both the index lookups and this call.
        _result.add(new LegacyFavoriteItemEntity(_tmpIdFavorite,_tmpName,_tmpNameNormalized,_tmpIdRegion,_tmpElevation,_tmpLat,_tmpLng,_tmpType,_tmpIncaOffsetLeft,_tmpIncaOffsetTop,_tmpIsGeoLocated,_tmpIsBrowsed,_tmpIsFavorite,_tmpPosition,_tmpIsSynced));
      }
      return _result;
    } finally {
      // Runs on success and on any exception from the mapping, so the cursor is closed before the
      // statement goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column maps to a String, a boxed number, a primitive or a boolean, none of
   * which needs a type converter.
   */
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
