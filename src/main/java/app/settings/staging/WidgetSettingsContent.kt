/*
 * Composes one of two views, picked by an integer kind, with an untyped payload whose meaning
 * depends on that kind. Kind 0 shows a dropdown button wired to a click callback. Any other kind
 * renders a five-day forecast widget preview. That branch reads the widget configuration and a
 * JSON-serialized UI state from the current Glance Preferences state, uses defaults for anything
 * missing, and draws the content inside WidgetTheme.
 */
package app.settings.staging

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.currentState
import app.choice.ChoiceDropdownButton
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetColor
import app.widget.WeatherItem
import app.widget.WidgetUiState
import widget.FiveDayForecastWidgetContent
import app.weather.widget.FiveDayForecastWidgetUiState as SerializedWidgetState
import app.widget.theme.WidgetTheme
import kotlinx.serialization.json.Json

class WidgetSettingsContent(
    private val kind: Int,
    private val payload: Any?
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Unchecked cast: a payload that is not a no-argument function throws
                // ClassCastException here.
                val onClickSettings = payload as () -> Unit
                ChoiceDropdownButton(
                    content = StagingComposables.lambda2,
                    onClick = onClickSettings,
                    icon = StagingComposables.lambda3
                )
            }
            else -> {
                // Here the payload must be a Context, and currentState needs a Glance composition
                // backed by Preferences state.
                val context = payload as Context
                val prefs = currentState<Preferences>()
                val locationName = prefs[stringPreferencesKey("key_widget_selected_location")]
                // If the key is missing, the result is FIVE_DAY. If the stored name is not an enum
                // constant, valueOf throws inside runCatching, which gives null and so also
                // FIVE_DAY.
                val type = prefs[stringPreferencesKey("key_widget_selected_type")]
                    ?.let { runCatching { FiveDayForecastWidgetType.valueOf(it) }.getOrNull() }
                    ?: FiveDayForecastWidgetType.FIVE_DAY
                // Defaults when keys are absent: the location name is shown at opacity 30, on a
                // grey background at opacity 100.
                val isShowingLocationName = prefs[booleanPreferencesKey("key_widget_is_showing_location_name")] ?: true
                val locationNameOpacity = prefs[intPreferencesKey("key_widget_location_name_opacity")] ?: 30
                val backgroundColor = prefs[stringPreferencesKey("key_widget_background_color")] ?: WidgetColor.GREY.hexValue
                val backgroundOpacity = prefs[intPreferencesKey("key_widget_background_opacity")] ?: 100

                val configuration = FiveDayForecastWidgetConfiguration(
                    locationId = locationName,
                    fiveDayForecastWidgetType = type,
                    isShowingLocationName = isShowingLocationName,
                    locationNameOpacity = locationNameOpacity,
                    backgroundColor = backgroundColor,
                    backgroundOpacity = backgroundOpacity
                )
                val statePrefs = currentState<Preferences>()
                val serialized = statePrefs[stringPreferencesKey("key_widget_five_days_ui_state")]
                // Null, empty or blank text, and text that fails to decode, all end up as Empty.
                val uiState = if (!serialized.isNullOrBlank()) {
                    val stored = runCatching {
                        Json.decodeFromString(SerializedWidgetState.serializer(), serialized)
                    }.getOrNull()
                    when (stored) {
                        null -> WidgetUiState.Empty
                        is SerializedWidgetState.Success -> WidgetUiState.Success(
                            stored.widgetType,
                            stored.locationName,
                            stored.items.map { WeatherItem(it.formattedDate, it.symbol, it.temperature) }
                        )
                        SerializedWidgetState.NeedsMigration -> WidgetUiState.NeedsMigration
                        SerializedWidgetState.Empty -> WidgetUiState.Empty
                        SerializedWidgetState.Error -> WidgetUiState.Error
                    }
                } else {
                    WidgetUiState.Empty
                }
                // parseColor reads a hex colour string and throws on one it cannot parse. Opacity
                // is a percentage, so 30 gives alpha 0.3 and 100 gives 1.0.
                val widgetBackground = Color(android.graphics.Color.parseColor(configuration.backgroundColor))
                    .copy(alpha = configuration.backgroundOpacity / 100f)
                WidgetTheme {
                    // The location id passed here is the stored location name read above.
                    FiveDayForecastWidgetContent(
                        uiState,
                        context,
                        widgetBackground,
                        configuration.locationId,
                        configuration
                    )
                }
            }
        }
    }
}
