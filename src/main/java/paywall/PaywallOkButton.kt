/*
 * Renders the localized OK label as plain Text inside a row, serving as the content of the
 * paywall's OK button.
 */
package paywall

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R

@Composable
fun RowScope.PaywallOkButton() {
    Text(text = stringResource(R.string.button_ok))
}
