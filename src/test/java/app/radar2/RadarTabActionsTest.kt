/*
 * Checks that the precipitation and temperature radar tab actions call the select callback with
 * their radar type before they report a radar_tab_click event.
 */
package app.radar2

import events.EventListener
import events.NamedEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import radar.IncaRadarType

class RadarTabActionsTest {
    private val log = mutableListOf<String>()
    /**
     * Logs each event as its name and selection extra into the same log as the selects, so their
     * relative order shows.
     */
    private val tracker = EventListener { event: NamedEvent -> log += "${event.name}:${event.extras["selection"]}" }

    @Test
    fun tabClicksSelectTheirTypeBeforeReportingTheClick() {
        PrecipitationTabAction({ log += "select:$it" }, tracker).invoke()
        TemperatureTabAction({ log += "select:$it" }, tracker).invoke()
        assertEquals(
            listOf(
                "select:${IncaRadarType.Precipitation}", "radar_tab_click:precipitation",
                "select:${IncaRadarType.Temperature}", "radar_tab_click:temperature",
            ),
            log,
        )
    }
}
