/*
 * Wraps a bound function reference so a callback taking a precipitation id opens the precipitation
 * pager through the NavHostController held as its receiver.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.weather.precipitation.PrecipitationPagerRoute
import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * The type is fixed to ANALYSIS, so callers supply only the id. For example, invoking with 42
 * navigates to a PrecipitationPagerRoute of ANALYSIS, id 42 and interval -1.
 */
class NavigatePrecipitationLambda(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : AdaptedFunctionReference(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
),
    Function1<Long, Any?> {
    /**
     * Always opens the analysis pager; interval -1 leaves the page to be resolved from
     * selectedId.
     */
    override fun invoke(selectedId: Long) {
        (receiver as NavHostController).navigate(
            PrecipitationPagerRoute(
                type = PrecipitationType.ANALYSIS,
                precipitationId = selectedId,
                interval = -1,
            ),
        )
    }
}
