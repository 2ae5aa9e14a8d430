/*
 * Exposes the precipitation screen's state as StateFlows driven by the selected country id in the
 * data source. On each id change the pipelines switch to fresh repository flows for analyses,
 * common forecasts, cumulative forecasts and the country. The three forecast pipelines are
 * combined with the shared legend flag and mapped to PrecipitationUiState. All four are debounced
 * by legendToggleDelay and start eagerly in viewModelScope. Toggling the legend writes the
 * inverted flag to the data source, which feeds legendVisibilityFlow and so re-emits all three UI
 * states.
 */
package app.precipitation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.geo2.Country
import app.geo2.Result2
import app.weather.share2.ShareContext
import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
internal class PrecipitationViewModel(
    val wetterDataSource: WetterDataSourceImpl,
    precipitationRepository: PrecipitationRepositoryImpl,
    val prefetchPrecipitationImagesUseCase: ShareContext,
) : ViewModel() {

    /**
     * Holds the WeatherDefaults value until the data source emits; the eager pipelines below
     * subscribe at construction, so this lazy flow starts with the view model.
     */
    val legendVisibilityFlow: StateFlow<Boolean> = wetterDataSource.isShowingPrecipitationForecastLegendFlow().stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = WeatherDefaults.isShowingPrecipitationForecastLegend,
    )

    /**
     * flatMapLatest cancels the previous country's flow on each id change. debounce passes a value
     * only after 100 ms without a newer one, so a result followed 50 ms later by a legend toggle
     * yields a single update.
     */
    val analysisForecasts = wetterDataSource.selectedPrecipitationCountryIdFlow()
        .flatMapLatest { precipitationRepository.getPrecipitationAnalyses(it) }
        .combine(legendVisibilityFlow) { result, isLegendVisible -> result.toUiState(isLegendVisible) }
        .debounce { legendToggleDelay }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PrecipitationUiState.Loading,
        )

    /**
     * Same pipeline as the analyses, but asks the repository for common forecasts with the fixed
     * argument 24.
     */
    val commonForecasts = wetterDataSource.selectedPrecipitationCountryIdFlow()
        .flatMapLatest { precipitationRepository.getCommonPrecipitationForecasts(it, 24) }
        .combine(legendVisibilityFlow) { result, isLegendVisible -> result.toUiState(isLegendVisible) }
        .debounce { legendToggleDelay }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PrecipitationUiState.Loading,
        )

    /**
     * transformLatest with CumulativeForecastsFlatMap works like flatMapLatest here; its untyped
     * output is cast back to Result2 before mapping.
     */
    val cumulativeForecasts = wetterDataSource.selectedPrecipitationCountryIdFlow()
        .transformLatest(CumulativeForecastsFlatMap(precipitationRepository))
        .combine(legendVisibilityFlow) { result, isLegendVisible ->
            (result as Result2<List<IPrecipitation>?>).toUiState(isLegendVisible)
        }
        .debounce { legendToggleDelay }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PrecipitationUiState.Loading,
        )

    /**
     * Not combined with the legend flag; every non-success result and the initial state both
     * appear as null.
     */
    val countryForecasts: StateFlow<Country?> = MappedPrecipitationFlow(
        wetterDataSource.selectedPrecipitationCountryIdFlow()
            .transformLatest(CountryForecastFlatMap(precipitationRepository))
    )
        .debounce { legendToggleDelay }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = null,
        )

    /**
     * StateFlows always hold a value, so combine runs at once and again on any change of the three
     * states, until viewModelScope is cancelled.
     */
    init {
        // Prefetches the images of every loaded precipitation page.
        combine(analysisForecasts, commonForecasts, cumulativeForecasts) { analysis, common, cumulative ->
            PrefetchPrecipitationImagesSuspend(this@PrecipitationViewModel)(analysis, common, cumulative)
        }.launchIn(viewModelScope)
    }

    fun togglePrecipitationLegendVisibility() {
        // Launched in viewModelScope, so the write is cancelled if the view model is cleared
        // first.
        viewModelScope.launch(block = ToggleLegendVisibility(this))
    }

    companion object {
        const val defaultIndex = 0
        /**
         * Shared by all four debounced pipelines.
         */
        val legendToggleDelay = 100.toDuration(DurationUnit.MILLISECONDS)
    }
}

/**
 * A Success with null or empty data becomes Error, e.g. Success(emptyList()) maps to Error
 * whatever the legend flag is.
 */
private fun Result2<List<IPrecipitation>?>.toUiState(isLegendVisible: Boolean) = when (this) {
    is Result2.Success -> data.takeUnless { it.isNullOrEmpty() }
        ?.let { PrecipitationUiState.Success(precipitations = it, isShowingPrecipitationLegend = isLegendVisible) }
        ?: PrecipitationUiState.Error
    is Result2.Error -> PrecipitationUiState.Error
    is Result2.Loading -> PrecipitationUiState.Loading
}
