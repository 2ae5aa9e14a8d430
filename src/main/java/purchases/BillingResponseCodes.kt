/*
 * Maps billing response codes to readable messages, and logs a warning for any unlisted code.
 */
package purchases

import timber.log.Timber

/**
 * Returns the human readable description for a response code.
 */
fun describeResponseCode(i: Int): String = when (i) {
	0 -> "OK"
	1 -> "User canceled the purchase."
	2 -> "Service unavailable."
	3 -> "Billing unavailable."
	4 -> "Item unavailable."
	5 -> "Developer error means that Google Play does not recognize the configuration."
	6 -> "Error."
	7 -> "The user already owns this item."
	8 -> "Item not owned."
	-1 -> "The service is disconnected."
	-2 -> "Feature not supported."
	// Codes 9, 10 and 11 fall through to the unknown branch.
	12 -> "Network error."
	else -> "Unknown response code: $i".also { Timber.Forest.w(it) }
}
