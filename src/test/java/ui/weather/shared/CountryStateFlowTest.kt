/*
 * Checks asState, which maps each Result2 of a country list to one CountriesState, in order:
 * Loading to Loading, an empty success to Empty, an error to Error, and a non-empty success to
 * Success with the list.
 */
package ui.weather.shared

import app.geo2.Country
import app.geo2.Result2
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryStateFlowTest {
    @Test
    fun emptySuccessIsEmptyAndEveryResultEmitsInOrder() = runBlocking {
        val austria = Country(1, "Austria", null)
        val states = flowOf<Result2<List<Country>>>(
            Result2.Loading,
            Result2.Success(emptyList()),
            Result2.Error(null),
            Result2.Success(listOf(austria)),
        ).asState().toList()
        // toList collects until the finite flowOf ends, so exactly four states are expected, one
        // per result.
        assertEquals(
            listOf(CountriesState.Loading, CountriesState.Empty, CountriesState.Error, CountriesState.Success(listOf(austria))),
            states,
        )
    }
}
