/*
 * Renders the lower part of a paywall: an optional entry to additional offers, the legal
 * hyperlinks and a restore-purchases button, stacked in a full-width column with horizontal
 * padding. It also provides a standalone primary call-to-action button. Every user action goes
 * back to the caller through a callback, and neither composable remembers any state of its own.
 */
package app.paywall2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.buttons.AppTextButton
import app.dimens.LocalHorizontalPadding
import app.paywallmodel.PaywallUiState
import app.theme2.SpacingLocals
import com.brinefen.mobile.weather.R

@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors =
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.G,
        )
    // The spacing scale from the composition local sets the padding: medium at the start and end,
    // small at the top and bottom.
    val contentPadding =
        PaddingValues(
            start = SpacingLocals.LocalSpacing.current.medium,
            end = SpacingLocals.LocalSpacing.current.medium,
            top = SpacingLocals.LocalSpacing.current.small,
            bottom = SpacingLocals.LocalSpacing.current.small,
        )

    // The large spacing acts only as a minimum width and height, so longer label text still widens
    // the button. The label is always the seven-day trial string, whatever the caller passes.
    Button(
        onClick = onClick,
        modifier =
            modifier
                .defaultMinSize(
                    minWidth = SpacingLocals.LocalSpacing.current.large,
                    minHeight = SpacingLocals.LocalSpacing.current.large,
                ),
        content = {
            Text(
                text = stringResource(R.string.button_try_now_7days),
            )
        },
        colors = colors,
        contentPadding = contentPadding,
    )
}

@Composable
fun PaywallContent(
    paywallUiState: PaywallUiState,
    showIntroductoryOffers: Boolean,
    onTermsAndConditionsClick: () -> Unit,
    onPrivacyPolicyClick: () -> Unit,
    onRestorePurchaseClick: () -> Unit,
    onShowAdditionalOffersClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than Content yields null here, which keeps the additional offers hidden. The
    // hyperlinks and the restore button still show.
    val content = (paywallUiState as? PaywallUiState.Content)

    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = LocalHorizontalPadding.current),
        verticalArrangement = a0.d_2.c,
        horizontalAlignment = v1.d_2.a_2.n,
    ) {
        // The entry point to further offers only exists when there are any.
        val additionalOffers = content?.data?.additionalOffers?.value
        // This covers both missing data and an empty list, for example a non-Content state or zero
        // offers.
        if (!additionalOffers.isNullOrEmpty()) {
            // The offers entry animates in and out as showIntroductoryOffers changes, and is
            // visible only while it is false.
            AnimatedVisibility(visible = !showIntroductoryOffers) {
                AdditionalPurchaseOptionsContent(
                    onShowAdditionalOffersClick = onShowAdditionalOffersClick,
                )
            }
        }

        HyperlinksSection(
            onTermsAndConditionsClick = onTermsAndConditionsClick,
            onPrivacyPolicyClick = onPrivacyPolicyClick,
        )

        // This starts from a fresh Modifier rather than the caller's, so the caller's modifier
        // applies only to the enclosing column.
        AppTextButton(
            text = stringResource(R.string.button_restore_purchases),
            onClick = onRestorePurchaseClick,
            modifier =
                Modifier
                    .padding(bottom = SpacingLocals.LocalSpacing.current.small),
        )
    }
}
