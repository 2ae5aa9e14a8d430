/*
 * Serves as one two-argument callback whose branch is picked by kind. Kind 0 opens the paywall on
 * a MainNavigationState target. Any other kind runs a composable that builds WeatherRadarMapState2
 * from a WeatherDetailViewModel2 target. The composable loads maps and snapshots per location,
 * tracks the selected map and its overlay slot, and bundles them with pro status. The target's
 * type must match kind, since both branches cast it without checks.
 */
package app.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.paywall.loadMapSnapshot
import app.paywall.loadWeatherMaps
import app.paywall.loadWeatherOverlays
import app.paywall.WeatherRadarMapState2
import app.paywall.weatherRadarSliderPresenter
import app.weather.deeplink.PlayerAttacher
import app.weather.detail2.WeatherDetailViewModel2
import app.weather.main.MainNavigationState
import app.weather.model.WeatherMap
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import kotlinx.coroutines.flow.MutableSharedFlow

class WeatherRadarContent(
    val kind: Int,
    val target: Any,
) : (Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // p1 must be a PaywallPerk and p2 an IapTrackingOptions, or the casts throw.
            0 -> {
                (target as MainNavigationState).navigateToPaywall(p1 as PaywallPerk, p2 as IapTrackingOptions)
                Unit
            }
            else -> {
                // Runs the composable content with the composer handed in by the caller.
                val content: @Composable () -> WeatherRadarMapState2? = { weatherRadarMapState() }
                // Composable lambdas also take the current Composer and an Int of change flags, so
                // p1 and p2 must be exactly those.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Any?).invoke(p1 as Composer, p2 as Int)
            }
        }

    @Composable
    internal fun weatherRadarMapState(): WeatherRadarMapState2? {
        val weatherDetailViewModel = target as WeatherDetailViewModel2
        // No map state is returned until the view model's location has a value.
        val location = weatherDetailViewModel.currentLocation.collectAsState().value ?: return null
        val weatherRadarRepository = weatherDetailViewModel.weatherRadarRepository
        val mapSnapshotRepository = weatherDetailViewModel.mapSnapshotRepository
        val proStatusProvider = weatherDetailViewModel.proStatusProvider
        val weatherRadarPreferences = weatherDetailViewModel.weatherRadarPreferences

        // Remembered across recompositions; 20 extra buffer slots let emitters proceed without
        // suspending while collectors lag.
        val player = remember { MutableSharedFlow<Any>(extraBufferCapacity = 20) }
        val weatherRadarPlayOptions =
            weatherRadarPreferences.weatherRadarPlayOptionsFlow().collectAsState(initial = WeatherDefaults.weatherRadarPlayOptions).value

        val currentSelectedMap = remember { mutableStateOf<WeatherMap?>(null) }

        // Starts null and reloads whenever location changes.
        val weatherMaps =
            produceState<List<WeatherMap>?>(null, location) { loadWeatherMaps(weatherRadarRepository, currentSelectedMap) }
        val hourlyOverlays =
            produceState<Uri?>(null, location) { loadMapSnapshot(mapSnapshotRepository, location) }

        val maps = weatherMaps.value
        // One null slot per map, rebuilt with the list: three maps give three nulls, and a null
        // list gives none.
        val enabled =
            remember(maps) {
                SnapshotStateList<Uri?>().apply {
                    repeat(maps?.size ?: 0) { add(null) }
                }
            }
        // The constant keys never change, so only new maps or a new location restart this loader.
        LaunchedEffect(
            maps,
            location,
            7.0,
            400,
        ) { loadWeatherOverlays(maps, enabled, mapSnapshotRepository, location) }
        val isLoading = weatherMaps.value == null
        val weatherRadarMapProvider =
            weatherRadarSliderPresenter(
                playOptions = weatherRadarPlayOptions,
                weatherMaps = weatherMaps.value,
                isDisabled = isLoading,
                selectedWeatherMap = currentSelectedMap.value,
                onSelectWeatherMap = { value -> currentSelectedMap.value = value },
            )

        val isProUser = proStatusProvider.observeEnabled().collectAsState().value
        val hourlyOverlaysState = hourlyOverlays

        val selectedMap = currentSelectedMap.value
        // The index is -1 when maps are unloaded or the selection is absent, and getOrNull(-1)
        // gives null; with maps [A, B, C] and B selected, it reads slot 1.
        val mapIndex = weatherMaps.value?.indexOf(selectedMap) ?: -1
        val uri = enabled.getOrNull(mapIndex)

        val weatherRadarPlayer = remember(player) { PlayerAttacher(1, player) }
        // enabled carries the pro status, not the loading state.
        return WeatherRadarMapState2(
            enabled = isProUser,
            hourlyOverlays = hourlyOverlaysState.value,
            weatherOverlay = uri,
            sliderProvider = weatherRadarMapProvider,
            player = player,
            playerAttacher = weatherRadarPlayer,
        )
    }
}
