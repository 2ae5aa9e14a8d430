package app.adapters

import h1.b5_2

object ConverterAdapterHolder {
    /**
     * Shared instance built once on first access of this object, using a DisabledFlagProvider.
     */
    val converterAdapter = b5_2<Any?>(DisabledFlagProvider())
}
