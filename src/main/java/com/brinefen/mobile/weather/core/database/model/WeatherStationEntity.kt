/*
 * Stored station reading: only id, name and timestamp are required; each other field may be null.
 */
package com.brinefen.mobile.weather.core.database.model

import go.i_2

data class WeatherStationEntity(
    val id: Int,
    val name: String,
    val stateId: Int?,
    val seaLevel: Int?,
    val symbol: String?,
    val timestamp: i_2,
    val temperature: Float?,
    val precipitation: Float?,
    val sunIndex: Int?,
    val detailUrl: String?
)
