/*
 * Lays out the paywall as a full-width column with a row of purchase offer buttons above a Play
 * Store disclaimer button. Each offer becomes an OfferItem, which picks its button colours from
 * whether it carries a savings figure and hands the period, price and click to PriceOffer. Click
 * handlers are passed down unchanged, so the caller decides what choosing an offer or tapping the
 * disclaimer does.
 */
package app.paywall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.LocalSpacing
import app.weather.time.PurchaseOptionUi
import com.brinefen.mobile.weather.R
import paywall.PaywallUiState

@Composable
fun PaywallContent(
    paywallUiState: PaywallUiState,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    onOpenPlayStore: () -> Unit,
    modifier: Modifier = Modifier,
) = Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {

    // The theme's section spacing below the row separates the offers from the disclaimer, and
    // SpaceEvenly spreads however many offers there are across the width.
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = LocalSpacing.current.sectionSpacing),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Offers keep the order of the options list; the check uses equality, so any option equal
        // to the highlighted one also gets the savings value.
        paywallUiState.purchaseOptions.options.value.forEach { offer ->
            // Only the highlighted offer shows the savings label
            val savings = paywallUiState.savingsPercent.takeIf { offer == paywallUiState.purchaseOptions.highlightedOption }
            OfferItem(
                offer = offer,
                savings = savings,
                onOfferClick = onOfferClick,
            )
        }
    }

    PlayStoreDisclaimer(onOpenPlayStore)
}

@Composable
fun OfferItem(
    offer: PurchaseOptionUi,
    savings: Int?,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A non-null savings value marks the highlighted offer, which keeps the theme's default filled
    // button colours; the other offers use the highest surface container tone.
    val colors = if (savings != null) {
        ButtonDefaults.buttonColors()
    } else {
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.surfaceContainerHighest,
            contentColor = MaterialTheme.colorScheme.onSurface,
        )
    }
    // Without savings the value falls back to 0, so a non-highlighted offer passes savingsPercent
    // = 0 to PriceOffer.
    PriceOffer(
        period = offer.subscriptionPeriodInWholeMonths,
        price = offer.formattedPrice,
        onClick = { onOfferClick(offer) },
        modifier = modifier,
        colors = colors,
        savingsPercent = savings ?: 0,
    )
}

@Composable
fun PlayStoreDisclaimer(
    onOpenPlayStore: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The store name fills the disclaimer string's format argument.
    val disclaimer = stringResource(id = R.string.iap_subscriptions_disclaimer, "Google Play")

    TextButton(
        onClick = { onOpenPlayStore() },
        modifier = Modifier
            .defaultMinSize(
                minWidth = LocalSpacing.current.contentPadding,
                minHeight = LocalSpacing.current.contentPadding,
            ),
    ) {
        Text(disclaimer)
    }
}
