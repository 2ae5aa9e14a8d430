/*
 * Suspending contract that takes an old and a new location id plus a forced flag.
 */
package com.brinefen.shared.weather.domain.common.usecase

interface WidgetWeatherLocationIdMigrationUseCase {
    suspend operator fun invoke(
        oldLocationId: String,
        newLocationId: String,
        isForced: Boolean,
    )
}
