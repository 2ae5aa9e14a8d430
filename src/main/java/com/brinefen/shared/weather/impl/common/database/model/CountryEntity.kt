/*
 * Room row in the countries table, keyed by id; name and symbol may be null.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "countries")
data class CountryEntity(
    @PrimaryKey val id: Long,
    val name: String?,
    val symbol: String?,
)
