/*
 * Supplies the INSERT OR REPLACE statement for countries and binds a CountryEntity to its three
 * placeholders. When a row with that id already exists, it is deleted and the new values take its
 * place.
 */
package com.brinefen.shared.weather.impl.common.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.brinefen.shared.weather.impl.common.database.model.CountryEntity

internal class CountryReplaceAdapter : EntityInsertAdapter<CountryEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `countries` (`id`,`name`,`symbol`) VALUES (?,?,?)"

    /**
     * Bind positions follow the column list id, name, symbol; a null name or symbol binds SQL
     * NULL.
     */
    protected override fun bind(statement: SQLiteStatement, entity: CountryEntity) {
        statement.bindLong(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpName)
        }
        val _tmpSymbol: String? = entity.symbol
        if (_tmpSymbol == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpSymbol)
        }
    }
}
