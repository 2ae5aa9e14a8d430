/*
 * Shows the paywall for one perk and tracking setup, backed by a Hilt view model keyed by those
 * inputs, and renders its billing state through PaywallContent. Offer, restore, store and
 * legal-link clicks are forwarded to that view model. One-shot events from the view model either
 * raise a restore-error dialog or navigate back. The screen also closes itself once the user
 * becomes premium, but only when dismissOnSuccess is set.
 */
package paywall

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlinx.coroutines.launch
import premium.LocalIsPremium

@Composable
fun PaywallScreen(
    perk: PaywallPerk?,
    iapTrackingOptions: IapTrackingOptions,
    onNavigateBack: (() -> Unit)?,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    modifier: Modifier = Modifier,
    dismissOnSuccess: Boolean = false,
) {
    // Nothing is composed without a hosting Activity, because purchase clicks pass the activity to
    // the view model.
    val activity = LocalActivity.current ?: return

    // Non-null parts are joined with dashes, so perk "A", referrer "r" and no offer give the key
    // "A-r".
    val perkQueryKey = remember(perk, iapTrackingOptions) {
        listOfNotNull(
            perk?.name,
            iapTrackingOptions.referrer.identifier,
            iapTrackingOptions.offer?.productId
        ).joinToString("-")
    }

    // The factory lambda is remembered so the same instance is handed to Hilt while perk and
    // options stay the same.
    val creationCallback = remember(perk, iapTrackingOptions) {
        { factory: PaywallViewModel.Factory -> factory.create(perk, iapTrackingOptions) }
    }
    // The key gives each perk, referrer and offer combination its own view model in the same store
    // owner, so switching perks does not reuse stale billing state.
    val viewModel = hiltViewModel<PaywallViewModel, PaywallViewModel.Factory>(
        key = perkQueryKey,
        creationCallback = creationCallback
    )

    BackHandler(enabled = false, onBack = remember(viewModel) { { viewModel.onBackPressed() } })

    val content by viewModel.billingState.collectAsStateWithLifecycle()

    // Close the paywall once the user is premium, if requested
    val isPremium = LocalIsPremium.current
    val coroutineScope = rememberCoroutineScope()
    var showRestoreError by remember { mutableStateOf(false) }

    // Re-runs whenever the premium flag changes and navigates back only when both conditions hold.
    LaunchedEffect(isPremium) {
        if (isPremium && dismissOnSuccess) {
            onNavigateBack?.invoke()
        }
    }

    // The result of the purchase intent sender goes straight back to the view model.
    val purchaseLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        viewModel.onActivityResult(result)
    }

    // Keyed on Unit, so events are collected once for as long as the screen stays composed, and
    // collection is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.purchaseEventsFlow.collect { event ->
            when (event) {
                PaywallEvent.ShowRestoreError -> {
                    showRestoreError = true
                }
                PaywallEvent.NavigateBack -> {
                    onNavigateBack?.invoke()
                }
            }
        }
    }

    // The dialog stays up while the flag is set, and dismissing it clears the flag.
    if (showRestoreError) {
        PaywallBottomSheet(
            onDismiss = { showRestoreError = false }
        )
    }

    // Each callback is remembered with the values it captures as keys, so PaywallContent receives
    // stable lambdas across recompositions.
    PaywallContent(
        paywallUiState = content,
        onClose = onNavigateBack,
        onOfferClick = remember(viewModel, activity, coroutineScope, onShowSnackbar) { { packageId ->
            viewModel.onPurchaseClick(
                packageId = packageId,
                activity = activity,
                coroutineScope = coroutineScope,
                showSnackbar = onShowSnackbar
            )
        } },
        onOpenPlayStore = remember(viewModel) { viewModel::onOpenPlayStore },
        onPrivacyPolicyClick = remember(viewModel) { viewModel::onOpenPrivacyPolicy },
        onTermsAndConditionsClick = remember(viewModel) { viewModel::onOpenTermsAndConditions },
        onRestorePurchaseClick = remember(coroutineScope, viewModel, activity, purchaseLauncher) { {
            coroutineScope.launch {
                viewModel.viewModelScope.launch {
                    viewModel.restorePurchases()
                }
            }
        } },
        modifier = modifier,
    )
}

@Composable
fun PaywallBottomSheet(onDismiss: () -> Unit) {
    // Tapping outside the dialog and pressing OK both end in onDismiss.
    AlertDialog(
        onDismissRequest = remember { { onDismiss() } },
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text("OK")
            }
        },
        title = {
            Text("Hinweis")
        },
        text = {
            Text("Käufe konnten nicht wiederhergestellt werden.")
        },
    )
}
