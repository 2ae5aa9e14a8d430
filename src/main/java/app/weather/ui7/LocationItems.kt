/*
 * Builds the end-aligned location title used inside the header: a bold name label and, only when a
 * favorite id is present, a short day name under it, both in the same tint.
 */
package app.weather.ui7

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.content.textShadow
import app.format.LocalDayFormatter
import app.format.truncateDayName
import app.theme.AppTypography
import app.theme.spacing

@Composable
fun DayName(
    timeZone: Int,
    buttonTint: Color,
    modifier: Modifier = Modifier,
) {
    // The day text comes from the formatter held in LocalDayFormatter for this composition. It is
    // then passed through truncateDayName with 3 as its argument.
    val dayName = LocalDayFormatter.current.format(timeZone)
    val dayNameText = dayName.truncateDayName(3)

    Text(
        text = dayNameText,
        modifier = modifier,
        color = buttonTint,
        style = AppTypography.subtitle,
    )
}

@Composable
fun Label(
    location: String,
    buttonTint: Color,
    modifier: Modifier = Modifier,
) {
    // Long names wrap to a second line and are then cut with an ellipsis. End alignment keeps
    // wrapped lines flush with the day name below. The shadow is merged into the title style
    // rather than replacing it.
    Text(
        text = location,
        modifier = modifier,
        color = buttonTint,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.End,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style =
        AppTypography.title.copy(
            shadow = textShadow(),
        ),
    )
}

@Composable
fun LocationItem(
    location: String,
    favoriteId: Int?,
    modifier: Modifier = Modifier,
    buttonTint: Color,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = spacing().horizontalPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.End,
    ) {
        Label(
            location = location,
            buttonTint = buttonTint,
        )

        // A null favoriteId leaves only the label in the column. Otherwise favoriteId is passed on
        // as the timeZone value.
        if (favoriteId != null) {
            DayName(
                timeZone = favoriteId,
                buttonTint = buttonTint,
            )
        }
    }
}
