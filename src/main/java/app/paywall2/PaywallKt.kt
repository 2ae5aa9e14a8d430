/*
 * Draws a paywall column: a divider, then a trial block when the main purchase option has a
 * positive trial length, then animated extra content only when the offer list is non-empty. All
 * data is read from paywallUiState.state, and no local state is kept. Taps go back to the caller:
 * the trial button passes its option to onOfferClick, while onOfferClick and onOpenPlayStore are
 * also handed on to the animated content. The isVisible flag only drives the show and hide
 * animation of that lower part.
 */
package app.paywall2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.layout.LocalHorizontalPadding
import app.text.adjustedFontSize
import app.theme2.DarkColors
import app.theme2.LightColors
import app.theme2.LocalDarkTheme
import app.theme2.TypographyDefaults
import app.theme2.currentSpacing
import app.weather.time.PurchaseOptionUi
import com.brinefen.mobile.weather.R
import paywall.PaywallUiState

@Composable
fun PaywallScreen(
    paywallUiState: PaywallUiState,
    isVisible: Boolean,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    onOpenPlayStore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The trial block always uses state.option, never an entry from the offers list.
    val mainOption = paywallUiState.state.option
    val trialDays = mainOption.trialDurationInDays
    val spacing = currentSpacing()

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.background, RectangleShape)
            .padding(horizontal = LocalHorizontalPadding.current),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalDivider(modifier = Modifier.padding(bottom = spacing.medium))

        // A zero or negative trial length hides the whole trial block. With trialDays = 7, the
        // block is shown and 7 is formatted into the title string.
        if (trialDays > 0) {
            TrialInfo(
                purchaseOption = mainOption,
                trialDays = trialDays,
                onOfferClick = onOfferClick,
            )
        }

        // An empty offers list skips AnimatedVisibility entirely, so isVisible has no effect in
        // that case. Otherwise the content animates in or out whenever isVisible changes.
        if (paywallUiState.state.offers.value.isNotEmpty()) {
            AnimatedVisibility(
                visible = isVisible,
            ) {
                PaywallAnimatedContent(
                    paywallUiState = paywallUiState,
                    onOfferClick = onOfferClick,
                    onOpenPlayStore = onOpenPlayStore
                )
            }
        }
    }
}

@Composable
fun TrialInfo(
    purchaseOption: PurchaseOptionUi,
    trialDays: Int,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same formatted price fills both the yearly price line and the disclaimer, so the two
    // always show the same amount.
    val formatedPrice = purchaseOption.formattedPrice

    val spacing = currentSpacing()

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(
                top = spacing.medium,
                bottom = spacing.small,
            ),
            text = stringResource(
                R.string.title_trial_purchase_test_days,
                trialDays,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        Text(
            modifier = Modifier.padding(bottom = spacing.small),
            style = TypographyDefaults.defaultTypography.callout,
            fontWeight = k3.d0_2.v,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            text = stringResource(
                R.string.title_price_after_trial_yearly,
                formatedPrice,
            ),
        )

        // The button hands the exact purchaseOption this block was built with back to the caller.
        ActionButton(
            onClick = {
                onOfferClick(purchaseOption)
            },
        )

        // The disclaimer has no maxLines, so it can wrap onto several lines. Its colour comes from
        // the app's own dark-theme flag rather than from MaterialTheme. Its 12sp size goes through
        // adjustedFontSize before use.
        Text(
            modifier = Modifier.padding(
                top = spacing.small,
                bottom = spacing.medium,
            ),
            color = (if (LocalDarkTheme.current) DarkColors else LightColors).textSecondary,
            style = TypographyDefaults.defaultTypography.footnote.copy(fontSize = adjustedFontSize(12.sp)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            text = stringResource(
                R.string.iap_trial_disclaimer,
                formatedPrice,
            ),
        )
    }
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button always spans the full width that its parent allows.
    Button(
        modifier = modifier.fillMaxWidth(
            fraction = 1f,
        ),
        onClick = onClick,
        content = {
            if (!LocalInspectionMode.current) {
                val instance = LocalContext.current
            }
        },
    )
}
