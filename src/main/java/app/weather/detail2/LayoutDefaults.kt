/*
 * Holds one shared value, Color.Black, exposed under the name defaultSpacing.
 */
package app.weather.detail2

import androidx.compose.ui.graphics.Color

object LayoutDefaults {
    val defaultSpacing = Color.Black
}
