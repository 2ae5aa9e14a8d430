/*
 * Turns an area value into an integer size, caching the result in the composer's remembered slot.
 */
package app.ui.sizes

import androidx.compose.runtime.Composer

public object ScaleUtils {
    public const val defaultSize: Float = 2.0f

    // Remembered per input value; the result never drops below 2.
    public fun rememberScaledSize(squareMeters: Int, composer: Composer): Int {
        val changed = composer.changed(squareMeters)
        var remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            // Integer division truncates, so 150 gives 1 and is raised to 2, while 450 gives 4.
            val scaled = squareMeters / 100
            remembered = if (scaled < 2) 2 else scaled
            composer.updateRememberedValue(remembered)
        }
        return (remembered as Number).toInt()
    }
}
