/*
 * Reads the bundled map catalog JSON from the app assets and decodes it into a MapCatalogResponse
 * with the repository's Json instance.
 */
package app.mapsetting.overlay

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.decodeFromStream
import mapsetting.dto.MapCatalogResponse

internal class MapCatalogParser(
    private val repository: MapDefinitionRepositoryImpl
) {
    @OptIn(ExperimentalSerializationApi::class)
    suspend fun parseMapCatalogResponseFromAssets(): Result<MapCatalogResponse> = runCatching {
        repository.context.assets.open("map_info_v2.json").use { inputStream ->
            repository.json.decodeFromStream(MapCatalogResponse.serializer(), inputStream)
        }
    }
}
