package weather.favorites

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort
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
        // compareValues.
        return compareValues(first.timestamp?.toEpochMilliseconds(), second.timestamp?.toEpochMilliseconds())
    }
}
