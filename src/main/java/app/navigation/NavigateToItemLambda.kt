/*
 * Wraps a bound function reference so a callback taking a precipitation id and tracking source
 * opens the precipitation details route through the NavController held as its receiver.
 */
package app.navigation

import androidx.navigation.NavController
import app.analytics.TrackingSource
import app.weather.precipitation.PrecipitationDetailsRoute
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateToItemLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function2<Long, TrackingSource, Any?> {
    /**
     * Both arguments become the PrecipitationDetailsRoute's constructor arguments in the same
     * order.
     */
    override fun invoke(
        precipitationId: Long,
        source: TrackingSource,
    ) {
        (receiver as NavController).navigate(PrecipitationDetailsRoute(precipitationId, source))
    }
}
