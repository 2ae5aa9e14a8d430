package s5

/**
 * What the upgrade screen shows: its call to action, the list of what pro brings, and whether the
 * buy button is offered.
 */
class PurchaseInfo(val callToAction: String?, val items: String?, val buyable: Boolean)
