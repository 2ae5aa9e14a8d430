/*
 * Bundles a measurement, temperature and wind system into one UnitSystem, passed to its
 * constructor in that order.
 */
package app.defaults

import weather.model.MeasurementSystem
import weather.model.TemperatureSystem
import weather.model.UnitSystem
import weather.model.WindSystem

class UnitSystemFlowCombiner {
    fun combine(systemFlow: MeasurementSystem, settings: TemperatureSystem, unitSystem: WindSystem): UnitSystem {
        return UnitSystem(systemFlow, settings, unitSystem)
    }
}
