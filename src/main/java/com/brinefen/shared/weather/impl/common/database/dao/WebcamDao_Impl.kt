/*
 * Stores and reads webcam rows in the SQLite table webcams through Room. One insert adapter writes
 * all seventeen columns of a WebcamEntity with INSERT OR REPLACE. Three read methods return Flows;
 * each Flow's block prepares a statement, binds the ids, maps every row back to entities and
 * closes the statement. Because the Flows come from createFlow over named tables, they run their
 * block again whenever those tables change. A nullable timezone is spread over the two columns
 * timezone_name and timezone_offset and rebuilt from them on each read.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.brinefen.shared.weather.impl.common.database.model.TimezoneEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity
import com.brinefen.shared.weather.impl.common.database.model.WebcamForLocationEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter

import kotlin.reflect.KClass
import kotlin.time.Instant

import kotlinx.coroutines.flow.Flow

/**
 * Implements WebcamDao on top of the RoomDatabase passed in. Every read and write goes through db,
 * and the class caches no rows; its only state is the insert adapter and the converter.
 */
@Suppress("ktlint:standard:function-naming")
public class WebcamDao_Impl(
    private val db: RoomDatabase,
) : WebcamDao {
    /**
     * Assigned once in init and reused by both insert methods, so the insert SQL and the binding
     * rules are defined in one place.
     */
    private val insertAdapterOfWebcamEntity: EntityInsertAdapter<WebcamEntity>

    /**
     * Converts between Instant and the Long kept in the timestamp column. bind uses instantToLong
     * and every read uses longToInstant, so the two directions must stay inverse for a stored
     * timestamp to read back equal.
     */
    private val instantConverter = InstantConverter()

    init {
        // The adapter is built in init rather than inline because its bind override reads
        // instantConverter; the declaration order keeps that field assigned before any insert
        // runs.
        this.insertAdapterOfWebcamEntity =
            object : EntityInsertAdapter<WebcamEntity>() {
                // INSERT OR REPLACE means that inserting an entity whose id already exists
                // replaces the stored row instead of failing, so both insert methods also act as
                // updates. The column order here fixes the parameter indexes 1 to 17 that bind
                // uses, so adding or moving a column means changing both places.
                protected override fun createQuery(): String = "INSERT OR REPLACE INTO `webcams` (`id`,`elevation`,`description`,`location`,`copyright_text`,`copyright_link`,`latitude`,`longitude`,`timestamp`,`image_url`,`thumbnail_url`,`archive_base_link`,`archive_image_base_url`,`video_url`,`external_video_url`,`timezone_name`,`timezone_offset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Binds by 1-based index in the column order of createQuery. Each nullable field
                // is checked, and a null binds SQL NULL rather than a default value, so an absent
                // value reads back as null instead of as 0 or an empty string.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: WebcamEntity,
                ) {
                    // id is non-null in the entity, so it is bound directly with no null branch.
                    statement.bindLong(1, entity.id)
                    val _tmpElevation = entity.elevation
                    if (_tmpElevation == null) {
                        statement.bindNull(2)
                    } else {
                        // Elevation is an Int widened to Long, because integer binding takes a
                        // Long; each read narrows it back with toInt, so any Int value round-trips
                        // unchanged.
                        statement.bindLong(2, _tmpElevation.toLong())
                    }
                    val _tmpDescription = entity.description
                    if (_tmpDescription == null) {
                        statement.bindNull(3)
                    } else {
                        statement.bindText(3, _tmpDescription)
                    }
                    val _tmpLocation = entity.location
                    if (_tmpLocation == null) {
                        statement.bindNull(4)
                    } else {
                        statement.bindText(4, _tmpLocation)
                    }
                    val _tmpCopyrightText = entity.copyrightText
                    if (_tmpCopyrightText == null) {
                        statement.bindNull(5)
                    } else {
                        statement.bindText(5, _tmpCopyrightText)
                    }
                    val _tmpCopyrightLink = entity.copyrightLink
                    if (_tmpCopyrightLink == null) {
                        statement.bindNull(6)
                    } else {
                        statement.bindText(6, _tmpCopyrightLink)
                    }
                    val _tmpLatitude = entity.latitude
                    if (_tmpLatitude == null) {
                        statement.bindNull(7)
                    } else {
                        // Latitude and longitude are bound as doubles and read back with
                        // getDouble, so the value stored is exactly the one bound.
                        statement.bindDouble(7, _tmpLatitude)
                    }
                    val _tmpLongitude = entity.longitude
                    if (_tmpLongitude == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindDouble(8, _tmpLongitude)
                    }
                    // The converter runs first and its result is then null-checked, so column 9
                    // holds NULL whenever the converter returns null and otherwise holds the Long
                    // that the converter produced.
                    val _tmpTimestamp = instantConverter.instantToLong(entity.timestamp)
                    if (_tmpTimestamp == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmpTimestamp)
                    }
                    val _tmpImageUrl = entity.imageUrl
                    if (_tmpImageUrl == null) {
                        statement.bindNull(10)
                    } else {
                        statement.bindText(10, _tmpImageUrl)
                    }
                    val _tmpThumbnailUrl = entity.thumbnailUrl
                    if (_tmpThumbnailUrl == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpThumbnailUrl)
                    }
                    val _tmpArchiveBaseLink = entity.archiveBaseLink
                    if (_tmpArchiveBaseLink == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindText(12, _tmpArchiveBaseLink)
                    }
                    val _tmpArchiveImageBaseUrl = entity.archiveImageBaseUrl
                    if (_tmpArchiveImageBaseUrl == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindText(13, _tmpArchiveImageBaseUrl)
                    }
                    val _tmpVideoUrl = entity.videoUrl
                    if (_tmpVideoUrl == null) {
                        statement.bindNull(14)
                    } else {
                        statement.bindText(14, _tmpVideoUrl)
                    }
                    val _tmpExternalVideoUrl = entity.externalVideoUrl
                    if (_tmpExternalVideoUrl == null) {
                        statement.bindNull(15)
                    } else {
                        statement.bindText(15, _tmpExternalVideoUrl)
                    }
                    // The embedded timezone fills two columns. When it is present both are bound,
                    // with the offset widened to Long; when it is absent both are NULL. The read
                    // side treats two NULL columns as no timezone.
                    val _tmpTimezone = entity.timezone
                    if (_tmpTimezone != null) {
                        statement.bindText(16, _tmpTimezone.name)
                        statement.bindLong(17, _tmpTimezone.offset.toLong())
                    } else {
                        statement.bindNull(16)
                        statement.bindNull(17)
                    }
                }
            }
    }

    /**
     * Runs the adapter in a writable transaction through performSuspending, with read-only false
     * and transaction true, and suspends the caller until the row is written.
     */
    public override suspend fun insertWebcam(entity: WebcamEntity): Unit =
        performSuspending(db, false, true) { _connection ->
            insertAdapterOfWebcamEntity.insert(_connection, entity)
        }

    /**
     * Inserts the whole list inside one transaction, so every row is written under the same
     * transaction. Each entity goes through the same bind as a single insert, and an id already
     * stored or repeated in the list replaces the earlier row.
     */
    public override suspend fun insertWebcams(list: List<WebcamEntity>): Unit =
        performSuspending(db, false, true) { _connection ->
            insertAdapterOfWebcamEntity.insert(_connection, list)
        }

    /**
     * Emits the row with this id, or null when no row matches, and emits again whenever the
     * webcams table changes.
     */
    public override fun getWebcamById(id: Long): Flow<WebcamEntity?> {
        val _sql: String = "SELECT * FROM webcams WHERE id = ?"
        // Passes false for the transaction flag. The table array is what createFlow watches, so
        // any write to webcams runs this block again and emits a fresh result.
        return createFlow(db, false, arrayOf("webcams")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The try/finally closes the prepared statement on every path, including when a column
            // lookup or a read throws.
            try {
                var _argIndex: Int = 1
                // There is only one parameter, so the id is bound at index 1.
                _stmt.bindLong(_argIndex, id)
                // Column indexes are looked up by name once per run of the query, not once per
                // row. getColumnIndexOrThrow throws if the SELECT * result lacks one of these
                // names, so renaming a column needs the matching change here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfCopyrightText: Int = getColumnIndexOrThrow(_stmt, "copyright_text")
                val _columnIndexOfCopyrightLink: Int = getColumnIndexOrThrow(_stmt, "copyright_link")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                // The variable is named after Instant but holds the index of the timestamp column.
                val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfArchiveBaseLink: Int = getColumnIndexOrThrow(_stmt, "archive_base_link")
                val _columnIndexOfArchiveImageBaseUrl: Int = getColumnIndexOrThrow(_stmt, "archive_image_base_url")
                val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "video_url")
                val _columnIndexOfExternalVideoUrl: Int = getColumnIndexOrThrow(_stmt, "external_video_url")
                // The two timezone columns are looked up separately and are joined back into one
                // TimezoneEntity further down.
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "timezone_name")
                val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "timezone_offset")
                val _result: WebcamEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    // id is read without a null check, matching the insert side, which always
                    // binds a value for it.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        // The stored Long is narrowed back to Int, the reverse of the widening in
                        // bind.
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpLocation: String?
                    if (_stmt.isNull(_columnIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_columnIndexOfLocation)
                    }
                    val _tmpCopyrightText: String?
                    if (_stmt.isNull(_columnIndexOfCopyrightText)) {
                        _tmpCopyrightText = null
                    } else {
                        _tmpCopyrightText = _stmt.getText(_columnIndexOfCopyrightText)
                    }
                    val _tmpCopyrightLink: String?
                    if (_stmt.isNull(_columnIndexOfCopyrightLink)) {
                        _tmpCopyrightLink = null
                    } else {
                        _tmpCopyrightLink = _stmt.getText(_columnIndexOfCopyrightLink)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    // The timestamp is first read as a nullable Long, then converted, so the
                    // converter is handed null for a NULL column and a Long otherwise.
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfInstant)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfInstant)
                    }
                    val _tmpTimestamp: Instant? = instantConverter.longToInstant(_tmp)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpArchiveBaseLink: String?
                    if (_stmt.isNull(_columnIndexOfArchiveBaseLink)) {
                        _tmpArchiveBaseLink = null
                    } else {
                        _tmpArchiveBaseLink = _stmt.getText(_columnIndexOfArchiveBaseLink)
                    }
                    val _tmpArchiveImageBaseUrl: String?
                    if (_stmt.isNull(_columnIndexOfArchiveImageBaseUrl)) {
                        _tmpArchiveImageBaseUrl = null
                    } else {
                        _tmpArchiveImageBaseUrl = _stmt.getText(_columnIndexOfArchiveImageBaseUrl)
                    }
                    val _tmpVideoUrl: String?
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null
                    } else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
                    }
                    val _tmpExternalVideoUrl: String?
                    if (_stmt.isNull(_columnIndexOfExternalVideoUrl)) {
                        _tmpExternalVideoUrl = null
                    } else {
                        _tmpExternalVideoUrl = _stmt.getText(_columnIndexOfExternalVideoUrl)
                    }
                    val _tmpTimezone: TimezoneEntity?
                    if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfOffset)) {
                        _tmpTimezone = null
                    } else {
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOffset: Int
                        _tmpOffset = _stmt.getLong(_columnIndexOfOffset).toInt()
                        // The offset is narrowed from Long to Int, mirroring the widening in bind.
                        _tmpTimezone = TimezoneEntity(_tmpName, _tmpOffset)
                    }
                    // The named arguments decouple the order of the constructor parameters from
                    // the order of the columns, so the timezone can sit in a different place here
                    // than in the column list.
                    _result =
                        WebcamEntity(
                            id = _tmpId,
                            elevation = _tmpElevation,
                            description = _tmpDescription,
                            location = _tmpLocation,
                            copyrightText = _tmpCopyrightText,
                            copyrightLink = _tmpCopyrightLink,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            timestamp = _tmpTimestamp,
                            timezone = _tmpTimezone,
                            imageUrl = _tmpImageUrl,
                            thumbnailUrl = _tmpThumbnailUrl,
                            archiveBaseLink = _tmpArchiveBaseLink,
                            archiveImageBaseUrl = _tmpArchiveImageBaseUrl,
                            videoUrl = _tmpVideoUrl,
                            externalVideoUrl = _tmpExternalVideoUrl,
                        )
                } else {
                    // No matching row gives a null emission rather than an exception.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed after each run, and the next change to the table
                // prepares a new one.
                _stmt.close()
            }
        }
    }

    /**
     * Emits every stored webcam whose id is in ids, and emits again on each change to webcams. The
     * number of placeholders is fixed when this method is called, while the binding loop reads ids
     * again on every run, so the list size must not change after the call.
     */
    public override fun getWebcamsById(ids: List<Long>): Flow<List<WebcamEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM webcams WHERE id IN (")
        val _inputSize: Int = ids.size
        // For three ids this appends three comma-separated question marks, giving the SQL text
        // SELECT * FROM webcams WHERE id IN (?,?,?). An empty list appends nothing and leaves an
        // empty IN list, which in SQLite matches no rows, so the Flow emits an empty list.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Watches only webcams, so this Flow runs again on any write to that table, even when the
        // write touches none of these ids.
        return createFlow(db, false, arrayOf("webcams")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Binds the ids in list order to indexes 1 through n, matching the placeholders. A
                // duplicate id is bound twice, but IN is a membership test, so the matching row is
                // still returned once.
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // This is the same name-based column lookup as in getWebcamById, done once per run
                // and throwing if a column is missing.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfCopyrightText: Int = getColumnIndexOrThrow(_stmt, "copyright_text")
                val _columnIndexOfCopyrightLink: Int = getColumnIndexOrThrow(_stmt, "copyright_link")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfArchiveBaseLink: Int = getColumnIndexOrThrow(_stmt, "archive_base_link")
                val _columnIndexOfArchiveImageBaseUrl: Int = getColumnIndexOrThrow(_stmt, "archive_image_base_url")
                val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "video_url")
                val _columnIndexOfExternalVideoUrl: Int = getColumnIndexOrThrow(_stmt, "external_video_url")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "timezone_name")
                val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "timezone_offset")
                val _result: MutableList<WebcamEntity> = mutableListOf()
                // The loop reads every row. There is no ORDER BY, so the order of the list need
                // not follow ids, and ids with no stored row are simply absent from the result.
                while (_stmt.step()) {
                    val _item_1: WebcamEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        // This narrowing and the null handling below match getWebcamById field by
                        // field, so a change to how one field is mapped has to be made in all
                        // three read methods.
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpLocation: String?
                    if (_stmt.isNull(_columnIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_columnIndexOfLocation)
                    }
                    val _tmpCopyrightText: String?
                    if (_stmt.isNull(_columnIndexOfCopyrightText)) {
                        _tmpCopyrightText = null
                    } else {
                        _tmpCopyrightText = _stmt.getText(_columnIndexOfCopyrightText)
                    }
                    val _tmpCopyrightLink: String?
                    if (_stmt.isNull(_columnIndexOfCopyrightLink)) {
                        _tmpCopyrightLink = null
                    } else {
                        _tmpCopyrightLink = _stmt.getText(_columnIndexOfCopyrightLink)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfInstant)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfInstant)
                    }
                    val _tmpTimestamp: Instant? = instantConverter.longToInstant(_tmp)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpArchiveBaseLink: String?
                    if (_stmt.isNull(_columnIndexOfArchiveBaseLink)) {
                        _tmpArchiveBaseLink = null
                    } else {
                        _tmpArchiveBaseLink = _stmt.getText(_columnIndexOfArchiveBaseLink)
                    }
                    val _tmpArchiveImageBaseUrl: String?
                    if (_stmt.isNull(_columnIndexOfArchiveImageBaseUrl)) {
                        _tmpArchiveImageBaseUrl = null
                    } else {
                        _tmpArchiveImageBaseUrl = _stmt.getText(_columnIndexOfArchiveImageBaseUrl)
                    }
                    val _tmpVideoUrl: String?
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null
                    } else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
                    }
                    val _tmpExternalVideoUrl: String?
                    if (_stmt.isNull(_columnIndexOfExternalVideoUrl)) {
                        _tmpExternalVideoUrl = null
                    } else {
                        _tmpExternalVideoUrl = _stmt.getText(_columnIndexOfExternalVideoUrl)
                    }
                    val _tmpTimezone: TimezoneEntity?
                    if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfOffset)) {
                        _tmpTimezone = null
                    } else {
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOffset: Int
                        _tmpOffset = _stmt.getLong(_columnIndexOfOffset).toInt()
                        _tmpTimezone = TimezoneEntity(_tmpName, _tmpOffset)
                    }
                    _item_1 =
                        WebcamEntity(
                            id = _tmpId,
                            elevation = _tmpElevation,
                            description = _tmpDescription,
                            location = _tmpLocation,
                            copyrightText = _tmpCopyrightText,
                            copyrightLink = _tmpCopyrightLink,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            timestamp = _tmpTimestamp,
                            timezone = _tmpTimezone,
                            imageUrl = _tmpImageUrl,
                            thumbnailUrl = _tmpThumbnailUrl,
                            archiveBaseLink = _tmpArchiveBaseLink,
                            archiveImageBaseUrl = _tmpArchiveImageBaseUrl,
                            videoUrl = _tmpVideoUrl,
                            externalVideoUrl = _tmpExternalVideoUrl,
                        )
                    // Each row adds one entity, so the list has as many entries as there are
                    // matching rows, and an empty result gives an empty list.
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns, for each link row whose weather_location_id is in the given ids, that row's webcam
     * together with its distance and order index. One webcam linked to two locations therefore
     * appears twice, once per location.
     */
    public override fun getWebcamsByLocationIds(weatherLocationIds: List<String>): Flow<List<WebcamForLocationEntity>> {
        val _stringBuilder: StringBuilder = StringBuilder()
        // The line breaks and leading spaces only format the SQL text and do not change the query.
        _stringBuilder.appendLine()
        _stringBuilder.append("        SELECT")
        _stringBuilder.appendLine()
        _stringBuilder.append("            wlw.weather_location_id,")
        _stringBuilder.appendLine()
        _stringBuilder.append("            webcams.*,")
        _stringBuilder.appendLine()
        _stringBuilder.append("            wlw.distance_km,")
        _stringBuilder.appendLine()
        _stringBuilder.append("            wlw.api_order_index")
        _stringBuilder.appendLine()
        _stringBuilder.append("        FROM weather_location_webcam AS wlw")
        _stringBuilder.appendLine()
        // The LEFT JOIN, combined with the IS NOT NULL filter below, drops link rows whose
        // webcam_id has no row in webcams. It therefore behaves as an inner join, and every row
        // read has real webcam columns.
        _stringBuilder.append("        LEFT JOIN webcams ON wlw.webcam_id = webcams.id")
        _stringBuilder.appendLine()
        _stringBuilder.append("        WHERE wlw.weather_location_id IN (")
        val _inputSize: Int = weatherLocationIds.size
        // Works like the placeholder list in getWebcamsById: for two location ids it appends two
        // comma-separated question marks, and an empty list matches no link rows.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.appendLine()
        _stringBuilder.append("          AND webcams.id IS NOT NULL")
        _stringBuilder.appendLine()
        // Sorts by api_order_index across all requested locations together, not grouped per
        // location. Rows with equal index values have no defined relative order.
        _stringBuilder.append("        ORDER BY wlw.api_order_index ASC")
        _stringBuilder.appendLine()
        _stringBuilder.append("    ")
        val _sql: String = _stringBuilder.toString()
        // Watches both tables, so adding or removing a link row, or changing a webcam row, runs
        // the query again.
        return createFlow(db, false, arrayOf("weather_location_webcam", "webcams")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                for (_item: String in weatherLocationIds) {
                    // Location ids are strings, so they are bound as text, in list order, to
                    // indexes 1 through n.
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // The link columns are selected by name, while webcams contributes its own columns
                // through webcams.*, so the name id below can only resolve to the webcams column.
                val _columnIndexOfWeatherLocationId: Int =
                    getColumnIndexOrThrow(_stmt, "weather_location_id")
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfElevation: Int = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfLocation: Int = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfCopyrightText: Int = getColumnIndexOrThrow(_stmt, "copyright_text")
                val _columnIndexOfCopyrightLink: Int = getColumnIndexOrThrow(_stmt, "copyright_link")
                val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfInstant: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfArchiveBaseLink: Int = getColumnIndexOrThrow(_stmt, "archive_base_link")
                val _columnIndexOfArchiveImageBaseUrl: Int = getColumnIndexOrThrow(_stmt, "archive_image_base_url")
                val _columnIndexOfVideoUrl: Int = getColumnIndexOrThrow(_stmt, "video_url")
                val _columnIndexOfExternalVideoUrl: Int = getColumnIndexOrThrow(_stmt, "external_video_url")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "timezone_name")
                val _columnIndexOfOffset: Int = getColumnIndexOrThrow(_stmt, "timezone_offset")
                // distance_km and api_order_index come from the link table and are looked up with
                // the same throwing helper as the webcam columns.
                val _columnIndexOfDistanceKm: Int = getColumnIndexOrThrow(_stmt, "distance_km")
                val _columnIndexOfApiOrderIndex: Int = getColumnIndexOrThrow(_stmt, "api_order_index")
                val _result: MutableList<WebcamForLocationEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item_1: WebcamForLocationEntity
                    val _tmpWeatherLocationId: String
                    // The location id, distance and order index are read without null checks, so
                    // the link table is expected to hold values in all three columns.
                    _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
                    val _tmpDistanceKm: Int
                    // Both link integers are narrowed from Long to Int, like elevation.
                    _tmpDistanceKm = _stmt.getLong(_columnIndexOfDistanceKm).toInt()
                    val _tmpApiOrderIndex: Int
                    _tmpApiOrderIndex = _stmt.getLong(_columnIndexOfApiOrderIndex).toInt()
                    val _tmpId: Long
                    // id is read without a null check; the IS NOT NULL filter in the query
                    // guarantees that a value is present.
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpElevation: Int?
                    if (_stmt.isNull(_columnIndexOfElevation)) {
                        _tmpElevation = null
                    } else {
                        _tmpElevation = _stmt.getLong(_columnIndexOfElevation).toInt()
                    }
                    val _tmpDescription: String?
                    if (_stmt.isNull(_columnIndexOfDescription)) {
                        _tmpDescription = null
                    } else {
                        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                    }
                    val _tmpLocation: String?
                    if (_stmt.isNull(_columnIndexOfLocation)) {
                        _tmpLocation = null
                    } else {
                        _tmpLocation = _stmt.getText(_columnIndexOfLocation)
                    }
                    val _tmpCopyrightText: String?
                    if (_stmt.isNull(_columnIndexOfCopyrightText)) {
                        _tmpCopyrightText = null
                    } else {
                        _tmpCopyrightText = _stmt.getText(_columnIndexOfCopyrightText)
                    }
                    val _tmpCopyrightLink: String?
                    if (_stmt.isNull(_columnIndexOfCopyrightLink)) {
                        _tmpCopyrightLink = null
                    } else {
                        _tmpCopyrightLink = _stmt.getText(_columnIndexOfCopyrightLink)
                    }
                    val _tmpLatitude: Double?
                    if (_stmt.isNull(_columnIndexOfLatitude)) {
                        _tmpLatitude = null
                    } else {
                        _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
                    }
                    val _tmpLongitude: Double?
                    if (_stmt.isNull(_columnIndexOfLongitude)) {
                        _tmpLongitude = null
                    } else {
                        _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
                    }
                    val _tmp: Long?
                    if (_stmt.isNull(_columnIndexOfInstant)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfInstant)
                    }
                    // The timestamp is converted in the same way as in the other two reads, so all
                    // three methods use the same InstantConverter field.
                    val _tmpTimestamp: Instant? = instantConverter.longToInstant(_tmp)
                    val _tmpImageUrl: String?
                    if (_stmt.isNull(_columnIndexOfImageUrl)) {
                        _tmpImageUrl = null
                    } else {
                        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                    }
                    val _tmpThumbnailUrl: String?
                    if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
                        _tmpThumbnailUrl = null
                    } else {
                        _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
                    }
                    val _tmpArchiveBaseLink: String?
                    if (_stmt.isNull(_columnIndexOfArchiveBaseLink)) {
                        _tmpArchiveBaseLink = null
                    } else {
                        _tmpArchiveBaseLink = _stmt.getText(_columnIndexOfArchiveBaseLink)
                    }
                    val _tmpArchiveImageBaseUrl: String?
                    if (_stmt.isNull(_columnIndexOfArchiveImageBaseUrl)) {
                        _tmpArchiveImageBaseUrl = null
                    } else {
                        _tmpArchiveImageBaseUrl = _stmt.getText(_columnIndexOfArchiveImageBaseUrl)
                    }
                    val _tmpVideoUrl: String?
                    if (_stmt.isNull(_columnIndexOfVideoUrl)) {
                        _tmpVideoUrl = null
                    } else {
                        _tmpVideoUrl = _stmt.getText(_columnIndexOfVideoUrl)
                    }
                    val _tmpExternalVideoUrl: String?
                    if (_stmt.isNull(_columnIndexOfExternalVideoUrl)) {
                        _tmpExternalVideoUrl = null
                    } else {
                        _tmpExternalVideoUrl = _stmt.getText(_columnIndexOfExternalVideoUrl)
                    }
                    val _tmpTimezone: TimezoneEntity?
                    if (_stmt.isNull(_columnIndexOfName) && _stmt.isNull(_columnIndexOfOffset)) {
                        _tmpTimezone = null
                    } else {
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpOffset: Int
                        _tmpOffset = _stmt.getLong(_columnIndexOfOffset).toInt()
                        _tmpTimezone = TimezoneEntity(_tmpName, _tmpOffset)
                    }
                    val _tmpWebcam: WebcamEntity
                    // The webcam is built exactly as in the other two reads and is then wrapped
                    // with its link fields below.
                    _tmpWebcam =
                        WebcamEntity(
                            id = _tmpId,
                            elevation = _tmpElevation,
                            description = _tmpDescription,
                            location = _tmpLocation,
                            copyrightText = _tmpCopyrightText,
                            copyrightLink = _tmpCopyrightLink,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            timestamp = _tmpTimestamp,
                            timezone = _tmpTimezone,
                            imageUrl = _tmpImageUrl,
                            thumbnailUrl = _tmpThumbnailUrl,
                            archiveBaseLink = _tmpArchiveBaseLink,
                            archiveImageBaseUrl = _tmpArchiveImageBaseUrl,
                            videoUrl = _tmpVideoUrl,
                            externalVideoUrl = _tmpExternalVideoUrl,
                        )
                    // Pairs the webcam with the location it was linked through. Because one webcam
                    // can be linked to several locations, the same webcam id can occur in several
                    // entries with different distances.
                    _item_1 =
                        WebcamForLocationEntity(
                            weatherLocationId = _tmpWeatherLocationId,
                            webcam = _tmpWebcam,
                            distanceKm = _tmpDistanceKm,
                            apiOrderIndex = _tmpApiOrderIndex,
                        )
                    // Entries are appended in the row order set by ORDER BY, so the list follows
                    // ascending api_order_index.
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Reports that this DAO takes no type converters from outside; InstantConverter is created
         * directly in its own field.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
