package app.network

import ru.x_2

/**
 * Holds one x_2 instance so it can be passed around as a single value.
 */
class HttpClientHolder(client: x_2) {
    val client: x_2 = client
}
