package app.adapters

import h1.b5_2

object ResultAdapterHolder {
    /**
     * Shared instance built once on first access of this object, using a ZeroValueProvider.
     */
    val resultAdapter  = b5_2<Any?>(ZeroValueProvider())
}
