/*
 * Exposes defaultState wrapping DefaultProvider; initializing the object also passes
 * ProviderFunction(0) to p1_2.
 */
package app.core.state

import c2.h1_2
import h1.a1_2
import h1.p1_2

object ProviderHolder {
  object DefaultProvider : Function0<h1_2> {
    override fun invoke(): h1_2 = h1_2(h1_2.i)
  }

  @JvmField
  val defaultState: a1_2<h1_2> =
    a1_2(DefaultProvider)

  init {
    p1_2(ProviderFunction(0))
  }
}
