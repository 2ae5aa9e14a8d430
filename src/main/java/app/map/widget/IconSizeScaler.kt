/*
 * Multiplies each matched number by the factor; non-numeric matches pass unchanged.
 */
package app.map.widget

class IconSizeScaler(private val factor: Float) : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence =
        match.value.toDoubleOrNull()?.times(factor)?.toString() ?: match.value
}
