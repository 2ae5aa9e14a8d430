/*
 * Two placements for text: above or below a table.
 */
package com.brinefen.shared.weather.domain.common.model

enum class WeatherTextPosition { ABOVE_TABLE, BELOW_TABLE }
