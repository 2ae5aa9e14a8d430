/*
 * Room stores a nullable LocalDate as an Int count of days since 1970-01-01 and back; null stays
 * null.
 */
package com.brinefen.mobile.weather.core.database.util

import androidx.room.TypeConverter
import kotlinx.datetime.LocalDate

class LocalDateConverter {
    @TypeConverter
    fun dateStringToLocalDate(value: Int?): LocalDate? = value?.let { LocalDate.fromEpochDays((it)) }

    @TypeConverter
    fun localDateToDateString(localDate: LocalDate?): Int? = localDate?.toEpochDays()
}
