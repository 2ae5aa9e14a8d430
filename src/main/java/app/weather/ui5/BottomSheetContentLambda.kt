package app.weather.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapListInserter
import com.brinefen.shared.weather.impl.incaRadar.data.db.dao.IncaPrecipitationMapSingleInserter

class BottomSheetContentLambda(
    private val uiState: State<RegionSelectionState>,
    private val viewModel: WeatherForecastRegionSelectionViewModel,
    private val onDismiss: () -> Unit,
) {

    @Composable
    fun invoke(sheet: ColumnScope) {
        // Reading the value inside composition makes this content recompose on every state change.
        val uiState = uiState.value
        RegionSelectionDialogs.RegionSelectionContent(
            uiState = uiState,
            onCountryClick = remember(viewModel, onDismiss) { IncaPrecipitationMapListInserter(1, viewModel, onDismiss) },
            onStateClick = remember(viewModel, onDismiss) { IncaPrecipitationMapSingleInserter(1, viewModel, onDismiss) },
        )
    }
}
