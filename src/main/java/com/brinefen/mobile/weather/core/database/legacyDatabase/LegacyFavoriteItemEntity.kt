/*
 * A Room row in favoriteWeatherItems, keyed by favoriteId. It stores a place's names, coordinates,
 * elevation and state flags.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favoriteWeatherItems")
class LegacyFavoriteItemEntity(
    @PrimaryKey
    val favoriteId: String,
    val name: String? = null,
    val nameNormalized: String? = null,
    val regionId: Int? = null,
    val elevation: Int? = null,
    val lat: Float? = null,
    val lng: Float? = null,
    val type: Int? = null,
    val incaOffsetLeft: Float? = null,
    val incaOffsetTop: Float? = null,
    var isGeoLocated: Boolean = false,
    var isBrowsed: Boolean? = false,
    var isFavorite: Boolean = false,
    var position: Float = 0f,
    var isSynced: Boolean = true,
)
