package detail

/**
 * The weather detail to open when the app is started from a widget or shortcut: the location and
 * whether the detail requires a subscription.
 */
data class WeatherDetailArgs(
    val locationId: String,
    val isSubscriptionRequired: Boolean,
)
