/*
 * Turns the favourites screen's source flows into one FavoritesState stream. Each time any source
 * emits, it reads the latest values by position, and the favourites-weather result alone decides
 * between loading, error and success. On success it builds favourite cards and an optional
 * current-location card. FavoritesViewModel supplies the flows and formatter and debounces the
 * output.
 */
package favorites

import com.brinefen.shared.weather.domain.common.model.Location
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import com.brinefen.shared.weather.domain.common.model.Weather
import com.brinefen.shared.weather.domain.common.model.toCurrentWeather
import weather.favorites.FavoriteWeatherContainer
import weather.favorites.FavoriteWeatherMapper.toFavoriteWeatherContainer
import weather.favorites.FavoriteWeatherMapper.toLocationAwareWeather
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import timber.log.Timber
import app.geo2.Result2 as Result

internal class CombinedFavoritesFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: FavoritesViewModel,
) : Flow<FavoritesState> {
    override suspend fun collect(collector: FlowCollector<FavoritesState>) {
        // Positions are fixed by FavoritesViewModel.sourceFlows; reordering that list breaks every
        // cast below. Nothing is emitted until each of the flows has produced a value.
        combineTransform<Any?, FavoritesState>(*flows) { zip ->
            val zip0 = zip[0] as Result<Weather?>
            val zip1 = zip[1] as Result<List<UserFavorite>>
            val zip2 = zip[2] as List<String>
            val zip3 = zip[3] as Result<List<Weather>>
            val zip4 = zip[4] as Boolean
            val zip5 = zip[5] as List<String>

            val unitFormatter = viewModel.unitFormatter

            val state: FavoritesState = when (zip3) {
                is Result.Error -> {
                    // Failures of the other results never lead here; only this result selects the
                    // error state, and its exception is logged at debug level.
                    Timber.d(zip3.exception, "Load Weather favorites Error")
                    FavoritesState.ErrorState
                }

                is Result.Loading -> FavoritesState.LoadingState
                is Result.Success -> {
                    // The current-location card needs both the location-based flag on and a
                    // successful result; a success holding null also gives no card.
                    val currentLocationWeather =
                        if (zip4 && zip0 is Result.Success) zip0.data else null
                    // A favourites result that is still loading or has failed counts as no
                    // favourites instead of changing the state.
                    val userFavorites =
                        (zip1 as? Result.Success)?.data ?: emptyList()

                    val hasFavoritesOrCurrentLocation =
                        !(userFavorites.isEmpty() && currentLocationWeather == null)

                    val currentLocationContainer = currentLocationWeather
                        ?.toLocationAwareWeather(Location.CurrentLocation)
                        ?.toCurrentWeather()
                        ?.toFavoriteWeatherContainer(unitFormatter, false)

                    // Cards follow the stored id order through the comparator. Each favourite
                    // takes the first weather with a matching id and is flagged for replacement
                    // when its id is in the legacy-id list.
                    val favoriteContainers =
                        userFavorites.sortedWith(FavoriteOrderComparator<UserFavorite>(zip2)).map { favorite ->
                            val weather = zip3.data.firstOrNull { it.weatherLocationId == favorite.locationId }
                            val needsMigration = zip5.contains(favorite.locationId)

                            if (weather == null) {
                                // When a favourite has no weather yet, its card carries only the
                                // id and name, so it still shows in its place.
                                FavoriteWeatherContainer(favorite.locationId, favorite.locationName, shouldBeReplaced = needsMigration)
                            } else {
                                weather
                                    .toLocationAwareWeather(Location.Unknown)
                                    .toCurrentWeather()
                                    .toFavoriteWeatherContainer(unitFormatter, needsMigration)
                            }
                        }

                    when {
                        // Example: the favourites result is empty or failed, there is no current
                        // card and the ids are [a, b]; two placeholder cards named "-" are shown
                        // instead of the empty state.
                        !hasFavoritesOrCurrentLocation && zip2.isNotEmpty() -> {
                            FavoritesState.SuccessState(
                                FavoritesViewModel.toFavoriteContainers(viewModel, zip2),
                                FavoritesViewModel.toFavoriteContainers(viewModel, zip2)
                            )

                        }

                        // The empty state needs no favourites, no current card and no stored ids.
                        !hasFavoritesOrCurrentLocation -> FavoritesState.EmptyState
                        else -> {
                            // The current location entry goes first and replaces a favorite with the same id.
                            val allFavoritesWithCurrent =
                                if (currentLocationContainer != null) {
                                    // Example: favourites [A, B] with current location B give
                                    // [current B, A], while the second list passed on stays [A,
                                    // B].
                                    val list = favoriteContainers.toMutableList()
                                    list.firstOrNull { it.weatherLocationId == currentLocationContainer.weatherLocationId }
                                        ?.let { list.remove(it) }
                                    list.add(0, currentLocationContainer)
                                    list
                                } else favoriteContainers

                            FavoritesState.SuccessState(allFavoritesWithCurrent, favoriteContainers)
                        }
                    }
                }
            }

            emit(state)
        }.collect(collector)
    }

}
