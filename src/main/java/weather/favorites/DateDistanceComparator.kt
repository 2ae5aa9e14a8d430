package weather.favorites

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong
import java.util.Comparator
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

// Orders forecasts by their day offset from the reference date; a missing date counts as epoch day 0.
class DateDistanceComparator<T : WeatherForecastLong>(
    private val referenceDate: LocalDate
) : Comparator<T> {
    override fun compare(
        first: T,
        second: T
    ): Int {
        // Both offsets are taken from the same reference day, so the order is the same as ordering
        // by raw epoch day.
        return compareValues(
            (first.date?.toJavaLocalDate()?.toEpochDay() ?: 0L) - referenceDate.toJavaLocalDate().toEpochDay(),
            (second.date?.toJavaLocalDate()?.toEpochDay() ?: 0L) - referenceDate.toJavaLocalDate().toEpochDay()
        )
    }
}
