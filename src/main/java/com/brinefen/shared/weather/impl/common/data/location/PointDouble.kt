package com.brinefen.shared.weather.impl.common.data.location

/**
 * A point with double precision, as MapUtil builds it: x and y in degrees.
 */
internal data class PointDouble(val x: Double, val y: Double)
