/*
 * Navigation route that opens the precipitation pager for one entry, given by type and id;
 * interval falls back to -1 when not given.
 */
package app.weather.precipitation

import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded route identifier independent of this class's own
 * package.
 */
@Serializable
@SerialName("com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationPagerRoute")
data class PrecipitationPagerRoute(val type: PrecipitationType, val precipitationId: Long, val interval: Int = -1)
