/*
 * Converts a billing library purchase into the app's purchase model by matching its product IDs
 * against the available products and reading fields from its raw JSON. A match picks the one-time
 * or subscription variant. With no match it throws with a message giving the year, IDs, state,
 * acknowledgement and quantity.
 */
package purchases

import app.purchase.Product
import app.purchase.Purchase2
import com.android.billingclient.api.Purchase
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import org.json.JSONObject

fun Purchase.toPurchase(availableProducts: List<Product>): Purchase2 {
	val json = JSONObject(originalJson)

	// The first available product whose ID appears in the purchase wins, so list order decides
	// between several matches.
	val product = availableProducts.firstOrNull { products.contains(it.productId) } ?: run {
		val message = buildString {
			append("Purchase in year ${Instant.fromEpochMilliseconds(json.optLong("purchaseTime")).toLocalDateTime(TimeZone.UTC).year}: ")
			append("IDs=${products.joinToString()},")
			append("purchaseState=${
				when (json.optInt("purchaseState", 1)) {
					// A raw state of 4 marks a pending purchase.
					4 -> 2
					else -> 1
				}
			},")
			// In the message, missing fields default to acknowledged true and quantity 1.
			append("isAcknowledged=${json.optBoolean("acknowledged", true)},")
			append("quantity=${json.optInt("quantity", 1)}")
		}
		val productIds = availableProducts.map { it.productId }
		error("Product not found in available products ($productIds) for purchase: $message")
	}

	// The token reads "token", then falls back to "purchaseToken", then to an empty string if
	// neither key exists.
	return when (product) {
		is Product.OneTime -> Purchase2.OneTimePurchase(
			product = product,
			purchaseToken = json.optString("token", json.optString("purchaseToken")),
			purchaseTime = json.optLong("purchaseTime"),
			isAcknowledged = json.optBoolean("acknowledged", true)
		)

		is Product.Subscription -> Purchase2.SubscriptionPurchase(
			product = product,
			purchaseToken = json.optString("token", json.optString("purchaseToken")),
			purchaseTime = json.optLong("purchaseTime"),
			isAcknowledged = json.optBoolean("acknowledged", true),
			isAutoRenewing = json.optBoolean("autoRenewing")
		)
	}
}
