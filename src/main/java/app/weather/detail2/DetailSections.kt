/*
 * Composes the separate sections of a location's weather detail screen, each from the
 * WeatherDetail or CurrentWeather it is given, and hands taps back up through callback parameters.
 * Sections whose data is missing return before composing anything, so they leave no gap. Colours
 * come from LocalWeatherBackgroundColor, which the screen must provide; without a provider the
 * colour is Color.Unspecified.
 */
package app.weather.detail2

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.paywall.WeatherRadarMapState2
import app.weather.detail.LocalWeatherBackgroundColor
import app.ui.common.LocalContentPadding
import app.weather.detail3.WeatherDetail
import app.weather.station2.WeatherStationItem
import app.weather.stations.WeatherStationSummary
import app.weather.ui7.LocationHeader
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.CurrentWeather
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import com.brinefen.shared.weather.domain.webcams.model.Webcam
import events.EventListener
import weather.ui.summary.ValviToCard
import weather.ui.summary.SunAndMoonCard
import weather.ui.summary.WeatherStationsCard
import weather.ui.summary.showSectionHeader
import weather.ui.summary.showColoredDivider
import weather.ui.summary.showWebcams
import weathercard.CurrentWeatherCard
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/** The detail is always drawn dark, so its text is light. */
internal val WeatherDetailStyle = TextStyle(color = Color.White)

/**
 * The first commit's location header over the detail: back, the location's name and the favourite
 * toggle, tinted with the weather colour once the column scrolls under it.
 */
@Composable
internal fun WeatherDetailHeader(
    weatherDetail: WeatherDetail,
    scrollState: ScrollState,
    analytics: EventListener,
    onFavoriteIconClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // A missing location name shows as an empty string. The back and favourite buttons are always
    // white, while the header tint follows the provided weather colour.
    LocationHeader(
        location = weatherDetail.currentWeather.weather.location ?: "",
        favoriteId = null,
        scrollState = scrollState,
        headerTint = LocalWeatherBackgroundColor.current,
        buttonTint = Color.White,
        isFavorite = weatherDetail.isFavorite,
        onFavoriteIconClick = onFavoriteIconClick,
        onBackClick = onBackClick,
    )
}

/** The radar card (the first commit's ValviToCard); tapping it opens the radar at the location's offset. */
@Composable
internal fun WeatherRadarSection(
    inca: Inca?,
    incaOffset: IncaOffset?,
    weatherRadarMapState: WeatherRadarMapState2?,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
) {
    // The click passes the same inca and incaOffset the card was drawn with; either may be null,
    // and the callback must accept that.
    ValviToCard(
        radarSnapshot = inca,
        mapInfo = incaOffset,
        fallbackPreview = weatherRadarMapState,
        onClick = { onOpenWeatherRadar(inca, incaOffset) },
    )
}

/** The location's webcams (the first commit's webcam section) and its show-all link. */
@Composable
internal fun WebcamsSection(
    webcams: List<Webcam>?,
    analytics: EventListener,
    onOpenWebcam: (Long, List<Long>, String, Int) -> Unit,
    onShowAll: () -> Unit,
) {
    // A null or empty list returns early, so nothing at all is composed for webcams.
    if (webcams.isNullOrEmpty()) return
    // Every tap receives all the ids in list order, so the opener gets the whole set and not just
    // the tapped webcam.
    val ids = webcams.map { it.id }
    // The title falls back from location to description to an empty string. The index comes from
    // indexOf, so two equal webcams both report the first one's position.
    showWebcams(
        webcamLines = webcams,
        onWebcamClick = { webcam ->
            onOpenWebcam(webcam.id, ids, webcam.location ?: webcam.description ?: "", webcams.indexOf(webcam))
        },
        onNavigateToWebcamOverview = onShowAll,
    )
}

/**
 * The sun and moon of today's forecast: the first commit's section (SunAndMoonCard), its header,
 * the sun arc with the day's progress and the moon phase icon (SunProgressAndMoonPhase), then
 * sunrise, sunset, moonrise and moonset (renderSunInfo) in the location's time zone.
 */
@OptIn(ExperimentalTime::class)
@Composable
internal fun SunAndMoonSection(currentWeather: CurrentWeather) {
    // If there is no long forecast or no sun info, the section is not composed.
    val sunInfo = currentWeather.forecastLong?.sunInfo ?: return
    // The time is read once per composition in epoch milliseconds, so the day's progress only
    // advances when this section recomposes.
    SunAndMoonCard(
        sunInfo = sunInfo,
        currentTime = Clock.System.now().toEpochMilliseconds(),
        modifier = Modifier.fillMaxWidth(),
        horizontalPadding = LocalContentPadding.current,
    )
}

/**
 * The stations near the location (the first commit's station card), one station row
 * (WeatherStationSummary) each; a tap on a station with a link hands on its name, link and index.
 */
@Composable
internal fun WeatherStationsSection(
    weatherDetail: WeatherDetail,
    onOpenWeatherStationDetail: (String, String, Int) -> Unit,
) {
    val stations = weatherDetail.weatherStationsForLocation
    // A null or empty station list composes nothing.
    if (stations.isNullOrEmpty()) return
    WeatherStationsCard(
        weatherStationsForLocation = stations,
        onOpenWeatherStationDetail = { station ->
            // Stations without a link ignore the click (as the stations tab does).
            if (station != null) WeatherStationSummary(
                WeatherStationItem(station.weatherStation, station.distance),
                Modifier.fillMaxWidth().clickable(enabled = station.weatherStation.link != null) {
                    // A station with no link gets a row that is not clickable, and the let adds a
                    // second guard. The index comes from indexOf over the full station list.
                    station.weatherStation.link?.let { onOpenWeatherStationDetail(station.weatherStation.name, it, stations.indexOf(station)) }
                },
            )
        },
        // The detail's list holds no null (pro) entry: free users get the first three stations.
        onProClick = {},
    )
}

/** The current weather card and the divider in the weather colour, at the top of the detail's column. */
@Composable
internal fun CurrentWeatherSection(currentWeather: CurrentWeather) {
    // The column itself is painted in the weather colour, so the card's 64dp top gap and the
    // divider share that background.
    Column(Modifier.fillMaxWidth().background(LocalWeatherBackgroundColor.current)) {
        CurrentWeatherCard.WeatherCard(currentWeather, Modifier.padding(top = 64.dp))
        showColoredDivider(LocalWeatherBackgroundColor.current)
    }
}
