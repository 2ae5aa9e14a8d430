/*
 * Turns a widget UI state into the five-day forecast UI state, encodes it as JSON and stores the
 * text in preferences under the backgroundOpacityDefault key.
 */
package brirofen

import androidx.datastore.preferences.core.MutablePreferences
import app.weather.widget.toUiState
import app.widget.WidgetUiState
import app.widget2.WidgetPreferenceKeys
import kotlinx.serialization.json.Json

internal class FiveDaySaveUiStateSuspendLambda(
    private val repository: FiveDayForecastWidgetRepository,
    private val uiState: WidgetUiState,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val key = WidgetPreferenceKeys.backgroundOpacityDefault.key

        // Any exception from the mapping or encoding is caught, and an empty string is then
        // written, replacing any earlier JSON under that key.
        val value = runCatching {
            val mapped: app.weather.widget.FiveDayForecastWidgetUiState =
                uiState.toUiState()
            Json.encodeToString(
                app.weather.widget.FiveDayForecastWidgetUiState.serializer(),
                mapped
            )
        }.getOrNull()

        val serialized = if (value == null) {
            ""
        } else {
            value
        }

        preferences[key] = serialized
    }
}
