/*
 * Moves per-widget settings from the legacy "prefs" SharedPreferences file into five-day forecast
 * widget configurations, then empties that file. invoke turns each Glance id into a platform app
 * widget id. migrateWidget reads the legacy keys suffixed with that id, maps their string codes to
 * the new type, title, opacity and colour values, and passes the result to the repository. Errors
 * are logged and swallowed rather than rethrown. The finally block clears the legacy file whether
 * migration succeeded, failed or found nothing, so a later call sees empty prefs and skips the
 * loop.
 */
package app.widget.migration

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import app.di.BaseWeatherApplication
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetColor.BLACK
import app.widget.WidgetColor.BLUE
import app.widget.WidgetColor.GREEN
import app.widget.WidgetColor.GREY
import app.widget.WidgetColor.RED
import app.widget.WidgetColor.TURQUOISE
import app.widget.WidgetColor.VIOLET
import app.widget.WidgetColor.YELLOW
import app.widget2.WidgetPreferenceKeys.backgroundColorKey
import app.widget2.WidgetPreferenceKeys.locationNameOpacityKey
import app.widget2.WidgetPreferenceKeys.showLocationNameKey
import app.widget3.GetGlanceIdsUseCase
import brirofen.FiveDayForecastWidgetRepository
import timber.log.Timber
import androidx.glance.appwidget.GlanceAppWidgetManager

class MigrateDailyForecastWidgetsUseCase(
    private val context: BaseWeatherApplication,
    private val widgetRepository: FiveDayForecastWidgetRepository,
    private val getGlanceIdsUseCase: GetGlanceIdsUseCase,
) {
    /**
     * Migrate widget preferences from legacy version of the app
     */
    suspend operator fun invoke() {
        try {
            Timber.tag(TAG).d("[$TAG] Start")
            val oldWidgetDataPrefs = context.getSharedPreferences(KEY_OLD_PREFS, MODE_PRIVATE)
            // Nothing to migrate only when the legacy prefs exist and are empty
            if (oldWidgetDataPrefs?.all?.isEmpty() != true) {
                // The manager is needed only to translate Glance ids into the integer ids that the
                // legacy keys were suffixed with.
                val glanceIdResolver = GlanceAppWidgetManager(context)
                getGlanceIdsUseCase.getGlanceIds().forEach { id ->
                    // Any non app-widget Glance id makes getAppWidgetId throw and aborts the whole loop; widgets after it
                    // stay unmigrated, and the prefs are still cleared.
                    migrateWidget(glanceIdResolver.getAppWidgetId(id), oldWidgetDataPrefs!!)
                }
                Timber.tag(TAG).d("[$TAG] Finish")
            }
        } catch (ex: Exception) {
            // Logged at debug level only, so the caller never learns that some widgets were not
            // migrated.
            Timber.tag(TAG).d(ex, "[$TAG] Error migrating daily forecast widgets")
        } finally {
            // Runs on success, on failure and when there was nothing to migrate, so the legacy
            // data is dropped after the first attempt in every case.
            clearLegacyPreferences()
        }
    }

    /**
     * Clears the leftover legacy Shared Preferences prefs file.
     */
    fun clearLegacyPreferences() {
        try {
            context.getSharedPreferences(KEY_OLD_PREFS, MODE_PRIVATE)
                .edit()
                .clear()
                .apply()
        } catch (ex: Exception) {
            Timber.tag(TAG).d(ex, "[$TAG] Error clearing legacy widget preferences")
        }
    }

    /**
     * Every legacy key is a prefix plus the widget id; for appWidgetId 7 the location is read from
     * "widget_locationId_7".
     */
    private suspend fun migrateWidget(
        appWidgetId: Int,
        oldPrefs: SharedPreferences,
    ) {
        // A widget with no stored location id is skipped and nothing is saved for it. Only
        // whitespace is trimmed, so a blank value still passes as an empty id.
        val locationId = oldPrefs.getString("$WIDGET_LOCATION_ID_KEY$appWidgetId", null)?.trim() ?: return
        // Only the exact value "show" selects HOURLY; a missing or any other value gives FIVE_DAY.
        val widgetType = oldPrefs.getString("$WIDGET_HOURLY_KEY$appWidgetId", null).let {
            if (it == "show") FiveDayForecastWidgetType.HOURLY else FiveDayForecastWidgetType.FIVE_DAY
        }
        val showTitle = oldPrefs.getString("$WIDGET_SHOW_TITLE_KEY$appWidgetId", null).let {
            when (it) {
                "show" -> true
                "hide" -> false
                else -> showLocationNameKey.defaultValue
            }
        }
        // The legacy value is an index from "0" to "4", mapped to an opacity of 10 to 70; for
        // example, "2" becomes 45. Anything else takes the new default.
        val locationTitleOpacity = oldPrefs.getString("$WIDGET_TITLE_ALPHA_KEY$appWidgetId", null).let {
            when (it) {
                "0" -> 10
                "1" -> 25
                "2" -> 45
                "3" -> 55
                "4" -> 70
                else -> locationNameOpacityKey.defaultValue
            }
        }
        // Legacy background names collapse to a single colour. All six black variants become
        // BLACK, and the transparency in their names is carried by backgroundOpacity instead.
        val backgroundColor = oldPrefs.getString("$WIDGET_BACKGROUND_KEY$appWidgetId", null).let {
            when (it) {
                "appwidget_black" -> BLACK.hexValue
                "appwidget_black_transp10" -> BLACK.hexValue
                "appwidget_black_transp25" -> BLACK.hexValue
                "appwidget_black_transp60" -> BLACK.hexValue
                "appwidget_black_transp75" -> BLACK.hexValue
                "appwidget_black_transp90" -> BLACK.hexValue
                "appwidget_dark_transp_bg_big" -> GREY.hexValue
                "appwidget_dark_transp_bg2_big" -> GREY.hexValue
                "appwidget_transparent" -> GREY.hexValue
                "appwidget_blue_grad" -> BLUE.hexValue
                "appwidget_green_grad" -> GREEN.hexValue
                "appwidget_red_grad" -> RED.hexValue
                "appwidget_turkiz_grad" -> TURQUOISE.hexValue
                "appwidget_green_violette" -> VIOLET.hexValue
                "appwidget_yellow_grad" -> YELLOW.hexValue
                else -> backgroundColorKey.defaultValue
            }
        }
        // The same key is read a second time for opacity; for example, "appwidget_black_transp60"
        // yields BLACK at 60, and "appwidget_transparent" yields GREY at 0. Unknown names get the
        // default colour at 100.
        val backgroundOpacity = oldPrefs.getString("$WIDGET_BACKGROUND_KEY$appWidgetId", null).let {
            when (it) {
                "appwidget_black" -> 100
                "appwidget_black_transp10" -> 10
                "appwidget_black_transp25" -> 25
                "appwidget_black_transp60" -> 60
                "appwidget_black_transp75" -> 75
                "appwidget_black_transp90" -> 90
                "appwidget_dark_transp_bg_big" -> 40
                "appwidget_dark_transp_bg2_big" -> 60
                "appwidget_transparent" -> 0
                "appwidget_blue_grad" -> 80
                "appwidget_green_grad" -> 80
                "appwidget_red_grad" -> 80
                "appwidget_turkiz_grad" -> 80
                "appwidget_green_violette" -> 80
                "appwidget_yellow_grad" -> 80
                else -> 100
            }
        }
        val config = FiveDayForecastWidgetConfiguration(
            locationId = locationId,
            fiveDayForecastWidgetType = widgetType,
            isShowingLocationName = showTitle,
            locationNameOpacity = locationTitleOpacity,
            backgroundColor = backgroundColor,
            backgroundOpacity = backgroundOpacity,
        )
        widgetRepository.refreshWidget(
            appWidgetId = appWidgetId,
            config = config,
            forceSave = false,
        )
    }

    /**
     * The widget key constants are prefixes only; migrateWidget appends the app widget id to each
     * one.
     */
    private companion object {
        const val TAG = "MigrateDailyForecastWidgetsUseCase"
        const val KEY_OLD_PREFS = "prefs"
        const val WIDGET_LOCATION_ID_KEY = "widget_locationId_"
        const val WIDGET_HOURLY_KEY = "widget_hourly_"
        const val WIDGET_SHOW_TITLE_KEY = "widget_showTitle_"
        const val WIDGET_TITLE_ALPHA_KEY = "widget_titleAlpha_"
        const val WIDGET_BACKGROUND_KEY = "widget_background_"
    }
}
