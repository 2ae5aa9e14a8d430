package app.imagekey

import xb.n_2

fun interface Keyer<in T : Any> {
    /**
     * A null key means this keyer does not apply to the data.
     */
    fun key(data: T, imageLoaderContext: n_2): String?
}
