package location

/**
 * A favourite picked on its card, by its weather location id and name (what the card's replace
 * prompt hands to the overview's search for a replacement).
 */
data class LocationSelection(
    val weatherLocationId: String,
    val locationName: String,
)
