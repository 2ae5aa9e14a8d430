package weather.instances

import ee.UnitFormatter
import h1.b5_2
import weather.list.WeatherMapper

object WeatherMapperProvider {
    /**
     * Each mapper built here gets its own new UnitFormatter.
     */
    val weatherMapper: b5_2<WeatherMapper> = b5_2 {
        WeatherMapper(UnitFormatter())
    }
}
