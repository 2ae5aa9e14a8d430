/*
 * Serves a remote-config JSON from a local HTTP server and checks that the repository gives
 * defaults before fetching. After readyFlow turns true it must give the server values, including
 * null for a value that fails to decode.
 */
package app.remoteconfig

import android.os.Looper
import app.weather.config.WeatherAppConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rating.RateMeMaybeConfig
import weather.model.AppConfig

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    @Test
    fun defaultsUntilFetchedThenServerValues() {
        // Port 0 lets the system pick a free port, which is read back from server.address.
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        server.createContext("/remote-config.json") { exchange ->
            val body = """{"rate_me_maybe":"{\"days_first\":5,\"unknown\":1}","android_soft_update":"not json","signature_key":"abc"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Points the remote-config URL at the server; it is cleared in finally so later tests
        // don't see it.
        System.setProperty("remoteconfig.url", "http://localhost:${server.address.port}/remote-config.json")
        try {
            val repository = RemoteConfigRepository(WeatherAppConfig(AppConfig.Flavor.Release, AppConfig.BuildType.Debug))
            assertEquals(RateMeMaybeConfig(), repository.getRateMeMaybeConfig())
            assertEquals(RemoteConfigProvider.ForceUpdateConfig(emptyList(), null), repository.getForceUpdateSoftConfig())
            assertNull(repository.getSignatureKey())

            repository.fetchConfig()
            // Polls for up to 20 s, idling the main looper between sleeps so that work posted
            // there runs.
            val deadline = System.currentTimeMillis() + 20_000
            while (!repository.readyFlow().value && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(repository.readyFlow().value)
            // The unknown key is ignored, and only daysFirst differs from the defaults.
            assertEquals(RateMeMaybeConfig(daysFirst = 5), repository.getRateMeMaybeConfig())
            // A value that is no JSON decodes to null instead of throwing.
            assertNull(repository.getForceUpdateSoftConfig())
            assertEquals("abc", repository.getSignatureKey())
        } finally {
            server.stop(0)
            System.clearProperty("remoteconfig.url")
        }
    }
}
