/*
 * Builds the favorites settings screen: a top bar with back and add actions, a reorderable list of
 * favorites, and a search sheet for adding locations. FavoritesSettingsScreen collects the view
 * model's state and passes it on, together with a method reference for each action, to
 * FavoritesSettingsContent, which takes no view model. The content composable owns the
 * search-sheet flag and the undo snackbar flow. It hands the list state and the delete, move and
 * save callbacks down to FavoritesSnackbarHost, which reports drag moves with list indices shifted
 * by the header count.
 */
package app.settings.favorites

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import weather.search.SearchBottomSheet
import app.search.model.SearchMode
import app.settings.favorites.SettingsFavoritesViewModel.UiState
import app.theme2.BrinefenColors
import app.theme2.ThemeProvider.LocalDarkTheme
import app.theme2.SpacingLocals.LocalSpacing
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.domain.common.model.WeatherLocation
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * Lays out the favorites as a LazyColumn driven by the caller's LazyListState, with rows that can
 * be dragged to reorder them. The rows come from favoriteItems, which receives the reorderable
 * state together with the save and delete callbacks.
 */
@Composable
private fun FavoritesSnackbarHost(
    uiState: UiState,
    lazyListState: LazyListState,
    onDelete: (UserFavorite) -> Unit,
    onMove: (fromIndex: Int, toIndex: Int) -> Unit,
    onSave: () -> Unit,
    modifier: Modifier,
) {
    val view = LocalView.current
    // Offset between list indices and favorite positions passed to onMove.
    val listHeaderCount = remember { 2 }
    // Each drag step turns list indices into favorite positions before calling onMove, so moving
    // from list index 3 to index 5 calls onMove(1, 3). A clock-tick haptic follows every move.
    val reorderableState =
        rememberReorderableLazyListState(lazyListState) { from, to ->
            onMove(from.index - listHeaderCount, to.index - listHeaderCount)
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }

    // The same LazyListState backs both this list and the reorderable state, so drag tracking
    // follows the current scroll position.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        contentPadding = PaddingValues(LocalSpacing.current.medium),
    ) {
        favoriteItems(uiState, reorderableState, onSave, onDelete)
    }
}

/**
 * The view model defaults to a Hilt-provided instance, and a caller can pass its own.
 */
@Composable
internal fun FavoritesSettingsScreen(
    onShowSnackbar: suspend (message: String, action: String?) -> Boolean,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SettingsFavoritesViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates stop reaching the screen while it is in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    FavoritesSettingsContent(
        onShowSnackbar = onShowSnackbar,
        onBackClick = onBackClick,
        favoritesResult = uiState,
        onAddFavorite = viewModel::onAddFavorite,
        onDeleteFavorite = viewModel::onDeleteFavorite,
        onUpdateFavoritePosition = viewModel::onUpdateFavoritePosition,
        onSaveFavoriteOrder = viewModel::onSaveFavoriteOrder,
        restoreFavorite = viewModel::onRestoreFavoriteItem,
        hideSnackbar = viewModel::hideSnackbar,
        undoVisible = viewModel.undoVisible,
        modifier = modifier,
    )
}

/**
 * Apart from the search flag, this composable holds no state of its own: all favorite data and
 * actions arrive as parameters.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FavoritesSettingsContent(
    onShowSnackbar: suspend (message: String, action: String?) -> Boolean,
    onBackClick: () -> Unit,
    favoritesResult: UiState,
    onAddFavorite: (location: WeatherLocation) -> Unit,
    onDeleteFavorite: (UserFavorite) -> Unit,
    onUpdateFavoritePosition: (fromIndex: Int, toIndex: Int) -> Unit,
    onSaveFavoriteOrder: () -> Unit,
    restoreFavorite: () -> Unit,
    hideSnackbar: () -> Unit,
    undoVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // The strings are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect block below.
    val locationRemovedMessage = stringResource(R.string.location_removed_message)
    val undoButtonText = stringResource(R.string.undo_button_text)
    // Set by the add button and cleared by both of the search sheet's dismissal callbacks.
    val showSearch = remember { mutableStateOf(false) }

    // Restarts whenever undoVisible changes. While it is true, the snackbar call suspends until it
    // returns. The code treats a true result as the undo action and restores the removed favorite;
    // any other result clears the snackbar state through hideSnackbar.
    LaunchedEffect(undoVisible) {
        if (undoVisible) {
            val result = onShowSnackbar(locationRemovedMessage, undoButtonText)
            if (result) {
                restoreFavorite()
            } else {
                hideSnackbar()
            }
        }
    }

    val isDark = LocalDarkTheme.current
    val lazyListState = rememberLazyListState()

    // The palette's background colour fills both the column and the top bar container, so the two
    // share one colour.
    val background =
        if (isDark) {
            BrinefenColors.darkColors
        } else {
            BrinefenColors.lightColors
        }

    Column(
        modifier = modifier.background(background.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            title = { Text(text = stringResource(R.string.settings)) },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                IconButton(onClick = { showSearch.value = true }) {
                    // Described as the first commit's button content (AddFavoritesButtonContent) describes it.
                    Icon(imageVector = Icons.Filled.Add, contentDescription = stringResource(R.string.action_add_favorites))
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = background.background),
        )

        // Moves go straight to onUpdateFavoritePosition with positions already shifted past the
        // header rows.
        FavoritesSnackbarHost(
            uiState = favoritesResult,
            lazyListState = lazyListState,
            onDelete = onDeleteFavorite,
            onMove = onUpdateFavoritePosition,
            onSave = onSaveFavoriteOrder,
            modifier = modifier,
        )
    }

    // The sheet is composed only while the flag is true. A chosen location is forwarded to
    // onAddFavorite, and the first and last lambdas both close the sheet.
    if (showSearch.value) {
        SearchBottomSheet(
            SearchMode.Manage,
            "settings",
            { showSearch.value = false },
            { location -> onAddFavorite(location) },
            null,
            { showSearch.value = false },
        )
    }
}
