/*
 * Applies a style to a MapLibreMap from a suspend call: it fetches the style JSON, rewrites one
 * satellite source url and applies the edited JSON. If the fetch fails, MapLibre loads the
 * original URI itself. Both paths wait for the loaded callback.
 */
package maplibre

import kotlin.coroutines.suspendCoroutine
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style

object MapboxToMapLibreStyleConverter {

    suspend fun convert(mapboxUrl: String): String? {
        val json = fetchJsonFromUrl(mapboxUrl) ?: return null
        return replaceMapboxSourcesManually(json)
    }

    private fun replaceMapboxSourcesManually(json: String): String {
        // Matches only this exact text, with no spaces and a trailing comma, so any other
        // formatting is left unchanged.
        return json.replace("\"url\":\"mapbox://mapbox.satellite\",", "\"url\":\"https://tiles.maps.example/data/fake_mapbox_satelite.json\",")
    }

    suspend fun MapLibreMap.setStyleMapboxCompatSuspend(mapboxUrl: String): Style {
        // url holds the rewritten style JSON, or null when the fetch failed.
        val url = convert(mapboxUrl)
        return if (url == null) {
            suspendCoroutine {
                setStyle(Style.Builder().fromUri(mapboxUrl), StyleLoadCallback(it))
            }
        } else {
            suspendCoroutine {
                setStyle(Style.Builder().fromJson(url), MapLoadCallback(it))
            }
        }
    }
}
