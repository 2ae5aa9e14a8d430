package app.weather.webcam

import androidx.lifecycle.SavedStateHandle
import kotlinx.datetime.LocalDate

class WebcamDetailArgs(savedStateHandle: SavedStateHandle) {
    public val webcamId: Long
    public val date: LocalDate

    init {
        // Fails fast if the route lacks a webcam id; any stored number is widened to Long.
        webcamId = checkNotNull(savedStateHandle.get<Number>("webcamId")).toLong()

        // The stored date number is cut to Int before being widened and passed to LocalDate.fromEpochDays.
        date = LocalDate.fromEpochDays(checkNotNull(savedStateHandle.get<Number>("date")).toInt().toLong())
    }
}
