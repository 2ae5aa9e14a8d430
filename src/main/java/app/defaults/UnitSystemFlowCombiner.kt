package app.defaults

import weather.model.MeasurementSystem
import weather.model.TemperatureSystem2
import weather.model.UnitSystem
import weather.model.WindSystem2

class UnitSystemFlowCombiner {
    /**
     * Argument order must match the UnitSystem constructor, whatever the parameter names suggest.
     */
    fun combine(systemFlow: MeasurementSystem, settings: TemperatureSystem2, unitSystem: WindSystem2): UnitSystem {
        return UnitSystem(systemFlow, settings, unitSystem)
    }
}
