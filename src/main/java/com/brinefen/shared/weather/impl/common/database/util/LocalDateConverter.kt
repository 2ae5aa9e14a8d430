package com.brinefen.shared.weather.impl.common.database.util

import androidx.room.TypeConverter
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

class LocalDateConverter {
    @TypeConverter
    fun dateStringToLocalDate(integer: Int?): LocalDate? {
        // The stored Int is read as an epoch day; null stays null.
        return integer?.let { LocalDate.fromEpochDays(it) }
    }

    @TypeConverter
    fun localDateToDateString(day: LocalDate?): Int? {
        // Stores the epoch day truncated to Int, so this column holds a day count, not a date
        // string.
        return day?.toJavaLocalDate()?.toEpochDay()?.toInt()
    }
}
