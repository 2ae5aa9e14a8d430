/*
 * Supplies fixed sample data for the Inca model: two color tables of five entries each and two
 * lists of three ValviTo map frames. All four functions live in a companion object, so they are
 * called on the class without an instance, and each call builds a new list. IncaPreviewProvider
 * calls all four and combines their results into one Inca value. Nothing here is fetched; the
 * image URLs are only strings stored in ValviTo.
 */
package com.brinefen.shared.weather.domain.incaRadar.model.uiUtils

import com.brinefen.shared.weather.domain.incaRadar.model.ColorTable
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo

class IncaApiData {
    companion object {
        /**
         * Keys run from -1.0 to 3.0 in steps of 1.0, in ascending order, and each key is paired
         * with a "#RRGGBB" hex color string.
         */
        fun incaPrecipitationColorTable(): List<ColorTable> {
            return listOf(
                ColorTable(-1.0f, "#DCFFDC"),
                ColorTable(0.0f, "#00D28C"),
                ColorTable(1.0f, "#00A0FF"),
                ColorTable(2.0f, "#233CFA"),
                ColorTable(3.0f, "#0002C8"),
            )
        }

        /**
         * Uses the same five keys, in the same order, as the precipitation table, so only the
         * color strings differ between the two tables.
         */
        fun incaTemperatureColorTable(): List<ColorTable> {
            return listOf(
                ColorTable(-1.0f, "#FD00E1"),
                ColorTable(0.0f, "#CC00CC"),
                ColorTable(1.0f, "#7F007F"),
                ColorTable(2.0f, "#3F0081"),
                ColorTable(3.0f, "#030080"),
            )
        }

        /**
         * The three entries share one URL, label and timestamp. They differ only in the
         * isForecast and isCurrent flags, so a preview shows each flag combination: forecast,
         * current and previous day.
         */
        fun precipitationMaps(): List<ValviTo> {
            return listOf(
                ValviTo(
                    srcImageUrl = "https://images.example/images/resized/88/4d047a06d2bc3d88_25b3a8dfddc756be.jpg",
                    formattedTime = "12:00",
                    timestamp = 1715774400,
                    isCurrent = false,
                    isForecast = true,
                    countryId = 1,
                ),
                ValviTo(
                    srcImageUrl = "https://images.example/images/resized/88/4d047a06d2bc3d88_25b3a8dfddc756be.jpg",
                    formattedTime = "12:00",
                    timestamp = 1715774400,
                    isCurrent = true,
                    isForecast = false,
                    countryId = 1,
                ),
                ValviTo(
                    srcImageUrl = "https://images.example/images/resized/88/4d047a06d2bc3d88_25b3a8dfddc756be.jpg",
                    formattedTime = "12:00",
                    timestamp = 1715774400,
                    isCurrent = false,
                    isForecast = false,
                    countryId = 1,
                ),
            )
        }

        /**
         * Follows the same pattern as precipitationMaps: three entries, one for each
         * isForecast/isCurrent combination (forecast, current, neither), sharing this list's own
         * URL, time label and timestamp.
         */
        fun temperatureMaps(): List<ValviTo> {
            return listOf(
                ValviTo(
                    srcImageUrl = "https://images.example/images/resized/3c/754057613fd83c3c_69cfcee2f46f4677.jpg",
                    formattedTime = "13:00",
                    timestamp = 1715778000,
                    isCurrent = false,
                    isForecast = true,
                    countryId = 1,
                ),
                ValviTo(
                    srcImageUrl = "https://images.example/images/resized/3c/754057613fd83c3c_69cfcee2f46f4677.jpg",
                    formattedTime = "13:00",
                    timestamp = 1715778000,
                    isCurrent = true,
                    isForecast = false,
                    countryId = 1,
                ),
                ValviTo(
                    srcImageUrl = "https://images.example/images/resized/3c/754057613fd83c3c_69cfcee2f46f4677.jpg",
                    formattedTime = "13:00",
                    timestamp = 1715778000,
                    isCurrent = false,
                    isForecast = false,
                    countryId = 1,
                ),
            )
        }
    }
}
