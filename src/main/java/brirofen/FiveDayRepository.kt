/*
 * Every operation except updateAll addresses one widget by its app widget id, and all of them
 * suspend, so callers need a coroutine.
 */
package brirofen

import app.widget.FiveDayForecastWidgetConfiguration

/**
 * The five-day forecast widgets' store: each widget's configuration and state, and their redraw.
 */
interface FiveDayRepository {
    suspend fun getWidgetState(appWidgetId: Int): FiveDayForecastWidgetConfiguration

    suspend fun refreshWidget(appWidgetId: Int, config: FiveDayForecastWidgetConfiguration, forceSave: Boolean)

    suspend fun updateWidget(appWidgetId: Int)

    suspend fun updateAll()
}
