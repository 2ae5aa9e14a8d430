/*
 * Deletes the four legacy database files by their fixed names, one after another, through the
 * Android Context.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase

import android.content.Context
import com.brinefen.mobile.weather.core.database.legacyDatabase.LegacyDatabaseNames.PERSISTENCE_DB_NAME
import com.brinefen.mobile.weather.core.database.legacyDatabase.LegacyDatabaseNames.WEATHER_DB_NAME
import com.brinefen.mobile.weather.core.database.legacyDatabase.LegacyDatabaseNames.WEATHER_STATION_DB_NAME
import com.brinefen.mobile.weather.core.database.legacyDatabase.LegacyDatabaseNames.WEBCAMS_DB_NAME

class DeleteOldDatabasesUseCase(
    private val context: Context,
) {
    operator fun invoke() {
        // A missing file only makes deleteDatabase return false, which is ignored here. Repeated
        // calls therefore change nothing, and one missing file does not stop the remaining
        // deletions.
        context.deleteDatabase(PERSISTENCE_DB_NAME)
        context.deleteDatabase(WEATHER_DB_NAME)
        context.deleteDatabase(WEATHER_STATION_DB_NAME)
        context.deleteDatabase(WEBCAMS_DB_NAME)
    }
}
