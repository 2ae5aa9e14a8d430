/*
 * Moves settings from the app's default SharedPreferences into the typed store behind
 * wetterDataSource, then wipes the old preferences. The invoke operator is the single entry point:
 * it reads the default preferences, stops when the uuid key is absent, and otherwise runs the
 * config step, the location step and the pro status step in that order. The config step decodes a
 * JSON string into LegacyConfigManagerPersistable and passes it to helpers that turn legacy codes
 * and flags into the new enums, falling back to PreferenceItems defaults. Entitlements are not
 * written here; the caller passes two suspend callbacks, and at most one of them runs.
 */
package com.brinefen.shared.weather.impl.common.datastore.settingsMigration

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems
import com.brinefen.shared.weather.impl.common.datastore.SystemOfUnits
import com.brinefen.shared.weather.impl.common.datastore.TemperatureSystem
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.impl.common.datastore.WindSystem
import kotlinx.serialization.json.Json
import timber.log.Timber

/**
 * Keeps no state besides the context used to reach the default preferences and the data source it
 * writes to, so each call reads the preferences again.
 */
class MigrateSharedPreferencesUseCase(
    private val applicationContext: Context,
    private val wetterDataSource: WetterDataSourceImpl,
) {
    /**
     * Any exception thrown by a step is logged at debug level and swallowed, so the caller never
     * sees it. A throw in the location step also skips the pro status step. Since the finally
     * block clears the legacy preferences even after a failure, a later call finds no uuid key and
     * writes nothing.
     */
    suspend operator fun invoke(
        migrateProEntitlement: suspend () -> Unit,
        migrateProSubscriptionEntitlement: suspend () -> Unit,
    ) {
        Timber.Forest.tag(TAG).i("[MigrateSharedPreferencesUseCase] Start")

        try {
            val legacySharedPreferences = PreferenceManager.getDefaultSharedPreferences(applicationContext)

            // The uuid key marks that legacy data exists; without it no setter on wetterDataSource
            // is called and no callback runs.
            if (!legacySharedPreferences.contains(LEGACY_SHARED_PREF_UUID_KEY)) return

            // The config step catches its own errors, so a malformed JSON string does not stop the
            // location and pro status steps that follow.
            migrateConfigManager(legacySharedPreferences)
            migrateLocationBasedWeatherSetting(legacySharedPreferences)
            migrateProStatus(
                preferences = legacySharedPreferences,
                migrateProEntitlement = migrateProEntitlement,
                migrateProSubscriptionEntitlement = migrateProSubscriptionEntitlement,
            )

            Timber.Forest.tag(TAG).i("[MigrateSharedPreferencesUseCase] Finish")
        } catch (exception: Exception) {
            Timber.Forest.tag(TAG).d(exception, "[MigrateSharedPreferencesUseCase] Could not migrate shared preferences :-(")
        } finally {
            // The legacy preferences are cleared in every case, also when there was nothing to migrate
            clearLegacySharedPreferences()
        }
    }

    /**
     * apply() commits the cleared editor asynchronously. Any exception here is logged, not
     * rethrown, so nothing escapes from the finally block in invoke.
     */
    private fun clearLegacySharedPreferences() {
        try {
            PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().clear().apply()
        } catch (exception: Exception) {
            Timber.Forest.tag(TAG).d(exception, "[MigrateSharedPreferencesUseCase] Could not clear shared preferences")
        }
    }

    private suspend fun migrateAdditionalSettings(persistable: LegacyConfigManagerPersistable) {
        wetterDataSource.setIsShowingSnowLine(
            value = persistable.showSnowLine ?: PreferenceItems.isShowingSnowLineItem.defaultValue,
        )
        // Legacy codes 1 to 4 map to the four WebcamLines values; any other number or null gives
        // the default. For example, 3 becomes TRIPLE, while 0 or 5 fall to
        // webcamLinesItem.defaultValue.
        wetterDataSource.setWebcamLines(
            lines = when (persistable.webcamConfig) {
                1 -> WebcamLines.SCROLLABLE
                2 -> WebcamLines.DOUBLE
                3 -> WebcamLines.TRIPLE
                4 -> WebcamLines.QUADRUPLE
                else -> PreferenceItems.webcamLinesItem.defaultValue
            },
        )
        wetterDataSource.setWeatherTextPosition(
            position = when (persistable.weatherTextPosition?.let { LegacyPositionStartEnd.getPositionStartEnd(it) }) {
                LegacyPositionStartEnd.Start -> WeatherTextPosition.ABOVE_TABLE
                LegacyPositionStartEnd.End -> WeatherTextPosition.BELOW_TABLE
                null -> PreferenceItems.weatherTextPositionItem.defaultValue
            },
        )
    }

    /**
     * Returns without writing anything when the JSON key is missing. With the default Json
     * configuration, decodeFromString throws on malformed input or unknown keys; the catch logs it
     * and no setting from the string is written. If a helper throws partway through, the settings
     * that earlier helpers wrote are kept.
     */
    private suspend fun migrateConfigManager(preferences: SharedPreferences) {
        try {
            val configManagerPersistableJsonString = preferences.getString(LEGACY_PREFERENCES_KEY, null) ?: return
            val configManagerPersistable: LegacyConfigManagerPersistable = Json.decodeFromString(LegacyConfigManagerPersistable.serializer(), configManagerPersistableJsonString)

            migrateOverviewSettings(configManagerPersistable)
            migrateAdditionalSettings(configManagerPersistable)
            migrateUnitFormatterSettings(configManagerPersistable)
            migrateWeatherRadarSettings(configManagerPersistable)
            migratePrecipitationForecastCountry(configManagerPersistable)
            migrateWeatherForecastRegion(configManagerPersistable)
        } catch (exception: Exception) {
            Timber.Forest.tag(TAG).d(exception, "[MigrateSharedPreferencesUseCase] Could not migrate config manager")
        }
    }

    private suspend fun migrateLocationBasedWeatherSetting(preferences: SharedPreferences) {
        // getBoolean returns the PreferenceItems default when the key is absent, so this setter
        // runs on every migration. A non-boolean value under the key makes getBoolean throw
        // ClassCastException, which reaches the catch in invoke.
        wetterDataSource.setLocationBasedWeather(
            value = preferences.getBoolean(LEGACY_LOCATION_BASED_WEATHER_KEY, PreferenceItems.isLocationBasedWeatherItem.defaultValue),
        )
    }

    private suspend fun migrateOverviewSettings(persistable: LegacyConfigManagerPersistable) {
        wetterDataSource.setCompactView(
            value = persistable.overviewShowCompactMode ?: PreferenceItems.isShowingCompactViewItem.defaultValue,
        )
        // Only the sign of the legacy day count matters: 5 or 1 turns the five-day forecast on, 0
        // or a negative number turns it off, and null uses the default.
        wetterDataSource.setIsShowingFiveDayForecast(
            value = persistable.overviewNumberForecastDays?.let { it > 0 } ?: PreferenceItems.isShowingFiveDayForecastItem.defaultValue,
        )
        wetterDataSource.setIsShowingSunPrecipitationTrendLine(
            value = persistable.overviewShowSunPrecipitation
                ?: PreferenceItems.isShowingSunPrecipitationTrendItem.defaultValue,
        )
        wetterDataSource.setIsShowingTemperatureLine(
            value = persistable.overviewShowTemperatureTrend
                ?: PreferenceItems.isShowingTemperatureLineItem.defaultValue,
        )
    }

    private suspend fun migratePrecipitationForecastCountry(persistable: LegacyConfigManagerPersistable) {
        // Unlike the other helpers, this writes nothing when the legacy value is null, so the
        // store keeps whatever country id it already held.
        persistable.countrySnowforecast?.let {
            wetterDataSource.setPrecipitationForecastCountryId(it.toLong())
        }
    }

    private suspend fun migrateProStatus(
        preferences: SharedPreferences,
        migrateProEntitlement: suspend () -> Unit,
        migrateProSubscriptionEntitlement: suspend () -> Unit,
    ) {
        // Missing keys read as false.
        val hasBoughtProInApp = preferences.getBoolean(SHARED_PREF_IAP_INAPP_PRO_PURCHASED, false)
        val hasBoughtProSubscription = preferences.getBoolean(SHARED_PREF_IAP_SUBSCRIPTION_PURCHASED, false)

        // The in-app purchase takes priority: when both flags are true, only migrateProEntitlement
        // runs, and when neither is set, no callback runs.
        when {
            hasBoughtProInApp -> migrateProEntitlement()
            hasBoughtProSubscription -> migrateProSubscriptionEntitlement()
        }
    }

    private suspend fun migrateUnitFormatterSettings(persistable: LegacyConfigManagerPersistable) {
        wetterDataSource.setSystemOfUnits(
            units = when (persistable.unitSystem?.let { LegacyUnitSystem.getUnitSystem(it) }) {
                LegacyUnitSystem.Metric -> SystemOfUnits.METRIC
                LegacyUnitSystem.Imperial -> SystemOfUnits.IMPERIAL
                null -> PreferenceItems.systemOfUnitsItem.defaultValue
            },
        )
        wetterDataSource.setTemperatureSystem(
            system = when (persistable.temperatureSystem?.let { LegacyTemperatureSystem.getTemperatureSystem(it) }) {
                LegacyTemperatureSystem.Celsius -> TemperatureSystem.CELSIUS
                LegacyTemperatureSystem.Fahrenheit -> TemperatureSystem.FAHRENHEIT
                null -> PreferenceItems.temperatureSystemItem.defaultValue
            },
        )
        wetterDataSource.setWindSystem(
            system = when (persistable.windSystem?.let { LegacyWindSystem.getWindSystem(it) }) {
                LegacyWindSystem.KilometersPerHour -> WindSystem.KILOMETER_PER_HOUR
                LegacyWindSystem.Beaufort -> WindSystem.BEAUFORT
                LegacyWindSystem.Symbols -> WindSystem.SYMBOLS
                LegacyWindSystem.Knots -> WindSystem.KNOTS
                LegacyWindSystem.MetersPerSecond -> WindSystem.METERS_PER_SECOND
                null -> PreferenceItems.windSystemItem.defaultValue
            },
        )
    }

    private suspend fun migrateWeatherForecastRegion(persistable: LegacyConfigManagerPersistable) {
        // Nothing is written when the region is missing or does not parse.
        val weatherForecastRegion = persistable.regionWeatherForecast ?: return
        // Legacy format: "<type>_<id>"
        val parts = weatherForecastRegion.split("_")

        // The split must give exactly two parts. For example, "Staat_42" yields COUNTRY with id
        // 42, while "Staat_4_2" has three parts and returns here.
        if (parts.size != 2) return

        // The else branch returns from the whole function, not just from the when, so an unknown
        // prefix writes nothing.
        val type = when (parts[0]) {
            "Bundesland" -> ReferenceType.STATE
            "Staat" -> ReferenceType.COUNTRY

            else -> return
        }
        // A non-numeric id such as "Staat_x" returns here without writing.
        val id = parts[1].toLongOrNull() ?: return

        wetterDataSource.setWeatherForecastRegion(WeatherForecastRegion(referenceId = id, referenceType = type))
    }

    private suspend fun migrateWeatherRadarSettings(persistable: LegacyConfigManagerPersistable) {
        // Both radar setters always run; a missing play speed code or auto-loop flag writes the
        // matching default.
        wetterDataSource.setWeatherRadarPlaySpeed(
            speed = when (persistable.radarPlaySpeed?.let { LegacyRadarPlaySpeed.getLegacyRadarPlaySpeed(it) }) {
                LegacyRadarPlaySpeed.FAST -> WeatherRadarPlaySpeed.FAST
                LegacyRadarPlaySpeed.MEDIUM -> WeatherRadarPlaySpeed.MEDIUM
                LegacyRadarPlaySpeed.SLOW -> WeatherRadarPlaySpeed.SLOW
                LegacyRadarPlaySpeed.VERY_SLOW -> WeatherRadarPlaySpeed.VERY_SLOW
                null -> PreferenceItems.weatherRadarPlaySpeedItem.defaultValue
            },
        )
        wetterDataSource.setWeatherRadarAutoLoop(
            value = persistable.radarAutoLoop ?: PreferenceItems.weatherRadarAutoLoopItem.defaultValue,
        )
    }

    /**
     * These are the keys as stored in the default preferences. The value under
     * LEGACY_SHARED_PREF_UUID_KEY is never read; its presence alone decides whether migration
     * runs.
     */
    companion object {
        private const val TAG = "MigrateSharedPreferencesUseCase"

        private const val LEGACY_SHARED_PREF_UUID_KEY = "uuid"

        private const val SHARED_PREF_IAP_SUBSCRIPTION_EXPIRATION = "pref_key_pro_app_subscription_expiration"
        private const val SHARED_PREF_IAP_SUBSCRIPTION_PURCHASED = "pref_key_pro_app_subscription_bought"
        private const val SHARED_PREF_IAP_SUBSCRIPTION_IS_TRIAL = "pref_key_pro_app_subscription_is_trial"
        private const val SHARED_PREF_IAP_INAPP_PRO_PURCHASED = "pref_key_pro_app_bought"
        private const val SHARED_PREF_IAP_SUBSCRIPTION_LAST_SUCCESSFUL_CHECK_TIMESTAMP_MILLIS = "pref_key_pro_app_subscription_last_check_timestamp_millis"

        private const val LEGACY_PREFERENCES_KEY = "MyConfigManager"
        private const val LEGACY_LOCATION_BASED_WEATHER_KEY = "pref_geo_service_active"

        private const val LEGACY_LANGUAGE_KEY = "settings_language"
    }
}
