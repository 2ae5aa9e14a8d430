/*
 * Provides a static composition local Boolean whose default comes from DisabledFlagProvider.
 */
package app.adapters

import androidx.compose.runtime.staticCompositionLocalOf

object ConverterAdapterHolder {
    val converterAdapter = staticCompositionLocalOf<Boolean>(DisabledFlagProvider() as () -> Boolean)
}
