/*
 * Multiplies each matched number by the factor; "12" with factor 2 gives "24.0".
 */
package app.map.widget

class TextSizeScaler(private val factor: Float) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        match.value.toDoubleOrNull()?.times(factor)?.toString() ?: match.value
}
