/*
 * Supplies a WeatherMapper to Compose through a static composition local whose default builds one
 * around a new UnitFormatter.
 */
package weather.instances

import ee.UnitFormatter
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import weather.list.WeatherMapper

object WeatherMapperProvider {
    val weatherMapper: ProvidableCompositionLocal<WeatherMapper> = staticCompositionLocalOf {
        WeatherMapper(UnitFormatter())
    }
}
