/*
 * Places weather text either above or below the forecast table.
 */
package com.brinefen.mobile.weather.core.model

enum class WeatherTextPosition { ABOVE_TABLE, BELOW_TABLE }
