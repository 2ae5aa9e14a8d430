/*
 * Adds the customise-look screen's rows to a lazy list as five keyed items: the location preview,
 * the forecast switches, the units group, the radar group and the section reorder list. Every row
 * shows the value it is given and reports changes through the matching callback, so the caller
 * owns all storage and must pass updated values back. PRO gating reads LocalIsPro inside each item
 * that needs it, so only those items recompose when the status changes. Three private helpers give
 * every group the same card, switch row and radio-option row.
 */
package app.weather.ui3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.choice.ChoiceLinkItem
import app.choice.ChoiceSurface
import app.locals.LocalIsPro
import app.reorder.ui.ReorderDetailSection
import app.theme2.BrinefenTheme
import app.weather.detail.DetailSectionTitles
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines
import ee.ProBadge
import reorderable.ReorderableListItem
import weather.favorites.FavoriteWeatherContainer
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.WindSystem2

/**
 * The rows of the customise-look list: the location the settings are previewed on, the forecast
 * view switches, units and webcams with the weather text, the weather radar player, and the order
 * of the detail sections. Choices limited to PRO (webcam lines, play speeds, the radar's auto
 * loop, the weather text position) carry the pro badge and open the paywall for users without
 * PRO instead of being stored. extra holds the settings groups the app component hands the screen; these rows do not
 * read it.
 */
fun LazyListScope.settingsItems(
    weatherContainer: FavoriteWeatherContainer,
    weatherDetailSections: List<WeatherDetailSection>,
    onNavigateToPaywall: (paywallType: WeatherProFeature) -> Unit,
    compactViewEnabled: Boolean,
    onSwitchCompactView: (enabled: Boolean) -> Unit,
    showSunPrecipitationTrend: Boolean,
    onSwitchShowSunPrecipitationTrend: (enabled: Boolean) -> Unit,
    showTemperatureLine: Boolean,
    onSwitchShowTemperatureLine: (enabled: Boolean) -> Unit,
    showFiveDayForecast: Boolean,
    onSelectShowFiveDayForecast: (enabled: Boolean) -> Unit,
    windSystem: WindSystem2,
    onSelectWindSystem: (system: WindSystem2) -> Unit,
    temperatureSystem: TemperatureSystem2,
    onSelectTemperatureSystem: (system: TemperatureSystem2) -> Unit,
    measurementSystem: MeasurementSystem,
    onSelectMeasurementSystem: (system: MeasurementSystem) -> Unit,
    webcamLines: WebcamLines,
    onSelectWebcamLines: (lines: WebcamLines) -> Unit,
    weatherTextPosition: WeatherTextPosition,
    onSelectWeatherTextPosition: (position: WeatherTextPosition) -> Unit,
    showSnowLine: Boolean,
    onSwitchShowSnowLine: (enabled: Boolean) -> Unit,
    weatherRadarPlaySpeed: WeatherRadarPlaySpeed,
    onSelectPlaySpeed: (speed: WeatherRadarPlaySpeed) -> Unit,
    autoLoop: Boolean,
    onSwitchAutoLoop: (autoLoop: Boolean) -> Unit,
    onReorderDetailSection: (startIndex: Int, endIndex: Int) -> Unit,
    extra: List<*>,
) {
    // Stable keys let the lazy list keep each item's identity and scroll position across
    // recompositions.
    item(key = "preview") {
        SettingsCard(R.string.title_overview) {
            // The favourite's location name is used when a favourite is set, and the container's
            // own name otherwise.
            Text(weatherContainer.favoriteWeather?.locationName ?: weatherContainer.locationName)
            // The temperature and elevation line appears only when a favourite exists.
            weatherContainer.favoriteWeather?.let {
                Text("${it.temperatureFormatted}  ${it.elevationFormatted}")
            }
        }
    }
    item(key = "forecast") {
        SettingsCard(R.string.title_customize_look) {
            // Each switch receives its current value and callback unchanged; SwitchRow keeps no
            // state of its own.
            SwitchRow(R.string.weather_cell_style_compact, compactViewEnabled, onSwitchCompactView)
            SwitchRow(R.string.title_sun_precipitation_trend, showSunPrecipitationTrend, onSwitchShowSunPrecipitationTrend)
            SwitchRow(R.string.title_show_temperature_curve, showTemperatureLine, onSwitchShowTemperatureLine)
            SwitchRow(R.string.forecast_type_five_days_switch, showFiveDayForecast, onSelectShowFiveDayForecast)
        }
    }
    item(key = "units") {
        // isPro is read once for the whole units item and shared by the webcam and weather-text
        // cards below.
        val isPro = LocalIsPro.current
        // The resources are needed for the plural webcam label further down.
        val resources = LocalContext.current.resources
        SettingsCard(R.string.title_windspeed) {
            // WindSystem2.entries gives one radio row per system, in declaration order. The label
            // when is an expression, so it must cover every entry, and a new entry will not
            // compile until it gets a label.
            OptionRows(WindSystem2.entries, windSystem, onSelectWindSystem) {
                when (it) {
                    WindSystem2.KilometersPerHour -> "km/h"
                    WindSystem2.Beaufort -> "bft"
                    WindSystem2.MetersPerSecond -> "m/s"
                    WindSystem2.Knots -> "kn"
                    WindSystem2.Symbols -> stringResource(R.string.wind_representation_symbol)
                }
            }
        }
        SettingsCard(R.string.part3_title_temperature_unit) {
            OptionRows(TemperatureSystem2.entries, temperatureSystem, onSelectTemperatureSystem) {
                // Every value other than Celsius is labelled Fahrenheit.
                stringResource(if (it == TemperatureSystem2.Celsius) R.string.title_celsius else R.string.title_fahrenheit)
            }
        }
        SettingsCard(R.string.part3_title_unit_system) {
            OptionRows(MeasurementSystem.entries, measurementSystem, onSelectMeasurementSystem) {
                // Every value other than Metric gets the imperial label.
                stringResource(if (it == MeasurementSystem.Metric) R.string.title_metric else R.string.title_imperial)
            }
            // The snow-line switch belongs to the unit-system card rather than the forecast
            // switches.
            SwitchRow(R.string.title_show_snow_line, showSnowLine, onSwitchShowSnowLine)
        }
        SettingsCard(R.string.title_webcams) {
            // WebcamLinesClickHandler receives the store callback, the paywall callback and isPro.
            // The badge predicate marks a line option only when the user lacks PRO and the option
            // is limited to PRO.
            OptionRows(WebcamLines.entries, webcamLines, WebcamLinesClickHandler(onSelectWebcamLines, onNavigateToPaywall, isPro), { !isPro && it.isProLimited }) {
                if (it == WebcamLines.SCROLLABLE) {
                    stringResource(R.string.setting_webcams_horizontal)
                } else {
                    // The line count serves as both the plural quantity and the format argument;
                    // for example, 3 selects the plural form for three and inserts 3.
                    resources.getQuantityString(R.plurals.setting_webcams_x_lines, it.lines, it.lines)
                }
            }
        }
        SettingsCard(R.string.title_weather_text) {
            Text(stringResource(R.string.description_weather_text_placement))
            // Without PRO the position is not offered; the row opens the precise-weather paywall.
            if (isPro) {
                // Only users with PRO see the two position choices; the label is "above" for
                // ABOVE_TABLE and "below" for every other value.
                OptionRows(WeatherTextPosition.entries, weatherTextPosition, onSelectWeatherTextPosition) {
                    stringResource(if (it == WeatherTextPosition.ABOVE_TABLE) R.string.title_sort_order_above else R.string.title_sort_order_below)
                }
            } else {
                // The title shows the label followed by the badge, and a tap opens the paywall
                // instead of changing the position.
                ChoiceLinkItem(title = { Text(stringResource(R.string.title_weather_text)); ProBadge() }, onClick = PreciseWeatherProAction(onNavigateToPaywall) as () -> Unit)
            }
        }
    }
    item(key = "radar") {
        val isPro = LocalIsPro.current
        SettingsCard(R.string.title_weather_radar_speed) {
            // The handler stores a speed when the user has PRO or the speed is open to everyone;
            // otherwise it opens the weather-maps paywall. For example, without PRO, a speed
            // limited to PRO never reaches onSelectPlaySpeed.
            OptionRows(WeatherRadarPlaySpeed.entries, weatherRadarPlaySpeed, { speed ->
                if (isPro || !speed.isProLimited) onSelectPlaySpeed(speed) else onNavigateToPaywall(WeatherProFeature.WEATHER_MAPS)
            }, { !isPro && it.isProLimited }) {
                // The when over the four speeds is exhaustive, so adding a speed requires a new
                // string here.
                stringResource(
                    when (it) {
                        WeatherRadarPlaySpeed.VERY_SLOW -> R.string.title_play_speed_very_slow
                        WeatherRadarPlaySpeed.SLOW -> R.string.title_play_speed_slow
                        WeatherRadarPlaySpeed.MEDIUM -> R.string.title_play_speed_medium
                        WeatherRadarPlaySpeed.FAST -> R.string.title_play_speed_fast
                    },
                )
            }
            // As the first commit's play-speed body (RadarPlaySpeedSection2): only PRO gets the
            // auto-loop switch; without PRO its row opens the weather-maps paywall.
            if (isPro) {
                SwitchRow(R.string.title_weather_radar_auto_loop, autoLoop, onSwitchAutoLoop)
            } else {
                ChoiceLinkItem(title = { Text(stringResource(R.string.title_weather_radar_auto_loop)); ProBadge() }, onClick = WeatherMapsProInvoker(onNavigateToPaywall) as () -> Unit)
            }
            // The description sits under either the switch or the PRO link, so both kinds of user
            // see it.
            Text(stringResource(R.string.description_weather_radar_auto_loop))
        }
    }
    item(key = "sections") {
        // Each section becomes a reorder item keyed by its enum name. Every section must have an
        // entry in DetailSectionTitles.sectionTitles, because getValue throws for a missing key.
        val sections = weatherDetailSections.map {
            ReorderableListItem(id = it.name, title = stringResource(DetailSectionTitles.sectionTitles.getValue(it)))
        }
        // The callback receives start and end indexes. The list shown is built only from
        // weatherDetailSections, so a move stays visible only once the caller passes the reordered
        // list back.
        ReorderDetailSection(sections, onReorderDetailSection, Modifier.padding(horizontal = BrinefenTheme.spacing.medium))
    }
}

/**
 * Wraps a group in a padded surface; title is a string resource id, resolved at composition.
 */
@Composable
private fun SettingsCard(title: Int, content: @Composable () -> Unit) {
    ChoiceSurface(
        modifier = Modifier.padding(horizontal = BrinefenTheme.spacing.medium, vertical = BrinefenTheme.spacing.small),
        title = { Text(stringResource(title)) },
        content = content,
    )
}

/**
 * The whole row is the toggle target. The Switch gets a null onCheckedChange, so it only mirrors
 * checked and does not take clicks of its own, which means one tap toggles the value once.
 */
@Composable
private fun SwitchRow(title: Int, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(title), modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * Draws one radio row per entry; an entry is selected when it equals selected, and a tap calls
 * onSelect with that entry. badged decides whether a trailing badge is shown and defaults to
 * never.
 */
@Composable
private fun <T> OptionRows(entries: List<T>, selected: T, onSelect: (T) -> Unit, badged: (T) -> Boolean = { false }, label: @Composable (T) -> String) {
    entries.forEach { entry ->
        Row(
            modifier = Modifier.fillMaxWidth().selectable(selected = entry == selected, onClick = { onSelect(entry) }),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With a null onClick, the row's selectable modifier is the only click target.
            RadioButton(selected = entry == selected, onClick = null)
            Text(label(entry))
            // A choice limited to PRO carries the pro badge for users without it.
            if (badged(entry)) ProBadge()
        }
    }
}
