/*
 * Reads and updates the Preferences that Glance stores for one app widget, keyed by the widget's
 * numeric ID. Both functions reject any other GlanceId kind before touching storage.
 */
package glance.state

import app.di.BaseWeatherApplication
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceId
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.state.GlanceState
import androidx.glance.state.PreferencesGlanceStateDefinition

/**
 * Throws IllegalArgumentException for any ID that is not the app widget kind. The state key is
 * the one Glance gives each app widget ("appWidget-<id>").
 */
suspend fun getAppWidgetState(context: BaseWeatherApplication, glanceId: GlanceId): Preferences {
    require(glanceId is AppWidgetId) {
        "The glance ID is not the one of an App Widget"
    }
    return GlanceState.getValue(
        context,
        PreferencesGlanceStateDefinition,
        "appWidget-${glanceId.appWidgetId}"
    )
}

/**
 * Uses the same key format as getAppWidgetState, so a later read sees what this call writes.
 */
suspend fun updateAppWidgetState(
    context: BaseWeatherApplication,
    glanceId: GlanceId,
    updateState: suspend (MutablePreferences) -> Unit
) {
    require(glanceId is AppWidgetId) {
        "The glance ID is not the one of an App Widget"
    }
    GlanceState.updateValue(
        context,
        PreferencesGlanceStateDefinition,
        "appWidget-${glanceId.appWidgetId}"
    ) {
        // The callback edits a mutable copy, and its changes are kept only because that copy is
        // returned as the new stored value.
        val mutablePreferences = it.toMutablePreferences()
        updateState(mutablePreferences)
        mutablePreferences
    }
}
