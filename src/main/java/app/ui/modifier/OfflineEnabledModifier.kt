/*
 * Passes the modifier and content to conditional with the negation of the Boolean read through
 * ConverterAdapterHolder.converterAdapter; OnlineEnabledModifier makes the same call with the flag
 * unnegated.
 */
package app.ui.modifier

import app.adapters.ConverterAdapterHolder
import app.util2.conditional
import h1.Composer
import ps.ComposableFunction3
import v1.Modifier

class OfflineEnabledModifier(val content: ComposableFunction3<Modifier, Composer, Int, Modifier>?) : ComposableFunction3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.M(-431176466)
        val converterAdapter = composer.v(ConverterAdapterHolder.converterAdapter) as Boolean
        // The mask i and 14 keeps only the 2, 4 and 8 bits of i, so 6 passes as 6 and 16 passes as
        // 0.
        val conditional = modifier.conditional(!converterAdapter, this.content, null, composer, 0 or (i and 14), 4)
        composer.E()
        return conditional
    }
}
