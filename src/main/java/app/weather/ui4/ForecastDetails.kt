/*
 * Builds a details view for one long-range forecast: a summary temperature row on top, then
 * labelled rows for temperature, wind, precipitation and sunshine. Each detail composable passes a
 * forecast cell into DetailRow's icon slot, with a localized title and an optional subtitle.
 * ForecastDetails reads the forecast once from DefaultForecasts and hands that same object to
 * every row. Spacing comes from LocalSpacing and the wind unit from LocalUnitFormatter, both read
 * from the composition.
 */
package app.weather.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import units.LocalUnitFormatter
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults
import app.weather.defaults.DefaultForecasts
import app.weather.ui.precipitationCell
import app.weather.ui.showTemperatureRow
import app.weather.ui.WindCell
import app.weather.ui.sunCell
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong

/**
 * Puts an icon slot and a text column side by side, centred vertically, with medium spacing below
 * the row and between icon and text. Every caller here gives its cell weight 1 against the
 * column's weight 6, so the text takes six sevenths of the width left over.
 */
@Composable
fun DetailRow(
    title: String,
    subtitle: String?,
    modifier: Modifier = Modifier,
    icon: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier.padding(bottom = LocalSpacing.current.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon lambda runs in the Row's RowScope, which is what lets callers put
        // Modifier.weight on their cell.
        icon()
        Column(
            modifier = Modifier
                .weight(6f)
                .padding(start = LocalSpacing.current.medium)
        ) {
            Text(text = title, fontSize = 14.sp, style = TypographyDefaults.defaultTypography.headline)
            // With a null subtitle only the title line is drawn; SunshineDetails uses this for a
            // single-line row.
            if (subtitle != null) {
                Text(text = subtitle, fontSize = 12.sp, style = TypographyDefaults.defaultTypography.subhead)
            }
        }
    }
}

/**
 * Reuses the summary temperature row, with the snow line shown, as the icon, and labels it as
 * min/max temperature over snow line.
 */
@Composable
fun TemperatureDetails(forecast: WeatherForecastLong, modifier: Modifier = Modifier) {
    DetailRow(
        icon = {
            showTemperatureRow(
                weatherForecastLong = forecast,
                showSnowLine = true,
                modifier = Modifier.weight(1f),
                enabled = false
            )
        },
        title = stringResource(id = R.string.description_min_max_temperature),
        subtitle = stringResource(id = R.string.description_snow_line),
        modifier = modifier
    )
}

/**
 * The caller passes the unit text, so passing "km/h" gives the title "<average wind speed label>
 * (km/h)". The WindCell arguments are positional, so their order must match its parameter list.
 */
@Composable
fun WindDetails(
    forecast: WeatherForecastLong,
    windSpeed: String,
    modifier: Modifier = Modifier,
) {
    // The icon slot shows the wind cell: the speed over the direction, as the title and subtitle
    // name them.
    DetailRow(
        icon = {
            WindCell(
                forecast.windTextKmh,
                forecast.windTextBft,
                forecast.windTextMs,
                forecast.windTextKn,
                forecast.symbolWind,
                forecast.windDirectionText,
                forecast.windIndex,
                forecast.windDirection,
                Modifier.weight(1f),
            )
        },
        title = stringResource(id = R.string.title_windspeed_average) + " (${windSpeed})",
        subtitle = stringResource(id = R.string.title_wind_direction),
        modifier = modifier
    )
}

/**
 * The cell's own label is hidden because the row's title and subtitle already name the amount and
 * the chance.
 */
@Composable
fun RainDetails(forecast: WeatherForecastLong, modifier: Modifier = Modifier) {
    DetailRow(
        icon = {
            precipitationCell(
                forecast.precipitation,
                forecast.precipitationIndex,
                forecast.precipitationChance,
                forecast.nSnow,
                forecast.nSnowShow,
                modifier = Modifier.weight(1f),
                showLabel = false
            )
        },
        title = stringResource(id = R.string.description_rain_in_liters),
        subtitle = stringResource(id = R.string.title_propability_precipitation),
        modifier = modifier
    )
}

@Composable
fun SunshineDetails(forecast: WeatherForecastLong, modifier: Modifier = Modifier) {
    // The subtitle is null, so the row shows only the sunshine hours title.
    DetailRow(
        icon = { sunCell(forecast, modifier = Modifier.weight(1f), showLabel = false) },
        title = stringResource(id = R.string.description_sunshine_hours),
        subtitle = null,
        modifier = modifier
    )
}

@Composable
fun ForecastDetails(modifier: Modifier = Modifier) {
    // remember keeps the first forecast read, so a later change to
    // DefaultForecasts.defaultForecast does not reach this composition.
    val forecast = remember { DefaultForecasts.defaultForecast }

    Column(modifier = modifier) {
        // The large bottom padding separates the summary row from the detail rows below it.
        ForecastLong(
            weatherForecastLong = forecast,
            modifier = Modifier.padding(bottom = LocalSpacing.current.large)
        )
        TemperatureDetails(forecast = forecast)
        // The wind speed unit is read from the current unit formatter and shown in brackets after the
        // wind title.
        WindDetails(forecast = forecast, windSpeed = LocalUnitFormatter.current.windSpeedUnit())
        RainDetails(forecast = forecast)
        SunshineDetails(forecast = forecast)
    }
}
