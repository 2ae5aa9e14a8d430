/*
 * Stores and reads forecast text rows in the weather_texts table for WeatherTextDao, using Room's
 * connection helpers. Writes go through one shared insert adapter or through prepared statements,
 * and each runs inside performSuspending as a write transaction. Reads come back as a Flow that
 * re-runs its query whenever weather_texts changes. Dates and instants pass through the two
 * converter instances this class owns, in both directions, so the integers bound on write must be
 * the ones the read path can decode. replaceAll keeps the interface's default body but wraps it in
 * one transaction.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.WeatherTextEntity
import com.brinefen.shared.weather.impl.common.database.util.InstantConverter
import com.brinefen.shared.weather.impl.common.database.util.LocalDateConverter
import kotlin.reflect.KClass
import kotlin.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate

internal class WeatherTextDao_Impl(
    __db: RoomDatabase,
) : WeatherTextDao {
    private val __db: RoomDatabase

    /**
     * Built once in init and reused by both insert methods. Its statement uses INSERT OR REPLACE,
     * so a row that clashes on a unique or primary key replaces the stored row instead of failing.
     */
    private val __insertAdapterOfWeatherTextEntity: EntityInsertAdapter<WeatherTextEntity>

    /**
     * The converters are created here, per DAO instance, rather than supplied by the database.
     * That is why getRequiredConverters returns an empty list.
     */
    private val __localDateConverter: LocalDateConverter = LocalDateConverter()

    private val __instantConverter: InstantConverter = InstantConverter()
    init {
        this.__db = __db
        this.__insertAdapterOfWeatherTextEntity = object : EntityInsertAdapter<WeatherTextEntity>() {
            // nullif(?, 0) turns an id of 0 into NULL. If id is an integer primary key, SQLite
            // then picks a new rowid, so an entity built with id 0 is added as a new row, while
            // any other id overwrites the row with that id.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `weather_texts` (`id`,`reference`,`reference_id`,`source`,`text`,`weather_forecast_text_type_id`,`date`,`provisioned_at`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: WeatherTextEntity) {
                // The bind indexes follow the column order in createQuery, so reordering one
                // without the other stores values in the wrong columns.
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.reference)
                statement.bindLong(3, entity.referenceId)
                val _tmpSource: String? = entity.source
                if (_tmpSource == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpSource)
                }
                statement.bindText(5, entity.text)
                statement.bindLong(6, entity.weatherForecastTextTypeId)
                // The converter yields an Int or null, and null is bound as SQL NULL.
                // getWeatherTexts later throws for a row stored that way.
                val _tmp: Int? = __localDateConverter.localDateToDateString(entity.date)
                if (_tmp == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindLong(7, _tmp.toLong())
                }
                // Instants are stored as Long values, and a null result is bound as NULL. Both
                // timestamp columns are rejected on read if NULL.
                val _tmp_1: Long? = __instantConverter.instantToLong(entity.provisionedAt)
                if (_tmp_1 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindLong(8, _tmp_1)
                }
                val _tmp_2: Long? = __instantConverter.instantToLong(entity.createdAt)
                if (_tmp_2 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmp_2)
                }
            }
        }
    }

    public override suspend fun insertWeatherText(entity: WeatherTextEntity) {
        // The flags mean not read-only and inside a transaction, so the insert commits as one
        // unit.
        performSuspending(__db, false, true, { _connection ->
            __insertAdapterOfWeatherTextEntity.insert(_connection, entity)
        })
    }

    /**
     * The whole list is written in one transaction, so a failing row leaves none of the list
     * stored. An empty list writes nothing.
     */
    public override suspend fun insertWeatherTexts(texts: List<WeatherTextEntity>) {
        performSuspending(__db, false, true, { _connection ->
            __insertAdapterOfWeatherTextEntity.insert(_connection, texts)
        })
    }

    public override fun getWeatherTexts(
        reference: String,
        referenceId: Long,
        today: LocalDate,
    ): Flow<List<WeatherTextEntity>> {
        // The date filter and the ordering both work on the converter's integer encoding of the
        // date, not on LocalDate itself. Only rows for this exact reference and referenceId pair
        // are returned.
        val _sql: String =
            """
            |
            |        SELECT *
            |        FROM weather_texts
            |        WHERE reference = ?
            |        AND reference_id = ?
            |        AND date >= ?
            |        ORDER BY date ASC
            |        
            """.trimMargin()
        // createFlow watches weather_texts, and each change re-runs this block and emits a newly
        // built list. The finally clause closes the statement even when a row check throws.
        return createFlow(__db, false, arrayOf<String>("weather_texts"), { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, reference)
                _stmt.bindLong(2, referenceId)
                val _tmp: Int? = __localDateConverter.localDateToDateString(today)
                if (_tmp == null) {
                    _stmt.bindNull(3)
                } else {
                    _stmt.bindLong(3, _tmp.toLong())
                }
                // Indexes are looked up by name once, before stepping, because SELECT * fixes no
                // column order. A column missing from the result throws here.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfReference: Int = getColumnIndexOrThrow(_stmt, "reference")
                val _columnIndexOfReferenceId: Int = getColumnIndexOrThrow(_stmt, "reference_id")
                val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
                val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                val _columnIndexOfWeatherForecastTextTypeId: Int =
                    getColumnIndexOrThrow(_stmt, "weather_forecast_text_type_id")
                val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
                val _columnIndexOfProvisionedAt: Int = getColumnIndexOrThrow(_stmt, "provisioned_at")
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
                val _result: MutableList<WeatherTextEntity> = mutableListOf<WeatherTextEntity>()
                while (_stmt.step()) {
                    val _item: WeatherTextEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpReference: String
                    _tmpReference = _stmt.getText(_columnIndexOfReference)
                    val _tmpReferenceId: Long
                    _tmpReferenceId = _stmt.getLong(_columnIndexOfReferenceId)
                    val _tmpSource: String?
                    if (_stmt.isNull(_columnIndexOfSource)) {
                        _tmpSource = null
                    } else {
                        _tmpSource = _stmt.getText(_columnIndexOfSource)
                    }
                    val _tmpText: String
                    _tmpText = _stmt.getText(_columnIndexOfText)
                    val _tmpWeatherForecastTextTypeId: Long
                    _tmpWeatherForecastTextTypeId = _stmt.getLong(_columnIndexOfWeatherForecastTextTypeId)
                    val _tmpDate: Int?
                    if (_stmt.isNull(_columnIndexOfDate)) {
                        _tmpDate = null
                    } else {
                        _tmpDate = _stmt.getLong(_columnIndexOfDate).toInt()
                    }
                    val _tmpDate_1: LocalDate? = __localDateConverter.dateStringToLocalDate(
                        _tmpDate,
                    )
                    // A row whose date is NULL, or that the converter cannot turn into a
                    // LocalDate, ends the whole emission with IllegalStateException instead of
                    // being skipped.
                    if (_tmpDate_1 == null) {
                        error("Expected NON-NULL 'kotlinx.datetime.LocalDate', but it was NULL.")
                    }
                    val _tmpProvisionedAt: Long?
                    if (_stmt.isNull(_columnIndexOfProvisionedAt)) {
                        _tmpProvisionedAt = null
                    } else {
                        _tmpProvisionedAt = _stmt.getLong(_columnIndexOfProvisionedAt)
                    }
                    val _tmpProvisionedAt_1: Instant? = __instantConverter.longToInstant(
                        _tmpProvisionedAt,
                    )
                    if (_tmpProvisionedAt_1 == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    }
                    val _tmpCreatedAt: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmpCreatedAt = null
                    } else {
                        _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmpCreatedAt_1: Instant? = __instantConverter.longToInstant(_tmpCreatedAt)
                    if (_tmpCreatedAt_1 == null) {
                        error("Expected NON-NULL 'kotlin.time.Instant', but it was NULL.")
                    }
                    _item = WeatherTextEntity(_tmpId, _tmpReference, _tmpReferenceId, _tmpSource, _tmpText, _tmpWeatherForecastTextTypeId, _tmpDate_1, _tmpProvisionedAt_1, _tmpCreatedAt_1)
                    _result.add(_item)
                }
                return@createFlow _result
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * lastWeek is bound as given, with no converter, so callers must pass a value in the same
     * integer encoding that localDateToDateString produces. Rows whose date is strictly below it
     * are deleted, and rows with a NULL date fail the < test and remain.
     */
    public override suspend fun deleteWeatherTextsByDate(lastWeek: Int) {
        performSuspending(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM weather_texts WHERE date < ?")
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, lastWeek.toLong())
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    /**
     * Removes every row in one transaction. Open getWeatherTexts flows then emit empty lists.
     */
    public override suspend fun deleteAll() {
        performSuspending(__db, false, true, { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM weather_texts")
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        })
    }

    public override suspend fun replaceAll(texts: List<WeatherTextEntity>) {
        // Runs the DAO's default implementation inside a single transaction.
        performInTransactionSuspending(__db) {
            // If the default body throws, the transaction rolls back, so the table keeps its
            // earlier rows.
            super@WeatherTextDao_Impl.replaceAll(texts)
        }
    }

    public companion object {
        /**
         * Returns an empty list because this class creates its converters itself.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList<KClass<out Any>>()
    }
}
