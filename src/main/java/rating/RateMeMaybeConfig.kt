/*
 * Holds the thresholds that decide when a rating prompt may appear, serialized under fixed
 * snake_case key names.
 */
package rating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each default applies whenever its key is missing from the decoded input.
 */
@Serializable
@SerialName("com.brinefen.shared.rating.domain.RateMeMaybeConfig")
data class RateMeMaybeConfig(
    @SerialName("days_first") val daysFirst: Long = 3,
    @SerialName("starts_first") val startsFirst: Long = 20,
    @SerialName("days_interval") val daysInterval: Long = 30,
    @SerialName("starts_interval") val startsInterval: Long = 100,
)
