package app.weather.webcams

import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import com.brinefen.shared.weather.domain.webcams.model.Webcam

// Mode 0 forwards the clicked webcam's id, any other mode forwards the weather location itself
private class WebcamClickHandler(private val mode: Int, private val onClick: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when (mode) {
      // The cast throws if mode 0 receives anything other than a Webcam.
      0 -> onClick((value as Webcam).id)
      else -> onClick(value as WeatherLocation)
    }
  }
}
