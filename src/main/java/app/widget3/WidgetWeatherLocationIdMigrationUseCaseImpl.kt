/*
 * Repoints five-day forecast widgets from an old weather location id to a new one. It lists the
 * Glance widget ids and maps each one to its app widget id. It then reads that widget's stored
 * configuration and, when its location equals the old id, refreshes the widget with a copy that
 * carries the new id. Each widget is handled in its own try block, so one failure is logged and
 * the rest still continue.
 */
package app.widget3

import androidx.glance.appwidget.GlanceAppWidgetManager
import app.widget.FiveDayForecastWidgetConfiguration
import com.brinefen.shared.weather.domain.common.usecase.WidgetWeatherLocationIdMigrationUseCase
import brirofen.FiveDayForecastWidgetRepository
import timber.log.Timber

class WidgetWeatherLocationIdMigrationUseCaseImpl(
    private val fiveDayForecastWidgetRepository: FiveDayForecastWidgetRepository,
    private val getGlanceIdsUseCase: GetGlanceIdsUseCase,
    private val getGlanceIdUseCase: GetGlanceIdUseCase,
) : WidgetWeatherLocationIdMigrationUseCase {

    override suspend fun invoke(
        oldWeatherLocationId: String,
        newWeatherLocationId: String,
        forceMigration: Boolean,
    ) {
        // Timber.tag applies only to the next log call, which is why it is set again before the
        // log in the catch block.
        Timber.tag("WidgetWeatherLocationIdMigrationUseCaseImpl")
        Timber.d(
            "[WidgetWeatherLocationIdMigrationUseCaseImpl]: " +
                "oldWeatherLocationId: $oldWeatherLocationId," +
                " newWeatherLocationId: $newWeatherLocationId",
        )

        val widgetIds = getGlanceIdsUseCase.getGlanceIds()

        widgetIds.forEach { glanceId ->
            try {
                // The context held by getGlanceIdUseCase builds the manager that turns a GlanceId
                // into the platform app widget id used as the repository key.
                val appWidgetId = GlanceAppWidgetManager(getGlanceIdUseCase.context)
                    .getAppWidgetId(glanceId)
                val currentState = fiveDayForecastWidgetRepository.getWidgetState(appWidgetId)

                // Only widgets that still point to the old location are migrated
                val idMatches = oldWeatherLocationId == currentState.locationId
                if (idMatches) {
                    // All other fields are copied unchanged, so the widget type, name display,
                    // opacities and background colour survive the move.
                    val newState = FiveDayForecastWidgetConfiguration(
                        locationId = newWeatherLocationId,
                        fiveDayForecastWidgetType = currentState.fiveDayForecastWidgetType,
                        isShowingLocationName = currentState.isShowingLocationName,
                        locationNameOpacity = currentState.locationNameOpacity,
                        backgroundColor = currentState.backgroundColor,
                        backgroundOpacity = currentState.backgroundOpacity,
                    )
                    // forceMigration is passed straight through, and the repository decides how it
                    // affects the refresh.
                    fiveDayForecastWidgetRepository.refreshWidget(appWidgetId, newState, forceMigration)
                }
            } catch (e: Exception) {
                Timber.tag("WidgetWeatherLocationIdMigrationUseCaseImpl")
                Timber.d(e, "[WidgetWeatherLocationIdMigrationUseCaseImpl] Failed for glanceId=$glanceId")
            }
        }
    }
}
