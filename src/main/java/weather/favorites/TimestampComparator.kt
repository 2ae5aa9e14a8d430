package weather.favorites

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
import comparison.ValueComparatorHelper
import java.util.Comparator

/**
 * Orders short forecasts by time, earliest first, so taking a prefix gives the next hours.
 */
class TimestampComparator<T : WeatherForecastShort> : Comparator<T> {
    override fun compare(
        first: T,
        second: T
    ): Int {
        // Orders by the converted timestamp. How a missing timestamp sorts depends on
        // compareNullable.
        return ValueComparatorHelper.compareNullable(first.timestamp?.i(), second.timestamp?.i())
    }
}
