/*
 * A MockWebServer keyed by a map from location id to name. start publishes its base URL in the
 * weather.api.url system property, and stop clears it. Each detail request is answered with a JSON
 * array holding one weather object per asked id. A widget test can therefore compare what is drawn
 * with temperatures(day).
 */
package app.widget.testing

import java.time.LocalDate
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

/**
 * The weather service on this machine: its detail endpoint answers each asked-for location with a
 * forecast of six days from today, day i at (20 + i)° / (15 - i)°; any other request is not found.
 * The app reads its address when it starts.
 */
object FiveDayWeatherService {
    /**
     * Null until start. stop shuts the server down and resets it, so a later start gets a new
     * server and port.
     */
    private var server: MockWebServer? = null

    /** How the widget shows day i's temperatures. */
    fun temperatures(day: Int) = "${20 + day}°/${15 - day}°"

    fun start(names: Map<String, String>) {
        server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val url = request.requestUrl!!
                    // Only this exact path is served; any other path gets 404.
                    if (url.encodedPath != "/api/apps/weather/v2/detail") return MockResponse().setResponseCode(404)
                    // Ids come from repeated ids[] query parameters. names.getValue throws
                    // NoSuchElementException for an id missing from the map.
                    val ids = url.queryParameterValues("ids[]").filterNotNull()
                    return MockResponse().setBody(ids.joinToString(",", "[", "]") { weather(it, names.getValue(it)) })
                }
            }
            start()
        }
        // url("/") yields the server's base address ending in a slash.
        System.setProperty("weather.api.url", server!!.url("/").toString())
    }

    fun stop() {
        System.clearProperty("weather.api.url")
        server?.shutdown()
        server = null
    }

    private fun weather(id: String, name: String): String {
        // Six days, starting with today's date in the JVM's default zone, so a list that starts
        // today has one day to spare beyond five.
        val days = (0 until 6).joinToString(",") { i ->
            """{"date":"${LocalDate.now().plusDays(i.toLong())}","symbol":{"brinefen":"b1"},"temperature":{"valueMin":${15 - i},"valueMax":${20 + i}}}"""
        }
        // The current forecast's timestamp is now in whole seconds.
        return """{"id":"$id","country":{"id":1,"name":"Austria"},"federalState":{"id":6,"name":"Steiermark"},
            "elevation":353,"name":"$name","source":"api","isGeoLocationBased":false,"lat":47.07,"lng":15.44,
            "timezone":{"name":"Europe/Vienna","offset":3600},
            "forecastCurrent":{"timestamp":${System.currentTimeMillis() / 1000},"symbol":{"brinefen":"b1"},"temperature":{"value":18}},
            "forecastShort":[],"forecastLong":[$days],"weatherStations":[],"webcams":[]}"""
    }
}
