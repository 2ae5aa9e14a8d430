/*
 * Feedback submission destination; the fixed serial name keeps its serialized identity independent
 * of this package.
 */
package app.navigation.routes

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.shared.rating.navigation.SubmitFeedbackRoute")
data class SubmitFeedbackRoute(
    val rating: Int,
)
