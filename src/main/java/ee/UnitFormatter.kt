/*
 * Turns metric weather values into display strings using the unit system held in one state flow,
 * which every call reads afresh. Setting unitSystem replaces that state, so later calls use the
 * new units and settingsChanges emits to observers. The three temperature methods share one path.
 * Precipitation shows snow in place of rain when asked, otherwise rainfall. Decimals follow the
 * device locale.
 */
package ee

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import weather.model.MeasurementSystem
import weather.model.TemperatureSystem
import weather.model.UnitSystem
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Formats weather values (temperature, elevation, precipitation, sunshine) for display in the unit
 * system the user picked. Values come in metric units (Celsius, metres, millimetres, hours); a
 * missing value shows as "-". The app component builds it with the application; the unit system
 * is set from the unit settings.
 */
class UnitFormatter(application: Application? = null) {

    /**
     * Holds a default UnitSystem until one is set; a StateFlow ignores an equal value, so setting
     * the same system again emits nothing.
     */
    private val unitSystemState = MutableStateFlow(UnitSystem())

    /** Emits the unit system whenever it changes, so views built with this formatter can redraw. */
    val settingsChanges: Flow<UnitSystem> = unitSystemState.asStateFlow()

    var unitSystem: UnitSystem
        get() = unitSystemState.value
        set(value) {
            unitSystemState.value = value
        }

    private val isImperial: Boolean
        get() = unitSystem.measurementSystem == MeasurementSystem.Imperial

    /** A temperature in Celsius, rounded, in the chosen temperature unit; with its unit if asked. */
    fun formatNumber(valueCelsius: Float?, withUnit: Boolean): String {
        if (valueCelsius == null) return EMPTY
        val value = when (unitSystem.temperatureSystem) {
            TemperatureSystem.Celsius -> valueCelsius
            // Example: 20 °C gives 20 × 9 / 5 + 32 = 68 °F.
            TemperatureSystem.Fahrenheit -> valueCelsius * 9f / 5f + 32f
        }
        val number = value.roundToInt().toString()
        // Without the unit only a degree sign follows, e.g. "68°"; with it, temperatureUnit picks
        // "°F", "°C" or a bare "°".
        return if (withUnit) number + temperatureUnit() else "$number°"
    }

    /**
     * Gives the same result as formatNumber, as format does.
     */
    fun formatTemperature(valueCelsius: Float?, withUnit: Boolean): String =
        formatNumber(valueCelsius, withUnit)

    fun format(valueCelsius: Float?, withUnit: Boolean): String = formatNumber(valueCelsius, withUnit)

    private fun temperatureUnit(): String = when {
        // Checked first, so omitting the unit overrides the system: a Fahrenheit value is still
        // converted but ends in a bare "°".
        unitSystem.isOmittingTemperatureUnit -> "°"
        unitSystem.temperatureSystem == TemperatureSystem.Fahrenheit -> "°F"
        else -> "°C"
    }

    /** An elevation in metres, in metres or feet. */
    fun formatElevation(elevation: Int?): String {
        // Example: 1000 stays "1000 m", or in imperial 1000 × 3.28084 = 3280.84, shown as "3281
        // ft".
        if (elevation == null) return EMPTY
        return if (isImperial) {
            "${(elevation * FEET_PER_METRE).roundToInt()} ft"
        } else {
            "$elevation m"
        }
    }

    /**
     * Precipitation in millimetres, in mm or inches. Where snow is to be shown (nSnowMax) and a
     * snow amount is given, that amount (centimetres, as the forecast gives it) is shown instead.
     */
    fun formatPrecipitation(
        precipitation: Float?,
        nSnow: String? = null,
        nSnowMax: Boolean? = null,
        showAsInt: Boolean = false,
    ): String {
        // Snow is shown only when nSnowMax is true (null counts as false) and nSnow has non-blank
        // text; otherwise rainfall is shown.
        if (nSnowMax == true && !nSnow.isNullOrBlank()) {
            return if (isImperial) {
                val centimetres = nSnow.toFloatOrNull()
                // Example: "5" cm gives 5 / 2.54 ≈ 1.97, shown as "2.0 in"; text that is not a
                // number is shown as given with "cm".
                if (centimetres == null) "$nSnow cm" else "${formatDecimal(centimetres / CM_PER_INCH, false)} in"
            } else {
                "$nSnow cm"
            }
        }
        return rainfallString(precipitation, showAsInt)
    }

    /** Rainfall in millimetres, in mm or inches. */
    fun rainfallString(millimetres: Float?, showAsInt: Boolean = false): String {
        if (millimetres == null) return EMPTY
        // Imperial ignores showAsInt and keeps one decimal, e.g. 12.7 mm gives "0.5 in"; metric
        // gives "12.7 mm", or "13 mm" with showAsInt.
        return if (isImperial) {
            "${formatDecimal(millimetres / MM_PER_INCH, false)} in"
        } else {
            "${formatDecimal(millimetres, showAsInt)} mm"
        }
    }

    /** Rainfall in millimetres as a number only (mm or inches, without the unit), as the value cells' second line shows it. */
    fun formatValueOnly(millimetres: Float?): String {
        if (millimetres == null) return EMPTY
        return if (isImperial) formatDecimal(millimetres / MM_PER_INCH, false) else formatDecimal(millimetres, false)
    }

    /** Hours of sunshine. */
    fun formatSun(sun: Long?): String = if (sun == null) EMPTY else "$sun h"

    /**
     * Uses one decimal with the default locale's separator, so 2.5 may read "2,5"; asInt rounds to
     * the nearest whole number instead.
     */
    private fun formatDecimal(value: Float, asInt: Boolean): String =
        if (asInt) value.roundToInt().toString() else String.format(Locale.getDefault(), "%.1f", value)

    companion object {
        const val EMPTY = "-"
        private const val FEET_PER_METRE = 3.28084f
        private const val MM_PER_INCH = 25.4f
        private const val CM_PER_INCH = 2.54f

        /** Day and time as the forecasts show them, e.g. "Mon 14:00". */
        val dateTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE HH:mm")
    }
}
