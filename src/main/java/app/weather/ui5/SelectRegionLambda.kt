/*
 * Stores a region as the forecast region by writing its id, tagged ReferenceType.STATE, through
 * the view model's data source.
 */
package app.weather.ui5

import com.brinefen.shared.weather.domain.common.datastore.ReferenceType
import com.brinefen.shared.weather.domain.common.datastore.WeatherForecastRegion

/**
 * Suspends until the data source write returns, so callers need a coroutine.
 */
internal suspend fun selectRegion(
    viewModel: WeatherForecastRegionSelectionViewModel,
    regionId: Long,
) {
    viewModel.dataSource.setWeatherForecastRegion(
        WeatherForecastRegion(
            regionId, ReferenceType.STATE
        )
    )
}
