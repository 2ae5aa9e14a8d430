package app.settings.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.choice.ChoiceLinkItem
import com.brinefen.mobile.weather.R

/**
 * The about screen's contact rows: e-mail, the website, the privacy policy and the terms.
 */
@Composable
internal fun ContactLinksContent(
    onBrinefenWebsiteClick: () -> Unit,
    onEmailClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    PreferenceItem(preferenceTitle = stringResource(R.string.title_email_brinefen), onClick = onEmailClick)
    PreferenceItem(preferenceTitle = "company.example", onClick = onBrinefenWebsiteClick)
    PreferenceItem(preferenceTitle = stringResource(R.string.button_privacy_policy), onClick = onPrivacyPolicyClick)
    PreferenceItem(preferenceTitle = stringResource(R.string.button_terms_and_conditions), onClick = onTermsAndConditionsClick)
}

/** One titled settings row that opens something. */
@Composable
internal fun PreferenceItem(preferenceTitle: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    ChoiceLinkItem(title = { Text(preferenceTitle) }, onClick = onClick, modifier = modifier)
}
