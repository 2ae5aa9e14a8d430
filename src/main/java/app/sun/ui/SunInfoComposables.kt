/*
 * Compose pieces for the sun-times panel. renderSunInfo places a time zone in LocalTimeZone.
 * renderSunTime reads that zone to show a clock time under a small faded label, so it uses
 * whatever zone the nearest provider supplies. renderSpacer draws a thin divider between sections.
 */
package app.sun.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.brinefen.shared.weather.domain.common.model.SunInfo
import app.weather.detail.LocalTimeZone
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import app.theme2.TypographyDefaults
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@OptIn(ExperimentalTime::class)
@Composable
fun RowScope.renderSunTime(label: String, time: Instant?, modifier: Modifier = Modifier) {
    // weight(1f) gives each sun time an equal share of the row's width.
    Column(modifier = modifier.weight(1f)) {
        Text(
            text = label.uppercase(),
            modifier = Modifier.fillMaxWidth(),
            color = Color.White.copy(alpha = 0.5f),
            style = TypographyDefaults.defaultTypography.caption1,
        )

        // When time is null, only the label is drawn.
        time?.let {
            val mapper: TimeZone = LocalTimeZone.current
            // Converts the instant to wall-clock time in the provided zone; for example, an
            // instant at 05:42 UTC shown in a zone two hours ahead reads "07:42" with the 24-hour
            // HH:mm pattern.
            val localDateTime: LocalDateTime = it.toLocalDateTime(mapper).toJavaLocalDateTime()
            val formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
            Text(
                text = formatter.format(localDateTime),
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                style = TypographyDefaults.defaultTypography.subhead,
            )
        }
    }
}

@Composable
fun renderSpacer(modifier: Modifier = Modifier) {
    // Draws a 0.2 dp line with 12 dp of space above and 6 dp below.
    HorizontalDivider(
        modifier = modifier
            .padding(top = 12.dp, bottom = 6.dp)
            .height(0.2.dp),
    )
}

/**
 * mapper comes after the defaulted modifier, so callers that leave out modifier must pass mapper
 * by name.
 */
@Composable
fun renderSunInfo(
    sunInfo: SunInfo,
    timestamp: Long,
    modifier: Modifier = Modifier,
    mapper: TimeZone,
) {
    // Makes the given time zone available to the sun info content
    CompositionLocalProvider(LocalTimeZone provides mapper) {
        SunInfoContent(
            sunInfo = sunInfo,
            timestamp = timestamp,
            modifier = modifier,
        )
    }
}
