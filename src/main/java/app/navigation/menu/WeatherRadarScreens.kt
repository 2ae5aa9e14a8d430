/*
 * Holds two radar destination bodies. The first builds the INCA view model for an offset through
 * its assisted factory, collects its state and ties it to the lifecycle before drawing
 * IncaRadarScreen. The second fills the screen with a Box that only hosts the given dialog.
 */
package app.navigation.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.analytics.TrackingSource
import app.navigation.RootNavigator
import app.weather.radar.IncaRadarScreen
import app.weather.radar.IncaRadarViewModel
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset

/**
 * The INCA radar, marked at the given offset. The view model observes the screen's lifecycle, so
 * playback stops when the screen pauses.
 */
@Composable
internal fun WeatherRadarScreen(incaOffset: IncaOffset, rootNavigator: RootNavigator) {
    // hiltViewModel reuses the entry's existing instance, so the offset is fixed at first creation
    // and a different one on recomposition does not rebuild the view model.
    val viewModel = hiltViewModel<IncaRadarViewModel, IncaRadarViewModel.IncaRadarViewModelFactory> { factory ->
        factory.create(incaOffset)
    }
    val uiState by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner and the view model, as LifecycleObserverEffect pairs them.
    DisposableEffect(lifecycleOwner, viewModel) {
        // When either key changes, the previous observer is disposed before a new one is attached.
        LifecycleObserverEffect(lifecycleOwner, viewModel).invoke(this)
    }
    // Back goes through RootNavigator, so the screen leaves by navigating up instead of popping a
    // named route.
    IncaRadarScreen(
        incaUiState = uiState,
        trackingSource = TrackingSource("detail"),
        onBackClick = { rootNavigator.navigateUp() },
    )
}

/** What a user without the radar sees: the screen holds only the warning dialog. */
@Composable
internal fun WeatherRadarEmptyStateScreen(emptyStateScreenWarningDialog: @Composable () -> Unit) {
    // fillMaxSize gives the dialog the whole destination to sit over, and the rest stays empty.
    Box(Modifier.fillMaxSize()) {
        emptyStateScreenWarningDialog()
    }
}
