/*
 * Checks that the registry finds the icon a map symbol was last paired with. The lookup goes
 * through a two-way map between icon keys and symbol ids, in which pairing an id again removes its
 * old key.
 */
package app.map.layers

import app.weather.model.SymbolModels
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.plugins.annotation.AnnotationManager
import org.maplibre.android.plugins.annotation.Symbol
import org.maplibre.geojson.Point
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SymbolIconRegistryTest {
    // Symbols are made by the annotation plugin's manager on a live map; here one is built directly.
    private fun symbol(id: Long): Symbol =
        Symbol::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, AnnotationManager::class.java, JsonObject::class.java, Point::class.java,
        ).apply { isAccessible = true }.newInstance(id, null, JsonObject(), Point.fromLngLat(0.0, 0.0))

    /**
     * The icon's id and value are both the key, so the found icon's id shows which key matched.
     */
    private fun icon(id: String) = SymbolModels.IconSymbol(id, LatLng(47.0, 11.0), SymbolModels.IconSymbol.Kind.Value(id))

    @Test
    fun clickedSymbolFindsTheIconItWasLastPairedWith() {
        val registry = SymbolIconRegistry()
        registry.iconsByKey["a"] = icon("a")
        registry.iconsByKey["b"] = icon("b")
        registry.symbolIdBiMap.put("a", 7L)
        // Symbol 7 now shows icon b: the pairing with a is gone in both directions.
        registry.symbolIdBiMap.put("b", 7L)

        assertEquals("b", registry.findIcon(symbol(7L))?.id)
        // removeByKey returns null because key "a" lost its id when 7 was paired with "b".
        assertNull(registry.symbolIdBiMap.removeByKey("a"))
        // An id that was never put in the map finds no icon.
        assertNull(registry.findIcon(symbol(8L)))
    }
}
