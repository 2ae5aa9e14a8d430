package app.weather.model

/**
 * Exposes a string id for items that need a stable identity.
 */
interface Identifiable {
    val id: String

    /** A track drawn on the map. */
    interface Track : Identifiable

    /** A marker placed on the map. */
    interface Marker : Identifiable
}
