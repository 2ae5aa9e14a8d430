/*
 * Checks how the watcher reacts to an entitlement change, given a configuration with a pro style
 * and pro overlays. On free status it switches off the enabled pro overlays and sets a fallback
 * style; on subscription it changes nothing. The map definitions are a recording fake reached
 * through the initializer's repository field. Each change request is logged as a string, in call
 * order.
 */
package app.maps.offline

import app.diagnostics2.EntitlementType
import app.map.MapConfigurationProvider
import app.map.MapConfigurationProvider.MapConfiguration
import app.map.MapConfigurationProvider.MapConfiguration.OverlayConfiguration
import app.map.MapOverlay
import app.map.MapStyle
import com.brinefen.shared.maps.impl.MapsInitializer
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProStatusWatcherTest {
    /**
     * Records requests in call order. Asserting the whole list checks both which changes are made
     * and that overlays come before the style.
     */
    private val calls = mutableListOf<String>()

    /**
     * A style with only its id, URL and pro flag set; every other field is null.
     */
    private fun style(id: String, pro: Boolean) =
        MapStyle(id, id, "", null, null, null, "http://localhost/$id.json", null, null, pro, null, null, null, null, null, null)

    private fun overlay(id: String, pro: Boolean, enabled: Boolean) =
        OverlayConfiguration(MapOverlay(id, id, "", pro, null, emptyList(), null), enabled)

    // Records what the watcher asks of the map definitions.
    private val definitions = object : MapConfigurationProvider {
        // The tests pass their state straight to onStatusChanged, so this held value is not the
        // one under test.
        override val configurations = MutableStateFlow(MapConfiguration(style("osm", false), emptyList()))
        override fun setStyleId(styleId: String) { calls += "style $styleId" }
        override fun setOverlayEnabled(overlayId: String, enabled: Boolean) { calls += "overlay $overlayId $enabled" }
        override suspend fun loadStyle() = Result.success(Unit)
        override val mapController = MutableStateFlow<String?>(null)
        override fun resolveUrl(url: String): String? = null
        override fun reset() {}
    }

    private val watcher = ProStatusWatcher(MapsInitializer().apply { mapDefinitionRepository = definitions })

    /**
     * The three overlays cover the cases: pro and enabled must be switched off, free and enabled
     * stays, and pro but disabled needs no call.
     */
    private val proState = MapConfiguration(
        style("satellite", true),
        listOf(overlay("weather-radar", pro = true, enabled = true), overlay("webcams", pro = false, enabled = true), overlay("pois", pro = true, enabled = false)),
    )

    @Test
    fun withoutSubscriptionEnabledProOverlaysAreSwitchedOffAndAProStyleIsReset() {
        watcher.onStatusChanged(EntitlementType.Free, proState)

        // trailmapsOSM is the style the watcher falls back to, set after the overlay change.
        assertEquals(listOf("overlay weather-radar false", "style trailmapsOSM"), calls)
    }

    @Test
    fun subscriptionKeepsTheProConfiguration() {
        watcher.onStatusChanged(EntitlementType.Subscription, proState)

        assertEquals(emptyList<String>(), calls)
    }
}
