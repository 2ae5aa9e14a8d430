/*
 * Fixed file names of the legacy databases, used when opening or deleting them.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase

object LegacyDatabaseNames {
    const val PERSISTENCE_DB_NAME = "brinefen_persistence"
    const val WEATHER_DB_NAME = "brinefen_weather"
    const val WEATHER_STATION_DB_NAME = "brinefen_weather_stations"
    const val WEBCAMS_DB_NAME = "brinefen_webcams"
}
