/*
 * Implements StateDao on a RoomDatabase with prepared SQLite statements. One EntityInsertAdapter,
 * built in init, binds StateEntity fields to an INSERT OR REPLACE statement for insertStates. Each
 * read prepares its SQL, binds its arguments, looks up column indexes by name and maps rows to
 * StateEntity, reading a NULL country_id or name as null. The reads are wrapped in createFlow with
 * states as the watched table, so they run again after writes to states. Each read closes its
 * statement in a finally block.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.StateEntity
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:trailing-comma-on-call-site", "ktlint:standard:trailing-comma-on-declaration-site", "ktlint:standard:wrapping")
internal class StateDao_Impl(
    __db: RoomDatabase,
) : StateDao {
    /**
     * Database handle shared by the insert path and the three read flows.
     */
    private val __db: RoomDatabase

    /**
     * Created once in init and reused by every insertStates call.
     */
    private val __insertAdapterOfStateEntity: EntityInsertAdapter<StateEntity>

    init {
        this.__db = __db
        this.__insertAdapterOfStateEntity = object : EntityInsertAdapter<StateEntity>() {
            // The column list fixes the bind positions: 1 is id, 2 is country_id and 3 is name. OR
            // REPLACE overwrites a conflicting row instead of failing.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `states` (`id`,`country_id`,`name`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: StateEntity) {
                // id is non-nullable, so it is bound directly. The two nullable fields need an
                // explicit bindNull branch because bindLong and bindText take non-null values.
                statement.bindLong(1, entity.id)
                val _tmpCountryId: Long? = entity.countryId
                if (_tmpCountryId == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindLong(2, _tmpCountryId)
                }
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpName)
                }
            }
        }
    }

    /**
     * The arguments run the insert as a write (not read-only) inside a transaction, so the whole
     * list is inserted as one unit and a failure partway leaves none of it.
     */
    public override suspend fun insertStates(states: List<StateEntity>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfStateEntity.insert(_connection, states)
    }

    public override fun getStateById(id: Long): Flow<StateEntity?> {
        val _sql: String = "SELECT * FROM states WHERE id = ?"
        // createFlow runs this block again whenever the states table is invalidated and emits the
        // new result.
        return createFlow(__db, false, arrayOf<String>("states")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // Bind positions start at 1, matching the single ? in _sql.
                _stmt.bindLong(_argIndex, id)
                // Columns are found by name, so the column order of SELECT * does not matter. A
                // missing column throws here, before any row is read.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: StateEntity?
                if (_stmt.step()) {
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpCountryId = null
                    } else {
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _result = StateEntity(_tmpId, _tmpCountryId, _tmpName)
                } else {
                    _result = null
                }
                _result
            } finally {
                // Closing in finally releases the statement even when binding, column lookup or
                // mapping throws.
                _stmt.close()
            }
        }
    }

    public override fun getStatesByCountryId(countryId: Long): Flow<List<StateEntity>> {
        val _sql: String = "SELECT * FROM states WHERE country_id = ?"
        return createFlow(__db, false, arrayOf<String>("states")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, countryId)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: MutableList<StateEntity> = mutableListOf<StateEntity>()
                // Every matching row is mapped and appended. No match gives an empty list, not
                // null.
                while (_stmt.step()) {
                    val _item: StateEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpCountryId = null
                    } else {
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item = StateEntity(_tmpId, _tmpCountryId, _tmpName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Same mapping as getStatesByCountryId with no bound argument. The query has no ORDER BY, so
     * rows come back in whatever order SQLite returns them.
     */
    public override fun getAllStates(): Flow<List<StateEntity>> {
        val _sql: String = "SELECT * FROM states"
        return createFlow(__db, false, arrayOf<String>("states")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfCountryId: Int = getColumnIndexOrThrow(_stmt, "country_id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: MutableList<StateEntity> = mutableListOf<StateEntity>()
                while (_stmt.step()) {
                    val _item: StateEntity
                    val _tmpId: Long
                    _tmpId = _stmt.getLong(_columnIndexOfId)
                    val _tmpCountryId: Long?
                    if (_stmt.isNull(_columnIndexOfCountryId)) {
                        _tmpCountryId = null
                    } else {
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId)
                    }
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    _item = StateEntity(_tmpId, _tmpCountryId, _tmpName)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list: these queries bind and read only Long and String values, so no
         * type converter classes are needed.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
