package app.weather.model

/**
 * Exposes a string id for items that need a stable identity.
 */
interface Identifiable {
    val id: String
}
