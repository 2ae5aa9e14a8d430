/*
 * Builds the five-day forecast widget's UI state from its configuration. It requests a weather
 * refresh for the configured location and waits for the first result that is not loading. Errors,
 * locations still stored under a legacy id and missing data each map to their own state. It then
 * reads the three unit preferences once. The FIVE_DAY type lists up to five daily forecasts from
 * today on. The HOURLY type lists the five earliest hourly forecasts and falls back to the daily
 * list when no hourly entries exist. The comparators set the order, and the companion formats each
 * temperature.
 */
package app.widget3

import app.clock.AppClock
import app.defaults.GeneralPreferences
import app.di.BaseWeatherApplication
import app.geo2.Result2 as BaseResult
import app.time.formatRelativeDay
import weather.model.TemperatureSystem
import weather.model.UnitSystem
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.FiveDayForecastWidgetType
import app.widget.WidgetUiState
import app.widget.WeatherItem
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import timber.log.Timber

class GetFiveDayForecastWidgetUiStateUseCase(
    private val appContext: BaseWeatherApplication,
    private val wetterDataSource: WetterDataSourceImpl,
    private val weatherRepository: WeatherRepository,
    private val unitSystemSettings: GeneralPreferences,
) {
    private companion object TemperatureFormatter {
        /**
         * The locale is rebuilt from the default language alone, so the country part is dropped.
         * With zero fraction digits every value prints as a whole number, e.g. 21.6 prints as
         * "22".
         */
        private val numberFormat = NumberFormat
            .getNumberInstance(Locale.forLanguageTag(Locale.getDefault().language))
            .apply { maximumFractionDigits = 0 }

        /**
         * A missing temperature prints as "-". Input is treated as Celsius and converted only for
         * Fahrenheit, e.g. 20 with Fahrenheit gives 20 * 9 / 5 + 32 = 68, shown as "68°F", or
         * "68°" when the unit is omitted.
         */
        fun formatTemperature(temperature: Float?, unitSystem: UnitSystem): String {
            val temperature = temperature ?: return "-"

            // The when must cover every TemperatureSystem, so adding a system needs a branch here.
            val (unit, formattedTemperature) = when (unitSystem.temperatureSystem) {
                TemperatureSystem.Celsius -> Pair("C", temperature)
                TemperatureSystem.Fahrenheit -> Pair("F", (temperature * 9f / 5f) + 32)
            }

            val unitSuffix = if (unitSystem.isOmittingTemperatureUnit) {
                ""
            } else {
                unit
            }

            return "${numberFormat.format(formattedTemperature)}\u00B0$unitSuffix"
        }
    }

    /**
     * Subtracting the same today from both dates keeps plain epoch-day order. A null date counts
     * as epoch day 0, which the filter in buildFiveDayState already removes.
     */
    private class ForecastDateComparator(
        private val today: LocalDate,
    ) : Comparator<WeatherForecastLong> {
        override fun compare(o1: WeatherForecastLong, o2: WeatherForecastLong): Int {
            val offset1 = o1.date?.toEpochDays() ?: 0L
            val offset2 = o2.date?.toEpochDays() ?: 0L
            val rel1 = offset1 - today.toEpochDays()
            val rel2 = offset2 - today.toEpochDays()
            return compareValues(rel1, rel2)
        }
    }

    /**
     * Returns null, so that no state is produced, when the configuration has no location id or the
     * result is still Loading.
     */
    suspend operator fun invoke(
        configuration: FiveDayForecastWidgetConfiguration,
    ): WidgetUiState? {
        val locationId = configuration.locationId ?: return null

        weatherRepository.updateWeather(listOf(locationId))
        // Suspends until the repository emits a non-Loading result. If the flow completes without
        // one, first throws NoSuchElementException.
        val weatherResult = weatherRepository.get(locationId)
            .first { it !is BaseResult.Loading }

        val weather = when (weatherResult) {
            is BaseResult.Error -> return WidgetUiState.Error
            BaseResult.Loading -> {
                Timber.w("Unexpected State Favorites Loading, Abort updating")
                return null
            }

            is BaseResult.Success -> weatherResult.data
        }

        // Locations that are still stored under a legacy id cannot be shown yet
        val needsMigration = wetterDataSource.favoriteLegacyIdsFlow().first()
            .contains(locationId)
        // This check runs only after a successful fetch, so an Error result wins over
        // NeedsMigration.
        if (needsMigration) {
            return WidgetUiState.NeedsMigration
        }

        // A null weather is checked after the migration check, so a legacy location reports
        // NeedsMigration even without data.
        if (weather == null) {
            return WidgetUiState.Empty
        }

        val widgetType = configuration.fiveDayForecastWidgetType
        val locationName = weather.location ?: ""

        // Waits until each of the three preference flows has emitted once and uses only that first
        // combination.
        val unitSystem = combine(
            unitSystemSettings.getMeasurementSystemFlow(),
            unitSystemSettings.getTemperatureSystemFlow(),
            unitSystemSettings.getWindSystemFlow(),
        ) { a, b, c ->
            UnitSystem(a, b, c)
        }.first()

        return when (widgetType) {
            FiveDayForecastWidgetType.FIVE_DAY -> buildFiveDayState(
                widgetType,
                locationName,
                weather.forecastsLong,
                unitSystem,
            )

            FiveDayForecastWidgetType.HOURLY -> {
                val hourlyForecasts = weather.forecastsShort

                // An empty list becomes null through takeIf. Entries are sorted by ascending
                // timestamp, so null timestamps come first, and times are shown as HH:mm in the
                // system zone. Hourly items show a single temperature.
                val items = hourlyForecasts
                    .takeIf { it.isNotEmpty() }
                    ?.sortedWith(HourlyTimestampComparator())
                    ?.take(5)
                    ?.map { hourlyForecast ->
                        WeatherItem(
                            formattedDate = hourlyForecast.timestamp?.let {
                                it.toLocalDateTime(TimeZone.currentSystemDefault())
                                    .toJavaLocalDateTime()
                                    ?.format(DateTimeFormatter.ofPattern("HH:mm"))
                            } ?: "",
                            symbol = hourlyForecast.symbol ?: "",
                            temperature = TemperatureFormatter.formatTemperature(hourlyForecast.temperature?.toFloat(), unitSystem),
                        )
                    }

                if (items.isNullOrEmpty()) {
                    Timber.d("Hourly Forecasts are empty, falling back to daily forecasts")
                    // The fallback passes FIVE_DAY, so the resulting Success reports the daily
                    // type rather than HOURLY.
                    buildFiveDayState(FiveDayForecastWidgetType.FIVE_DAY, locationName, weather.forecastsLong, unitSystem)
                } else {
                    WidgetUiState.Success(widgetType, locationName, items)
                }
            }
        }
    }

    private fun buildFiveDayState(
        widgetType: FiveDayForecastWidgetType,
        locationName: String,
        forecasts: List<WeatherForecastLong> ,
        unitSystem: UnitSystem,
    ): WidgetUiState {
        // Today is taken from AppClock in the system default time zone, so dates are compared by
        // the device's calendar day.
        val today = AppClock.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Past dates and null dates (epoch day 0) are dropped. For example, if today is Monday and
        // the forecasts run Sunday to Saturday, the items are Monday to Friday. If nothing
        // remains, the return inside the inline let exits buildFiveDayState with Empty.
        val items = forecasts
            .filter { forecast -> (forecast.date?.toEpochDays() ?: 0L) >= today.toEpochDays() }
            .sortedWith(ForecastDateComparator(today))
            .take(5)
            .let { forecasts ->
                if (forecasts.isEmpty()) return WidgetUiState.Empty
                forecasts
            }
            .map { dailyForecast ->
                WeatherItem(
                    formattedDate = dailyForecast.date?.let { it.formatRelativeDay(appContext) } ?: "",
                    symbol = dailyForecast.symbol ?: "",
                    temperature = TemperatureFormatter.formatTemperature(dailyForecast.tmax?.toFloat(), unitSystem) +
                        "/" +
                        TemperatureFormatter.formatTemperature(dailyForecast.tmin?.toFloat(), unitSystem),
                )
            }

        return WidgetUiState.Success(widgetType, locationName, items)
    }
}
