/*
 * Turns a DataStore Preferences snapshot into a five-day forecast widget configuration. Each
 * setting is read by its key, and a missing value is replaced by a default.
 */
package app.weather.widget

import androidx.datastore.preferences.core.Preferences
import app.datastore.EnumPreferenceItem
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget2.WidgetPreferenceKeys
import timber.log.Timber

object WidgetConfigPreferences {
    fun readWidgetConfig(prefs: Preferences): FiveDayForecastWidgetConfiguration {
        // No default is applied here, so locationId is passed on as null when nothing is stored.
        val selectedLocationId = prefs[WidgetPreferenceKeys.selectedLocationKey.key]

        // The stored string is matched against the FiveDayForecastWidgetType constant names. A
        // missing key (null matches no name), an unknown name or a failed read all yield FIVE_DAY,
        // while a stored "FIVE_DAY" resolves to that constant.
        val chartType = EnumPreferenceItem(WidgetPreferenceKeys.selectedLocationDefault.key, FiveDayForecastWidgetType.FIVE_DAY, FiveDayForecastWidgetType::class.java).run {
            try {
                val description = prefs[key]
                enumClass.enumConstants?.find { it.name == description } ?: defaultValue
            } catch (e: Exception) {
                // The failure is only logged at debug level, and the default is used instead.
                Timber.d(e, "Could not retrieve enum preference")
                defaultValue
            }
        }

        val showLocationName = prefs[WidgetPreferenceKeys.showLocationNameKey.key]
        val locationNameOpacity = prefs[WidgetPreferenceKeys.locationNameOpacityKey.key]
        val backgroundColor = prefs[WidgetPreferenceKeys.backgroundColorKey.key]
        val backgroundOpacity = prefs[WidgetPreferenceKeys.backgroundOpacityKey.key]

        // Each display setting that is absent falls back to the defaultValue of its own key
        // object.
        return FiveDayForecastWidgetConfiguration(
            locationId = selectedLocationId,
            fiveDayForecastWidgetType = chartType,
            isShowingLocationName = showLocationName ?: WidgetPreferenceKeys.showLocationNameKey.defaultValue,
            locationNameOpacity = locationNameOpacity ?: WidgetPreferenceKeys.locationNameOpacityKey.defaultValue,
            backgroundColor = backgroundColor ?: WidgetPreferenceKeys.backgroundColorKey.defaultValue,
            backgroundOpacity = backgroundOpacity ?: WidgetPreferenceKeys.backgroundOpacityKey.defaultValue,
        )
    }
}
