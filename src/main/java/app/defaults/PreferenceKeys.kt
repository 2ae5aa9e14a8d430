/*
 * Holds the preference items used as DataStore keys. Each item is built once, on first access, by
 * invoking a default object and casting the result to the expected item type. If the types do not
 * match, a ClassCastException is thrown at that first access rather than at startup.
 */
package app.defaults

import app.datastore.EnumPreferenceItem
import app.datastore.LongPreferenceItem
import app.datastore.StringPreferenceItem
import app.model.ThemeMode
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem
import weather.model.WindSystem

object PreferenceKeys {
    val defaultKey by lazy { LastVersionDefault(0).invoke() as StringPreferenceItem }
    val appStartCountKey by lazy { AppStartCountDefault(0).invoke() as LongPreferenceItem }
    val themeKey by lazy { ThemeDefault(0).invoke() as EnumPreferenceItem<ThemeMode> }
    /**
     * GeneralPreferences uses this item's key to read and write the device id.
     */
    val deviceIdKey by lazy { UserUuidDefault().invoke() as StringPreferenceItem }
    val measurementSystemKey by lazy { MeasurementSystemDefault(0).invoke() as EnumPreferenceItem<MeasurementSystem> }
    val temperatureSystemKey by lazy { TemperatureSystemDefault(0).invoke() as EnumPreferenceItem<TemperatureSystem> }
    val windSystemKey by lazy { WindSystemDefault().invoke() as EnumPreferenceItem<WindSystem> }

}
