package com.brinefen.shared.weather.impl.common.database.util

import androidx.room.TypeConverter
import kotlinx.datetime.LocalDate as l_2

class LocalDateConverter {
    @TypeConverter
    fun dateStringToLocalDate(integer: Int?): l_2? {
        // The stored Int is passed straight to l_2.a; null stays null.
        return integer?.let { l_2.a(it) }
    }

    @TypeConverter
    fun localDateToDateString(day: l_2?): Int? {
        // Stores the epoch day truncated to Int, so this column holds a day count, not a date
        // string.
        return day?.d?.toEpochDay()?.toInt()
    }
}
