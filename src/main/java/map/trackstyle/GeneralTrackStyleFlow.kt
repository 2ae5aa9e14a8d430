/*
 * Turns each Preferences snapshot from upstream into the general track style, read under
 * generalTrackKey with the red preset as fallback. Every collect subscribes to upstream anew, and
 * one style is emitted per snapshot, even when only another key changed.
 */
package map.trackstyle

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import map.MapSettings
import tracks.TrackStyle

internal class GeneralTrackStyleFlow(
    private val upstream: Flow<Preferences>,
    private val repository: SharedPreferencesMapAppearanceRepository,
) : Flow<TrackStyle> {
    override suspend fun collect(collector: FlowCollector<TrackStyle>) =
        upstream.collect {
            val currentStyle =
                SharedPreferencesMapAppearanceRepository.readTrackStyleOrDefault(
                    repository,
                    it,
                    SharedPreferencesMapAppearanceRepository.Companion.generalTrackKey,
                    MapSettings.Presets.red,
                )
            collector.emit(currentStyle)
        }
}
