/*
 * Stores webcam rows in the `webcams` table and reads them back as flows, either one webcam by id
 * or the webcams linked to a weather location through `weather_location_webcam`. Writes go through
 * one shared insertion adapter whose bind step maps each WebcamEntity field to a numbered
 * parameter or to SQL NULL, with the timestamp turned into a Long by the shared InstantConverter.
 * Reads rebuild WebcamEntity objects column by column, turn SQL NULL back into Java null, and pass
 * the stored Long back through the same converter. Both insert methods run the adapter inside a
 * transaction, within a Callable handed to CoroutinesRoom together with the caller's continuation.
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

import com.brinefen.mobile.weather.core.database.model.WebcamEntity;
import com.brinefen.mobile.weather.core.database.model.WebcamForLocationEntity;
import com.brinefen.mobile.weather.core.database.util.InstantConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The database, the adapter and the converter are set once per instance and reused by every call,
 * so one instance can serve all inserts and queries for the same database.
 */
public final class WebcamDao_Impl implements WebcamDao {
  /**
   * Used for every transaction and cursor here, and handed to createFlow so the flows can watch
   * the named tables and query again when they change.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor; both insert methods share it, so the single-row and list
   * inserts write exactly the same columns.
   */
  private final EntityInsertionAdapter<WebcamEntity> __insertionAdapterOfWebcamEntity;

  /**
   * Shared in both directions: bind stores instantToLong(timestamp), and both readers call
   * longToInstant on the stored value, so the two conversions must stay inverse to each other.
   */
  private final InstantConverter __instantConverter = new InstantConverter();

  public WebcamDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWebcamEntity = new EntityInsertionAdapter<WebcamEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE removes a conflicting row and writes the new one, so inserting a webcam that
        // is already stored overwrites its fields instead of failing. The fourteen placeholders
        // are numbered 1 to 14 in this column order, and bind below must use the same numbering.
        return "INSERT OR REPLACE INTO `webcams` (`id`,`elevation`,`description`,`location`,`copyright_text`,`copyright_link`,`latitude`,`longitude`,`timestamp`,`image_url`,`thumbnail_url`,`archive_base_link`,`archive_image_base_url`,`video_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final WebcamEntity entity) {
        // The id goes to parameter 1 with no null check, unlike every later column; each later
        // index must stay in step with the column list in createQuery.
        statement.C(entity.getId(), 1);
        // Elevation is nullable, so a missing value is stored as SQL NULL instead of a number; the
        // reader checks isNull to return null again.
        if (entity.getElevation() == null) {
          statement.bindNull(2);
        } else {
          statement.C(entity.getElevation(), 2);
        }
        if (entity.getDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDescription());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getLocation());
        }
        if (entity.getCopyrightText() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getCopyrightText());
        }
        if (entity.getCopyrightLink() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCopyrightLink());
        }
        // Latitude and longitude are written as doubles only when present; a null coordinate
        // becomes NULL, not 0.0.
        if (entity.getLatitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getLongitude());
        }
        // The converter runs first because the column holds a Long; when it gives null, parameter
        // 9 is bound to NULL, and readers then pass null back into longToInstant.
        final Long _tmp = __instantConverter.instantToLong(entity.getTimestamp());
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.C(_tmp, 9);
        }
        // Parameters 10 to 14 are the URL and link strings, each stored as NULL when absent.
        if (entity.getImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getImageUrl());
        }
        if (entity.getThumbnailUrl() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getThumbnailUrl());
        }
        if (entity.getArchiveBaseLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getArchiveBaseLink());
        }
        if (entity.getArchiveImageBaseUrl() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getArchiveImageBaseUrl());
        }
        if (entity.getVideoUrl() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getVideoUrl());
        }
      }
    };
  }

  /**
   * Writes one webcam inside its own transaction and returns Unit once the Callable completes.
   */
  @Override
  public Object insertWebcam(final WebcamEntity webcam, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Marking the transaction successful before endTransaction is what commits it; if insert
        // throws, that mark is skipped and endTransaction in the finally block rolls the write
        // back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWebcamEntity.insert(webcam);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes the whole list in one transaction, so if any row fails none of the list is stored; an
   * empty list commits with nothing written.
   */
  @Override
  public Object insertWebcams(final List<WebcamEntity> webcams,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.b(__db, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // One transaction for the whole list also means a single commit, not one per row.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWebcamEntity.insert(webcams);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<WebcamEntity> getWebcamById(final long webcamId) {
    // One parameter, filled below with the id at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, "SELECT * FROM webcams WHERE id = ?");
    int _argIndex = 1;
    _statement.C(webcamId, _argIndex);
    // The flow watches only `webcams`, so any write to that table, such as the inserts above,
    // makes it query again and emit a fresh result; the false argument runs the read outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"webcams"}, new Callable<WebcamEntity>() {
      @Override
      public WebcamEntity call() throws Exception {
        // A new cursor is opened for each emission, so every emission reflects the table at the
        // moment it is read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by column name, so the mapping does not depend on the column
          // order that SELECT * returns.
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfElevation = CursorUtil.b(_cursor, "elevation");
          final int _cursorIndexOfDescription = CursorUtil.b(_cursor, "description");
          final int _cursorIndexOfLocation = CursorUtil.b(_cursor, "location");
          final int _cursorIndexOfCopyrightText = CursorUtil.b(_cursor, "copyright_text");
          final int _cursorIndexOfCopyrightLink = CursorUtil.b(_cursor, "copyright_link");
          final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfImageUrl = CursorUtil.b(_cursor, "image_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.b(_cursor, "thumbnail_url");
          final int _cursorIndexOfArchiveBaseLink = CursorUtil.b(_cursor, "archive_base_link");
          final int _cursorIndexOfArchiveImageBaseUrl = CursorUtil.b(_cursor, "archive_image_base_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.b(_cursor, "video_url");
          final WebcamEntity _result;
          // Only the first row is read, since the id filter matches at most the rows with that id;
          // when none match, the flow emits null, for example after a lookup for an id never
          // inserted.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            // The id is read as a primitive long with no null check, matching how bind always
            // writes it.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpElevation;
            // getInt cannot report NULL, so isNull is checked first to keep a missing elevation as
            // null instead of a number.
            if (_cursor.isNull(_cursorIndexOfElevation)) {
              _tmpElevation = null;
            } else {
              _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpCopyrightText;
            if (_cursor.isNull(_cursorIndexOfCopyrightText)) {
              _tmpCopyrightText = null;
            } else {
              _tmpCopyrightText = _cursor.getString(_cursorIndexOfCopyrightText);
            }
            final String _tmpCopyrightLink;
            if (_cursor.isNull(_cursorIndexOfCopyrightLink)) {
              _tmpCopyrightLink = null;
            } else {
              _tmpCopyrightLink = _cursor.getString(_cursorIndexOfCopyrightLink);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            // The timestamp is read as a nullable Long first, then converted, mirroring the
            // conversion done in bind.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final go.i_2 _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpArchiveBaseLink;
            if (_cursor.isNull(_cursorIndexOfArchiveBaseLink)) {
              _tmpArchiveBaseLink = null;
            } else {
              _tmpArchiveBaseLink = _cursor.getString(_cursorIndexOfArchiveBaseLink);
            }
            final String _tmpArchiveImageBaseUrl;
            if (_cursor.isNull(_cursorIndexOfArchiveImageBaseUrl)) {
              _tmpArchiveImageBaseUrl = null;
            } else {
              _tmpArchiveImageBaseUrl = _cursor.getString(_cursorIndexOfArchiveImageBaseUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            // The constructor arguments follow the same field order the insert used, so the entity
            // read back matches the entity written.
            _result = new WebcamEntity(_tmpId,_tmpElevation,_tmpDescription,_tmpLocation,_tmpCopyrightText,_tmpCopyrightLink,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpImageUrl,_tmpThumbnailUrl,_tmpArchiveBaseLink,_tmpArchiveImageBaseUrl,_tmpVideoUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even when a column read or the constructor
          // throws.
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
  public Flow<List<WebcamForLocationEntity>> getWebcamsByLocationId(final String weatherLocationId) {
    // The LEFT JOIN combined with `webcams.id IS NOT NULL` drops link rows whose webcam row does
    // not exist, so only linked webcams that are actually stored come back. ORDER BY
    // api_order_index keeps the link order: links with indexes 2, 0 and 1 are emitted as 0, 1, 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(1, "\n"
            + "        SELECT\n"
            + "            wlw.weather_location_id,\n"
            + "            webcams.*,\n"
            + "            wlw.distance_km,\n"
            + "            wlw.api_order_index\n"
            + "        FROM weather_location_webcam AS wlw\n"
            + "        LEFT JOIN webcams ON wlw.webcam_id = webcams.id\n"
            + "        WHERE wlw.weather_location_id = ?\n"
            + "          AND webcams.id IS NOT NULL\n"
            + "        ORDER BY wlw.api_order_index ASC\n"
            + "    ");
    int _argIndex = 1;
    // The location id is bound as a string at index 1, the query's single placeholder.
    _statement.bindString(_argIndex, weatherLocationId);
    // Both tables are watched, so a change to either the links or the webcam rows runs the query
    // again and emits a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"weather_location_webcam","webcams"}, new Callable<List<WebcamForLocationEntity>>() {
      @Override
      @NonNull
      public List<WebcamForLocationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Only three columns come from the link table, so the name "id" here can only be the
          // webcams id from webcams.*.
          final int _cursorIndexOfWeatherLocationId = CursorUtil.b(_cursor, "weather_location_id");
          final int _cursorIndexOfId = CursorUtil.b(_cursor, "id");
          final int _cursorIndexOfElevation = CursorUtil.b(_cursor, "elevation");
          final int _cursorIndexOfDescription = CursorUtil.b(_cursor, "description");
          final int _cursorIndexOfLocation = CursorUtil.b(_cursor, "location");
          final int _cursorIndexOfCopyrightText = CursorUtil.b(_cursor, "copyright_text");
          final int _cursorIndexOfCopyrightLink = CursorUtil.b(_cursor, "copyright_link");
          final int _cursorIndexOfLatitude = CursorUtil.b(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.b(_cursor, "longitude");
          final int _cursorIndexOfTimestamp = CursorUtil.b(_cursor, "timestamp");
          final int _cursorIndexOfImageUrl = CursorUtil.b(_cursor, "image_url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.b(_cursor, "thumbnail_url");
          final int _cursorIndexOfArchiveBaseLink = CursorUtil.b(_cursor, "archive_base_link");
          final int _cursorIndexOfArchiveImageBaseUrl = CursorUtil.b(_cursor, "archive_image_base_url");
          final int _cursorIndexOfVideoUrl = CursorUtil.b(_cursor, "video_url");
          final int _cursorIndexOfDistanceKm = CursorUtil.b(_cursor, "distance_km");
          final int _cursorIndexOfApiOrderIndex = CursorUtil.b(_cursor, "api_order_index");
          // The list is sized by the row count; when no rows match, the flow emits an empty list,
          // never null.
          final List<WebcamForLocationEntity> _result = new ArrayList<WebcamForLocationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WebcamForLocationEntity _item;
            final String _tmpWeatherLocationId;
            // The location id, distance and order index are read with no null checks; the distance
            // and order index come back as primitive ints.
            _tmpWeatherLocationId = _cursor.getString(_cursorIndexOfWeatherLocationId);
            final int _tmpDistanceKm;
            _tmpDistanceKm = _cursor.getInt(_cursorIndexOfDistanceKm);
            final int _tmpApiOrderIndex;
            _tmpApiOrderIndex = _cursor.getInt(_cursorIndexOfApiOrderIndex);
            // The webcam part is rebuilt column by column in the same way as in getWebcamById,
            // including the null checks and the timestamp conversion.
            final WebcamEntity _tmpWebcam;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Integer _tmpElevation;
            if (_cursor.isNull(_cursorIndexOfElevation)) {
              _tmpElevation = null;
            } else {
              _tmpElevation = _cursor.getInt(_cursorIndexOfElevation);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpCopyrightText;
            if (_cursor.isNull(_cursorIndexOfCopyrightText)) {
              _tmpCopyrightText = null;
            } else {
              _tmpCopyrightText = _cursor.getString(_cursorIndexOfCopyrightText);
            }
            final String _tmpCopyrightLink;
            if (_cursor.isNull(_cursorIndexOfCopyrightLink)) {
              _tmpCopyrightLink = null;
            } else {
              _tmpCopyrightLink = _cursor.getString(_cursorIndexOfCopyrightLink);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final go.i_2 _tmpTimestamp = __instantConverter.longToInstant(_tmp);
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            final String _tmpArchiveBaseLink;
            if (_cursor.isNull(_cursorIndexOfArchiveBaseLink)) {
              _tmpArchiveBaseLink = null;
            } else {
              _tmpArchiveBaseLink = _cursor.getString(_cursorIndexOfArchiveBaseLink);
            }
            final String _tmpArchiveImageBaseUrl;
            if (_cursor.isNull(_cursorIndexOfArchiveImageBaseUrl)) {
              _tmpArchiveImageBaseUrl = null;
            } else {
              _tmpArchiveImageBaseUrl = _cursor.getString(_cursorIndexOfArchiveImageBaseUrl);
            }
            final String _tmpVideoUrl;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideoUrl = null;
            } else {
              _tmpVideoUrl = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            _tmpWebcam = new WebcamEntity(_tmpId,_tmpElevation,_tmpDescription,_tmpLocation,_tmpCopyrightText,_tmpCopyrightLink,_tmpLatitude,_tmpLongitude,_tmpTimestamp,_tmpImageUrl,_tmpThumbnailUrl,_tmpArchiveBaseLink,_tmpArchiveImageBaseUrl,_tmpVideoUrl);
            // Each row becomes one item pairing the location id and link values with its webcam,
            // and items are added in the order set by the query.
            _item = new WebcamForLocationEntity(_tmpWeatherLocationId,_tmpWebcam,_tmpDistanceKm,_tmpApiOrderIndex);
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: this DAO declares no extra converter classes here.
    return Collections.emptyList();
  }
}
