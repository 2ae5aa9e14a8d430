/*
 * Draws the region selection content from the current state and wires taps to start a selection on
 * the view model's scope and then dismiss the sheet.
 */
package app.weather.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class BottomSheetContentLambda(
    private val uiState: State<RegionSelectionState>,
    private val viewModel: WeatherForecastRegionSelectionViewModel,
    private val onDismiss: () -> Unit,
) {

    @Composable
    fun invoke(sheet: ColumnScope) {
        // Reading the value during composition makes this recompose whenever the state changes.
        val uiState = uiState.value
        RegionSelectionContent(
            state = uiState,
            onSelectCountry = remember(viewModel, onDismiss) { { countryId: Long -> viewModel.viewModelScope.launch { selectCountry(viewModel, countryId) }; onDismiss() } },
            onSelectRegion = remember(viewModel, onDismiss) { { regionId: Long -> viewModel.viewModelScope.launch { selectRegion(viewModel, regionId) }; onDismiss() } },
        )
    }
}
