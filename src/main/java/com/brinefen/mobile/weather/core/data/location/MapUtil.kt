/*
 * Approximate geographic helpers. They build a box around a point by shifting latitude and
 * longitude by an offset based on meters, and compute great-circle distance with the haversine
 * formula, optionally adding an elevation term.
 */
package com.brinefen.mobile.weather.core.data.location

import android.graphics.PointF
import android.util.SparseArray
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object MapUtil {

    /**
     * Returns corners as a SparseArray of PointDouble
     * [0]: top left, [1]: bottom right
     */
    fun getCornersFast(
        x: Double?,
        y: Double?,
        meters: Float?
    ): SparseArray<PointDouble>? {
        // Any missing input gives null rather than a partial box.
        if (x == null || y == null || meters == null) {
            return null
        }

        val topLeft = getDisplacedPositionByMetersFast(x, y, meters, false)
        // Top left subtracts the offset from both coordinates and bottom right adds it, so each
        // side of the box is about twice the given meters.
        val bottomRight = getDisplacedPositionByMetersFast(x, y, meters, true)

        val outputArray = SparseArray<PointDouble>()
        outputArray.put(0, topLeft)
        outputArray.put(1, bottomRight)

        return outputArray
    }

    fun getDisplacedPositionByMetersFast(x: Double, y: Double, meters: Float, bottomRight: Boolean): PointDouble {
        // x is the latitude and y the longitude. For example, 1000 m gives an offset of 0.0089 in x.
        // The y offset is divided by cos(x * 0.018), so at x = 0 it is also 0.0089.
        val coef = meters * 8.9e-06
        val new_lat = (if (bottomRight) x + coef else x - coef)
        val new_long = (if (bottomRight) y + coef / cos(x * 0.018) else y - coef / cos(x * 0.018))
        return PointDouble(new_lat, new_long)
    }

    fun getDistanceBetweenTwoPoints(p1: PointF, p2: PointF): Double {
        val earthRadius = 6371000.0 // meter
        // Latitude is read from x and longitude from y, both in degrees, and the result is in
        // meters.
        val dLat = Math.toRadians(p2.x.toDouble() - p1.x)
        val dLng = Math.toRadians(p2.y.toDouble() - p1.y)
        val sindLat = sin(dLat / 2)
        val sindLng = sin(dLng / 2)
        val a = (sindLat * sindLat
                + (cos(Math.toRadians(p1.x.toDouble())) * cos(Math.toRadians(p2.x.toDouble()))
                * sindLng * sindLng))
        // Central angle in radians; two points one degree of latitude apart give about 0.01745
        // rad, which is roughly 111 km.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        return (earthRadius * c)
    }

    fun getDistanceBetweenTwoPointsElevationPenalized(
        p1: PointF,
        p2: PointF,
        elevationP1: Double,
        elevationP2: Double
    ): Double {

        val distance = getDistanceBetweenTwoPoints(p1, p2)
        val elevDistance = abs(elevationP1 - elevationP2)
        // The elevation difference is divided by 1000 and weighted by 5, so a 200 m difference
        // adds 1.0 to the distance.
        val adjustedDistance = (5 * (elevDistance / 1000) + distance)

        return adjustedDistance
    }
}
