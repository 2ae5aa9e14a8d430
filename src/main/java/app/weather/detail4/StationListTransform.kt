package app.weather.detail4

import app.geo2.Result2 as Result
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation

internal object StationListTransform {
    // Without PRO only the first three stations are returned
    fun transform(
        hasPRO: Boolean,
        stationList: Result<List<WeatherStationForLocation>>,
    ) = when {
        // A loading or failed result gives null rather than an empty list.
        stationList !is Result.Success -> null
        hasPRO -> stationList.data
        else -> stationList.data?.take(3)
    }
}
