/*
 * Implements the color-table DAO on a RoomDatabase by running each write through performSuspending
 * on a writable connection inside a transaction. A single insert adapter is built once in init. It
 * holds the INSERT OR REPLACE statement and binds each entity's four columns, and insert passes it
 * the whole list. deleteAllByCountry prepares its own statement. replaceAllByCountry wraps the
 * interface's default delete-then-insert in performInTransactionSuspending so both steps commit or
 * roll back together.
 */
package com.brinefen.mobile.shared.weather.core.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.mobile.shared.weather.core.database.model.IncaPrecipitationColorEntity
import kotlin.reflect.KClass

@Suppress(names = ["NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class IncaPrecipitationColorTableDao_Impl(
    __db: RoomDatabase,
) : IncaPrecipitationColorTableDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfIncaPrecipitationColorEntity: EntityInsertAdapter<IncaPrecipitationColorEntity>
    init {
        this.__db = __db
        this.__insertAdapterOfIncaPrecipitationColorEntity = object : EntityInsertAdapter<IncaPrecipitationColorEntity>() {
            // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is not written
            // with that value; a row that clashes on a unique key is replaced.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `inca_precipitation_colors` (`id`,`country_id`,`label`,`color`) VALUES (nullif(?, 0),?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: IncaPrecipitationColorEntity) {
                statement.bindLong(index = 1, value = entity.id)
                statement.bindLong(index = 2, value = entity.countryId)
                val _tmpLabel: Float? = entity.label
                // label and color are nullable, so each one is bound as SQL NULL when it is
                // absent.
                if (_tmpLabel == null) {
                    statement.bindNull(index = 3)
                } else {
                    statement.bindFloat(index = 3, value = _tmpLabel)
                }
                val _tmpColor: String? = entity.color
                if (_tmpColor == null) {
                    statement.bindNull(index = 4)
                } else {
                    statement.bindText(index = 4, value = _tmpColor)
                }
            }
        }
    }

    public override suspend fun insert(colorTableList: List<IncaPrecipitationColorEntity>): Unit = performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
        this@IncaPrecipitationColorTableDao_Impl.__insertAdapterOfIncaPrecipitationColorEntity.insert(_connection, colorTableList)
    }

    public override suspend fun replaceAllByCountry(countryId: Long, colorTable: List<IncaPrecipitationColorEntity>): Unit = performInTransactionSuspending(__db) {
        // Both nested writes join this transaction, so if insert throws, the delete is rolled
        // back. An empty list just clears the country's rows.
        super@IncaPrecipitationColorTableDao_Impl.replaceAllByCountry(countryId, colorTable)
    }

    public override suspend fun deleteAllByCountry(countryId: Long): Unit {
        val _sql: String = "DELETE FROM inca_precipitation_colors WHERE country_id = ?"
        performSuspending(db = __db, isReadOnly = false, inTransaction = true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            // The finally block closes the statement even when binding or step throws.
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(index = _argIndex, value = countryId)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Every column binds directly as a Long, Float or text value, so no type converters are
         * listed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
