package brirofen

import androidx.datastore.preferences.core.MutablePreferences
import app.weather.widget.WidgetUiStateMapper
import app.widget.WidgetUiState
import app.widget2.WidgetPreferenceKeys
import kotlinx.serialization.json.Json

internal class FiveDaySaveUiStateSuspendLambda(
    private val repository: FiveDayForecastWidgetRepositoryImpl,
    private val uiState: WidgetUiState,
) : suspend (MutablePreferences) -> Unit {

    /**
     * Stores the widget UI state as JSON under one key, replacing the previous value.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        val key = WidgetPreferenceKeys.backgroundOpacityDefault.key

        // Mapping or serialization failures are swallowed here.
        val value = runCatching {
            val mapped: app.weather.widget.WidgetUiState =
                WidgetUiStateMapper.toUiState(uiState)
            Json.encodeToString(
                app.weather.widget.WidgetUiState.Companion.serializer(),
                mapped
            )
        }.getOrNull()

        // On failure an empty string is stored, so readers must accept an empty value.
        val serialized = if (value == null) {
            ""
        } else {
            value
        }

        preferences[key] = serialized
    }
}
