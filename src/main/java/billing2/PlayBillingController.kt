package billing2

import android.app.Activity
import android.content.Context
import app.purchase.Product
import billing.SubscriptionOptions
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import purchases.describeResponseCode
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.times

/**
 * BillingController on Google Play Billing (the billing library's BillingClient). Where Play cannot
 * be reached, connect fails and no purchase is found.
 */
class PlayBillingController(
    context: Context,
    private val subscriptionIds: List<String>,
    private val oneTimeIds: List<String>,
) : BillingController {
    private val updates = MutableSharedFlow<BillingController.PurchaseResult>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val purchaseUpdates: SharedFlow<BillingController.PurchaseResult> = updates

    private val productDetails = mutableMapOf<String, ProductDetails>()

    private val client: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases ->
            updates.tryEmit(
                when (result.responseCode) {
                    BillingClient.BillingResponseCode.OK -> BillingController.PurchaseResult.PurchaseSuccess(purchases.orEmpty())
                    BillingClient.BillingResponseCode.USER_CANCELED -> BillingController.PurchaseResult.PurchaseCanceled
                    else -> BillingController.PurchaseResult.PurchaseError(result.responseCode, result.debugMessage)
                },
            )
        }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private suspend fun ensureConnected(): Result<Unit> {
        if (client.isReady) return Result.success(Unit)
        val connected = CompletableDeferred<BillingResult>()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                connected.complete(result)
            }

            override fun onBillingServiceDisconnected() {
                connected.complete(
                    BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build(),
                )
            }
        })
        return connected.await().toResult()
    }

    override suspend fun connect(): Result<List<Product>> {
        ensureConnected().onFailure { return Result.failure(it) }
        val products = mutableListOf<Product>()
        for ((type, ids) in listOf(BillingClient.ProductType.SUBS to subscriptionIds, BillingClient.ProductType.INAPP to oneTimeIds)) {
            if (ids.isEmpty()) continue
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() })
                .build()
            val result = client.queryProductDetails(params)
            result.billingResult.toResult().onFailure { return Result.failure(it) }
            result.productDetailsList.orEmpty().forEach { details ->
                productDetails[details.productId] = details
                details.toProduct()?.let { products += it }
            }
        }
        return Result.success(products)
    }

    override suspend fun queryPurchases(): Result<List<Purchase>> {
        ensureConnected().onFailure { return Result.failure(it) }
        val purchases = mutableListOf<Purchase>()
        for (type in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val result = client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build())
            result.billingResult.toResult().onFailure { return Result.failure(it) }
            // Only completed purchases grant anything; pending ones wait for their update.
            purchases += result.purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        }
        return Result.success(purchases)
    }

    override suspend fun acknowledgePurchase(purchaseToken: String): Result<Unit> {
        ensureConnected().onFailure { return Result.failure(it) }
        return client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()).toResult()
    }

    override fun launchBillingFlow(activity: Activity, purchaseOption: SubscriptionOptions) {
        val option = purchaseOption as? SubscriptionOptions.SubscriptionOption ?: error("No purchase option chosen")
        val details = productDetails[option.product.productId] ?: error("Product ${option.product.productId} is not loaded")
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(details)
                        .setOfferToken(option.offer.offerToken)
                        .build(),
                ),
            )
            .build()
        client.launchBillingFlow(activity, params).toResult().getOrThrow()
    }

    private fun BillingResult.toResult(): Result<Unit> =
        if (responseCode == BillingClient.BillingResponseCode.OK) Result.success(Unit)
        else Result.failure(IllegalStateException("Billing failed ($responseCode): ${describeResponseCode(responseCode)} $debugMessage"))

    private fun ProductDetails.toProduct(): Product? {
        oneTimePurchaseOfferDetails?.let {
            return Product.OneTime(productId, it.priceAmountMicros, it.priceCurrencyCode, it.formattedPrice)
        }
        val offers = subscriptionOfferDetails ?: return null
        return Product.Subscription(
            productId = productId,
            offers = offers.groupBy { it.basePlanId }.map { (basePlanId, planOffers) ->
                Product.PricingInfo(
                    basePlanId = basePlanId,
                    offers = planOffers.map { offer ->
                        Product.PricingInfo.Offer(
                            offerId = offer.offerId,
                            offerToken = offer.offerToken,
                            pricingPhases = offer.pricingPhases.pricingPhaseList.map { phase ->
                                Product.PricingPhase(
                                    priceMicros = phase.priceAmountMicros,
                                    currency = phase.priceCurrencyCode,
                                    formattedPrice = phase.formattedPrice,
                                    billingPeriod = isoPeriodToDuration(phase.billingPeriod),
                                )
                            },
                        )
                    },
                )
            },
        )
    }
}

/**
 * Reads an ISO 8601 billing period such as P1W, P1M, P6M or P1Y, counting a month as 30 days and
 * a year as 365; an unreadable period gives Duration.ZERO.
 */
internal fun isoPeriodToDuration(period: String): Duration {
    val match = Regex("""P(?:(\d+)Y)?(?:(\d+)M)?(?:(\d+)W)?(?:(\d+)D)?""").matchEntire(period) ?: return Duration.ZERO
    val (years, months, weeks, days) = match.destructured
    return (years.toIntOrNull() ?: 0) * 365.days + (months.toIntOrNull() ?: 0) * 30.days +
        (weeks.toIntOrNull() ?: 0) * 7.days + (days.toIntOrNull() ?: 0).days
}
