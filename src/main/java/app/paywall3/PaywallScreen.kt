/*
 * Builds the paywall card, a rounded, clickable, surface-coloured column. It stacks the header
 * banner, an upgrade headline, a text summary of perk titles and a row of perk icons. A tap
 * anywhere on the card calls onClick, because the headline has no handler of its own. The summary
 * and the icon row take differently sized slices of the same perk list.
 */
package app.paywall3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.material3.ShapeDefaults
import com.brinefen.mobile.weather.R
import com.brinefen.shared.billing.ui.data.PaywallPerk
import app.theme2.SpacingLocals
import app.theme2.TypographyDefaults

@Composable
fun PaywallContent(perks: List<PaywallPerk>, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // clip comes before clickable and background, so the touch ripple and the fill both follow the
    // rounded shape.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(ShapeDefaults.Medium)
            .clickable(onClick = onClick)
            .background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderBanner()

        UpgradeButton(
            Modifier
                .padding(vertical = SpacingLocals.current.small)
                .padding(horizontal = SpacingLocals.current.medium)
        )

        FeaturesSummary(
            perks = perks.take(5),
            modifier = Modifier
                .padding(horizontal = SpacingLocals.current.medium)
                .padding(bottom = SpacingLocals.current.large)
        )

        PaywallPerksList(
            perks = perks.take(8),
            modifier = Modifier
                .padding(horizontal = SpacingLocals.current.medium)
                .padding(bottom = SpacingLocals.current.large)
        )
    }
}

@Composable
private fun FeaturesSummary(perks: List<PaywallPerk>, modifier: Modifier) {
    val context = LocalContext.current

    // Perk titles followed by the "and much more" suffix, computed once per composition
    val text = remember {
        // Both joins use the default ", " separator, so titles Rain and Wind give "Rain, Wind, "
        // followed by the suffix. With no perks, the text starts with ", ".
        listOf(
            perks.joinToString(transform = PerkTitleMapper(context)),
            context.getString(R.string.iap_features_and_much_more),
        ).joinToString()
    }

    Text(
        text,
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        textAlign = TextAlign.Center,
        style = TypographyDefaults.titleSmall,
    )
}

@Composable
private fun UpgradeButton(modifier: Modifier) {
    // The headline is capped at two lines and ends in an ellipsis if it runs longer.
    Text(
        stringResource(R.string.billing_upgrade_now),
        modifier = modifier,
        color = MaterialTheme.colorScheme.onSurface,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TypographyDefaults.headlineLarge,
    )
}
