/*
 * Holds the radar screen states. Only Success carries data; the other three are singletons that
 * RadarScreen maps to nothing, a placeholder or title text.
 */
package app.weather.radar

import radar.IncaRadarType

import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.ValviTo
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset

sealed interface RadarUiState {
    data object Loading : RadarUiState
    data object Empty : RadarUiState
    data object Error : RadarUiState
    /**
     * Both map fields and the offset may be null and are passed unchanged to the map as map, map1
     * and offset.
     */
    data class Success(
        val incaRadarType: IncaRadarType,
        val isPlaying: Boolean,
        val sliderPosition: Int,
        val inca: Inca,
        val currentlyDisplayedMap: ValviTo?,
        val lastDisplayedMap: ValviTo?,
        val incaOffset: IncaOffset?,
    ) : RadarUiState
}
