/*
 * Draws the summary card for precipitation entries: a coloured circle with a short label, next to
 * a one-line title and a one-line start-to-end range. showDateRange writes each instant as the
 * full weekday name plus 24-hour time, using the system time zone and the default locale. It is
 * also used on its own in the lazy column. Long text is cut with an ellipsis instead of wrapping.
 */
package app.weather.forecast

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

import app.components.TextCircle
import app.theme2.TypographyDefaults
import app.theme.spacing as themeSpacing

import java.time.format.DateTimeFormatter
import java.time.format.TextStyle as JavaTextStyle
import java.util.Locale

import kotlin.time.Instant

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaDayOfWeek
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toLocalDateTime

object PrecipitationCards {
    @Composable
    fun showDateRange(
        timestampFrom: Instant?,
        timestampTo: Instant?,
        modifier: Modifier = Modifier.Companion,
    ) {
        // A null instant becomes an empty string, so a range with only an end reads " - Tuesday,
        // 14:00". Each string is formatted again only when its instant changes.
        val dateStringFrom =
            remember(timestampFrom) {
                timestampFrom?.let { formatDateTime(it) } ?: ""
            }
        val dateStringTo =
            remember(timestampTo) {
                timestampTo?.let { formatDateTime(it) } ?: ""
            }
        Text(
            text = "$dateStringFrom - $dateStringTo",
            modifier = modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TypographyDefaults.defaultTypography.caption,
        )
    }

    @Composable
    fun showPrecipitationCard(
        title: String,
        timestampFrom: Instant,
        timestampTo: Instant,
        circleText: String,
        color: Color,
        modifier: Modifier = Modifier.Companion,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextCircle(circleText, color)
            // weight(1f) gives the text column the width left after the circle, so its single
            // lines are ellipsized within that space.
            Column(
                modifier =
                    Modifier.Companion
                        .padding(start = themeSpacing().medium)
                        .weight(1f),
            ) {
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TypographyDefaults.defaultTypography.title,
                )
                showDateRange(timestampFrom = timestampFrom, timestampTo = timestampTo)
            }
        }
    }

    /**
     * Example: an instant that falls on a Tuesday at 07:05 in the system zone, under an English
     * locale, gives "Tuesday, 07:05". HH gives hours 00 to 23, and FULL_STANDALONE picks the
     * weekday form used without surrounding text.
     */
    private fun formatDateTime(instant: Instant): String {
        val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
        val instantInZone = instant.toLocalDateTime(TimeZone.currentSystemDefault())
        val time = instantInZone.time
        val formattedTime = timeFormatter.format(time.toJavaLocalTime())
        val formattedDay = instantInZone.dayOfWeek
            .toJavaDayOfWeek()
            .getDisplayName(JavaTextStyle.FULL_STANDALONE, Locale.getDefault())
        return "$formattedDay, $formattedTime"
    }
}
