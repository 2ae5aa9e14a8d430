package favorites

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FetchNewDataContinuation(
    private val viewModel: FavoritesViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    var result: Any? = null

    var label = 0

    /**
     * Stores the resumed value and re-enters fetchNewData, which reads label to pick the step to
     * continue from.
     */
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the sign bit so fetchNewData treats this continuation as resumed.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.fetchNewData(this)
    }
}
