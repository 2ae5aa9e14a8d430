/*
 * Exposes the state of the look-and-format settings screen as hot StateFlows built in
 * viewModelScope. A combined weather snapshot chooses between current-location weather and
 * favorites weather according to a stored flag. Each other property mirrors one stored preference
 * and is seeded with that preference's default. Every flow is started eagerly, so all sources are
 * collected from construction until the ViewModel is cleared, and readers see the default until
 * storage emits.
 */
package com.brinefen.mobile.weather.feature.settings.customizeLook

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepositoryImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import preferences.PreferenceValueFlow
import preferences.PreferencesDataSource
import preferences.PreferencesDefaults
import weather.WeatherState

class CustomizeLookViewModel(
    savedStateHandle: SavedStateHandle,
    weatherRepository: WeatherRepositoryImpl,
    val preferencesDataSource: PreferencesDataSource,
) : ViewModel() {
    /**
     * The snapshot is rebuilt whenever any of the three sources emits. Only a flag equal to true
     * selects favorites, and favorites fall back to current weather when favorites weather is
     * null; false or null means current-location weather. Debouncing by 160 ms collapses bursts,
     * so three sources updating within 100 ms yield one snapshot. Until the first snapshot passes,
     * the initial state has empty texts and no weather, unlike the "--" placeholders used
     * afterwards.
     */
    val weatherState = combine(
        weatherRepository.getCurrentLocationWeather(),
        weatherRepository.getFavoritesWeather(),
        preferencesDataSource.observeUseFavoriteWeather(),
    ) { currentWeather, favoritesWeather, useFavorites ->
        WeatherState(
            unavailableText = "--",
            noDataText = "--",
            weather = if (useFavorites == true) favoritesWeather ?: currentWeather else currentWeather,
        )
    }.debounce(160)
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, WeatherState("", "", null))

    // The raw stored value is mapped to the preference's value type before it is exposed
    val colorScheme = PreferenceValueFlow(preferencesDataSource.observeRawValue(PreferencesDefaults.colorScheme.value.key))
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.colorScheme.value.defaultValue)
    /**
     * Unit preferences use the generic observePreference with a descriptor from
     * PreferencesDefaults, and the initial value comes from the same descriptor's defaultValue; a
     * new unit setting follows this two-line pattern.
     */
    val unitSystem = preferencesDataSource.observePreference(PreferencesDefaults.unitSystem())
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.unitSystem().defaultValue)
    val temperatureUnit = preferencesDataSource.observePreference(PreferencesDefaults.temperatureUnit())
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.temperatureUnit().defaultValue)
    val windUnit = preferencesDataSource.observePreference(PreferencesDefaults.windUnit())
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.windUnit().defaultValue)
    val pressureUnit = preferencesDataSource.observePreference(PreferencesDefaults.pressureUnit())
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.pressureUnit().defaultValue)
    val precipitationUnit = preferencesDataSource.observePreference(PreferencesDefaults.precipitationUnit())
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.precipitationUnit().defaultValue)
    /**
     * These settings use dedicated observer methods on the data source rather than the generic
     * path, but still seed the StateFlow from the matching PreferencesDefaults entry.
     */
    val clockFormat = preferencesDataSource.observeClockFormat()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.clockFormat.value.defaultValue)
    val dateFormat = preferencesDataSource.observeDateFormat()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.dateFormat.value.defaultValue)
    val firstDayOfWeek = preferencesDataSource.observeFirstDayOfWeek()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.firstDayOfWeek.value.defaultValue)
    val animationsEnabled = preferencesDataSource.observeAnimationsEnabled()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.animationsEnabled().defaultValue)
    val fontSize = preferencesDataSource.observeFontSize()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.fontSize.value.defaultValue)

    val accentColor = preferencesDataSource.observePreference(PreferencesDefaults.accentColor.value)
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.accentColor.value.defaultValue)
    val iconStyle = preferencesDataSource.observeIconStyle()
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.iconStyle.value.defaultValue)
    /**
     * This is a separate StateFlow from iconStyle above. It observes the iconStyleDefault
     * descriptor through the generic path, so the two values can differ.
     */
    val iconStyleFlow = preferencesDataSource.observePreference(PreferencesDefaults.iconStyleDefault.value)
        .stateIn(viewModelScope, started = SharingStarted.Eagerly, PreferencesDefaults.iconStyleDefault.value.defaultValue)
}
