/*
 * Wraps a ProUserStationItemLambda callback and hands it to conditional with the converterAdapter
 * flag unnegated, mirroring OfflineEnabledModifier.
 */
package app.ui.modifier

import app.adapters.ConverterAdapterHolder
import app.util2.conditional
import app.weather.stations.ProUserStationItemLambda
import h1.Composer
import ps.ComposableFunction3
import v1.Modifier

class OnlineEnabledModifier(val callback: ProUserStationItemLambda?) : ComposableFunction3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.M(-1874855029)
        // The cast requires the value read through ConverterAdapterHolder.converterAdapter to be a
        // Boolean; any other type throws ClassCastException here.
        val converterAdapter = composer.v(ConverterAdapterHolder.converterAdapter) as Boolean
        val conditional = modifier.conditional(converterAdapter, this.callback, null, composer, 0 or (i and 14), 4)
        composer.E()
        return conditional
    }
}
