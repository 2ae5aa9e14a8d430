/*
 * Lists the states a location search can be in: initial, loading, success with its query, not
 * found, error and empty. Every variant except EmptyState overrides toString for short log output.
 */
package weather.search

import com.brinefen.shared.weather.domain.common.model.WeatherLocation

sealed interface SearchState {

    data class LoadingState(val weatherLocations: List<WeatherLocation>) : SearchState {
        override fun toString() = "Loading(weatherLocations=$weatherLocations)"
    }

    data class SuccessState(val query: String, val weatherLocations: List<WeatherLocation>) : SearchState {
        override fun toString() = "Success(query=$query, weatherLocations=$weatherLocations)"
    }

    data object NotFoundState : SearchState {
        override fun toString() = "NotFound"
    }

    data object ErrorState : SearchState {
        override fun toString() = "Error"
    }

    /**
     * A plain class rather than a data object, so two instances are never equal and toString is
     * the default.
     */
    class EmptyState : SearchState

    data object InitialState : SearchState {
        override fun toString() = "InitialState"
    }
}
