package com.brinefen.shared.weather.impl.common.data.location

import android.graphics.PointF
import android.util.SparseArray
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

internal object MapUtil {

    /**
     * Returns null if any input is null. Key 0 holds the point shifted down and left, key 1 the
     * point shifted up and right.
     */
    fun getCornersFast(lat: Double?, lng: Double?, size: Float?): SparseArray<PointDouble>? {
        if (lat == null || lng == null || size == null) return null
        val topLeft = getDisplacedPositionByMetersFast(lng, lat, size, false)
        val bottomRight = getDisplacedPositionByMetersFast(lng, lat, size, true)

        val array = SparseArray<PointDouble>()
        array.put(0, topLeft)
        array.put(1, bottomRight)

        return array
    }

    /**
     * Get top/bottom (depending on addToLatitude param) coords moved by given number of meters west or east
     *
     * @param addToLatitude once true, point will be returned with increased latitude
     */
    fun getDisplacedPositionByMetersFast(
        longitude: Double,
        latitude: Double,
        amountOfMeters: Float,
        addToLatitude: Boolean
    ): PointDouble {
        // Converts meters to degrees of latitude, so 1000 m gives 0.0089.
        val newLat1: Double = amountOfMeters * 8.9e-06
        val newLat = if (addToLatitude) latitude + newLat1 else latitude - newLat1
        // The longitude offset is widened by dividing by the cosine term.
        val newLng1 = newLat1 / cos(latitude * 0.018)
        val newLng = if (addToLatitude) longitude + newLng1 else longitude - newLng1

        return PointDouble(newLat, newLng)
    }

    /**
     * @return length in meters
     */
    fun getDistanceBetweenTwoPoints(p1: PointF, p2: PointF): Double {
        val earthRadius = 6371000 // meters
        // Treats x as latitude and y as longitude, both in degrees.
        val dLat = Math.toRadians(p2.x.toDouble() - p1.x)
        val dLng = Math.toRadians(p2.y.toDouble() - p1.y)
        val lat1 = Math.toRadians(p1.x.toDouble())
        val lat2 = Math.toRadians(p2.x.toDouble())
        val a = sin(dLat / 2) * sin(dLat / 2) +
            sin(dLng / 2) * sin(dLng / 2) * cos(lat1) * cos(lat2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return earthRadius * c
    }

    /**
     * @return length in meters, with added penalty depending on elevation difference
     */
    fun getDistanceBetweenTwoPointsElevationPenalized(
        p1: PointF,
        p2: PointF,
        elevationP1: Double,
        elevationP2: Double
    ): Double {
        val distance = getDistanceBetweenTwoPoints(p1, p2)
        // For example, a 200 m elevation difference adds 1 m.
        val elevationSum = abs(elevationP1 - elevationP2) / 1000 * 5 // 5 m penalty per 1 km difference
        return distance + elevationSum
    }
}
