/*
 * Keeps dynamic shortcuts in step with the user's favorites by collecting the repository's
 * favorites flow in the injected scope. Results that are not Success are skipped. Each success
 * list goes to SetDynamicShortcutsUseCase.
 */
package weather.shortcuts

import com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites.UserWeatherFavoritesRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import app.geo2.Result2
import timber.log.Timber

class UpdateDynamicShortcutsUseCase(
    val ioScope: CoroutineScope,
    val userWeatherFavoritesRepository: UserWeatherFavoritesRepositoryImpl,
    val setDynamicShortcutsUseCase: SetDynamicShortcutsUseCase,
) {
    /**
     * Each call launches another collector, which runs until the flow completes or ioScope is
     * cancelled.
     */
    operator fun invoke() {
        ioScope.launch {
            Timber.tag("UpdateDynamicShortcutsUseCase")
            Timber.i("[UpdateDynamicShortcutsUseCase] Start to update dynamic shortcuts")

            val favoritesFlow = userWeatherFavoritesRepository.favorites
            val filteredFlow = favoritesFlow.filter { it is Result2.Success }

            // collectLatest cancels an unfinished shortcut update when newer favorites arrive, so
            // only the latest list gets published.
            filteredFlow.collectLatest { result ->
                val favorites = (if (result is Result2.Success) result.data else null) ?: return@collectLatest
                setDynamicShortcutsUseCase(favorites)
            }
        }
    }
}
