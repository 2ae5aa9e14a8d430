/*
 * Implements the map-entry DAO against a RoomDatabase, sending every write through
 * performSuspending on a writable connection inside a transaction. One insert adapter, created in
 * init, owns the INSERT OR REPLACE statement for seven columns. It serves both insert overloads,
 * for a single entity or for each list element. deleteAllByCountry binds countryId to its own
 * prepared statement. replaceAllByCountry runs the interface's default delete-then-insert under
 * performInTransactionSuspending so the pair commits as a unit.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationMapEntity
import kotlin.reflect.KClass

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class IncaPrecipitationMapDao_Impl(
    __db: RoomDatabase,
) : IncaPrecipitationMapDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfIncaPrecipitationMapEntity: EntityInsertAdapter<IncaPrecipitationMapEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfIncaPrecipitationMapEntity = object : EntityInsertAdapter<IncaPrecipitationMapEntity>() {
            // nullif maps an id of 0 to NULL so that it is not stored as 0; a row that collides on
            // a unique key is deleted and rewritten.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `inca_precipitation_maps` (`id`,`country_id`,`src_image_url`,`formatted_time`,`timestamp`,`is_forecast`,`is_current`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: IncaPrecipitationMapEntity) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindLong(index = 2, value = entity.countryId)
                // srcImageUrl and formattedTime are bound with bindText and have no null branch,
                // so these columns always receive text.
                statement.bindText(index = 3, value = entity.srcImageUrl)
                statement.bindText(index = 4, value = entity.formattedTime)
                statement.bindLong(index = 5, value = entity.timestamp)
                // Booleans are stored as integers, with true as 1 and false as 0. For example, a
                // forecast frame that is not current binds 1 and then 0.
                val _tmp: Int = if (entity.isForecast) 1 else 0
                statement.bindLong(index = 6, value = _tmp.toLong())
                val _tmp_1: Int = if (entity.isCurrent) 1 else 0
                statement.bindLong(index = 7, value = _tmp_1.toLong())
            }
        }
    }

    public override suspend fun insert(valviTo: IncaPrecipitationMapEntity): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
        this@IncaPrecipitationMapDao_Impl.__insertAdapterOfIncaPrecipitationMapEntity.insert(_connection, valviTo)
    }

    public override suspend fun insert(valviToList: List<IncaPrecipitationMapEntity>): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
        this@IncaPrecipitationMapDao_Impl.__insertAdapterOfIncaPrecipitationMapEntity.insert(_connection, valviToList)
    }

    public override suspend fun replaceAllByCountry(countryId: Long, valviToList: List<IncaPrecipitationMapEntity>): Unit = performInTransactionSuspending(__db) {
        // The delete and insert run in this one transaction, so a failing insert restores the
        // deleted rows instead of leaving the country with no entries.
        super@IncaPrecipitationMapDao_Impl.replaceAllByCountry(countryId, valviToList)
    }

    public override suspend fun deleteAllByCountry(countryId: Long): Unit {
        val _sql: String = "DELETE FROM inca_precipitation_maps WHERE country_id = ?"
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = countryId)
                _stmt.step()
            } finally {
                // Closing in finally releases the statement whether step succeeds or throws.
                _stmt.close()
            }
        }
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
