/*
 * Room converters that store a nullable Instant as epoch-millisecond Long and back; null maps to
 * null both ways.
 */
package com.brinefen.shared.weather.impl.common.database.util

import androidx.room.TypeConverter
import kotlin.time.Instant

class InstantConverter {
    @TypeConverter
    fun instantToLong(value: Instant?): Long? {
        return value?.toEpochMilliseconds()
    }

    @TypeConverter
    fun longToInstant(l: Long?): Instant? {
        return l?.let { Instant.fromEpochMilliseconds(it) }
    }
}
