package com.brinefen.shared.weather.domain.common.model

/** A location the user marked as favorite. */
data class UserFavorite(
    val locationId: String,
    val locationName: String
)
