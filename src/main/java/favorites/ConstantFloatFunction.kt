/*
 * Positional threshold that ignores the distance it is given and always returns the stored float.
 */
package favorites

internal class ConstantFloatFunction(
    private val value: Float
) : Function1<Any, Float> {
    public override operator fun invoke(distance: Any): Float {
        (distance as Number).toFloat()
        return value
    }
}
