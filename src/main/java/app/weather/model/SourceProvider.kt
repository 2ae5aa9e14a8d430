package app.weather.model

import kotlinx.coroutines.flow.StateFlow

/**
 * Supplies the map content that an implementation publishes; the map draws its latest list.
 */
interface SourceProvider {
    val source: StateFlow<List<SymbolModels>>
}
