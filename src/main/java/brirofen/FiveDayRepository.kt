package brirofen

import app.widget.FiveDayForecastWidgetConfiguration

/**
 * Reads and writes the state of the five-day forecast widgets, addressed by their app widget ids.
 */
interface FiveDayRepository {
    suspend fun getWidgetState(appWidgetId: Int): FiveDayForecastWidgetConfiguration

    suspend fun refreshWidget(appWidgetId: Int, config: FiveDayForecastWidgetConfiguration, forceSave: Boolean)

    suspend fun updateWidget(appWidgetId: Int)

    suspend fun updateAll()
}
