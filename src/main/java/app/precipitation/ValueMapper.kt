/*
 * Mode 0 returns the view model's default index whatever state it receives, and any other mode
 * passes the first two list elements, as ints, to d0.w0_2.
 */
package app.precipitation

// Several lambdas share this class; mode selects which one runs.
class ValueMapper(val mode: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        when (mode) {
            0 -> {
                val state: PrecipitationUiState = it as PrecipitationUiState
                return PrecipitationViewModel.DefaultIndex
            }
            else -> {
                val pair: List<Any?> = it as List<Any?>
                // The list needs at least two Numbers, or it throws, and [2.7, 5] passes 2 and 5.
                return d0.w0_2((pair[0] as Number).toInt(), (pair[1] as Number).toInt())
            }
        }
    }
}
