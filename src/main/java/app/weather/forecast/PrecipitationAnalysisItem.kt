/*
 * Renders one precipitation analysis entry: a summary card with a title, a date range and a
 * coloured circle, followed by an optional forecast image. The day comes from the analysis and the
 * system time zone, and the title also depends on the current clock. Whether the analysis is
 * current decides the circle's label and colour. The pro flag from LocalIsPro decides which image
 * URL is used and whether it autoplays.
 */
package app.weather.forecast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import android.icu.util.Calendar
import android.text.format.DateFormat

import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis

import java.util.Locale

import app.clock.AppClock
import app.precipitation2.ForecastDetailImage
import app.flow.currentDate
import app.flow.shortDayName
import app.locals.LocalIsPro
import app.time.formatRelativeDay
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme
import app.theme.spacing as themeSpacing

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

object PrecipitationAnalysisItem {
    @Composable
    fun showAnalysis(
        precipitationAnalysis: PrecipitationAnalysis,
        modifier: Modifier = Modifier.Companion,
    ) {
        val context = LocalContext.current
        val isPro = LocalIsPro.current

        val timestampFrom = precipitationAnalysis.startTimestamp
        val timestampTo = precipitationAnalysis.endTimestamp

        // An interval of exactly 24 counts as daily. Daily entries use their explicit day, or
        // today when it is null. Other entries use the date of the end timestamp in the system
        // time zone.
        val isDaily = precipitationAnalysis.interval == 24
        // This is remembered per analysis, so the today fallback is computed once and is not
        // refreshed while the same analysis stays composed.
        val forecastDay = remember(precipitationAnalysis) {
            if (isDaily) {
                precipitationAnalysis.day ?: LocalDate.currentDate()
            } else {
                timestampTo.toLocalDateTime(TimeZone.currentSystemDefault()).date
            }
        }

        // Current analyses get the "last x hours" string filled with the interval. All others get
        // a day label built from forecastDay.
        val title = remember(forecastDay) {
            when {
                precipitationAnalysis.isCurrent -> {
                    context.getString(R.string.title_last_x_hours, precipitationAnalysis.interval)
                }

                else -> {
                    val today = AppClock.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
                    // Example: with today as the 10th, days 9 to 11 get only the relative name,
                    // while the 12th gets the name followed by the locale's month-day date.
                    val period = DatePeriod(days = 1)
                    // Days close to today only get their relative name, others also the date
                    if (forecastDay >= today.minus(period) &&
                        forecastDay <= today.plus(period)
                    ) {
                        forecastDay.formatRelativeDay(context)
                    } else {
                        val dayName = forecastDay.formatRelativeDay(context)
                        // The MMd skeleton is turned into a pattern with the locale's own order
                        // and separators for month and day.
                        val skeleton = DateFormat.getBestDateTimePattern(Locale.getDefault(), "MMd")
                        // The Calendar starts at the current time and only its date fields are
                        // replaced, which the month-day pattern ignores. Its month is zero-based,
                        // hence monthNumber - 1.
                        val c = Calendar.getInstance()
                        c.set(
                            forecastDay.year,
                            forecastDay.monthNumber - 1,
                            forecastDay.dayOfMonth
                        )
                        val time = DateFormat.format(skeleton, c.timeInMillis).toString()
                        "$dayName, $time"
                    }
                }
            }
        }

        // Circle label example: a current analysis with interval 3 shows "3h". Other analyses show
        // the short day name of forecastDay.
        val fullTitle =
            if (precipitationAnalysis.isCurrent) {
                precipitationAnalysis.interval.toString() + "h"
            } else {
                forecastDay.shortDayName()
            }

        // Current analyses use the current-precipitation colour and others the past colour, each
        // taken from the dark or light palette to match the theme.
        val color = if (precipitationAnalysis.isCurrent) {
            (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).precipitationCurrent
        } else {
            (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).precipitationPast
        }

        val spacing = themeSpacing()
        Column(modifier = modifier.fillMaxWidth()) {
            PrecipitationCards.showPrecipitationCard(
                title,
                timestampFrom,
                timestampTo,
                fullTitle,
                color,
                modifier = Modifier.Companion.padding(bottom = spacing.medium)
            )
            // Pro users get the detail image and others the thumbnail. A null or blank URL leaves
            // out the image entirely.
            val imageUrl = if (isPro) {
                precipitationAnalysis.detailImageUrl
            } else {
                precipitationAnalysis.thumbImageUrl
            }
            if (imageUrl != null && imageUrl.isNotBlank()) {
                // Autoplay is on only when the analysis is marked pro-only and the user is not
                // pro; a null isProOnly counts as false.
                ForecastDetailImage(
                    url = imageUrl,
                    autoPlay = precipitationAnalysis.isProOnly == true && !isPro
                )
            }
        }
    }
}
