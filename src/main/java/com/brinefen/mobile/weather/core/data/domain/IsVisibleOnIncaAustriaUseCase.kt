/*
 * Decides whether a stored weather location counts as visible on the Austria map, using its
 * country id and its state id.
 */
package com.brinefen.mobile.weather.core.data.domain

import com.brinefen.mobile.shared.weather.core.database.relation.WeatherLocationWithState

class IsVisibleOnIncaAustriaUseCase {

    companion object {
        private val COUNTRIES_VISIBLE_ON_AUSTRIA_MAP: List<Long> = listOf(
            0L,
            1L,
            2L,
            5L,
            10L,
        )
        /**
         * These state ids count as visible even when the location's country id is not in the list
         * above.
         */
        private val FOREIGN_STATES_VISIBLE_ON_AUSTRIA_MAP: List<Long> = listOf(
            22L,
            23L,
            24L,
            26L,
            104L,
            132L,
            133L,
            139L,
            143L,
            144L,
        )
    }

    operator fun invoke(weatherLocationWithState: WeatherLocationWithState): Boolean {
        val isVisibleCountry = COUNTRIES_VISIBLE_ON_AUSTRIA_MAP.contains(weatherLocationWithState.countryId)
        val isVisibleState = FOREIGN_STATES_VISIBLE_ON_AUSTRIA_MAP.contains(weatherLocationWithState.stateId)

        // Either match is enough. For example, country id 3 with state id 22 is visible, but
        // country id 3 with state id 21 is not.
        return isVisibleCountry || isVisibleState
    }
}
