/*
 * Shows region selection in a modal bottom sheet backed by a Hilt-provided view model, and renders
 * a RegionSelectionState as a placeholder, a title or the selection screen. RegionSelectionDialog
 * collects the view model's UI state and hands it to the sheet content, together with the view
 * model and a dismiss callback. Closes started inside the content run a suspend routine in a
 * composition-bound scope, while the sheet's own dismissal goes straight to the caller.
 */
package app.weather.ui5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import app.components.Placeholder
import app.components.TitleText
import app.theme2.SpacingLocals.LocalSpacing

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RegionSelectionDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: WeatherForecastRegionSelectionViewModel = hiltViewModel(),
) {
    // Scope tied to this composition, so a close routine launched in it is cancelled if the dialog
    // leaves composition.
    val scope = rememberCoroutineScope()
    // Skipping the partially expanded state makes the sheet open and hide fully, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Collected only while the lifecycle is at least started; the State object itself is passed
    // on, so its value is read inside the sheet content.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    // Hides the sheet before notifying the caller
    val dismiss: () -> Unit = {
        scope.launch(
            block = CloseBottomSheetSuspend(sheetState = sheetState, onClose = onDismissRequest),
        )
    }
    // Scrim taps and swipe-down call onDismissRequest directly because the sheet is already
    // hiding; only closes started from the content go through dismiss.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.topPadding),
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface,
        content = { BottomSheetContentLambda(uiState, viewModel, dismiss).invoke(this) },
    )
}

@Composable
fun RegionSelectionContent(
    state: RegionSelectionState,
    onSelectCountry: (Long) -> Unit,
    onSelectRegion: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Exhaustive over the sealed state, so a new state type needs its own branch here; Empty
        // draws nothing inside the box.
        when (state) {
            RegionSelectionState.Empty -> {
            }

            RegionSelectionState.Error -> {
                TitleText()
            }

            RegionSelectionState.Loading -> {
                Placeholder()
            }

            is RegionSelectionState.Success -> {
                RegionSelectionScreen(state, onSelectCountry, onSelectRegion)
            }
        }
    }
}
