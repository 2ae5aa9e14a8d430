package paywall

/**
 * A helper class for creating a function that takes two strings and returns a boolean.
 */
class PaywallStringPairLambda {
    /**
     * Always returns false, whatever ids are passed.
     */
    suspend operator fun invoke(
        purchaseId: String,
        orderId: String,
    ): Boolean = false
}
