/*
 * Places a terms-and-conditions button and a privacy policy button side by side across the full
 * width, each passing its tap to the caller's callback.
 */
package app.paywall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import ui.components.textButton

@Composable
fun TermsAndPrivacyLinks(
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Both labels come from string resources, and SpaceEvenly leaves equal gaps around the two
        // buttons.
        textButton(stringResource(R.string.button_terms_and_conditions), onTermsAndConditionsClick)
        textButton(stringResource(R.string.button_privacy_policy), onPrivacyPolicyClick)
    }
}
