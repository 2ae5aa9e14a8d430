/*
 * Lays out one long forecast interval as a fixed-height row of cells. It hands each cell the
 * interval fields it needs together with the isCard flag, and closes a card with section spacing.
 */
package weather.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals
import app.weather.dimens.CellHeight
import app.weather.ui.drawSunRow
import app.weather.ui.drawWindValueCell
import app.weather.ui.intervalTemperature
import app.weather.ui.precipitationCell
import app.weather.ui.showIntervalTime
import app.weather.ui.showSymbolCell
import com.brinefen.shared.weather.domain.common.model.WeatherForecastLongInterval
import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay

/**
 * One interval of a day as a full-width row of cells (LongIntervalItem), as the first commit's
 * content lambda (ForecastIntervalContentLambda) draws it: time, tick column, temperature, symbol,
 * wind, precipitation and the sun cell with its day and night bars, left to right, then a spacer
 * after the day's last interval ([isCard], which the list sets for the last one). The cells take
 * the last-row flag as their border flag, as the lambda hands it on; the precipitation cell,
 * written with the flag the other way round, gets it inverted.
 */
@Composable
internal fun LongIntervalContent(
    isCard: Boolean,
    weatherForecastLongInterval: WeatherForecastLongInterval,
    compact: Boolean,
    timeOfDay: TimeOfDay,
) {
    val interval = weatherForecastLongInterval
    // The Column stacks the row and, for cards only, the trailing spacer.
    Column {
        // Every cell shares the row's height, CellHeight, and the row spans the whole width.
        Row(Modifier.height(CellHeight).fillMaxWidth()) {
            showIntervalTime(interval)
            TickSizeSample()
            intervalTemperature(interval, compact)
            // A missing symbol becomes an empty string, so the symbol cell is always called with
            // text.
            showSymbolCell(interval.symbol.orEmpty(), isCard)
            // The wind cell gets every unit's text at once, plus index and direction; a null
            // direction stays null after toFloat.
            drawWindValueCell(
                interval.windText,
                interval.windTextBft,
                interval.windTextMs,
                interval.windTextKn,
                interval.windSymbol,
                interval.windDirectionText,
                interval.windIndex,
                interval.windDirection?.toFloat(),
                isCard,
            )
            // Index and snow are converted with ?., so a null passes through as null instead of
            // failing.
            precipitationCell(
                precipitation = interval.precipitation,
                precipitationIndex = interval.precipitationIndex?.toLong(),
                precipitationChance = interval.precipitationProbability,
                nSnow = interval.snow?.toString(),
                nSnowShow = interval.showSnow,
                showLabel = !isCard,
            )
            drawSunRow(interval, timeOfDay, isCard)
        }
        if (isCard) {
            // The spacer reads the section spacing from the composition local, so it follows
            // whatever spacing a provider above sets.
            Spacer(Modifier.height(SpacingLocals.LocalSpacing.current.sectionSpacing))
        }
    }
}
