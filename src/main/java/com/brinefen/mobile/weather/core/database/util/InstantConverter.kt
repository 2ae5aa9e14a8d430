/*
 * Room converts nullable Instant values to epoch-millisecond Long columns and back; null stays
 * null either way.
 */
package com.brinefen.mobile.weather.core.database.util

import androidx.room.TypeConverter
import kotlinx.datetime.Instant

class InstantConverter {
    @TypeConverter
    fun instantToLong(instant: Instant?): Long? = instant?.toEpochMilliseconds()

    @TypeConverter
    fun longToInstant(value: Long?): Instant? = value?.let { Instant.fromEpochMilliseconds(it) }
}
