/*
 * Defines the forecast colours and a detail image that shows ForecastImage with
 * ForecastPrimaryColor provided as LocalForecastColor.
 */
package app.precipitation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.locals.LocalForecastColor
import androidx.compose.ui.graphics.Color

val ForecastPrimaryColor = Color.DarkGray

val ForecastSecondaryColor = Color.White

@Composable
fun ForecastDetailImage(
    url: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
) {
    // Composables inside this block that read LocalForecastColor get dark gray.
    CompositionLocalProvider(LocalForecastColor provides ForecastPrimaryColor) {
        ForecastImage(url = url)
    }
}
