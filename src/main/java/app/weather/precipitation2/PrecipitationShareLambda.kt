/*
 * Suspend lambda that calls the view model's share use case for the precipitation it was built
 * with.
 */
package app.weather.precipitation2

import com.brinefen.shared.weather.domain.common.model.IPrecipitation
import kotlinx.coroutines.CoroutineScope

internal class PrecipitationShareLambda(
    private val viewModel: PrecipitationPagerViewModel,
    private val precipitation: IPrecipitation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sharePrecipitationUseCase(precipitation)
    }
}
