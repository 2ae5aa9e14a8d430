/*
 * Chooses what the radar graph's start destination draws from one flag in ConverterAdapterHolder.
 * When the flag is set, two view models are created through assisted Hilt factories with a null
 * argument, and their state flows are collected and handed to MultiWeatherRadarsScreen. Otherwise
 * the empty state with the supplied dialog is drawn. The INCA view model is tied to the
 * destination's lifecycle through a DisposableEffect, so its observer goes away when the
 * composable leaves.
 */
package app.navigation.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.adapters.ConverterAdapterHolder
import app.analytics.TrackingSource
import app.paywall.WeatherRadarViewModel2
import app.weather.compose.MultiWeatherRadarsScreen
import app.weather.radar.IncaRadarViewModel
import kotlinx.serialization.Serializable

/** The start destination of the weather radar graph (WeatherRadarGraph). */
@Serializable
object NavigationMenuRoute

/**
 * The radar graph's start screen, the Kotlin form of the Java NavigationMenuComposable: a pro user
 * gets the weather radars (the rain radar over the country and the INCA radar, neither at a
 * location); the first commit's other branch, the menu of its navigation items (MenuContent), is
 * missing, so a free user gets the radar's empty state with its warning dialog.
 */
@Composable
internal fun NavigationMenuComposable(emptyStateScreenWarningDialog: @Composable () -> Unit) {
    if (ConverterAdapterHolder.converterAdapter.current) {
        // Both view models are scoped to the destination's back stack entry, so they persist
        // across recomposition and are cleared when the entry is popped.
        val weatherRadarViewModel2 = hiltViewModel<WeatherRadarViewModel2, WeatherRadarViewModel2.Factory> { factory ->
            factory.create(null)
        }
        val incaRadarViewModel = hiltViewModel<IncaRadarViewModel, IncaRadarViewModel.IncaRadarViewModelFactory> { factory ->
            factory.create(null)
        }
        // collectAsState starts from each StateFlow's current value, so the screen has a state on
        // its first frame.
        val uiState by weatherRadarViewModel2.uiState.collectAsState()
        val sliderState by weatherRadarViewModel2.mapUiState.collectAsState()
        val incaState by incaRadarViewModel.state.collectAsState()
        val lifecycleOwner = LocalLifecycleOwner.current
        MultiWeatherRadarsScreen(uiState, incaState, sliderState, TrackingSource("navigation_menu", -1))
        // Keyed on the lifecycle owner and the INCA view model, as LifecycleObserverEffect pairs them.
        DisposableEffect(lifecycleOwner, incaRadarViewModel) {
            // The object built here supplies the effect's onDispose; when a key changes, the old
            // observer is disposed before the new one is added.
            LifecycleObserverEffect(lifecycleOwner, incaRadarViewModel).invoke(this)
        }
    } else {
        WeatherRadarEmptyStateScreen(emptyStateScreenWarningDialog)
    }
}
