/*
 * Pairs one sun-event kind with its timestamp; TimeOfDay sorts these chronologically.
 */
package com.brinefen.mobile.weather.core.model.timeOfDay

import go.i_2

data class Daytime(
    val type: DaytimeType,
    val timestamp: i_2
)
