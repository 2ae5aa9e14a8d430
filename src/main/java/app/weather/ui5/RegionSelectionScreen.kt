/*
 * Lays out the loaded regions as one scrolling list in which each country contributes a header,
 * its states and a trailing spacer. Taps pass the country or state id to the callers.
 */
package app.weather.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocals

@Composable
fun RegionSelectionScreen(
    uiState: RegionSelectionState.Success,
    onCountryClick: (Long) -> Unit,
    onStateClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = SpacingLocals.LocalSpacing.current
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        // Each country adds its items in order, giving for country 1 with state 5 the keys
        // "1country", "country1region5" and "1spacerCountry".
        uiState.countriesWithStates.forEach { countryWithStates ->
            val states = countryWithStates.states
            // Lazy list keys must be unique across the whole list, so each kind of item carries
            // its own suffix or prefix around the ids.
            item(key = "${countryWithStates.country.id}country") {
                CountryHeader(
                    uiState.selectedRegion,
                    countryWithStates,
                    onCountryClick = { onCountryClick(countryWithStates.country.id) },
                )
            }
            items(
                items = states,
                key = { state -> "country${state.countryId}region${state.id}" },
            ) { state ->
                StateRow(uiState.selectedRegion, state, onClick = { onStateClick(state.id) })
            }
            item(key = "${countryWithStates.country.id}spacerCountry", content = RegionSelectionComposables.spacerContent)
        }
    }
}
