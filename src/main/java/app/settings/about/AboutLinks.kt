/*
 * Draws the about screen's contact links as four titled rows in a fixed order, each calling its
 * own callback. The rows go straight into the caller's layout, which decides how they stack.
 */
package app.settings.about

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.choice.ChoiceLinkItem
import com.brinefen.mobile.weather.R

/**
 * The about screen's contact rows: the website, e-mail, the privacy policy and the terms (the
 * first commit's content lambda draws the website row first and the e-mail row, on the context, second).
 */
@Composable
internal fun ContactLinksContent(
    onBrinefenWebsiteClick: () -> Unit,
    onEmailClick: () -> Unit,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
) {
    // The website title is a literal string, not a resource, so it is the same in every language.
    PreferenceItem(preferenceTitle = "company.example", onClick = onBrinefenWebsiteClick)
    PreferenceItem(preferenceTitle = stringResource(R.string.title_email_brinefen), onClick = onEmailClick)
    // The privacy row comes before the terms row even though the parameters list terms first.
    // Callbacks are matched by name, not by position.
    PreferenceItem(preferenceTitle = stringResource(R.string.button_privacy_policy), onClick = onPrivacyPolicyClick)
    PreferenceItem(preferenceTitle = stringResource(R.string.button_terms_and_conditions), onClick = onTermsAndConditionsClick)
}

/** One titled settings row that opens something. */
@Composable
internal fun PreferenceItem(preferenceTitle: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The title becomes a composable lambda that shows the plain string.
    ChoiceLinkItem(title = { Text(preferenceTitle) }, onClick = onClick, modifier = modifier)
}
