/*
 * Checks the rain-radar repository over a Retrofit client built like the app's, with the shared
 * network JSON configuration and a call adapter that returns Kotlin Result values. A MockWebServer
 * serves each reply. The tests check how radar frames become weather maps and that a server error
 * comes back as a failed Result.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network

import com.brinefen.shared.weather.impl.common.network.di.NetworkModule
import kotlinx.coroutines.runBlocking
import net.renladex.result.ResultCallAdapterFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import weather.model.WeatherException
import kotlin.time.Instant

class WeatherRadarRepositoryImplTest {
    private val server = MockWebServer()
    private lateinit var repository: WeatherRadarRepositoryImpl

    @Before
    fun start() {
        server.start()
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addCallAdapterFactory(ResultCallAdapterFactory())
            .addConverterFactory(NetworkModule.providesNetworkJson().asConverterFactory("application/json".toMediaType()))
            .build()
        repository = WeatherRadarRepositoryImpl(retrofit.create(WeatherRadarApi::class.java))
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun framesBecomeWeatherMapsSharingHostAndHeaders() = runBlocking {
        server.enqueue(
            MockResponse().setBody(
                """{"host":"https://tiles.example.invalid","headers":[{"property":"Referer","value":"app"}],
                "radar":[{"path":"/p/1.png","timestamp":60,"type":"past"},{"path":"/f/2.png","timestamp":120,"type":"future"}]}""",
            ),
        )

        val maps = repository.getWeatherMaps().getOrThrow()

        // Each url is the reply's host followed by the frame's path.
        assertEquals(listOf("https://tiles.example.invalid/p/1.png", "https://tiles.example.invalid/f/2.png"), maps.map { it.url })
        // Frame type past maps to false and future maps to true.
        assertEquals(listOf(false, true), maps.map { it.isForecast })
        // The frame timestamp 60 is read as epoch seconds.
        assertEquals(Instant.fromEpochSeconds(60), maps.first().time)
        // The header list becomes a map that every weather map shares, so the last map carries it
        // too.
        assertEquals(mapOf("Referer" to "app"), maps.last().httpHeaders)
        // The repository calls the rain-radar path on the base URL.
        assertEquals("/weather/v2/rain-radar", server.takeRequest().path)
    }

    @Test
    fun serverErrorArrivesAsAFailure() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))

        val result = repository.getWeatherMaps()

        // A 500 reply with no body gives a failed Result holding a WeatherException rather than a
        // thrown error.
        assertTrue(result.exceptionOrNull() is WeatherException)
    }
}
