/*
 * Draws the widget configuration screen. ConfigurationRoute collects the view model's uiState and
 * loading flag, wires view model methods into callbacks and hands them to ConfigurationContent.
 * ConfigurationContent shows a promotion card, then one body for each FavoritesUiState case, plus
 * a search bottom sheet driven by a single remembered flag. In the success case, WidgetPreview
 * lists the settings items above a finish button. User input leaves these composables only through
 * the passed callbacks, and the sheet's visibility flag is the only other state they hold.
 */
package app.widget.configuration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import app.widget.config.AddFavoritesSection
import app.widget.config.FinishConfigurationButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Widgets
import ee.PromotionCard
import app.widget.FavoritesUiState
import weather.search.SearchBottomSheet
import app.search.model.SearchMode
import app.components.Placeholder
import app.components.TitleText
import app.adapters.ConverterAdapterHolder.converterAdapter as LocalIsPro
import app.widget.FiveDayForecastWidgetType
import app.theme2.SpacingLocals.LocalSpacing

/**
 * Stateful entry point: it owns the view model, obtained from Hilt by default, and turns its flows
 * and methods into the stateless content's parameters.
 */
@Composable
internal fun ConfigurationRoute(
    onCancelConfiguration: () -> Unit,
    onFinishConfiguration: () -> Unit,
    onNavigateToPaywall: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ConfigurationViewModel = hiltViewModel(),
) {
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below STARTED, and each new value triggers recomposition.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val isLoading by viewModel.loadingFlow.collectAsStateWithLifecycle()
    val isPro = LocalIsPro.current
    // Rebuilt only when the pro flag, paywall callback or view model changes, so the list keeps a
    // stable lambda across recompositions.
    // Without pro, HOURLY opens the paywall and leaves the selected type unchanged; every other
    // type is applied directly.
    val onWidgetTypeSelected: (FiveDayForecastWidgetType) -> Unit =
        remember(isPro, onNavigateToPaywall, viewModel) {
            WidgetTypeSelectedHandler(isPro, onNavigateToPaywall, viewModel)
        }

    // Most callbacks are method references to the view model. The content's onFinishConfiguration
    // is viewModel.saveConfiguration, not this function's onFinishConfiguration parameter.
    ConfigurationContent(
        uiState = uiState,
        onAddLocationToFavorites = viewModel::addLocationToFavorites,
        onCancelConfiguration = onCancelConfiguration,
        onFinishConfiguration = viewModel::saveConfiguration,
        onSetBackgroundColor = viewModel::setSelectedWidgetBackgroundColor,
        onSetIsLocationNameDisplayed = viewModel::setIsShowingLocationName,
        onSetSelectedUserFavorite = { viewModel.setSelectedUserFavorite(it) },
        onSetSelectedBackgroundOpacity = viewModel::setSelectedBackgroundOpacity,
        onSetSelectedLocationNameOpacity = viewModel::setSelectedLocationNameOpacity,
        onSetSelectedWidgetType = onWidgetTypeSelected,
        modifier = modifier,
    )

    // The outer finish callback is reached only through this flag and never directly from the
    // button. Because the check runs during composition, the callback is called on every
    // recomposition while loadingFlow stays true.
    if (isLoading) onFinishConfiguration()
}

/**
 * Stateless except for the search-sheet flag: all data comes in through uiState and every change
 * goes out through the callbacks.
 */
@Composable
internal fun ConfigurationContent(
    uiState: FavoritesUiState,
    onAddLocationToFavorites: (location: WeatherLocation) -> Unit,
    onCancelConfiguration: () -> Unit,
    onFinishConfiguration: () -> Unit,
    onSetBackgroundColor: (String) -> Unit,
    onSetIsLocationNameDisplayed: (Boolean) -> Unit,
    onSetSelectedUserFavorite: (String) -> Unit,
    onSetSelectedBackgroundOpacity: (Int) -> Unit,
    onSetSelectedLocationNameOpacity: (Int) -> Unit,
    onSetSelectedWidgetType: (FiveDayForecastWidgetType) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Held with plain remember, so the flag survives recomposition but resets to false when this
    // composable leaves the composition or the activity is recreated. Three paths write it: the
    // add-favorites click sets it, the preview's onToggle flips it, and both sheet dismissal
    // callbacks clear it.
    val isShowingSearch = remember { mutableStateOf(false) }

    Column(modifier = modifier) {
        // The card sits above every state body, and its close action cancels the whole
        // configuration.
        PromotionCard(
            title = stringResource(R.string.title_weather_widget),
            icon = Icons.Filled.Widgets,
            onClose = onCancelConfiguration,
        )

        // The match is exhaustive over four cases. LoadingState is matched by equality rather than
        // by type, and the other three by type.
        when (uiState) {
            is FavoritesUiState.ErrorState -> {
                TitleText()
            }

            FavoritesUiState.LoadingState -> {
                Placeholder()
            }

            is FavoritesUiState.MissingFavoritesState -> {
                // With no favorites, the only action is opening the search sheet to add one.
                AddFavoritesSection(
                    onShowSearchBottomSheetClick = {
                        isShowingSearch.value = true
                    },
                )
            }
            is FavoritesUiState.SuccessState -> {
                // Only the success state gets the settings list and finish button; onToggle lets
                // the list open or close the search sheet.
                WidgetPreview(
                    state = uiState,
                    onFinishConfiguration = onFinishConfiguration,
                    onSetBackgroundColor = onSetBackgroundColor,
                    onSetIsLocationNameDisplayed = onSetIsLocationNameDisplayed,
                    onSetSelectedUserFavorite = onSetSelectedUserFavorite,
                    onSetSelectedBackgroundOpacity = onSetSelectedBackgroundOpacity,
                    onSetSelectedLocationNameOpacity = onSetSelectedLocationNameOpacity,
                    onSetSelectedWidgetType = onSetSelectedWidgetType,
                    onToggle = { isShowingSearch.value = !isShowingSearch.value },
                    modifier = modifier,
                )
            }
        }
    }
    // The sheet is placed after the Column rather than inside it, so it shows whichever state body
    // is current. It opens in Manage mode with the analytics source "widget". A picked location
    // goes to LocationSelectedHandler together with both the add and the select callbacks, and no
    // favorite-click handler is passed.
    if (isShowingSearch.value) {
        SearchBottomSheet(
            searchMode = SearchMode.Manage,
            analyticsSource = "widget",
            onDismissRequest = { isShowingSearch.value = false },
            onLocationClick = LocationSelectedHandler(onAddLocationToFavorites, onSetSelectedUserFavorite),
            onFavoriteClick = null,
            onHideBottomSheet = { isShowingSearch.value = false },
        )
    }
}

/**
 * Stacks the settings list over the remaining height and keeps the finish button below it.
 */
@Composable
private fun WidgetPreview(
    state: FavoritesUiState.SuccessState,
    onFinishConfiguration: () -> Unit,
    onSetBackgroundColor: (String) -> Unit,
    onSetIsLocationNameDisplayed: (Boolean) -> Unit,
    onSetSelectedUserFavorite: (userFavoriteId: String) -> Unit,
    onSetSelectedBackgroundOpacity: (Int) -> Unit,
    onSetSelectedLocationNameOpacity: (Int) -> Unit,
    onSetSelectedWidgetType: (FiveDayForecastWidgetType) -> Unit,
    onToggle: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        // weight(1f) gives the list all the height the button does not use, so the button stays on
        // screen while the list scrolls.
        LazyColumn(
            modifier = Modifier.weight(1f),
            contentPadding = PaddingValues(LocalSpacing.current.medium),
            verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        ) {
            // Settings list of the selected widget
            widgetConfigurationItems(
                state = state,
                onSetSelectedUserFavorite = onSetSelectedUserFavorite,
                onToggle = onToggle,
                onSetSelectedWidgetType = onSetSelectedWidgetType,
                onSetIsLocationNameDisplayed = onSetIsLocationNameDisplayed,
                onSetSelectedLocationNameOpacity = onSetSelectedLocationNameOpacity,
                onSetBackgroundColor = onSetBackgroundColor,
                onSetSelectedBackgroundOpacity = onSetSelectedBackgroundOpacity,
            )
        }
        // The button receives the full success state along with the finish callback, which from
        // ConfigurationRoute is viewModel.saveConfiguration.
        FinishConfigurationButton(
            uiState = state,
            onFinishConfiguration = onFinishConfiguration,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LocalSpacing.current.medium,
                        vertical = LocalSpacing.current.small,
                    ),
        )
    }
}
