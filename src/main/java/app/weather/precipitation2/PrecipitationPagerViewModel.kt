/*
 * Builds the pager's UI state from two inputs: the selected country from the data source, and the
 * opened precipitation fetched by id as an analysis or a forecast. PrecipitationFlatMapLambda
 * turns each pairing of the two into pages, PrecipitationMappedFlow maps the result, and it is
 * held as a state flow that starts at LoadingState. Sharing runs in the view model's scope through
 * PrecipitationShareLambda.
 */
package app.weather.precipitation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo2.Result2
import app.weather.share2.SharePrecipitationUseCase
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Pages through the precipitations of the selected country, starting at [precipitationId]. The
 * type picks analyses or forecasts; for forecasts, [position] is the interval in hours the pages
 * are filtered by (24: the common forecasts, above 24: the cumulative ones).
 */
@HiltViewModel(assistedFactory = PrecipitationPagerViewModel.ViewModelFactory::class)
class PrecipitationPagerViewModel @AssistedInject constructor(
    @Assisted val precipitationType: PrecipitationType,
    @Assisted val precipitationId: Long,
    @Assisted val position: Int,
    wetterDataSource: WetterDataSourceImpl,
    val precipitationRepository: PrecipitationRepositoryImpl,
    val sharePrecipitationUseCase: SharePrecipitationUseCase,
) : ViewModel() {

    /**
     * Hilt passes the three navigation arguments through this factory; interval arrives as the
     * position property.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(type: PrecipitationType, precipitationId: Long, interval: Int): PrecipitationPagerViewModel
    }

    /** The page shown first: the index of [precipitationId] among the pages. */
    val countryIdState = MutableStateFlow(0)

    /**
     * Chosen once at construction, so the type stays fixed for this view model's life.
     */
    private val selectedPrecipitation: Flow<Result2<IPrecipitation>> = when (precipitationType) {
        PrecipitationType.ANALYSIS -> precipitationRepository.getPrecipitationAnalysisById(precipitationId)
        PrecipitationType.FORECAST -> precipitationRepository.getPrecipitationForecastById(precipitationId)
    }

    /**
     * combine emits again whenever either the country or the selected precipitation changes.
     * transformLatest cancels the work for an older pair as soon as a newer one arrives, so only
     * the latest pair's pages are emitted. Eagerly starts collecting at creation, so loading
     * begins before the screen subscribes.
     */
    val uiState: StateFlow<PrecipitationUiState> = PrecipitationMappedFlow(
        wetterDataSource.selectedPrecipitationCountryIdFlow()
            .combine(selectedPrecipitation) { countryId, selected -> countryId to selected }
            .transformLatest(PrecipitationFlatMapLambda(this)),
        this,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, PrecipitationUiState.LoadingState)

    fun share(precipitation: IPrecipitation) {
        // The lambda receives the launched coroutine's scope. Because it runs in viewModelScope, a
        // share still running is cancelled when the view model is cleared.
        viewModelScope.launch { PrecipitationShareLambda(this@PrecipitationPagerViewModel, precipitation)(this) }
    }
}

/**
 * Delegates to PrecipitationPagerUiStateLambda with the view model and the successful list, so the
 * mapping can read the view model's fields.
 */
internal suspend fun Result2.Success<List<IPrecipitation>>.toUiState(viewModel: PrecipitationPagerViewModel): PrecipitationUiState =
    PrecipitationPagerUiStateLambda(viewModel, this)()
