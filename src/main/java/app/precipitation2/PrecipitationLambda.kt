/*
 * Behaviour depends on kind. Kind 0 casts its argument to PrecipitationForecast and returns Unit.
 * Kind 1 returns it cast to Long. Other kinds return true.
 */
package app.precipitation2

import com.brinefen.shared.weather.domain.common.model.PrecipitationForecast

class PrecipitationLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as PrecipitationForecast
            Unit
        }
        1 -> p1 as Long
        else -> true
    }
}
