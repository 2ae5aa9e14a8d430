/*
 * Combines a state flow of map content with three track style flows from MapSettings into a flow
 * of symbol lists. Entries that are already SymbolModels pass through unchanged.
 */
package map.trackstyle

import app.di.BaseWeatherApplication
import app.weather.model.Identifiable
import app.weather.model.MapContent
import map.trackstyle.StyledMapContentConverter
import app.weather.model.SymbolModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import map.MapSettings

internal class StyledMapContentConverterImpl(
    context: BaseWeatherApplication,
    private val mapAppearanceRepository: MapSettings
) : StyledMapContentConverter {
    /**
     * combine waits until all four flows have emitted once. It then reruns the mapping with each
     * one's latest value whenever any of them emits. With
     * SharedPreferencesMapAppearanceRepository, textScheme supplies the planned style and
     * zoomScheme the reference style.
     */
    override fun transform(mapContent: StateFlow<List<MapContent>>): Flow<List<SymbolModels>> =
        combine(
            flow = mapContent,
            flow2 = mapAppearanceRepository.colorScheme,
            flow3 = mapAppearanceRepository.textScheme,
            flow4 = mapAppearanceRepository.zoomScheme,
            transform = { mapSymbols, generalTrackStyle, textStyle, zoomStyle ->
                mapSymbols.map {
                    when (it) {
                        is SymbolModels -> it
                        is Identifiable -> when (it) {
                            // Tracks and markers cannot be converted here
                            is Identifiable.Track -> throw NullPointerException()
                            is Identifiable.Marker -> throw NullPointerException()
                            else -> throw NoWhenBranchMatchedException()
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            }
        )
}
