/*
 * Sorts items by their distance as weather stations, nearest first, and compareValues puts a null
 * distance before any other.
 */
package app.weather.detail4

import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation

internal class DistanceComparator<T> : Comparator<T> {
    override fun compare(o1: T?, o2: T?): Int {
        val distance1 = (o1 as WeatherStationForLocation).distance
        val distance2 = (o2 as WeatherStationForLocation).distance
        return compareValues(distance1, distance2)
    }
}
