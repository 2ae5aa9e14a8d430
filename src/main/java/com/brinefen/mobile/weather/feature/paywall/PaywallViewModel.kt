/*
 * Drives the paywall by ordering product variants with the requested one first, turning the
 * license manager's product results into a paywall UI state, and reporting paywall analytics.
 * Success is shown only when main, short-alternative and long-alternative products are all
 * present. On a failed query it logs, waits three seconds, asks the license manager to retry and
 * shows Empty meanwhile. The init block registers this instance as the license manager's purchase
 * callback receiver and logs the show event; later purchase callbacks add intent and success
 * events tagged with the argument details.
 */
package com.brinefen.mobile.weather.feature.paywall

import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ca.PaywallArguments

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import he.PaywallCallbacks

import je.BillingProductDetails

import j8.AnalyticsManager

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

import l8.AnalyticsEvent

import lh.GetRelativeSavingsUseCase

import me.ProductCategory

import if_.LicenseManager

import ke.PurchaseResult

import p8.OpenPlayStoreUseCase
import p8.OpenWebsiteUseCase

import timber.log.Timber

import y9.ProductSet
import y9.ProductVariant
import y9.toPaywallProduct

@HiltViewModel(assistedFactory = PaywallViewModel.PaywallViewModelFactory::class)
class PaywallViewModel @AssistedInject constructor(
    @ApplicationContext val appContext: Context,
    @Assisted val arguments: PaywallArguments,
    savedStateHandle: SavedStateHandle,
    val analyticsManager: AnalyticsManager,
    val licenseManager: LicenseManager,
    val getRelativeSavingsUseCase: GetRelativeSavingsUseCase,
    val openPlayStoreUseCase: OpenPlayStoreUseCase,
    val openWebsiteUseCase: OpenWebsiteUseCase,
) : ViewModel(), PaywallCallbacks {
    // Here we'll override the product order, if required
    val orderedProducts = buildList<ProductVariant> {
        // The default order is taken first, then the requested variant is removed and reinserted
        // at index 0; for example, defaults [A, B, C] with product C give [C, A, B]. With no
        // requested product, PRECISE_WEATHER is placed first.
        addAll(ProductVariant.defaultOrder)

        val product = arguments.product ?: ProductVariant.PRECISE_WEATHER
        remove(arguments.product)
        this.add(index = 0, element = product)
    }

    /**
     * mapLatest cancels an in-progress mapping when a newer result arrives, so a pending
     * three-second retry delay is dropped if products come in meanwhile. Eagerly starts collecting
     * at construction, before any UI subscribes, and debounce keeps only the state left after 160
     * ms of quiet.
     */
    val uiState =
        licenseManager.uiState.mapLatest { result ->
            result.fold(
                onSuccess = { products ->
                    val main = products.firstOrNull { it.productDetails.category == ProductCategory.MAIN }
                    val alternativeShort =
                        products.firstOrNull { it.productDetails.category == ProductCategory.ALTERNATIVE_SHORT }
                    val alternativeLong =
                        products.firstOrNull { it.productDetails.category == ProductCategory.ALTERNATIVE_LONG }
                    val productSet = if (main != null && alternativeShort != null && alternativeLong != null) {
                        ProductSet(
                            main = main.toPaywallProduct(),
                            alternativeShort = alternativeShort.toPaywallProduct(),
                            alternativeLong = alternativeLong.toPaywallProduct(),
                        )
                    } else {
                        // Lacking any one of the three categories gives no set, which leads to
                        // Empty below.
                        null
                    }

                    if (productSet != null && products.isNotEmpty()) {
                        // Savings compare the long alternative with the short one; a null result
                        // leaves savings null, and the conversion to Int drops the fraction, so
                        // 41.7 becomes 41.
                        val savingsRelative = getRelativeSavingsUseCase(
                            product1 = productSet.alternativeLong,
                            product2 = productSet.alternativeShort,
                        )
                        PaywallUiState.Success(
                            product = productSet,
                            savings = savingsRelative?.toInt(),
                        )
                    } else {
                        PaywallUiState.Empty
                    }
                },
                onFailure = {
                    Timber.tag("PaywallViewModel")
                    Timber.k(it, "Failed to load products, retrying...")
                    delay(3.seconds)
                    licenseManager.retryQueryProducts()
                    PaywallUiState.Empty
                },
            )
        }.debounce(160L).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PaywallUiState.Empty,
        )

    /**
     * Passing this as result makes this view model receive the purchase callbacks below; the
     * lambda only logs that Google Play Services are unavailable.
     */
    init {
        licenseManager.onStart(
            lifecycleOwner = viewModelScope,
            result = this,
            onOnStart = {
                Timber.tag("PaywallViewModel")
                Timber.c("Google Play Services are unavailable")
            },
        )
        // Details from the arguments become the event params, or none when details are null.
        analyticsManager.trackEvent(AnalyticsEvent("iap_show", arguments.details?.toParamList() ?: emptyList()))
    }

    /**
     * Hilt uses this factory to pass PaywallArguments, which the dependency graph cannot supply,
     * into the assisted constructor.
     */
    @AssistedFactory
    interface PaywallViewModelFactory {
        fun create(arguments: PaywallArguments): PaywallViewModel
    }

    /**
     * Only logs and tracks the intent; no state changes here.
     */
    override fun onPurchaseIntended(billingProductDetails: BillingProductDetails) {
        Timber.tag("PaywallViewModel")
        Timber.f("[onPurchaseIntended] $billingProductDetails")

        analyticsManager.trackEvent(AnalyticsEvent("iap_purchase_intended", arguments.details?.toParamList() ?: emptyList()))
    }

    override fun onSuccessfulPurchase(purchasedProducts: ArrayList<PurchaseResult>) {
        Timber.tag("PaywallViewModel")
        Timber.a("[onSuccessfulPurchase] purchased: $purchasedProducts")

        // One success event is tracked per purchased product; price micros are divided by
        // 1,000,000, so 4990000 becomes 4.99. Product id, price and currency are appended after
        // the argument detail params.
        purchasedProducts.forEach { purchase ->
            val extrasParams = listOf(
                AnalyticsEvent.Param(name = "product", value = purchase.productDetails.productDetails.productId),
                AnalyticsEvent.Param(name = "price", value = purchase.productDetails.priceAmountMicros / 1000000.0),
                AnalyticsEvent.Param(name = "currency", value = purchase.productDetails.currency),
            )

            analyticsManager.trackEvent(
                AnalyticsEvent(
                    title = "iap_purchase_succeeded",
                    params = arguments.details?.toParamList().orEmpty() + extrasParams,
                ),
            )
        }
    }

    /**
     * Restored purchases, purchase errors and pending purchases are accepted but produce no
     * logging, analytics or state change.
     */
    @Suppress("UNUSED_PARAMETER")
    override fun onPurchasesRestored(purchasedProducts: ArrayList<PurchaseResult>) {
    }

    override fun onPurchaseError(responseCode: Int, productIds: List<String>) {
    }

    override fun onPendingProducts(pendingProducts: ArrayList<PurchaseResult>) {
    }
}
