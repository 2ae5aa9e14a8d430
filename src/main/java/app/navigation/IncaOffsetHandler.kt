/*
 * Wraps a bound function reference so a callback taking an IncaOffset and Dimensions navigates
 * through the NavController held as its receiver.
 */
package app.navigation

import androidx.navigation.NavController
import app.metrics.Dimensions
import app.navigation.menu.navigateToIncaOffset
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import kotlin.jvm.internal.FunctionReferenceImpl

class IncaOffsetHandler(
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
    Function2<IncaOffset, Dimensions, Any?> {
    /**
     * The receiver only needs to be a NavController, so a NavHostController also works. Both
     * arguments go to navigateToIncaOffset unchanged.
     */
    override fun invoke(
        offset: IncaOffset,
        dimensions: Dimensions,
    ) {
        (receiver as NavController).navigateToIncaOffset(offset, dimensions)
    }
}
