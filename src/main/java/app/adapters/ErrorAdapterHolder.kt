package app.adapters

import h1.b5_2

object ErrorAdapterHolder {
    /**
     * Shared instance built once on first access of this object, using a ConfiguredValueProvider.
     */
    val errorAdapter = b5_2<Any?>(ConfiguredValueProvider())
}
