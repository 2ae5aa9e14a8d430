/*
 * Acts on kind: 0 writes the Int argument into the MutableIntState target. Any other kind makes
 * the factory argument create a model for the IncaOffset target.
 */
package app.imageviewer

import app.weather.radar.IncaRadarViewModel
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import androidx.compose.runtime.MutableIntState

class ForwardingFunction(private val kind: Int, private val target: Any) : Function1<Any?, Any?> {
    /**
     * A wrong argument or target type throws ClassCastException from the casts.
     */
    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { p1 as Int; (target as MutableIntState).intValue = p1 }
        else -> (p1 as IncaRadarViewModel.IncaRadarViewModelFactory).create(target as IncaOffset)
    }
}
