package util

import android.content.res.Resources
import kotlin.math.roundToInt

/** Unit conversions for views placed on the map. */
object TypeRegistry {
    /** Density-independent pixels to pixels on this device's screen. */
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
