/*
 * Copies each setting of a five-day forecast widget configuration into a DataStore
 * MutablePreferences, one key per setting. The class is itself a suspend (MutablePreferences) ->
 * Unit, so an instance can be handed straight to a preferences edit block. Each step reads one
 * field of config and writes it under its key from WidgetPreferenceKeys, so the stored map mirrors
 * config at the moment of the call.
 */
package brirofen

import androidx.datastore.preferences.core.MutablePreferences
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget2.WidgetPreferenceKeys

internal class FiveDaySaveConfigurationSuspendLambda(
    private val config: FiveDayForecastWidgetConfiguration,
) : suspend (MutablePreferences) -> Unit {

    override suspend fun invoke(preferences: MutablePreferences) {
        val locationIdKey = WidgetPreferenceKeys.selectedLocationKey.key
        val locationId: String? = config.locationId
        // MutablePreferences cannot hold null, so a missing locationId is stored as an empty
        // string.
        val locationIdValue = if (locationId != null) locationId else ""
        preferences[locationIdKey] = locationIdValue

        val widgetTypeKey = WidgetPreferenceKeys.selectedLocationDefault.key
        // The enum is stored by its name, so renaming the constant changes the stored text.
        val widgetType: Enum<*> = config.fiveDayForecastWidgetType
        val widgetTypeName: String = widgetType.name
        preferences[widgetTypeKey] = widgetTypeName

        val showLocationNameKey = WidgetPreferenceKeys.showLocationNameKey.key
        val showLocationName: Boolean = config.isShowingLocationName
        preferences[showLocationNameKey] = showLocationName

        val locationNameOpacityKey = WidgetPreferenceKeys.locationNameOpacityKey.key
        // Opacity values are stored as given, with no range check here.
        val locationNameOpacity: Int = config.locationNameOpacity
        preferences[locationNameOpacityKey] = locationNameOpacity

        val backgroundColorKey = WidgetPreferenceKeys.backgroundColorKey.key
        val backgroundColor: String = config.backgroundColor
        preferences[backgroundColorKey] = backgroundColor

        val backgroundOpacityKey = WidgetPreferenceKeys.backgroundOpacityKey.key
        val backgroundOpacity: Int = config.backgroundOpacity
        preferences[backgroundOpacityKey] = backgroundOpacity
    }
}
