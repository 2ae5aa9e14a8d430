/*
 * Groups a Country with the list of its State entries.
 */
package com.brinefen.mobile.weather.core.model

data class CountryWithStates(
    val country: Country,
    val states: List<State>,
)
