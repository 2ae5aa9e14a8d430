package com.brinefen.shared.weather.domain.common.model.timeOfDay

import kotlin.time.Instant

/**
 * When a [DaytimeType] happens at a specific timestamp
 */
internal data class Daytime(
    val type: DaytimeType,
    val timestamp: Instant,
)
