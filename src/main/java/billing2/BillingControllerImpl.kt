/*
 * Connects to the billing service through a wrapper, loads products and purchases, acknowledges
 * purchases that are not yet acknowledged, turns them into licenses with computed expiry instants,
 * and saves those licenses in the license repository. A state flow holds the product list.
 * fetchProducts fills it, and later steps read it to convert purchases and to price analytics
 * events. The purchase options flow is set only while it is still null. A collector launched in
 * init sends every purchase update to handlePurchaseUpdate, which records an analytics event and,
 * on success, queries purchases again.
 */
package billing2

import android.app.Activity
import analytics.AnalyticsTracker
import app.billing.events.BillingEvent
import app.purchase.License
import app.purchase.Product
import app.purchase.Purchase2
import app.purchase.findDiscountOffer
import app.purchase.getBasePhasePeriod
import app.purchase.getFirstPricingPhase
import billing.SubscriptionOptions
import billing.PurchaseOptions
import billing.api.LicenseRepository
import billing.api.PurchaseController
import billing.config.PurchaseOptionsConfig
import billing.mapping.OptionLookup
import purchases.toPurchase
import com.android.billingclient.api.Purchase
import fd.BillingRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import weather.model.MapScope
import java.util.Optional
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant

class BillingControllerImpl(
    internal val billingWrapper: BillingController,
    private val analyticsTracker: AnalyticsTracker,
    private val licenseRepository: LicenseRepository,
    ioCoroutineScope: MapScope,
    private val purchaseOptionsConfig: PurchaseOptionsConfig,
    private val legacyLicenseHandler: Optional<ProductSource>,
) : PurchaseController, BillingRepository {
    /**
     * Holds the products from the last successful connect. It stays empty until fetchProducts
     * succeeds, and while it is empty fetchProductsAndPurchases connects again.
     */
    private val productsFlow = MutableStateFlow<List<Product>>(emptyList())

    /**
     * Stays null until the first successful fetchProducts. Because it is set with compareAndSet
     * against null, later product loads never replace the options.
     */
    private val purchaseOptionsStateFlow = MutableStateFlow<PurchaseOptions?>(null)
    override fun getPurchaseOptionsFlow() = purchaseOptionsStateFlow

    init {
        // Collects purchaseUpdates for as long as the scope lives, so each result of a launched
        // billing flow reaches handlePurchaseUpdate without any caller waiting for it.
        ioCoroutineScope.launch {
            billingWrapper.purchaseUpdates.collect { handlePurchaseUpdate(it) }
        }
    }

    /** The startup initializer's setup: the products and purchases, as the paywall loads them. */
    override suspend fun initialize() {
        // The returned Result is dropped, so a failure surfaces only through the logging inside
        // the called methods.
        fetchProductsAndPurchases()
    }

    override suspend fun fetchProductsAndPurchases(): Result<Unit> {
        Timber.tag("BillingControllerImpl").i("[fetchProductsAndPurchasesFromPlayStore]")
        // Products must be loaded before purchases because toPurchase receives the product list.
        // When products are already cached, the connect step is skipped. A failed connect returns
        // before purchases are queried.
        if (productsFlow.value.isEmpty()) {
            fetchProducts().getOrElse { error ->
                return Result.failure(error)
            }
        }

        return fetchPurchases()
    }

    override suspend fun restorePurchases(serviceToken: String?): Result<Unit> {
        Timber.tag("BillingControllerImpl").d("Starting to restore purchases.")
        // Stored licenses are emptied before the query runs, and the result of fetchPurchases is
        // not checked, so a failed query leaves the repository holding an empty list.
        licenseRepository.saveLicenses(emptyList())
        fetchPurchases()
        val legacyLicenseHandler = legacyLicenseHandler.orElse(null)
        // The returned Result comes only from the optional legacy handler's connect. Without a
        // handler it is always success.
        return legacyLicenseHandler?.connect() ?: Result.success(Unit)
    }

    override fun startPurchaseFlow(
        activity: Any,
        purchaseOption: SubscriptionOptions,
    ): Result<Unit> {
        return runCatching {
            Timber.tag("BillingControllerImpl").i("[startPurchaseFlow]")
            // A non-Activity argument throws ClassCastException here. runCatching turns that into
            // a failure Result, just as it does for exceptions from launchBillingFlow.
            val activity = activity as Activity
            billingWrapper.launchBillingFlow(activity, purchaseOption)
        }
    }

    /**
     * Responsible for connecting to the billing service and fetching products.
     */
    private suspend fun fetchProducts(): Result<Unit> {
        // connect yields the product list on success. mapCatching turns any exception thrown while
        // caching products or building options into a failure.
        return billingWrapper.connect().onFailure { error ->
            Timber.tag("BillingControllerImpl").e(error, "[fetchProducts] Failed to fetch products")
        }.mapCatching { products ->
            Timber.tag("BillingControllerImpl").d("[fetchProducts] Fetched products: $products")

            productsFlow.value = products

            // Each of the three config entries is looked up on its own in the same freshly loaded
            // product list.
            val mainOption = OptionLookup.findSubscriptionOption(
                purchaseOptionsConfig.main,
                products
            )
            val alternativeShort = OptionLookup.findSubscriptionOption(
                purchaseOptionsConfig.alternativeShort,
                products
            )
            val alternativeLong = OptionLookup.findSubscriptionOption(
                purchaseOptionsConfig.alternativeLong,
                products
            )

            purchaseOptionsStateFlow.compareAndSet(
                null, PurchaseOptions(
                    main = mainOption,
                    alternativeShort = alternativeShort,
                    alternativeLong = alternativeLong,
                )
            )
        }
    }

    /**
     * Queries purchases, acknowledges the unacknowledged ones and stores the resulting licenses.
     */
    private suspend fun fetchPurchases(): Result<Unit> {
        Timber.tag("BillingControllerImpl").i("[fetchPurchases]")

        val purchases = billingWrapper.queryPurchases().getOrElse { error ->
            Timber.tag("BillingControllerImpl")
                .e(error, "[fetchPurchases] Failed to query purchases")
            return Result.failure(error)
        }

        if (purchases.isEmpty()) {
            Timber.tag("BillingControllerImpl").d("[fetchPurchases] No valid purchases found")
        }

        // A purchase whose conversion throws is dropped, and the fetch carries on instead of
        // failing as a whole.
        val validPurchases = purchases.mapNotNull { purchase ->
            runCatching { purchase.toPurchase(productsFlow.value) }.getOrNull()
        }

        // An acknowledgement failure is only logged. The purchase still produces a license,
        // carrying its isAcknowledged flag as it was queried.
        validPurchases.filter { !it.isAcknowledged }.forEach { purchase ->
            // First acknowledge it
            billingWrapper.acknowledgePurchase(purchase.purchaseToken).onSuccess {
                Timber.tag("BillingControllerImpl")
                    .d("[ackAndStorePurchases] Acknowledged purchase for product ${purchase.product.productId}")
            }.onFailure { error ->
                Timber.tag("BillingControllerImpl").w(
                    error,
                    "[ackAndStorePurchases] Failed to acknowledge purchase for product ${purchase.product.productId}"
                )
            }
        }

        // Each valid purchase maps to exactly one license. The whole list is then handed to
        // saveLicenses.
        val newLicenses = validPurchases.map {
            when (it) {
                is Purchase2.OneTimePurchase -> {
                    License.LifetimeLicense(
                        productId = it.product.productId,
                        purchasedAt = Instant.fromEpochMilliseconds(it.purchaseTime),
                        isAcknowledged = it.isAcknowledged,
                    )
                }

                is Purchase2.SubscriptionPurchase -> {
                    val purchasedAt = Instant.fromEpochMilliseconds(it.purchaseTime)
                    val now = Clock.System.now()
                    // first() throws NoSuchElementException when the product has no offers, and
                    // that exception propagates out of fetchPurchases.
                    val baseOffer = it.product.offers.first()

                    // Discount phases are used only when the discount offer has more than one
                    // pricing phase. The first of those phases is then treated as the discount.
                    val discountPhases = baseOffer.findDiscountOffer()
                        .pricingPhases
                        .takeIf { it.count() > 1 }

                    val discountPhase = discountPhases?.firstOrNull()
                    // The discount ends at the purchase time plus the discount billing period. For
                    // example, a purchase on day 0 with a 7-day period gives an end on day 7.
                    val finishedDiscountPhaseAt = discountPhase?.billingPeriod?.let { discount ->
                        purchasedAt.plus(discount)
                    }

                    val basePhasePeriod = getBasePhasePeriod(baseOffer)
                    // While the discount end still lies in the future, the license is active until
                    // that end.
                    val activeUntil = if (discountPhase != null && finishedDiscountPhaseAt != null && finishedDiscountPhaseAt > now) {
                        finishedDiscountPhaseAt
                    } else {
                        // No base period: the license never expires
                        if (basePhasePeriod == Duration.ZERO) {
                            // A zero base period yields this fixed instant, built from epoch
                            // seconds.
                            Instant.fromEpochSeconds(3093527980800, 0)
                        } else {
                            // Starting from the discount end, or from the purchase time if there
                            // is none, the loop adds whole base periods until the value reaches
                            // now or later. For example, a purchase on day 0 with a 30-day period
                            // and now at day 65 steps through 30 and 60 and stops at 90.
                            var activeAt = finishedDiscountPhaseAt ?: purchasedAt
                            while (activeAt < now) {
                                activeAt += basePhasePeriod
                            }
                            activeAt
                        }
                    }

                    License.SubscriptionLicense(
                        productId = it.product.productId,
                        purchasedAt = purchasedAt,
                        isAcknowledged = it.isAcknowledged,
                        isAutoRenewing = it.isAutoRenewing,
                        activeUntil = activeUntil,
                    )
                }
            }
        }

        licenseRepository.saveLicenses(newLicenses)

        return Result.success(Unit)
    }

    /**
     * It is internal, not private, so the init collector and other code in the module can call it.
     */
    internal suspend fun handlePurchaseUpdate(result: BillingController.PurchaseResult) {
        Timber.tag("BillingControllerImpl").d("[onPurchasesUpdated] $result")

        when (result) {
            is BillingController.PurchaseResult.PurchaseCanceled -> {
                analyticsTracker.onEvent(BillingEvent("iap_purchase_canceled"))
            }

            is BillingController.PurchaseResult.PurchaseError -> {
                analyticsTracker.onEvent(BillingEvent("iap_purchase_failed"))
            }

            is BillingController.PurchaseResult.PurchaseSuccess -> {
                // A success that carries no purchases returns without an analytics event and
                // without a refetch.
                if (result.purchases.isEmpty()) return

                trackPurchases(result.purchases)
                // Licenses are rebuilt through a fresh query instead of from result.purchases, so
                // acknowledgement and storage follow the same path as a normal fetch. Its Result
                // is ignored.
                fetchPurchases()
            }
        }
    }

    private suspend fun trackPurchases(purchases: List<Purchase>) {
        purchases.forEach {
            // Takes the first cached product whose id appears in the purchase's list of product
            // ids.
            var product = productsFlow.value.find { product ->
                it.products.contains(product.productId)
            }
            if (product == null) {
                // On a miss, products are reloaded once and the lookup is tried again, with the
                // reload's Result ignored. A purchase that still has no match is skipped, and the
                // remaining purchases are still tracked.
                fetchProducts()
                product = productsFlow.value.find { product ->
                    it.products.contains(product.productId)
                }

                if (product == null) {
                    Timber.w("[trackPurchaseSucceeded] Could not find product for purchase ${it.products}. Cannot track this purchase.")
                    return@forEach
                }
            }

            // A one-time product supplies its own price. A subscription uses the first pricing
            // phase of the first entry of its first offer, and the purchase is skipped when that
            // phase is missing.
            val (costMicros, currency) = when (product) {
                is Product.OneTime -> Pair(product.priceMicros, product.currency)

                is Product.Subscription -> {
                    val offer = product.offers.firstOrNull()
                    val priceMicros = offer?.offers?.firstOrNull()?.let {
                        it.getFirstPricingPhase()
                    }

                    if (priceMicros == null) {
                        Timber.e("[trackPurchaseSucceeded] Could not find pricing phase for subscription product ${product.productId}. Cannot track this purchase.")
                        return@forEach
                    }
                    Pair(priceMicros.priceMicros, priceMicros.currency)
                }
            }

            // The price is sent in currency units rather than micros, so 4_990_000 micros becomes
            // 4.99.
            analyticsTracker.onEvent(
                BillingEvent(
                    "iap_purchase_succeeded",
                    params = mapOf(
                        "product" to product.productId,
                        "price" to costMicros / 1_000_000.0,
                        "currency" to currency
                    )
                )
            )
        }
    }
}
