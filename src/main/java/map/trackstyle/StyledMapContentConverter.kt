/*
 * Maps a state flow of content lists to a flow of symbol model lists, so the drawn symbols can
 * follow the content as it changes.
 */
package map.trackstyle

import app.weather.model.MapContent
import app.weather.model.SymbolModels
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** Turns map content into the symbol models the map draws, in the user's map appearance. */
interface StyledMapContentConverter {
    fun transform(mapContent: StateFlow<List<MapContent>>): Flow<List<SymbolModels>>
}
