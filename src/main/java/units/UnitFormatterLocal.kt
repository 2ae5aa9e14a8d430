/*
 * As a static local, a new provided value recomposes the whole subtree below its provider;
 * UnitFormatterLocal.local returns this same local.
 */
package units

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import ee.UnitFormatter

/** The unit formatter of the surrounding screen; the default formats in metric units. */
val LocalUnitFormatter: ProvidableCompositionLocal<UnitFormatter> = staticCompositionLocalOf { UnitFormatter() }

object UnitFormatterLocal {
    val local: ProvidableCompositionLocal<UnitFormatter> get() = LocalUnitFormatter
}
