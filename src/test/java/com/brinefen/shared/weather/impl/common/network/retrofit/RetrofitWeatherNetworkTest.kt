/*
 * Runs the Retrofit-based weather network against a local MockWebServer. Each test queues a canned
 * reply and then inspects the result and the request the client sent. The client is built per test
 * with the server's base URL and a JSON parser that skips unknown keys. The tests check decoding
 * into ApiResult.Success, the short cut that sends no request, and how an HTTP error and a refused
 * feedback both become ApiResult.Error.
 */
package com.brinefen.shared.weather.impl.common.network.retrofit

import app.cancellation.HandleApiUseCase
import app.feedback.model.SubmitFeedbackRequest
import com.brinefen.shared.weather.impl.common.network.domain.CreateWebcamArchiveImagesDownloadLinkUseCase
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.response.ApiResult
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitWeatherNetworkTest {
    private val server = MockWebServer()
    private lateinit var network: RetrofitWeatherNetwork

    @Before
    fun start() {
        server.start()
        network = RetrofitWeatherNetwork(
            server.url("/").toString(),
            OkHttpClient(),
            Json { ignoreUnknownKeys = true },
            CreateWebcamArchiveImagesDownloadLinkUseCase(),
            HandleApiUseCase(),
        )
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun weatherIsFetchedAndDecoded() = runBlocking {
        server.enqueue(MockResponse().setBody(WEATHER_JSON))

        val result = network.fetchWeather(listOf("loc-1"), null, null, null)

        val weather = (result as ApiResult.Success).data.single()
        assertEquals("loc-1", weather.id)
        assertEquals("2026-12-14", weather.forecastLong.single().date)
        assertEquals(3, weather.forecastLong.single().intervals.single().interval)
        val request = server.takeRequest()
        // The id list goes out as a percent-encoded, array-style query parameter on the detail
        // endpoint.
        assertEquals("/api/apps/weather/v2/detail?ids%5B%5D=loc-1", request.path)
    }

    @Test
    fun nothingIsRequestedWithoutIdsOrFullCoordinates() = runBlocking {
        // The ids are empty and only a latitude is given, so there is neither an id list nor a
        // full coordinate pair to ask for.
        val result = network.fetchWeather(emptyList(), 48.2, null, null)

        // The result is an empty success, and the server counted no request at all.
        assertEquals(ApiResult.Success(emptyList<Any>()), result)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun errorResponseKeepsCodeAndValidationErrors() = runBlocking {
        // The validation body groups errors by field name. The query field holds one error, and
        // the assertion reads its message.
        server.enqueue(MockResponse().setResponseCode(422).setBody("""{"message":"bad","query":[{"error":"required","message":"query missing"}]}"""))

        val result = network.searchWeatherLocations(null, null, null)

        val error = result as ApiResult.Error
        assertEquals(422, error.responseCode)
        assertEquals("query missing", error.validationResponse!!.errors.getValue("query").single().message)
    }

    @Test
    fun refusedFeedbackBecomesAnError() = runBlocking {
        // The HTTP status is 200 but Success is false, so the network itself turns the refusal
        // into an error.
        server.enqueue(MockResponse().setBody("""{"Success":false,"Error":"rate limited"}"""))

        val result = network.submitFeedback(SUBMIT_REQUEST)

        val error = result as ApiResult.Error
        // The error carries -1 as its code and takes the reply's Error text as the exception
        // message.
        assertEquals(-1, error.responseCode)
        assertEquals("rate limited", error.exception.message)
        // The request body is serialized with capitalized keys, so the rating appears as Rating.
        assertTrue(server.takeRequest().body.readUtf8().contains("\"Rating\":4"))
    }

    private companion object {
        val SUBMIT_REQUEST = SubmitFeedbackRequest(rating = 4, feedback = "fine", userId = "u1", email = null)

        /**
         * The smallest reply the first test decodes: one location, one short forecast, and one
         * long-forecast day holding one interval.
         */
        const val WEATHER_JSON = """[{
            "id":"loc-1","country":{"id":1,"name":"Austria"},"federalState":{"id":9,"name":"Wien"},
            "elevation":171,"name":"Wien","source":"api","isGeoLocationBased":false,"lat":48.2,"lng":16.37,
            "timezone":{"name":"Europe/Vienna","offset":3600},
            "forecastCurrent":{"timestamp":1765700000,"symbol":{"brinefen":"b1"},"temperature":{"value":3.5}},
            "forecastShort":[{"timestamp":1765700000,"interval":1}],
            "forecastLong":[{"date":"2026-12-14","intervals":[{"timestamp":1765710800,"interval":3}]}],
            "weatherStations":[],"webcams":[]
        }]"""
    }
}
