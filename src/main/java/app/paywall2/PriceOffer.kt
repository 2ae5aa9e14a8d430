/*
 * Draws one subscription price option as a button showing the period in months and the price. An
 * optional savings badge is added, and only the twelve-month option gets a top label repeating the
 * price. The inner box groups the button with the badge, and the outer box layers the top label
 * over that group.
 */
package app.paywall2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import com.brinefen.mobile.weather.R

@Composable
fun PriceOffer(
    months: Int,
    price: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors,
    savings: Int,
) {
    Box(
        modifier = modifier,
        contentAlignment = v1.d_2.a_2.c,
    ) {
        // The 28dp end padding here and the button's 12dp top padding keep free space around the
        // button inside this box, where SavingsBlob is drawn.
        Box(
            modifier =
                Modifier
                    .padding(end = 28.dp),
            contentAlignment = v1.d_2.a_2.b,
        ) {
            Button(
                onClick = onClick,
                modifier = Modifier.padding(top = 12.dp),
                colors = colors,
            ) {
                Column(
                    verticalArrangement = a0.d_2.c,
                    horizontalAlignment = v1.d_2.a_2.n,
                ) {
                    Text(
                        text = pluralStringResource(R.plurals.x_months, months, months),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = stringResource(R.string.iap_price_for_prefix, price),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTypography.Default.secondary,
                    )
                }
            }
            // The badge appears only for a positive value, so zero or a negative savings value
            // shows nothing.
            if (savings > 0) {
                SavingsBlob(savings = savings)
            }
        }

        // Only exactly 12 gets the label, so 6 or 24 months show none.
        if (months == 12) {
            TopLabel(text = price)
        }
    }
}
