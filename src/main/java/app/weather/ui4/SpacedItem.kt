/*
 * Shows ForecastInformation with the theme's section spacing as top padding, separating it from
 * the item above.
 */
package app.weather.ui4

import app.theme2.SpacingLocals
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun SpacedItem() {
    ForecastInformation(Modifier.padding(top = SpacingLocals.current.sectionSpacing));
}
