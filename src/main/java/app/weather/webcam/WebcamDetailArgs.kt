package app.weather.webcam

import androidx.lifecycle.SavedStateHandle
import nt.l_2

class WebcamDetailArgs(savedStateHandle: SavedStateHandle) {
    public val webcamId: Long
    public val date: l_2

    init {
        // Fails fast if the route lacks a webcam id; any stored number is widened to Long.
        webcamId = checkNotNull(savedStateHandle.get<Number>("webcamId")).toLong()

        // The stored date number is cut to Int before being widened and passed to l_2.a.
        date = l_2.a(checkNotNull(savedStateHandle.get<Number>("date")).toInt().toLong())
    }
}
