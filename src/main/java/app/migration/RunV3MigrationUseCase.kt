/*
 * Runs the v3 migration behind a process-wide mutex in a fixed order: the local migration, a
 * setup-data refresh, a weather reload for the current favourites, and then updateAll on the
 * five-day widget repository. An exception in any step is logged and swallowed, so the remaining
 * steps are skipped and the lock is still released.
 */
package app.migration

import com.brinefen.shared.weather.domain.common.usecase.UpdateSetupDataIfRequiredUseCase
import com.brinefen.shared.weather.impl.common.data.repository.weather.WeatherRepositoryImpl
import com.brinefen.shared.weather.impl.common.datastore.WetterDataSourceImpl
import brirofen.FiveDayForecastWidgetRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

/**
 * Main class that executes all the migrations required to get to v3.x version of the app.
 */
class RunV3MigrationUseCase(
    private val runLocalV3MigrationUseCase: RunLocalV3MigrationUseCase,
    private val wetterDataSource: WetterDataSourceImpl,
    private val weatherRepository: WeatherRepositoryImpl,
    private val dailyForecastWidgetRepository: FiveDayForecastWidgetRepository,
    private val updateSetupDataIfRequiredUseCase: UpdateSetupDataIfRequiredUseCase,
) {

    companion object {
        /**
         * The lock lives in the companion, so every instance shares it and concurrent calls run
         * one after another; kotlinx Mutex is not reentrant, so calling invoke from inside one of
         * these steps would suspend forever.
         */
        val migrationLock: Mutex = Mutex()
    }

    suspend operator fun invoke() {
        RunV3MigrationUseCase.migrationLock.lock()
        try {
            Timber.tag("RunV3MigrationUseCase").d("Starting migration to Weather V3")
            try {
                runLocalV3MigrationUseCase.invoke()

                updateSetupDataIfRequiredUseCase.invoke()
                updateFullWeatherForFavorites()
                dailyForecastWidgetRepository.updateAll()

                Timber.tag("RunV3MigrationUseCase").d("Finishing migration to Weather V3")
            } catch (e: Exception) {
                Timber.tag("RunV3MigrationUseCase").e(e, "Could not finish migration to V3")
            }
        } finally {
            RunV3MigrationUseCase.migrationLock.unlock()
        }
    }

    suspend fun updateFullWeatherForFavorites() {
        // Only the first emitted favourites snapshot is refreshed; later changes are not followed.
        wetterDataSource.favoriteIdsFlow().first().let { favorites ->
            weatherRepository.updateWeather(favorites)
        }
    }
}
