package com.brinefen.shared.weather.impl.common.database.model

/**
 * Name and offset are both required; offset is an Int.
 */
data class TimezoneEntity(val name: String, val offset: Int)
