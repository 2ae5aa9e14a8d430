package app.weather.detail2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import analytics.AnalyticsEvent
import app.paywall.WeatherRadarMapState2
import app.weather.detail.LocalWeatherBackgroundColor
import app.weather.detail3.WeatherDetail
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import events.EventListener

/** The detail is always drawn dark, so its text is light. */
internal val WeatherDetailStyle = TextStyle(color = Color.White)

private val sectionModifier = Modifier.fillMaxWidth().padding(16.dp)

/** Location name, current temperature, favourite toggle and back, over the weather colour. */
@Composable
internal fun WeatherDetailHeader(
    weatherDetail: WeatherDetail,
    scrollState: ScrollState,
    analytics: EventListener,
    onFavoriteIconClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    val weather = weatherDetail.currentWeather.weather
    Row(Modifier.fillMaxWidth().background(LocalWeatherBackgroundColor.current).padding(8.dp)) {
        TextButton(onClick = onBackClick) { Text("←") }
        Column(Modifier.weight(1f)) {
            Text(weather.location ?: "")
            weather.forecastCurrent?.temperature?.valueCelsius?.let { Text("$it °C") }
        }
        TextButton(onClick = onFavoriteIconClick) { Text(if (weatherDetail.isFavorite) "★" else "☆") }
    }
}

/** The daily forecast: one row a day with its text, minimum and maximum. */
@Composable
internal fun WeatherForecastSection(
    weatherDetail: WeatherDetail,
    isProUser: Boolean,
    onOpenProPaywall: (String, String) -> Unit,
) {
    Column(sectionModifier) {
        weatherDetail.currentWeather.weather.forecastsLong.forEach { day ->
            Text("${day.date ?: ""}  ${day.symbolText ?: ""}  ${day.tmin ?: "-"}° / ${day.tmax ?: "-"}°")
        }
    }
}

/** The radar card; tapping it opens the radar at the location's offset. */
@Composable
internal fun WeatherRadarSection(
    inca: Inca?,
    incaOffset: IncaOffset?,
    weatherRadarMapState: WeatherRadarMapState2?,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
) {
    if (weatherRadarMapState == null) return
    Text("Radar", sectionModifier.clickable { onOpenWeatherRadar(inca, incaOffset) })
}

/** The location's webcams, one row each, and a row that shows them all. */
@Composable
internal fun WebcamsSection(
    webcams: List<Webcam>?,
    analytics: EventListener,
    onOpenWebcam: (Long, List<Long>, String, Int) -> Unit,
    onShowAll: () -> Unit,
) {
    if (webcams.isNullOrEmpty()) return
    val ids = webcams.map { it.id }
    Column(sectionModifier) {
        webcams.forEachIndexed { index, webcam ->
            val name = webcam.location ?: webcam.description ?: ""
            Text(name, Modifier.clickable { onOpenWebcam(webcam.id, ids, name, index) })
        }
        TextButton(onClick = onShowAll) { Text("${webcams.size}") }
    }
}

/** Sunrise, sunset, moonrise and moonset of today's forecast. */
@Composable
internal fun SunAndMoonSection(currentWeather: CurrentWeather) {
    val sunInfo = currentWeather.forecastLong?.sunInfo ?: return
    Column(sectionModifier) {
        Text("☀ ${sunInfo.sunrise ?: "-"} – ${sunInfo.sunset ?: "-"}")
        Text("☾ ${sunInfo.moonrise ?: "-"} – ${sunInfo.moonset ?: "-"}")
    }
}

/** The stations near the location with their temperature. */
@Composable
internal fun WeatherStationsSection(
    weatherDetail: WeatherDetail,
    onOpenWeatherStationDetail: (Long, String, String) -> Unit,
) {
    val stations = weatherDetail.weatherStationsForLocation ?: return
    Column(sectionModifier) {
        stations.forEach { station ->
            Text("${station.weatherStation.name}  ${station.weatherStation.temperature.valueCelsius ?: "-"} °C")
        }
    }
}

/** Sends the station click of the detail screen. */
internal fun EventListener.trackWeatherStationClick(stationId: Long, source: String) {
    onEvent(AnalyticsEvent(name = "weather_station_click", extras = mapOf("id" to stationId.toString(), "source" to source)))
}
