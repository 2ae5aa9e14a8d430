/*
 * Maps the formatter's wind system to a short unit label. The when covers every WindSystem value,
 * so adding a system requires a label here before it will compile.
 */
package app.weather.ui4

import ee.UnitFormatter
import weather.model.WindSystem

/**
 * The unit of the wind speed the user picked, as the wind title of the forecast details shows it
 * in brackets (ForecastDetails reads it from the unit formatter). Written from that caller; the
 * labels are those of the wind unit setting. Symbols are explained in km/h (the wind legend).
 */
fun UnitFormatter.windSpeedUnit(): String = when (unitSystem.windSystem) {
    WindSystem.KilometersPerHour -> "km/h"
    WindSystem.Beaufort -> "bft"
    WindSystem.MetersPerSecond -> "m/s"
    WindSystem.Knots -> "kn"
    WindSystem.Symbols -> "km/h"
}
