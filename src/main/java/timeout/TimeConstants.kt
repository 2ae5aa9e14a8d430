/*
 * Declares a thirty-second timeout and an integer zero constant.
 */
package timeout

import kotlin.time.Duration.Companion.seconds

val timeout = 30.seconds
val zero = 0
