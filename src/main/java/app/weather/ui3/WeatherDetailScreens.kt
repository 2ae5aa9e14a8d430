/*
 * Builds the weather settings screen in three layers that pass data strictly downward and changes
 * strictly upward. SettingsRoute reads each setting from CustomizeLookViewModel as lifecycle-aware
 * state and wires each change callback to a view model method. SettingsScaffold adds a top bar
 * with a back button and sets the list's vertical padding. SettingsSheet hosts the list and hands
 * every value/callback pair on to settingsItems. No layer keeps its own copy of a setting, so a
 * change is visible only after the view model's flow emits the new value and the route recomposes.
 */
package app.weather.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brinefen.mobile.weather.R
import app.navigation.PopBackStackFallbackAction
import app.ui.common.LocalContentVerticalPadding
import app.theme2.BrinefenTheme
import app.weather.settings.CustomizeLookViewModel
import weather.favorites.FavoriteWeatherContainer
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.WindSystem2
import com.brinefen.shared.weather.domain.common.WeatherProFeature
import com.brinefen.shared.weather.domain.common.datastore.WeatherDetailSection
import com.brinefen.shared.weather.domain.common.model.WeatherTextPosition
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlaySpeed
import com.brinefen.shared.weather.domain.webcams.WebcamLines

/**
 * Holds no state and only hosts the list. settingsItems is called inside the LazyColumn's content
 * lambda, which runs while the list is being built rather than during composition, so
 * settingsItems cannot itself be a composable. It decides which items appear and how each value
 * maps to a control. onReorderDetailSection's indices refer to positions in weatherDetailSections
 * as passed here. Because modifier has a default and the required extra comes after it, a caller
 * passing arguments by position must also supply modifier, so callers name extra.
 */
@Composable
fun SettingsSheet(
    weatherContainer: FavoriteWeatherContainer,
    weatherDetailSections: List<WeatherDetailSection>,

    onNavigateToPaywall: (paywallType: WeatherProFeature) -> Unit,

    compactViewEnabled: Boolean,
    onSwitchCompactView: (enabled: Boolean) -> Unit,

    showSunPrecipitationTrend: Boolean,
    onSwitchShowSunPrecipitationTrend: (enabled: Boolean) -> Unit,

    showTemperatureLine: Boolean,
    onSwitchShowTemperatureLine: (enabled: Boolean) -> Unit,

    showFiveDayForecast: Boolean,
    onSelectShowFiveDayForecast: (enabled: Boolean) -> Unit,

    windSystem: WindSystem2,
    onSelectWindSystem: (system: WindSystem2) -> Unit,

    temperatureSystem: TemperatureSystem2,
    onSelectTemperatureSystem: (system: TemperatureSystem2) -> Unit,

    measurementSystem: MeasurementSystem,
    onSelectMeasurementSystem: (system: MeasurementSystem) -> Unit,

    webcamLines: WebcamLines,
    onSelectWebcamLines: (lines: WebcamLines) -> Unit,

    weatherTextPosition: WeatherTextPosition,
    onSelectWeatherTextPosition: (position: WeatherTextPosition) -> Unit,

    showSnowLine: Boolean,
    onSwitchShowSnowLine: (enabled: Boolean) -> Unit,

    weatherRadarPlaySpeed: WeatherRadarPlaySpeed,
    onSelectPlaySpeed: (speed: WeatherRadarPlaySpeed) -> Unit,

    autoLoop: Boolean,
    onSwitchAutoLoop: (autoLoop: Boolean) -> Unit,

    onReorderDetailSection: (startIndex: Int, endIndex: Int) -> Unit,

    modifier: Modifier = Modifier,
    extra: List<*>,
) {
    // The caller's modifier comes first and fillMaxSize is added after it. The vertical padding is
    // read from whatever provider is nearest at composition time, so under SettingsScaffold the
    // list gets medium spacing at its top and bottom. Because it is content padding, the items
    // scroll through it instead of being clipped.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = LocalContentVerticalPadding.current),
    ) {
        // Every setting goes in as a value paired with its callback, plus the untyped extra list.
        // This function adds nothing of its own.
        settingsItems(
            weatherContainer = weatherContainer,
            weatherDetailSections = weatherDetailSections,
            onNavigateToPaywall = onNavigateToPaywall,
            compactViewEnabled = compactViewEnabled,
            onSwitchCompactView = onSwitchCompactView,
            showSunPrecipitationTrend = showSunPrecipitationTrend,
            onSwitchShowSunPrecipitationTrend = onSwitchShowSunPrecipitationTrend,
            showTemperatureLine = showTemperatureLine,
            onSwitchShowTemperatureLine = onSwitchShowTemperatureLine,
            showFiveDayForecast = showFiveDayForecast,
            onSelectShowFiveDayForecast = onSelectShowFiveDayForecast,
            windSystem = windSystem,
            onSelectWindSystem = onSelectWindSystem,
            temperatureSystem = temperatureSystem,
            onSelectTemperatureSystem = onSelectTemperatureSystem,
            measurementSystem = measurementSystem,
            onSelectMeasurementSystem = onSelectMeasurementSystem,
            webcamLines = webcamLines,
            onSelectWebcamLines = onSelectWebcamLines,
            weatherTextPosition = weatherTextPosition,
            onSelectWeatherTextPosition = onSelectWeatherTextPosition,
            showSnowLine = showSnowLine,
            onSwitchShowSnowLine = onSwitchShowSnowLine,
            weatherRadarPlaySpeed = weatherRadarPlaySpeed,
            onSelectPlaySpeed = onSelectPlaySpeed,
            autoLoop = autoLoop,
            onSwitchAutoLoop = onSwitchAutoLoop,
            onReorderDetailSection = onReorderDetailSection,
            extra = extra,
        )
    }
}

/**
 * This is the only layer that touches the view model. By default hiltViewModel() gets the instance
 * from the nearest ViewModelStoreOwner, so the settings state lasts as long as that owner and
 * survives recomposition and configuration changes. Passing a viewModel explicitly replaces that
 * lookup.
 */
@Composable
internal fun SettingsRoute(
    onBackClick: PopBackStackFallbackAction,

    onNavigateToPaywall: (paywallType: WeatherProFeature) -> Unit,

    onShowSnackbar: suspend (message: String, actionLabel: String?) -> Boolean,

    modifier: Modifier = Modifier,
    viewModel: CustomizeLookViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle() without an initial value only works on a StateFlow, so the
    // first frame already shows the flow's current value. Collection pauses while the lifecycle is
    // below STARTED. Because of the by delegate, each read here subscribes this function to
    // recompose when that flow emits.
    val weatherContainer by viewModel.weatherContainer.collectAsStateWithLifecycle()

    // The sections come from weatherDetailSectionsSortOrder. The order of this list is the one that
    // onReorderDetailSection's startIndex and endIndex refer to.
    val weatherDetailSections by viewModel.weatherDetailSectionsSortOrder.collectAsStateWithLifecycle()

    // Same pattern as above. There is one collected value per setting, and it is handed down
    // unchanged.
    val compactViewEnabled by viewModel.compactViewEnabled.collectAsStateWithLifecycle()

    // Some locals are renamed from their flows. For example, sunPrecipitationTrend becomes
    // showSunPrecipitationTrend and weatherRadarAutoLoop becomes autoLoop, to match the parameter
    // names further down.
    val showSunPrecipitationTrend by viewModel.sunPrecipitationTrend.collectAsStateWithLifecycle()
    val showTemperatureLine by viewModel.temperatureLine.collectAsStateWithLifecycle()
    val showFiveDayForecast by viewModel.fiveDayForecast.collectAsStateWithLifecycle()
    val windSystem by viewModel.windSystem.collectAsStateWithLifecycle()
    val temperatureSystem by viewModel.temperatureSystem.collectAsStateWithLifecycle()
    val measurementSystem by viewModel.measurementSystem.collectAsStateWithLifecycle()
    val webcamLines by viewModel.webcamLines.collectAsStateWithLifecycle()
    val weatherTextPosition by viewModel.weatherTextPosition.collectAsStateWithLifecycle()
    val showSnowLine by viewModel.snowLine.collectAsStateWithLifecycle()
    val weatherRadarPlaySpeed by viewModel.weatherRadarPlaySpeed.collectAsStateWithLifecycle()
    val autoLoop by viewModel.weatherRadarAutoLoop.collectAsStateWithLifecycle()

    // Change callbacks are bound method references on the view model, and none of them writes to
    // the locals above. Take the snow line as a worked case: the switch calls
    // viewModel.switchSnowLine(true), but the sheet keeps receiving false until the snowLine flow
    // emits true and this function recomposes. extra is read from customizeLookGroups as a plain
    // property rather than collected, so a later change to it does not by itself cause
    // recomposition here.
    SettingsScaffold(
        onBackClick = onBackClick,
        onNavigateToPaywall = onNavigateToPaywall,
        weatherContainer = weatherContainer,
        weatherDetailSections = weatherDetailSections,
        compactViewEnabled = compactViewEnabled,
        onSwitchCompactView = viewModel::switchCompactView,
        showSunPrecipitationTrend = showSunPrecipitationTrend,
        onSwitchShowSunPrecipitationTrend = viewModel::switchSunPrecipitationTrend,
        showTemperatureLine = showTemperatureLine,
        onSwitchShowTemperatureLine = viewModel::switchTemperatureLine,
        showFiveDayForecast = showFiveDayForecast,
        onSelectShowFiveDayForecast = viewModel::selectFiveDayForecast,
        windSystem = windSystem,
        onSelectWindSystem = viewModel::selectWindSystem,
        temperatureSystem = temperatureSystem,
        onSelectTemperatureSystem = viewModel::selectTemperatureSystem,
        measurementSystem = measurementSystem,
        onSelectMeasurementSystem = viewModel::selectMeasurementSystem,
        webcamLines = webcamLines,
        onSelectWebcamLines = viewModel::selectWebcamLines,
        weatherTextPosition = weatherTextPosition,
        onSelectWeatherTextPosition = viewModel::selectWeatherTextPosition,
        showSnowLine = showSnowLine,
        onSwitchShowSnowLine = viewModel::switchSnowLine,
        weatherRadarPlaySpeed = weatherRadarPlaySpeed,
        onSelectPlaySpeed = viewModel::selectPlaySpeed,
        autoLoop = autoLoop,
        onSwitchAutoLoop = viewModel::switchAutoLoop,
        onReorderDetailSection = viewModel::reorderDetailSection,
        modifier = modifier,
        extra = viewModel.customizeLookGroups,
    )
}

/**
 * The opt-in is needed because this Material 3 TopAppBar is marked experimental. Everything except
 * onBackClick and the app bar is passed straight through to SettingsSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsScaffold(
    onBackClick: PopBackStackFallbackAction,

    onNavigateToPaywall: (paywallType: WeatherProFeature) -> Unit,

    weatherContainer: FavoriteWeatherContainer,
    weatherDetailSections: List<WeatherDetailSection>,

    compactViewEnabled: Boolean,
    onSwitchCompactView: (enabled: Boolean) -> Unit,

    showSunPrecipitationTrend: Boolean,
    onSwitchShowSunPrecipitationTrend: (enabled: Boolean) -> Unit,

    showTemperatureLine: Boolean,
    onSwitchShowTemperatureLine: (enabled: Boolean) -> Unit,

    showFiveDayForecast: Boolean,
    onSelectShowFiveDayForecast: (enabled: Boolean) -> Unit,

    windSystem: WindSystem2,
    onSelectWindSystem: (system: WindSystem2) -> Unit,

    temperatureSystem: TemperatureSystem2,
    onSelectTemperatureSystem: (system: TemperatureSystem2) -> Unit,

    measurementSystem: MeasurementSystem,
    onSelectMeasurementSystem: (system: MeasurementSystem) -> Unit,

    webcamLines: WebcamLines,
    onSelectWebcamLines: (lines: WebcamLines) -> Unit,

    weatherTextPosition: WeatherTextPosition,
    onSelectWeatherTextPosition: (position: WeatherTextPosition) -> Unit,

    showSnowLine: Boolean,
    onSwitchShowSnowLine: (enabled: Boolean) -> Unit,

    weatherRadarPlaySpeed: WeatherRadarPlaySpeed,
    onSelectPlaySpeed: (speed: WeatherRadarPlaySpeed) -> Unit,

    autoLoop: Boolean,
    onSwitchAutoLoop: (autoLoop: Boolean) -> Unit,

    onReorderDetailSection: (startIndex: Int, endIndex: Int) -> Unit,

    modifier: Modifier = Modifier,
    extra: List<*>,
) {
    // The caller's modifier is applied first, then the theme background. The background therefore
    // fills the whole column, behind both the bar and the list.
    Column(
        modifier = modifier.background(BrinefenTheme.colors.background),
    ) {
        // The bar's container color matches the column background so the bar blends in. The title
        // comes from a string resource, so it follows the device locale.
        TopAppBar(
            title = { Text(text = stringResource(R.string.settings)) },
            navigationIcon = {
                IconButton(onClick = { onBackClick() }) {
                    // This icon is the AutoMirrored variant, so the arrow flips to point the other
                    // way in right-to-left layouts. The click invokes the back action passed down
                    // from the route.
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = BrinefenTheme.colors.background),
        )

        // The sheet's list takes its vertical padding from this local
        CompositionLocalProvider(LocalContentVerticalPadding provides BrinefenTheme.spacing.medium) {
            // The caller's modifier is not forwarded here, so the sheet uses its default and fills
            // the rest of the column below the bar. Calling SettingsSheet outside this provider
            // would change its top and bottom padding.
            SettingsSheet(
                weatherContainer = weatherContainer,
                weatherDetailSections = weatherDetailSections,
                onNavigateToPaywall = onNavigateToPaywall,
                compactViewEnabled = compactViewEnabled,
                onSwitchCompactView = onSwitchCompactView,
                showSunPrecipitationTrend = showSunPrecipitationTrend,
                onSwitchShowSunPrecipitationTrend = onSwitchShowSunPrecipitationTrend,
                showTemperatureLine = showTemperatureLine,
                onSwitchShowTemperatureLine = onSwitchShowTemperatureLine,
                showFiveDayForecast = showFiveDayForecast,
                onSelectShowFiveDayForecast = onSelectShowFiveDayForecast,
                windSystem = windSystem,
                onSelectWindSystem = onSelectWindSystem,
                temperatureSystem = temperatureSystem,
                onSelectTemperatureSystem = onSelectTemperatureSystem,
                measurementSystem = measurementSystem,
                onSelectMeasurementSystem = onSelectMeasurementSystem,
                webcamLines = webcamLines,
                onSelectWebcamLines = onSelectWebcamLines,
                weatherTextPosition = weatherTextPosition,
                onSelectWeatherTextPosition = onSelectWeatherTextPosition,
                showSnowLine = showSnowLine,
                onSwitchShowSnowLine = onSwitchShowSnowLine,
                weatherRadarPlaySpeed = weatherRadarPlaySpeed,
                onSelectPlaySpeed = onSelectPlaySpeed,
                autoLoop = autoLoop,
                onSwitchAutoLoop = onSwitchAutoLoop,
                onReorderDetailSection = onReorderDetailSection,
                extra = extra,
            )
        }
    }
}
