/*
 * Immutable pair of a location id and name; data class equality compares both fields.
 */
package com.brinefen.mobile.weather.core.model

data class UserFavorite(val locationId: String, val locationName: String)
