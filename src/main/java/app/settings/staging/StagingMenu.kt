/*
 * Shows a staging-only panel with one button that either subscribes or cancels, depending on the
 * subscription status read from LocalIsSubscribed. The work and snackbar messages are delegated to
 * StagingViewModel.
 */
package app.settings.staging

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import app.billing.LocalIsSubscribed
import app.choice.ChoiceSurface

@Composable
fun StagingMenu(
    onShowSnackbar: suspend (message: String, actionLabel: String?) -> Boolean,
    modifier: Modifier = Modifier,
    viewModel: StagingViewModel = hiltViewModel(),
) {
    // When the flavor is not Staging nothing is emitted, so the subscription status below is never
    // read.
    if (!viewModel.isStaging) return

    // Read during composition, so the click handler acts on the status from the latest
    // recomposition.
    val isSubscribed = LocalIsSubscribed.current
    ChoiceSurface(
        modifier = modifier,
        title = {
            Text("Staging")
        },
        content = {
            TextButton(
                onClick = {
                    if (!isSubscribed) {
                        viewModel.onSubscribeClick(onShowSnackbar)
                    } else {
                        viewModel.onCancelSubscriptionClick(onShowSnackbar)
                    }
                },
            ) {
                Text(if (isSubscribed) "Cancel subscription" else "Subscribe")
            }
        },
    )
}

@Preview
@Composable
private fun StagingMenuPreview() {
    // No viewModel is passed, so the preview still resolves one through hiltViewModel.
    StagingMenu(onShowSnackbar = { _, _ -> true })
}
