/*
 * Builds the weather detail screen in Compose. WeatherDetailRoute gets a view model for one
 * location, collects its detail, radar map and refreshing flows, and passes them to
 * WeatherDetailContentInternal. That function forces dark theme, wraps everything in
 * pull-to-refresh and picks a view from the UI state. On success, WeatherDetailScreen derives a
 * darkened header color and a time zone from the current weather and publishes them, with other
 * settings, as composition locals. It then layers WeatherDetailHeader over WeatherDetailContent,
 * and both receive the same scroll state.
 */
package app.weather.detail2

import android.graphics.Color
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toArgb
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalytics
import app.analytics.trackScrollStateDetail
import app.flow.timeZoneOf
import app.paywall.WeatherRadarMapState2
import app.paywall.navigation.WeatherDetailArguments
import app.pro.LocalProState
import app.theme2.BrinefenColors
import app.theme2.BrinefenTheme
import app.theme2.ThemeProvider.LocalDarkTheme
import app.ui.common.LocalContentPadding
import app.ui.common.LocalIsProUser
import weather.WeatherBackgroundResolver
import weather.ui.summary.LocalWebcamLines
import weather.ui.summary.showSource
import weather.ui2.showCurrentWeather
import weather.ui.summary.showForecast
import weather.model.PremiumFeature
import events.NamedEvent
import app.weather.colors.WeatherColorPalette
import app.weather.detail.LocalTimeZone
import app.weather.detail.LocalWeatherBackgroundColor
import app.weather.detail.LocalWeatherSettings
import app.weather.detail3.WeatherDetail
import androidx.compose.material3.LocalTextStyle
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Draws the current weather behind a vertically scrolling column. The column holds the current
 * weather section first, then one block per entry of detailSections in list order, then the source
 * label last. Reordering or leaving out entries in that list reorders or hides sections, and a
 * repeated entry draws its section twice.
 */
@Composable
fun WeatherDetailContent(
    weatherDetail: WeatherDetail,
    weatherRadarMapState: WeatherRadarMapState2?,
    scrollState: ScrollState,
    onNavigateToWebcamOverview: (List<Long>, String) -> Unit,
    onOpenProPaywall: (String, String) -> Unit,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (String, String, Int) -> Unit,
    onOpenWebcam: (Long, List<Long>, String, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val isProUser = LocalIsProUser.current
    val analytics = LocalAnalytics.current
    val inca = weatherDetail.inca
    val currentWeather = weatherDetail.currentWeather
    val incaOffset = currentWeather.weather.incaOffset
    // A missing location becomes an empty string and missing webcams become an empty id list, so
    // the show-all callback always gets non-null arguments.
    val location = currentWeather.weather.location ?: ""
    val webcamIds = weatherDetail.webcams?.map { it.id } ?: emptyList()

    BoxWithConstraints(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // The current weather's background image, behind the column, as in the first commit.
        showCurrentWeather(currentWeather)
        // The column scrolls with the screen's shared scroll state, and the forecast section
        // receives that same state.
        Column(modifier = Modifier.verticalScroll(scrollState)) {
            // The current weather opens the column and the source label closes it, as in the
            // first commit's other detail content (WeatherDetailContent).
            CurrentWeatherSection(currentWeather = currentWeather)
            // Each section entry maps to one composable, and most callbacks are only forwarded. A
            // forecast day click just logs an analytics event, and the pro click opens the paywall
            // with source "detail" and the precise-weather feature identifier.
            weatherDetail.detailSections.forEach { section ->
                when (section) {
                    // The first commit's forecast section: the hourly timeline (its hidden hours
                    // behind the precise-weather paywall for free users) and the day table.
                    WeatherDetailSection.FORECAST -> showForecast(
                        scrollState = scrollState,
                        currentWeather = currentWeather,
                        selectedTime = weatherDetail.dayToOpen,
                        isPro = isProUser,
                        onDayClick = { analytics.onEvent(NamedEvent("detail_forecast_long_term_open")) },
                        onProClick = { onOpenProPaywall("detail", PremiumFeature.PRECISE_WEATHER.identifier) },
                        showSnowLine = weatherDetail.isShowingSnowLine
                    )
                    WeatherDetailSection.WEATHER_RADAR -> WeatherRadarSection(
                        inca = inca,
                        incaOffset = incaOffset,
                        weatherRadarMapState = weatherRadarMapState,
                        onOpenWeatherRadar = onOpenWeatherRadar
                    )
                    // Show all passes the webcam ids gathered above together with the location
                    // name.
                    WeatherDetailSection.WEBCAMS -> WebcamsSection(
                        webcams = weatherDetail.webcams,
                        analytics = analytics,
                        onOpenWebcam = onOpenWebcam,
                        onShowAll = { onNavigateToWebcamOverview(webcamIds, location) }
                    )
                    WeatherDetailSection.SUN_AND_MOON -> SunAndMoonSection(
                        currentWeather = currentWeather
                    )
                    WeatherDetailSection.WEATHER_STATIONS -> WeatherStationsSection(
                        weatherDetail = weatherDetail,
                        onOpenWeatherStationDetail = onOpenWeatherStationDetail
                    )
                }
            }
            showSource(currentWeather = currentWeather, modifier = Modifier)
        }
    }
}

@OptIn(ExperimentalTime::class)
@Composable
fun WeatherDetailScreen(
    weatherDetail: WeatherDetail,
    weatherRadarMapState: WeatherRadarMapState2?,
    onFavoriteIconClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigateToWebcamOverview: (List<Long>, String) -> Unit,
    onOpenProPaywall: (String, String) -> Unit,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (String, String, Int) -> Unit,
    onOpenWebcam: (Long, List<Long>, String, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // Created here and shared by the content and the header, so both see the same scroll position;
    // it is also handed to scroll tracking for analytics.
    val scrollState = rememberScrollState()
    val analytics = LocalAnalytics.current
    trackScrollStateDetail(scrollState = scrollState)

    val currentWeather = weatherDetail.currentWeather
    // The current instant is read on every recomposition, but it is only used when weatherColor is
    // recomputed, which happens only when currentWeather changes.
    val now = Clock.System.now()
    // Inside WeatherDetailContentInternal, LocalDarkTheme is provided as true, so there this
    // resolves to the dark palette background.
    val backgroundColor = (if (LocalDarkTheme.current) BrinefenColors.darkColors else BrinefenColors.lightColors).background
    // A background key missing from the palette falls back to transparent; composited over the
    // background below, that yields the plain background color.
    val weatherColor = remember(currentWeather) {
        val key = WeatherBackgroundResolver.resolveBackground(currentWeather, now)
        WeatherColorPalette[key] ?: ComposeColor.Transparent
    }
    // The weather color is first composited over the opaque theme background, so a translucent or
    // transparent palette entry gives a concrete color before the HSV value is scaled. For
    // example, a value of 0.9 becomes about 0.297 while hue and saturation stay the same. The
    // result is an ARGB Int.
    val headerColor = remember(weatherColor) {
        val hsv = FloatArray(3)
        Color.colorToHSV(weatherColor.compositeOver(backgroundColor).toArgb(), hsv)
        // Darken the weather color to a third of its brightness
        hsv[2] *= 0.33f
        Color.HSVToColor(hsv)
    }
    // Remembered without keys, so the zone is resolved once and kept while this composable stays
    // in composition.
    val timeZone = remember { timeZoneOf(weatherDetail.currentWeather.weather.timezone) }

    // The header color is provided at 80 percent alpha. Descendants read these locals instead of
    // receiving them as parameters, and the pro state mirrors LocalIsProUser.
    CompositionLocalProvider(
        LocalWeatherBackgroundColor provides ComposeColor(headerColor).copy(alpha = 0.8f),
        LocalWeatherSettings provides weatherDetail.weatherTextPosition,
        LocalProState provides LocalIsProUser.current,
        LocalTimeZone provides timeZone,
        LocalWebcamLines provides weatherDetail.webcamLines
    ) {
        // Later children of a Box draw on top, so the header overlays the scrolling content;
        // swapping the two would put the header behind it.
        Box {
            WeatherDetailContent(
                weatherDetail = weatherDetail,
                weatherRadarMapState = weatherRadarMapState,
                scrollState = scrollState,
                onNavigateToWebcamOverview = onNavigateToWebcamOverview,
                onOpenProPaywall = onOpenProPaywall,
                onOpenWeatherRadar = onOpenWeatherRadar,
                onOpenWeatherStationDetail = onOpenWeatherStationDetail,
                onOpenWebcam = onOpenWebcam
            )
            WeatherDetailHeader(
                weatherDetail = weatherDetail,
                scrollState = scrollState,
                analytics = analytics,
                onFavoriteIconClick = onFavoriteIconClick,
                onBackClick = onBackClick
            )
        }
    }
}

/**
 * Entry point for navigation. System back goes to onBackClick, and the view model is keyed by the
 * location id, so each location gets its own instance, built by the factory from the arguments.
 */
@Composable
fun WeatherDetailRoute(
    arguments: WeatherDetailArguments,
    onBackClick: () -> Unit,
    onNavigateToWebcamOverview: (List<Long>, String) -> Unit,
    onOpenProPaywall: (String, String) -> Unit,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (title: String, url: String) -> Unit,
    onOpenWebcam: (Long, List<Long>, String, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    BackHandler { onBackClick() }

    val viewModel = hiltViewModel<WeatherDetailViewModel2, WeatherDetailViewModel2.ViewModelFactory>(
        key = arguments.weatherLocationId
    ) { factory -> factory.create(arguments) }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started.
    val weatherDetailState by viewModel.weatherDetailState.collectAsStateWithLifecycle()
    // The pending events flow supplies the radar map state, which may be null.
    val weatherRadarMapState by viewModel.pendingEvents.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.refreshingState.collectAsStateWithLifecycle()
    val analytics = LocalAnalytics.current

    // On every resume the view model is notified and given the current analytics instance.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.onResume(analytics)
    }

    // Keyed on the paywall trigger, so the paywall opens once each time a different non-null
    // trigger arrives. A null trigger does nothing, and an equal trigger does not fire again.
    LaunchedEffect(weatherRadarMapState?.paywallTrigger) {
        weatherRadarMapState?.paywallTrigger?.let { onOpenProPaywall(it.source, it.feature) }
    }

    // Refresh calls refreshData with false, and the favorite icon toggles the favorite in the view
    // model.
    WeatherDetailContentInternal(
        weatherDetailUiState = weatherDetailState,
        weatherRadarMapState = weatherRadarMapState,
        isRefreshing = isRefreshing,
        onRefresh = { viewModel.refreshData(false) },
        onFavoriteIconClick = viewModel::toggleFavorite,
        onBackClick = onBackClick,
        onNavigateToWebcamOverview = onNavigateToWebcamOverview,
        onOpenProPaywall = onOpenProPaywall,
        onOpenWeatherRadar = onOpenWeatherRadar,
        onOpenWeatherStationDetail = remember(analytics, onOpenWeatherStationDetail) {
            // Remembered per analytics and callback pair, so this tracking wrapper is not rebuilt
            // on every recomposition; it is what the screen gets for station detail clicks.
            WeatherStationDetailTracker(analytics, onOpenWeatherStationDetail)
        },
        onOpenWebcam = onOpenWebcam
    )
}

/**
 * Sets the detail text style, medium content padding and dark theme for everything below, then
 * chooses a view by state inside the pull-to-refresh container, so pulling is available in every
 * state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WeatherDetailContentInternal(
    weatherDetailUiState: WeatherDetailUiState,
    weatherRadarMapState: WeatherRadarMapState2?,
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    onFavoriteIconClick: () -> Unit,
    onBackClick: () -> Unit,
    onNavigateToWebcamOverview: (List<Long>, String) -> Unit,
    onOpenProPaywall: (String, String) -> Unit,
    onOpenWeatherRadar: (Inca?, IncaOffset?) -> Unit,
    onOpenWeatherStationDetail: (String, String, Int) -> Unit,
    onOpenWebcam: (Long, List<Long>, String, Int) -> Unit
) {
    CompositionLocalProvider(
        LocalTextStyle provides WeatherDetailStyle,
        LocalContentPadding provides BrinefenTheme.spacing.medium,
        // The weather detail is always shown in dark theme
        LocalDarkTheme provides true
    ) {
        PullToRefreshBox(isRefreshing = isRefreshing, onRefresh = onRefresh) {
            when (weatherDetailUiState) {
                is WeatherDetailUiState.Success -> WeatherDetailScreen(
                    weatherDetail = weatherDetailUiState.weatherDetail,
                    weatherRadarMapState = weatherRadarMapState,
                    onFavoriteIconClick = onFavoriteIconClick,
                    onBackClick = onBackClick,
                    onNavigateToWebcamOverview = onNavigateToWebcamOverview,
                    onOpenProPaywall = onOpenProPaywall,
                    onOpenWeatherRadar = onOpenWeatherRadar,
                    onOpenWeatherStationDetail = onOpenWeatherStationDetail,
                    onOpenWebcam = onOpenWebcam
                )
                // Centered using the alignment scope of the pull-to-refresh box.
                WeatherDetailUiState.Loading -> CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
                // The not-found and error states draw nothing, and the error message is not shown
                // here.
                WeatherDetailUiState.NotFound, is WeatherDetailUiState.Error -> Unit
            }
        }
    }
}
