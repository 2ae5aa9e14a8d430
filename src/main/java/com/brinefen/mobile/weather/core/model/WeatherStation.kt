/*
 * Holds one weather station's id, name and readings; every field except id, name and timestamp may
 * be null.
 */
package com.brinefen.mobile.weather.core.model

import go.i_2

data class WeatherStation(
    val id: Int,
    val name: String,
    val stateId: Int?,
    val seaLevel: Int?,
    val symbol: String?,
    val timestamp: i_2,
    val temperature: Float?,
    val precipitation: Float?,
    val sunIndex: Int?,

    /**
     * Optional detail URL
     */
    val detailUrl: String?
)
