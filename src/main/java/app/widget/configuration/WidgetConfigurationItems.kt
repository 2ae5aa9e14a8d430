/*
 * Adds the sections of the widget configuration screen to a lazy list, one item each and in
 * on-screen order, with the preview first. Every section reads the same success state and reports
 * edits through the caller's callbacks, so the extension itself keeps no state.
 */
package app.widget.configuration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.widget.FavoritesUiState
import app.widget.FiveDayForecastWidgetType
import app.widget.config.BackgroundSettingsSection
import app.widget.config.ConfigPreview
import app.widget.config.FavoritePicker
import app.widget.config.ForecastTypeSection
import app.widget.config.LocationSettingsSection

/**
 * The settings list of the widget being configured: preview, location, forecast type, location
 * name and background.
 */
internal fun LazyListScope.widgetConfigurationItems(
    state: FavoritesUiState.SuccessState,
    onSetSelectedUserFavorite: (userFavoriteId: String) -> Unit,
    onToggle: () -> Unit,
    onSetSelectedWidgetType: (FiveDayForecastWidgetType) -> Unit,
    onSetIsLocationNameDisplayed: (Boolean) -> Unit,
    onSetSelectedLocationNameOpacity: (Int) -> Unit,
    onSetBackgroundColor: (String) -> Unit,
    onSetSelectedBackgroundOpacity: (Int) -> Unit,
) {
    // The items have no keys, so the list identifies them by position.
    item { ConfigPreview(uiState = state) }
    item {
        // The picker reports a nullable favourite: null is dropped, and otherwise only its
        // locationId reaches the caller.
        FavoritePicker(
            uiState = state,
            onSetSelectedUserFavorite = { favorite -> favorite?.let { onSetSelectedUserFavorite(it.locationId) } },
            onShowSearchBottomSheetClick = onToggle,
        )
    }
    // Each section gets a bare Modifier, so no padding or size comes from this list.
    item { ForecastTypeSection(uiState = state, onSetSelectedWidgetType = onSetSelectedWidgetType, modifier = Modifier) }
    item {
        LocationSettingsSection(
            uiState = state,
            onSetIsLocationNameDisplayed = onSetIsLocationNameDisplayed,
            onSetSelectedLocationNameOpacity = onSetSelectedLocationNameOpacity,
            modifier = Modifier,
        )
    }
    item {
        BackgroundSettingsSection(
            uiState = state,
            onSetBackgroundColor = onSetBackgroundColor,
            onSetSelectedBackgroundOpacity = onSetSelectedBackgroundOpacity,
            modifier = Modifier,
        )
    }
}
