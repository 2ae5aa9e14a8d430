/*
 * Checks that DateDistanceComparator orders forecast days by their date relative to a reference
 * day and puts a day with no date before all dated ones.
 */
package weather.favorites

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

class DateDistanceComparatorTest {
    /**
     * Only the date matters to the comparator, so every other field of the forecast is null.
     */
    private fun day(date: LocalDate?) = WeatherForecastLong(
        date, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null,
    )

    @Test
    fun ordersByDayAndPutsMissingDateFirst() {
        val reference = LocalDate(2024, 3, 10)
        val later = day(LocalDate(2024, 3, 12))
        val earlier = day(LocalDate(2024, 3, 9))
        val undated = day(null)

        val sorted = listOf(later, undated, earlier).sortedWith(DateDistanceComparator(reference))

        // The earlier day is one day before the reference and the later day two days after it, so
        // it comes first whether days are ordered by date or by distance.
        assertEquals(listOf(undated, earlier, later), sorted)
    }
}
