/*
 * Lays out one weather text entry as a column of three rows: the date, the text body and a source
 * caption. The date row puts the short day name in a 59.8 dp column beside a relative-day title.
 * The body and source rows are indented by the same 59.8 dp, so they line up under that title.
 * Only renderWeatherText is public, and each private helper takes the same WeatherText. Rows are
 * separated by bottom padding of LocalSpacing's vertical gap.
 */
package app.weather.ui6

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.flow.shortDayName
import app.time.formatRelativeDay
import app.theme2.SpacingLocals.LocalSpacing
import app.theme2.TypographyDefaults
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherText

@Composable
private fun renderDateSection(text: WeatherText, modifier: Modifier = Modifier) {
    // Vertical centering keeps the small day name level with the larger 20 sp title beside it.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Fixed-width day column; the text and source rows are indented by the same width.
        Box(
            modifier = Modifier.width(59.8.dp),
        ) {
            Text(
                text = text.date.shortDayName(),
                color = MaterialTheme.colorScheme.primary,
            )
        }

        // The weight makes the label fill whatever width the fixed day column leaves, so a long
        // label is cut off with an ellipsis on its single line.
        renderDateLabel(
            text = text,
            modifier = Modifier
                .weight(1f),
        )
    }
}

@Composable
private fun renderDateLabel(text: WeatherText, modifier: Modifier = Modifier) {
    Text(
        text = text.date.formatRelativeDay(LocalContext.current),
        fontSize = 20.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyDefaults.title,
        modifier = modifier,
    )
}

@Composable
private fun renderTextSection(text: WeatherText, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.padding(start = 59.8.dp),
    ) {
        renderTextBody(
            text = text,
            modifier = Modifier.padding(bottom = LocalSpacing.current.verticalGap),
        )
    }
}

@Composable
private fun renderTextBody(text: WeatherText, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text.text,
        style = TypographyDefaults.body.copy(
            lineBreak = LineBreak.Paragraph.copy(strategy = LineBreak.Strategy.Balanced),
        ),
    )
}

@Composable
private fun renderSourceSection(text: WeatherText, modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier.padding(start = 59.8.dp),
    ) {
        renderSourceText(
            text = text,
            modifier = Modifier.padding(bottom = LocalSpacing.current.verticalGap),
        )
    }
}

@Composable
private fun renderSourceText(text: WeatherText, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = "${stringResource(R.string.title_source)} ${text.source ?: ""}".trim(),
        fontSize = 11.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TypographyDefaults.caption,
    )
}

@Composable
fun renderWeatherText(weatherText: WeatherText, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
    ) {
        // The date row's gap is passed in from here, while the body and source sections add the
        // same gap below themselves.
        renderDateSection(
            text = weatherText,
            modifier = Modifier.padding(bottom = LocalSpacing.current.verticalGap),
        )

        renderTextSection(text = weatherText)
        renderSourceSection(text = weatherText)
    }
}
