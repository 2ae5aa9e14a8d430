/*
 * Builds all map state from DataStore flows, so every write to the store is seen again through
 * dataStore.data. The catalog flow feeds both the version and the selected configuration. Setters
 * and reset launch writes in the given scope and return at once. loadStyle stores a fetched
 * catalog, which then replaces the assets fallback through the same flow.
 */
package app.mapsetting.overlay

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.map.MapConfigurationProvider
import app.map.MapConfigurationProvider.MapConfiguration
import app.map.MapOverlay
import app.maps.api.MapInfoApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import mapsetting.dto.MapCatalogResponse
import mapsetting.dto.toMapLayer

/**
 * The map definitions: the catalog last loaded from the map info service (kept as JSON in
 * [dataStore]), else the one in the assets; the chosen style and the switched-on overlays are kept
 * in [dataStore] too. [overlays] are added to every style's overlays from the catalog.
 */
internal class MapDefinitionRepositoryImpl(
    val context: Context,
    private val dataStore: DataStore<Preferences>,
    private val mapInfoApi: MapInfoApi,
    private val scope: CoroutineScope,
    val overlays: List<MapOverlay> = emptyList(),
) : MapConfigurationProvider {
    /**
     * ignoreUnknownKeys lets the catalog decode when the service sends fields the DTO lacks.
     */
    val json = Json { ignoreUnknownKeys = true }

    /**
     * On each store emission: decode the stored JSON. If it is missing or fails to decode, parse
     * the assets catalog. If that also fails, the value is null. It starts as null.
     */
    private val catalog: StateFlow<MapCatalogResponse?> = dataStore.data
        .map { prefs ->
            prefs[stringPreferencesKey("KEY_JSON_MAP_RESPONSE")]
                ?.let { runCatching { json.decodeFromString(MapCatalogResponse.serializer(), it) }.getOrNull() }
                ?: MapCatalogParser(this).parseMapCatalogResponseFromAssets().getOrNull()
        }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Exposes the catalog's version; it is null until a catalog is available.
     */
    override val mapController: StateFlow<String?> = catalog
        .map { it?.version }
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * filterNotNull keeps configurations from being built without a catalog. Any change to the
     * catalog, the chosen id or the overlay set rebuilds the configuration.
     */
    override val configurations: StateFlow<MapConfiguration?> = combine(
        catalog.filterNotNull(),
        CurrentMapIdFlow(dataStore.data),
        EnabledOverlaysFlow(dataStore.data),
    ) { catalog, mapId, enabledOverlays ->
        runCatching {
            // Any exception from the builder or the layer mapping gives a null configuration
            // instead of ending the flow.
            SelectedConfigurationBuilder(this).build(catalog, mapId, catalog.maps.map { it.toMapLayer() }, enabledOverlays)
        }.getOrNull()
    }.stateIn(scope, SharingStarted.Eagerly, null)

    override fun setStyleId(styleId: String) {
        // The write is fire-and-forget; the new id reaches configurations through dataStore.data.
        scope.launch { dataStore.edit { it[stringPreferencesKey("KEY_CURRENT_MAP_ID")] = styleId } }
    }

    override fun setOverlayEnabled(overlayId: String, enabled: Boolean) {
        scope.launch {
            dataStore.edit { prefs ->
                val key = stringSetPreferencesKey("KEY_ENABLED_OVERLAYS")
                val current = prefs[key].orEmpty()
                // Set arithmetic makes repeats harmless: enabling an id already in the set or
                // disabling an absent one leaves it unchanged. For example, {"a"} with "b" enabled
                // gives {"a","b"}.
                prefs[key] = if (enabled) current + overlayId else current - overlayId
            }
        }
    }

    /** Fetches the catalog from the map info service and keeps it. */
    override suspend fun loadStyle(): Result<Unit> = runCatching {
        // A null result or a failed ApiResult throws here and comes back as a failed Result.
        val response = mapInfoApi.getMapInfo()!!.getOrThrow()
        // The stored JSON makes dataStore.data emit, so the catalog and configurations recompute
        // from it.
        dataStore.edit { StoreDefinitionJsonAction(this, response).apply(it) }
    }

    /** The version of the tile source named [url] in the catalog. */
    override fun resolveUrl(url: String): String? =
        catalog.value?.tileSourceMetadata?.firstOrNull { it.id == url }?.version

    /**
     * Launched like the setters; callers see the default map id only once the edit lands.
     */
    override fun reset() {
        scope.launch { dataStore.edit { SetDefaultMapIdAction().apply(it) } }
    }
}
