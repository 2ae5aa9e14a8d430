/*
 * Turns an optional intent into detail arguments: the location id must be non-blank, while the
 * subscription flag defaults to false when the intent lacks it.
 */
package usecase

import android.content.Intent
import detail.WeatherDetailArgs

/**
 * Reads the weather detail to open from a launch intent: widgets and shortcuts put the location
 * id as "locationId", shortcuts also "is_subscription_required". No (or a blank) location id gives
 * null, so the app opens at its start screen.
 */
class WeatherDetailArgsParser {
    operator fun invoke(intent: Intent?): WeatherDetailArgs? {
        val locationId = intent?.getStringExtra("locationId")
        // isNullOrBlank also covers a null intent, because the id is then null too.
        if (locationId.isNullOrBlank()) return null
        return WeatherDetailArgs(
            locationId = locationId,
            isSubscriptionRequired = intent.getBooleanExtra("is_subscription_required", false),
        )
    }
}
