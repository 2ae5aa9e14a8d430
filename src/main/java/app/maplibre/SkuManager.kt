/*
 * Gives each manager one session token, built the first time it is asked for.
 */
package app.maplibre

import java.util.UUID

/**
 * Makes the session token that satellite tile requests carry as their "sku" parameter: one token
 * per manager, so every request of one interceptor counts as one map session.
 */
class SkuManager {
    /**
     * The token is a fixed "100" prefix, the current time in base 36 and a random UUID without
     * dashes. lazy's default locking means concurrent first calls get the same token.
     */
    private val token by lazy {
        "100" + java.lang.Long.toString(System.currentTimeMillis(), 36) + UUID.randomUUID().toString().replace("-", "")
    }

    /**
     * Returns the same string for the manager's whole life.
     */
    fun getSkuToken(): String = token
}
