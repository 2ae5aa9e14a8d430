/*
 * Checks that StationListTransform keeps only the first three stations for a user without pro and
 * all of them with pro, and that a loading or failed result gives null instead of a list.
 */
package app.weather.detail4

import app.geo2.Result2
import com.brinefen.shared.weather.domain.common.model.Temperature
import com.brinefen.shared.weather.domain.common.model.WeatherStation
import com.brinefen.shared.weather.domain.common.model.WeatherStationForLocation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StationListTransformTest {
    /**
     * The five stations have distinct names and third values from 10 to 50, so list equality shows
     * exactly which ones were kept.
     */
    private val stations = (1..5).map {
        WeatherStationForLocation("loc", WeatherStation(name = "station$it", temperature = Temperature(), link = null), it * 10)
    }

    @Test
    fun withoutProOnlyTheFirstThreeStationsAreShown() {
        // With false, five stations become the first three; with true, all five remain.
        assertEquals(stations.take(3), StationListTransform.transform(false, Result2.Success(stations)))
        assertEquals(stations, StationListTransform.transform(true, Result2.Success(stations)))
    }

    @Test
    fun loadingOrFailedStationsGiveNoList() {
        assertNull(StationListTransform.transform(true, Result2.Loading))
        assertNull(StationListTransform.transform(true, Result2.Error(IllegalStateException())))
    }
}
