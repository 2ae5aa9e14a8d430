/*
 * Chooses one of three layouts from the pro flag and the orientation. Both free layouts switch
 * scrolling off for everything inside, the paywall part included. The paywall part is a tappable
 * column of three string resources.
 */
package app.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.LocalScrollEnabled
import app.ui.common.LocalIsProUser
import com.brinefen.mobile.weather.R

/** Where the paywall part sits beside the content; HORIZONTAL: at its end; VERTICAL: below it. */
enum class PaywallOrientation { HORIZONTAL, VERTICAL }

/**
 * Pro content with a paywall part for free users, written from its caller (the hourly timeline).
 * A pro user sees the whole content. For a free user the content keeps only the part that the
 * paywall part leaves at its start (the rest is neither laid out nor drawn) and cannot be scrolled
 * (LocalScrollEnabled is false inside), and the paywall part, a tap on which calls onCloseClick,
 * takes maxRatioToShowPaywall of the width, beside the content and as tall as the row. heightRatio
 * (the paywall part's height as a share of the content's; 1 from the timeline, 1.5 from the weather
 * text card) is not read: the row gives the timeline's part its height. VERTICAL (the weather text
 * card, whose content already holds only a preview for a free user): the whole content, the paywall
 * part below it at its width.
 */
@Composable
fun ContentBehindPaywall(
    onCloseClick: () -> Unit,
    orientation: PaywallOrientation,
    modifier: Modifier = Modifier,
    heightRatio: Float = 1f,
    maxRatioToShowPaywall: Float = 1f,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Pro users return here, before the scroll local is overridden, so their content scrolls as
    // usual.
    if (LocalIsProUser.current) {
        Column(modifier, content = content)
        return
    }
    CompositionLocalProvider(LocalScrollEnabled provides false) {
        if (orientation == PaywallOrientation.VERTICAL) {
            Column(modifier) {
                // The inner Column gives content its ColumnScope receiver and stacks it above the
                // paywall part.
                Column(content = content)
                PaywallPart(onCloseClick, Modifier.fillMaxWidth())
            }
        } else {
            Row(modifier) {
                // Weights split the row's width: with maxRatioToShowPaywall 0.3, content gets
                // weight 0.7 and the paywall part 0.3, so a 400 dp row gives 280 dp and 120 dp.
                Column(Modifier.weight(1f - maxRatioToShowPaywall).clipToBounds(), content = content)
                PaywallPart(onCloseClick, Modifier.weight(maxRatioToShowPaywall))
            }
        }
    }
}

@Composable
private fun PaywallPart(onCloseClick: () -> Unit, modifier: Modifier) {
    // clickable comes before padding, so the 8 dp padding lies inside the tap area.
    Column(modifier.clickable(onClick = onCloseClick).padding(8.dp)) {
        // Title and call to action are bold and the description uses bodySmall; all three texts
        // are string resources, so they follow the device language.
        Text(stringResource(R.string.pro_feature_detailed_weather_title), fontWeight = FontWeight.Bold)
        Text(stringResource(R.string.pro_feature_detailed_weather_description), style = MaterialTheme.typography.bodySmall)
        Text(stringResource(R.string.upgrade_pro_short_call_to_action), fontWeight = FontWeight.Bold)
    }
}
