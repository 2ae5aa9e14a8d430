/*
 * Maps rows of the `webcams` table to and from `WebcamEntity` objects for a `RoomDatabase`, and
 * joins the `weather_location_webcam` link table to give each requested location its webcams.
 * Reads return Kotlin `Flow`s built by `createFlow`, which re-run the query when any table the
 * query lists changes. Each read prepares its SQL, binds its arguments, finds column positions by
 * name, steps through rows and closes the statement. Writes use one shared insert adapter inside a
 * write transaction, and the class's own `InstantConverter` converts the timestamp in both
 * directions.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.TimezoneEntity
import com.brinefen.mobile.shared.weather.core.database.model.WebcamEntity
import com.brinefen.mobile.shared.weather.core.database.model.WebcamForLocationEntity
import com.brinefen.mobile.shared.weather.core.database.util.InstantConverter
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.Instant

/**
 * Implements `WebcamDao` over the `RoomDatabase` it receives. It keeps no mutable state of its own
 * apart from the converter and the insert adapter, and both are created once per instance.
 */
@Suppress("ktlint")
class WebcamDao_Impl(
    private val __db: RoomDatabase,
) : WebcamDao {
    /**
     * Shared by the insert binding and by all three readers. A `timestamp` written through
     * `instantToLong` is read back through `longToInstant`, so both conversions must stay inverse
     * to each other for a stored webcam to round-trip unchanged.
     */
    private val __instantConverter: InstantConverter = InstantConverter()

    /**
     * Declared without an initial value and assigned exactly once in `init`. Both `insertWebcam`
     * and `insertWebcams` go through this adapter, so the column list and the binding order below
     * apply to every write.
     */
    private val __insertAdapterOfWebcamEntity: EntityInsertAdapter<WebcamEntity>

    init {
        // The anonymous adapter pairs the SQL text from `createQuery` with the value binding in
        // `bind`. The `?` positions in the query must line up one-to-one with the indices passed
        // to `bindXxx`.
        this.__insertAdapterOfWebcamEntity =
            object : EntityInsertAdapter<WebcamEntity>() {
                // Lists sixteen columns in a fixed order: parameter 1 is `id` and parameter 16 is
                // `timezone_offset`. `OR REPLACE` makes SQLite delete a row that conflicts on a
                // key or unique constraint and insert the new one, instead of failing the
                // statement. Any column added to or removed from this list needs the same change
                // in `bind` and in the readers' `getColumnIndexOrThrow` calls.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `webcams` (`id`,`elevation`,`description`,`location`,`copyright_text`,`copyright_link`,`latitude`,`longitude`,`timestamp`,`image_url`,`thumbnail_url`,`archive_base_link`,`archive_image_base_url`,`video_url`,`timezone_name`,`timezone_offset`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                // Binds one entity's properties to parameters 1 to 16 in the column order of the
                // query. Each nullable property gets `bindNull` when it is null, so the column
                // holds SQL NULL rather than a default value.
                protected override fun bind(
                    statement: SQLiteStatement,
                    entity: WebcamEntity,
                ) {
                    // `id` is bound with no null check because the entity declares it as a
                    // non-null `Long`.
                    statement.bindLong(1, entity.id)
                    // Elevation is an `Int?` on the entity but is bound as a 64-bit integer. The
                    // readers narrow it back with `toInt()`.
                    val _tmpElevation = entity.elevation
                    if (_tmpElevation == null) {
                        statement.bindNull(2)
                    } else {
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
                    // Latitude and longitude are stored as SQLite REAL values through
                    // `bindDouble`, and both may be NULL independently of each other.
                    val _tmpLatitude = entity.latitude
                    if (_tmpLatitude == null) {
                        statement.bindNull(7)
                    } else {
                        statement.bindDouble(7, _tmpLatitude)
                    }
                    val _tmpLongitude = entity.longitude
                    if (_tmpLongitude == null) {
                        statement.bindNull(8)
                    } else {
                        statement.bindDouble(8, _tmpLongitude)
                    }
                    // The null check runs on the converted `Long?` and not on the `Instant`, so
                    // whatever `instantToLong` returns decides between NULL and a number in column
                    // 9.
                    val _tmpTimestamp = entity.timestamp
                    val _tmpTimestamp_1 = __instantConverter.instantToLong(_tmpTimestamp)
                    if (_tmpTimestamp_1 == null) {
                        statement.bindNull(9)
                    } else {
                        statement.bindLong(9, _tmpTimestamp_1)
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
                    // The embedded timezone is spread over two columns, 15 for its name and 16 for
                    // its offset. A non-null timezone writes both, and a null timezone writes NULL
                    // into both.
                    val _tmpTimezone = entity.timezone
                    if (_tmpTimezone != null) {
                        statement.bindText(15, _tmpTimezone.name)
                        statement.bindLong(16, _tmpTimezone.offset.toLong())
                    } else {
                        // Writing NULL into both columns is the state the readers check for. They
                        // rebuild a null timezone only when `timezone_name` and `timezone_offset`
                        // are both NULL.
                        statement.bindNull(15)
                        statement.bindNull(16)
                    }
                }
            }
    }

    /**
     * Looks up a single webcam by `id` and emits `null` when no row matches. The emitted value is
     * refreshed whenever `webcams` changes.
     */
    override fun getWebcamById(id: Long): Flow<WebcamEntity?> {
        val _sql = "SELECT * FROM webcams WHERE id = ?"
        // The `false` argument runs the query outside a transaction. `arrayOf("webcams")` names
        // the table whose invalidation makes the flow run this block again and emit a fresh
        // result.
        return createFlow(__db, false, arrayOf("webcams")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                // Starts at 1 because SQLite parameter indices begin at 1. The single `id` fills
                // the one `?` in the query.
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id)
                // Positions are looked up by column name because the query uses `SELECT *`.
                // `getColumnIndexOrThrow` throws if a name is missing from the result, so renaming
                // a column breaks the read at this point instead of silently mapping the wrong
                // value.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfElevation = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfCopyrightText = getColumnIndexOrThrow(_stmt, "copyright_text")
                val _columnIndexOfCopyrightLink = getColumnIndexOrThrow(_stmt, "copyright_link")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfArchiveBaseLink = getColumnIndexOrThrow(_stmt, "archive_base_link")
                val _columnIndexOfArchiveImageBaseUrl =
                    getColumnIndexOrThrow(_stmt, "archive_image_base_url")
                val _columnIndexOfVideoUrl = getColumnIndexOrThrow(_stmt, "video_url")
                val _columnIndexOfTimezoneName = getColumnIndexOrThrow(_stmt, "timezone_name")
                val _columnIndexOfTimezoneOffset = getColumnIndexOrThrow(_stmt, "timezone_offset")
                val _result: WebcamEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    // Each nullable column is tested with `isNull` before it is read. A NULL
                    // column therefore becomes Kotlin `null`, not the zero or empty value that
                    // `getLong` or `getText` would return.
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
                    // The raw value is read as `Long?` first and only then handed to the
                    // converter. A NULL column therefore reaches `longToInstant` as `null`.
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp_1: Instant?
                    _tmpTimestamp_1 = __instantConverter.longToInstant(_tmpTimestamp)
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
                    // The timezone is `null` only when both columns are NULL. If either column
                    // holds a value, the code builds a `TimezoneEntity` from both columns.
                    val _tmpTimezone: TimezoneEntity?
                    if (_stmt.isNull(_columnIndexOfTimezoneName) &&
                        _stmt.isNull(
                            _columnIndexOfTimezoneOffset,
                        )
                    ) {
                        _tmpTimezone = null
                    } else {
                        // This branch reads the name as non-null `String` and the offset as `Int`.
                        // `toInt()` keeps only the low 32 bits of the stored 64-bit integer.
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfTimezoneName)
                        val _tmpOffset: Int
                        _tmpOffset = _stmt.getLong(_columnIndexOfTimezoneOffset).toInt()
                        _tmpTimezone = TimezoneEntity(_tmpName, _tmpOffset)
                    }
                    // Named arguments make the order of these fields independent of the column
                    // order in the query.
                    _result =
                        WebcamEntity(
                            id = _tmpId,
                            elevation = _tmpElevation,
                            timezone = _tmpTimezone,
                            description = _tmpDescription,
                            location = _tmpLocation,
                            copyrightText = _tmpCopyrightText,
                            copyrightLink = _tmpCopyrightLink,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            timestamp = _tmpTimestamp_1,
                            imageUrl = _tmpImageUrl,
                            thumbnailUrl = _tmpThumbnailUrl,
                            archiveBaseLink = _tmpArchiveBaseLink,
                            archiveImageBaseUrl = _tmpArchiveImageBaseUrl,
                            videoUrl = _tmpVideoUrl,
                        )
                } else {
                    // An empty result emits `null` and not an exception, so collectors must handle
                    // a missing webcam.
                    _result = null
                }
                _result
            } finally {
                // The statement is closed in `finally`, so it is released even when binding, a
                // column lookup or mapping throws.
                _stmt.close()
            }
        }
    }

    /**
     * Loads all webcams whose `id` appears in `ids`. The SQL has no `ORDER BY`, so the result does
     * not follow the order of `ids`.
     */
    override fun getWebcamsById(ids: List<Long>): Flow<List<WebcamEntity>> {
        val _stringBuilder = StringBuilder()
        // The SQL is built once, before the flow is created, because the number of placeholders
        // depends on `ids.size`. The query is therefore sized to the list the caller passed in.
        _stringBuilder.append("SELECT * FROM webcams WHERE id IN (")
        val _inputSize = ids.size
        // Writes one comma-separated `?` per element. For example, three ids give `SELECT * FROM
        // webcams WHERE id IN (?,?,?)`, and an empty list adds no placeholders and binds nothing.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        // Every re-run after a change to `webcams` binds the same `ids` list captured here, so the
        // flow keeps following that fixed set of ids.
        return createFlow(__db, false, arrayOf("webcams")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Binds the ids in list order to parameters 1 to n. The list `[7, 7]` binds 7
                // twice, but `IN` still matches the row with id 7 only once, so repeated ids do
                // not produce repeated entities.
                for (_item: Long in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                // Column positions are looked up once per run, before the loop, and reused for
                // every row.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfElevation = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfCopyrightText = getColumnIndexOrThrow(_stmt, "copyright_text")
                val _columnIndexOfCopyrightLink = getColumnIndexOrThrow(_stmt, "copyright_link")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfArchiveBaseLink = getColumnIndexOrThrow(_stmt, "archive_base_link")
                val _columnIndexOfArchiveImageBaseUrl =
                    getColumnIndexOrThrow(_stmt, "archive_image_base_url")
                val _columnIndexOfVideoUrl = getColumnIndexOrThrow(_stmt, "video_url")
                val _columnIndexOfTimezoneName = getColumnIndexOrThrow(_stmt, "timezone_name")
                val _columnIndexOfTimezoneOffset = getColumnIndexOrThrow(_stmt, "timezone_offset")
                // A fresh list is built on every run, so each emission is independent of the lists
                // emitted before it. With no matching rows the flow emits an empty list.
                val _result = mutableListOf<WebcamEntity>()
                // Unlike `getWebcamById`, this loop steps until `step()` returns false, so every
                // matching row becomes one entity.
                while (_stmt.step()) {
                    val _item_1: WebcamEntity
                    val _tmpId: Long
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
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp_1: Instant?
                    _tmpTimestamp_1 = __instantConverter.longToInstant(_tmpTimestamp)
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
                    // Follows the same rule as the single lookup: both timezone columns NULL gives
                    // `null`, and anything else builds a `TimezoneEntity`.
                    val _tmpTimezone: TimezoneEntity?
                    if (_stmt.isNull(_columnIndexOfTimezoneName) &&
                        _stmt.isNull(
                            _columnIndexOfTimezoneOffset,
                        )
                    ) {
                        _tmpTimezone = null
                    } else {
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfTimezoneName)
                        val _tmpOffset: Int
                        _tmpOffset = _stmt.getLong(_columnIndexOfTimezoneOffset).toInt()
                        _tmpTimezone = TimezoneEntity(_tmpName, _tmpOffset)
                    }
                    _item_1 =
                        WebcamEntity(
                            id = _tmpId,
                            elevation = _tmpElevation,
                            timezone = _tmpTimezone,
                            description = _tmpDescription,
                            location = _tmpLocation,
                            copyrightText = _tmpCopyrightText,
                            copyrightLink = _tmpCopyrightLink,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            timestamp = _tmpTimestamp_1,
                            imageUrl = _tmpImageUrl,
                            thumbnailUrl = _tmpThumbnailUrl,
                            archiveBaseLink = _tmpArchiveBaseLink,
                            archiveImageBaseUrl = _tmpArchiveImageBaseUrl,
                            videoUrl = _tmpVideoUrl,
                        )
                    // Rows are added in the order SQLite returns them, because the query sets no
                    // ordering of its own.
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * For each requested location id, returns its linked webcams together with the link's
     * `distance_km` and `api_order_index`, as `WebcamForLocationEntity` values.
     */
    override fun getWebcamsByLocationIds(
        weatherLocationIds: List<String>,
    ): Flow<List<WebcamForLocationEntity>> {
        val _stringBuilder = StringBuilder()
        // Starts the statement text. It selects the location id and the two link columns from
        // `weather_location_webcam` (aliased `wlw`), plus every column of `webcams`, joined on
        // `wlw.webcam_id = webcams.id`. The leading newline and indentation are part of the SQL
        // text and do not change the result.
        _stringBuilder.append(
            "\n" +
                "        SELECT\n" +
                "            wlw.weather_location_id,\n" +
                "            webcams.*,\n" +
                "            wlw.distance_km,\n" +
                "            wlw.api_order_index\n" +
                "        FROM weather_location_webcam AS wlw\n" +
                "        LEFT JOIN webcams ON wlw.webcam_id = webcams.id\n" +
                "        WHERE wlw.weather_location_id IN (",
        )
        // The placeholder count follows `weatherLocationIds.size`. For example, `["a", "b"]`
        // produces `IN (?,?)` and binds "a" to 1 and "b" to 2.
        val _inputSize = weatherLocationIds.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        _stringBuilder.append("\n")
        // A `LEFT JOIN` fills the `webcams` columns with NULL when a link points to no webcam row.
        // This filter drops those links, so the query returns only webcams that exist, just as an
        // inner join would.
        _stringBuilder.append("          AND webcams.id IS NOT NULL")
        _stringBuilder.append("\n")
        // Sorting is by the link's `api_order_index` alone, across all requested locations. When
        // several locations are requested, their rows interleave by index rather than being
        // grouped by location.
        _stringBuilder.append("        ORDER BY wlw.api_order_index ASC")
        _stringBuilder.append("\n")
        _stringBuilder.append("    ")
        val _sql = _stringBuilder.toString()
        // The flow watches both tables. A change to either the links or the webcam rows re-runs
        // the query and emits a new list.
        return createFlow(__db, false, arrayOf("weather_location_webcam", "webcams")) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                // Location ids are bound as text to parameters 1 to n, in the order of the list.
                for (_item: String in weatherLocationIds) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // `weather_location_id` comes from the link table and is read as non-null text for
                // every row.
                val _columnIndexOfWeatherLocationId =
                    getColumnIndexOrThrow(_stmt, "weather_location_id")
                // The only `id` column in this result comes from `webcams.*`, because the query
                // selects just three named columns from the link table. The filter on `webcams.id`
                // ensures that `getLong` here reads a real value.
                val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfElevation = getColumnIndexOrThrow(_stmt, "elevation")
                val _columnIndexOfDescription = getColumnIndexOrThrow(_stmt, "description")
                val _columnIndexOfLocation = getColumnIndexOrThrow(_stmt, "location")
                val _columnIndexOfCopyrightText = getColumnIndexOrThrow(_stmt, "copyright_text")
                val _columnIndexOfCopyrightLink = getColumnIndexOrThrow(_stmt, "copyright_link")
                val _columnIndexOfLatitude = getColumnIndexOrThrow(_stmt, "latitude")
                val _columnIndexOfLongitude = getColumnIndexOrThrow(_stmt, "longitude")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfImageUrl = getColumnIndexOrThrow(_stmt, "image_url")
                val _columnIndexOfThumbnailUrl = getColumnIndexOrThrow(_stmt, "thumbnail_url")
                val _columnIndexOfArchiveBaseLink = getColumnIndexOrThrow(_stmt, "archive_base_link")
                val _columnIndexOfArchiveImageBaseUrl =
                    getColumnIndexOrThrow(_stmt, "archive_image_base_url")
                val _columnIndexOfVideoUrl = getColumnIndexOrThrow(_stmt, "video_url")
                val _columnIndexOfTimezoneName = getColumnIndexOrThrow(_stmt, "timezone_name")
                val _columnIndexOfTimezoneOffset = getColumnIndexOrThrow(_stmt, "timezone_offset")
                // Both link columns are read as non-null integers. `getLong` followed by `toInt()`
                // means that a stored value outside the `Int` range keeps only its low 32 bits.
                val _columnIndexOfDistanceKm = getColumnIndexOrThrow(_stmt, "distance_km")
                val _columnIndexOfApiOrderIndex = getColumnIndexOrThrow(_stmt, "api_order_index")
                val _result = mutableListOf<WebcamForLocationEntity>()
                while (_stmt.step()) {
                    val _item_1: WebcamForLocationEntity
                    val _tmpWeatherLocationId: String
                    _tmpWeatherLocationId = _stmt.getText(_columnIndexOfWeatherLocationId)
                    val _tmpId: Long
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
                    val _tmpTimestamp: Long?
                    if (_stmt.isNull(_columnIndexOfTimestamp)) {
                        _tmpTimestamp = null
                    } else {
                        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    }
                    val _tmpTimestamp_1: Instant?
                    _tmpTimestamp_1 = __instantConverter.longToInstant(_tmpTimestamp)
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
                    val _tmpTimezone: TimezoneEntity?
                    if (_stmt.isNull(_columnIndexOfTimezoneName) &&
                        _stmt.isNull(
                            _columnIndexOfTimezoneOffset,
                        )
                    ) {
                        _tmpTimezone = null
                    } else {
                        val _tmpName: String
                        _tmpName = _stmt.getText(_columnIndexOfTimezoneName)
                        val _tmpOffset: Int
                        _tmpOffset = _stmt.getLong(_columnIndexOfTimezoneOffset).toInt()
                        _tmpTimezone = TimezoneEntity(_tmpName, _tmpOffset)
                    }
                    // The webcam part of each row is built with the same column-by-column rules as
                    // in the other readers. It is then wrapped with the link data instead of being
                    // returned on its own.
                    val _tmpWebcam: WebcamEntity
                    _tmpWebcam =
                        WebcamEntity(
                            id = _tmpId,
                            elevation = _tmpElevation,
                            timezone = _tmpTimezone,
                            description = _tmpDescription,
                            location = _tmpLocation,
                            copyrightText = _tmpCopyrightText,
                            copyrightLink = _tmpCopyrightLink,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            timestamp = _tmpTimestamp_1,
                            imageUrl = _tmpImageUrl,
                            thumbnailUrl = _tmpThumbnailUrl,
                            archiveBaseLink = _tmpArchiveBaseLink,
                            archiveImageBaseUrl = _tmpArchiveImageBaseUrl,
                            videoUrl = _tmpVideoUrl,
                        )
                    // `distance_km` and `api_order_index` are read without an `isNull` check,
                    // because the result types here are non-null `Int`.
                    val _tmpDistanceKm: Int
                    _tmpDistanceKm = _stmt.getLong(_columnIndexOfDistanceKm).toInt()
                    val _tmpApiOrderIndex: Int
                    _tmpApiOrderIndex = _stmt.getLong(_columnIndexOfApiOrderIndex).toInt()
                    // A webcam linked to two of the requested locations appears twice, once for
                    // each location, with that link's own distance and order index.
                    _item_1 =
                        WebcamForLocationEntity(
                            weatherLocationId = _tmpWeatherLocationId,
                            webcam = _tmpWebcam,
                            distanceKm = _tmpDistanceKm,
                            apiOrderIndex = _tmpApiOrderIndex,
                        )
                    // The list keeps the `api_order_index` order produced by the query.
                    _result.add(_item_1)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Writes one entity through the shared adapter, replacing any conflicting row because of
     * `INSERT OR REPLACE`.
     */
    override suspend fun insertWebcam(webcam: WebcamEntity) {
        // `performSuspending` gets `false` for read-only and `true` for in-transaction, so the
        // insert runs on a writable connection inside a transaction and suspends the caller until
        // it finishes.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWebcamEntity.insert(_connection, webcam)
        }
    }

    /**
     * Writes a whole list through the same adapter. Later elements with the same key replace
     * earlier ones, because the rows are inserted in list order.
     */
    override suspend fun insertWebcams(webcams: List<WebcamEntity>) {
        // The list is inserted inside a single transaction, so a failure while inserting any
        // element aborts the write rather than committing the rows that came before it.
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfWebcamEntity.insert(_connection, webcams)
        }
    }

    /**
     * Declares the type converters this class needs from outside.
     */
    public companion object {
        /**
         * Returns an empty list because the only converter used, `InstantConverter`, is created in
         * this class's own field rather than supplied by the database.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
