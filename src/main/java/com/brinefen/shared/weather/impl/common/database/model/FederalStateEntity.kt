/*
 * Room row in the federal_states table, keyed by id; name may be null.
 */
package com.brinefen.shared.weather.impl.common.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "federal_states")
data class FederalStateEntity(
    @PrimaryKey val id: Long,
    val name: String?,
)
