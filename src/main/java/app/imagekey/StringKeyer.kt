/*
 * Returns the data's a value as the key; data must be a d0_2.
 */
package app.imagekey

import app.state.d0_2
import xb.n_2

class StringKeyer : Keyer<Any> {
    override fun key(data: Any, imageLoaderContext: n_2): String? = (data as d0_2).a
}
