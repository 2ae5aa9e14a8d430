/*
 * Shows the subscription options in one evenly spaced row, then a text button that opens the
 * store's subscription terms. Each option gets a button labelled with its length in months and its
 * price; the main product uses the filled button colours and every other option the tonal ones.
 * All option buttons are disabled while hasLifetime is true, and a click hands the chosen option
 * to onOfferClick.
 */
package offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.paywall2.SavingsLabel
import app.weather.time.PurchaseOptionUi
import com.brinefen.mobile.weather.R
import paywall.WeatherDetailContent

/**
 * The products on offer, one button each (the main one first and highlighted, the long
 * alternative with its savings), and the store's subscription note. While the lifetime hint is
 * shown the offers wait for it to be dismissed.
 */
@Composable
fun PurchaseOptions(
    state: WeatherDetailContent.Available,
    hasLifetime: Boolean,
    onOfferClick: (PurchaseOptionUi) -> Unit,
    onOpenPlayStore: () -> Unit,
) {
    val products = state.purchaseOptions
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            for (option in products.allProducts) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    val savings = state.savingsPercent
                    // The label shows only above the option equal to alternativeLongProduct and
                    // only when savingsPercent is above zero, so null or 0 shows nothing, while 17
                    // shows a 17 percent label.
                    if (option == products.alternativeLongProduct && savings != null && savings > 0) {
                        SavingsLabel(savingsPercent = savings)
                    }
                    Button(
                        onClick = { onOfferClick(option) },
                        enabled = !hasLifetime,
                        colors = if (option == products.mainProduct) ButtonDefaults.buttonColors() else ButtonDefaults.filledTonalButtonColors(),
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // The month count serves both as the plural selector and as the format
                            // argument, so 1 picks the singular form and 12 the plural, each
                            // printing the number.
                            Text(pluralStringResource(R.plurals.x_months, option.subscriptionPeriodInWholeMonths, option.subscriptionPeriodInWholeMonths))
                            Text(option.formattedPrice, style = MaterialTheme.typography.labelSmall)
                        }
                    }
                }
            }
        }
        TextButton(onClick = onOpenPlayStore) {
            // The store's name is passed as the format argument of the disclaimer text.
            Text(stringResource(R.string.iap_subscriptions_disclaimer, "Google Play"), textAlign = TextAlign.Center)
        }
    }
}
