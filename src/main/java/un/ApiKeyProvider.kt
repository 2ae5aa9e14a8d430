/*
 * A single-method interface, so a lambda returning the key can implement it.
 */
package un

/**
 * Supplies the AppsFlyer developer key.
 */
fun interface ApiKeyProvider {
    fun getApiKey(): String
}
