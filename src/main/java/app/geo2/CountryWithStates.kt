/*
 * Pairs one Country with the list of State records grouped under it.
 */
package app.geo2

data class CountryWithStates (
    val country: Country,
    val states: List<State>,
)
