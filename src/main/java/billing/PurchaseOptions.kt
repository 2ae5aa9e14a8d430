/*
 * Holds three subscription options: main, alternativeShort and alternativeLong.
 */
package billing

data class PurchaseOptions(
    val main: SubscriptionOptions.SubscriptionOption,
    val alternativeShort: SubscriptionOptions.SubscriptionOption,
    val alternativeLong: SubscriptionOptions.SubscriptionOption
)
