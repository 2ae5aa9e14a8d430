package app.defaults

/**
 * Each key is read from a new default object on first access, then cached for the process
 * lifetime.
 */
object PreferenceKeys {
    val defaultKey by lazy { LastVersionDefault().lastKey }
    val appStartCountKey by lazy { AppStartCountDefault().countKey }
    val themeKey by lazy { ThemeDefault().themeKey }
    val deviceIdKey by lazy { UserUuidDefault().deviceIdKey }
    val measurementSystemKey by lazy { MeasurementSystemDefault().measurementSystemKey }
    val temperatureSystemKey by lazy { TemperatureSystemDefault().temperatureSystemKey }
    val windSystemKey by lazy { WindSystemDefault().windSystemKey }

}
