/*
 * Holds one shared timing constant as a typed Duration, so callers cannot confuse its units.
 */
package config

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object AdvertisementDefaults {
    /**
     * How long to wait before the next advertisement fetch when the last one brought none.
     */
    val DEFAULT_DELAY: Duration = 30.seconds
}
