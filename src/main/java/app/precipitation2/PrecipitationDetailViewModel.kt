/*
 * Builds the UI state for one precipitation forecast. The selected country id is paired with the
 * forecast loaded by id. The forecast's day picks that country's forecasts for the day, and the
 * use case turns them into a detail model on the IO dispatcher. The result is combined with the
 * legend-visibility flag. The class also exposes the selected country's name and writes legend
 * toggles back to the data source.
 */
package app.precipitation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.TrackingSource
import app.flow.currentDate
import app.geo2.Result2
import app.weather.share2.CreatePrecipitationDetailUseCase
import com.brinefen.shared.weather.domain.common.WeatherDefaults
import com.brinefen.shared.weather.impl.common.data.repository.precipitation.PrecipitationRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.LocalDate

/**
 * forecastId and location come from the assisted factory when the ViewModel is created, and the
 * other dependencies come from Hilt.
 */
@HiltViewModel(assistedFactory = PrecipitationDetailViewModel.ViewModelFactory::class)
class PrecipitationDetailViewModel @AssistedInject constructor(
    @Assisted forecastId: Long,
    @Assisted val location: TrackingSource?,
    private val wetterDataSource: WetterDataSourceImpl,
    private val precipitationRepository: PrecipitationRepositoryImpl,
    private val createPrecipitationDetailUseCase: CreatePrecipitationDetailUseCase,
) :
    ViewModel() {

    @AssistedFactory
    interface ViewModelFactory {
        fun create(forecastId: Long, locationType: TrackingSource?): PrecipitationDetailViewModel
    }

    /**
     * Emits the country name only on Success; loading and error both map to null. It starts on the
     * first subscriber and begins as null.
     */
    val countryAndForecast =
        wetterDataSource.selectedPrecipitationCountryIdFlow()
            .flatMapLatest { precipitationRepository.getPrecipitationForecastCountry(it) }
            .map {
                when (it) {
                    is Result2.Success -> it.data.name
                    else -> null
                }
            }
            .distinctUntilChanged()
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    /**
     * combine emits nothing until both the country id and the forecast have each emitted once.
     * After that it emits a new pair whenever either one changes.
     */
    private val countryAndForecastFlow = wetterDataSource.selectedPrecipitationCountryIdFlow()
        .combine(
            precipitationRepository.getPrecipitationForecastById(
                id = forecastId,
            ),
        ) { countryId, selectedForecast -> countryId to selectedForecast }

    /**
     * flatMapLatest cancels the previous day query when the pair changes. A loading or failed
     * forecast also falls back to today, so the day query runs before the forecast arrives.
     */
    private val precipitationForecastsByDay = countryAndForecastFlow
        .flatMapLatest { (countryId, selectedForecast) ->
            // Falls back to today when the selected forecast has no day
            val day = when (selectedForecast) {
                is Result2.Success -> selectedForecast.data?.day
                else -> null
            } ?: LocalDate.currentDate()

            precipitationRepository.getPrecipitationForecastsByDay(
                id = countryId,
                day = day,
            )
        }

    /**
     * Starts lazily with the default value, but the eager UI-state flow below subscribes at once,
     * so it is collected from creation.
     */
    val isShowingLegend = wetterDataSource.isShowingPrecipitationForecastLegendFlow()
        .stateIn(viewModelScope, SharingStarted.Lazily, WeatherDefaults.isShowingPrecipitationForecastLegend)

    /**
     * Only Success runs the use case. Loading and Error map straight to their states. States equal
     * to the previous one are dropped.
     */
    val precipitationDetailsUiState = combine(precipitationForecastsByDay, isShowingLegend) { countryResult, isShowingLegend ->
        when (countryResult) {
            is Result2.Loading -> PrecipitationUiState.Loading
            is Result2.Error -> PrecipitationUiState.Error
            is Result2.Success -> withContext(Dispatchers.IO) {
                createPrecipitationDetailUseCase(countryResult.data).let {
                    PrecipitationUiState.Success(precipitationDetail = it, isShowingLegend)
                }
            }
        }
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, PrecipitationUiState.Loading)

    fun togglePrecipitationLegendVisibility() {
        viewModelScope.launch {
            // Uses the cached value, so a toggle made before the data source emits inverts the
            // default. The coroutine is cancelled when the ViewModel is cleared.
            val isShowingPrecipitationForecastLegend = isShowingLegend.value
            wetterDataSource.setPrecipitationForecastLegendVisibility(!isShowingPrecipitationForecastLegend)
        }
    }

    companion object {
        internal val defaultDuration = 100.milliseconds
    }
}
