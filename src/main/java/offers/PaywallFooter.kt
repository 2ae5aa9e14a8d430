/*
 * Lays out the bottom of the paywall: a centred column with the legal links and, unless a
 * subscription is running, the restore button, plus an alert dialog while showLifetimeHint is
 * true. The composable only reports clicks through its callbacks; the caller owns the hint flag
 * and must clear it in onLifetimeHintDismiss, or the dialog keeps showing.
 */
package offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.paywall2.TermsAndPrivacyLinks
import com.brinefen.mobile.weather.R
import paywall.WeatherDetailContent

/**
 * Below the perks: the terms and privacy links and the restore button (the primary, secondary and
 * tertiary actions), and the lifetime hint while it is shown.
 */
@Composable
fun PaywallFooter(
    uiState: WeatherDetailContent,
    showLifetimeHint: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    onLifetimeHintDismiss: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TermsAndPrivacyLinks(onTermsAndConditionsClick = onPrimaryClick, onPrivacyPolicyClick = onSecondaryClick)
        // A running subscription has nothing to restore.
        if (uiState !is WeatherDetailContent.Subscribed) {
            TextButton(onClick = onTertiaryClick) {
                Text(stringResource(R.string.button_restore_purchases))
            }
        }
    }
    // Tapping OK and dismissing outside the dialog both call the same callback, so either way the
    // caller gets one signal to clear the flag.
    if (showLifetimeHint) {
        AlertDialog(
            onDismissRequest = onLifetimeHintDismiss,
            confirmButton = { TextButton(onClick = onLifetimeHintDismiss) { Text(stringResource(R.string.button_ok)) } },
            text = { Text(stringResource(R.string.iap_lifetime_hint)) },
        )
    }
}
