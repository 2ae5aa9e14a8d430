/*
 * Maps weather text DTOs to entities, keeping only records whose required fields are present and
 * whose dates parse; records that fail are dropped, not reported.
 */
package com.brinefen.mobile.weather.core.data.model

import Rc.Date
import Rc.DateTime

import com.brinefen.mobile.shared.weather.core.database.model.WeatherTextEntity
import com.brinefen.mobile.shared.weather.core.network.model.WeatherTextDto

import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * Unlike the other list mappers, null results are skipped, so the output holds only complete
 * entities and may be shorter than the input.
 */
internal fun List<WeatherTextDto>.toEntities() = buildList {
    this@toEntities.forEach { dto ->
        dto.toEntity()?.also(::add)
    }
}

internal fun WeatherTextDto.toEntity(): WeatherTextEntity? {
    val reference = referenz ?: return null
    val referenceId = referenzId ?: return null
    val text = text ?: return null
    val textTypeId = wetterPrognosenTexteTypenId ?: return null
    val date = datum?.let { Date.parse(it) } ?: return null
    // datumZeit is parsed with the pattern yyyy-MM-dd HH:mm:ss and read as UTC, so the stored
    // instant does not depend on the device zone; a malformed value drops the whole record.
    val dateTime = try {
        LocalDateTime.parse(
            datumZeit,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"),
        ).toInstant(ZoneOffset.UTC).let(::DateTime)
    } catch (_: DateTimeParseException) {
        return null
    }
    return WeatherTextEntity(
        reference = reference,
        referenceId = referenceId,
        source = quelle,
        text = text,
        textTypeId = textTypeId,
        date = date,
        dateTime = dateTime,
    )
}
