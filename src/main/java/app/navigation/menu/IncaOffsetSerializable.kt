/*
 * Serializable top and left offsets carried by a radar route; the destination turns them into an
 * IncaOffset.
 */
package app.navigation.menu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.brinefen.weather.ui.radar.navigation.IncaOffsetSerializable")
data class IncaOffsetSerializable(
    val top: Float,
    val left: Float,
)
