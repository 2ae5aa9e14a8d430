package weather.favorites

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import comparison.ValueComparatorHelper
import java.util.Comparator
import datetime.ForecastDay

// Orders forecasts by their day offset from the reference date; a missing date counts as epoch day 0.
class DateDistanceComparator<T : WeatherForecastLong>(
    private val referenceDate: ForecastDay
) : Comparator<T> {
    override fun compare(
        first: T,
        second: T
    ): Int {
        // Both offsets are taken from the same reference day, so the order is the same as ordering
        // by raw epoch day.
        return ValueComparatorHelper.compareNullable(
            (first.date?.value?.toEpochDay() ?: 0L) - referenceDate.value.toEpochDay(),
            (second.date?.value?.toEpochDay() ?: 0L) - referenceDate.value.toEpochDay()
        )
    }
}
