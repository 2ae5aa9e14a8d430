/*
 * Shows the weather text card: a header with title, optional state name and source above the
 * forecast text, wrapped in ContentBehindPaywall whose close action calls onProClick. Users
 * without pro access, per LocalIsPro, see only a shortened preview.
 */
package weather.ui

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherText
import app.dimens.Dimens
import app.content.ContentBehindPaywall
import app.content.PaywallOrientation
import app.theme2.TypographyDefaults.defaultTypography
import app.theme.spacing
import app.locals.LocalIsPro

/**
 * Upper bound on the header title's height, applied through heightIn.
 */
val CardHeight = 220.dp

@Composable
fun WeatherCard(weatherText: WeatherText, onProClick: () -> Unit, modifier: Modifier) {
    // IntrinsicSize.Min sizes the card's height to its content's minimum intrinsic height.
    ContentBehindPaywall(
        onCloseClick = onProClick,
        orientation = PaywallOrientation.VERTICAL,
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        heightRatio = 1.5f,
    ) {
        WeatherHeader(weatherText)
        // Without pro access only a shortened preview of the text is shown
        val text = when (LocalIsPro.current) {
            true -> weatherText.text
            // take(100) keeps at most 100 characters and the ellipsis is appended either way: 250
            // characters become 100 plus ellipsis, 40 characters stay 40 plus ellipsis.
            false -> weatherText.text.take(100) + "\u2026"
        }
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            style = defaultTypography.body1.copy(fontSize = Dimens.textSize)
        )
    }
}


@Composable
fun WeatherHeader(text: WeatherText, modifier: Modifier = Modifier) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = spacing.medium),
        verticalAlignment = Alignment.Bottom
    ) {
        val header = stringResource(R.string.title_weather)
        // A stateName of X gives the header string, a space, then X; a null stateName leaves the
        // header alone.
        val title =  text.stateName?.let { "$header $it" } ?: header

        Text(
            text = title,
            modifier = Modifier.wrapContentWidth().padding(end = spacing.medium).heightIn(max = CardHeight).alignByBaseline(),
            style = defaultTypography.title3
        )
        // Caption shown only for a non-null source; alignByBaseline lines its text up with the
        // title's baseline.
        text.source?.let {
            Text(
                text = it,
                modifier = Modifier.wrapContentWidth().alignByBaseline(),
                style = defaultTypography.caption2
            )
        }
    }
}
