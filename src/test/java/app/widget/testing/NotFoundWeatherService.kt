/*
 * A JDK HTTP server on a free loopback port answers every path with 404 and no body. start sets
 * weather.api.url to its address, and stop clears the property and stops the server without delay.
 */
package app.widget.testing

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * A weather service on this machine that answers every request at once with 404, so a widget
 * refresh does not wait for the client's retries. The app reads its address when it starts.
 */
object NotFoundWeatherService {
    private var server: HttpServer? = null

    fun start() {
        // Port 0 lets the system pick a free port, read back through address.port. A backlog of 0
        // leaves the queue length to the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // A length of -1 sends the headers with no response body, then the exchange is closed.
            createContext("/") { exchange -> exchange.sendResponseHeaders(404, -1); exchange.close() }
            start()
            System.setProperty("weather.api.url", "http://127.0.0.1:${address.port}/")
        }
    }

    fun stop() {
        System.clearProperty("weather.api.url")
        server?.stop(0)
        server = null
    }
}
