/*
 * Orders hourly forecasts by timestamp in epoch milliseconds, ascending. compareValues puts null
 * timestamps first.
 */
package app.widget3

import com.brinefen.shared.weather.domain.common.model.WeatherForecastShort

internal class HourlyTimestampComparator : Comparator<WeatherForecastShort> {
    override fun compare(o1: WeatherForecastShort, o2: WeatherForecastShort): Int {
        return compareValues(o1.timestamp?.toEpochMilliseconds(), o2.timestamp?.toEpochMilliseconds())
    }
}
