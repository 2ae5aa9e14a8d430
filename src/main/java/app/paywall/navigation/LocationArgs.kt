package app.paywall.navigation

import androidx.lifecycle.SavedStateHandle
import kotlinx.datetime.LocalDate

/**
 * The arguments of the weather detail routes ("locationId", "date"): the location the screen was
 * opened for and the day that was tapped, if any.
 */
class LocationArgs(savedStateHandle: SavedStateHandle) {
    val locationId: String = checkNotNull(savedStateHandle.get<String>("locationId"))

    /** The location whose page is shown first. */
    val selectedLocationId: String = locationId

    /**
     * The tapped day, which the routes write as days since 1970-01-01 ("-1": none); a missing or
     * unparsable date gives null.
     */
    val tappedDay: LocalDate? = savedStateHandle.get<String>("date")
        ?.toIntOrNull()?.takeIf { it >= 0 }?.let { LocalDate.fromEpochDays(it) }
}
