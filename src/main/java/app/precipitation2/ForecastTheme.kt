package app.precipitation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import app.locals.LocalForecastColor
import c2.h1_2

val ForecastPrimaryColor = h1_2.b

val ForecastSecondaryColor = h1_2.e

/**
 * modifier is not applied, and autoPlay is not passed on to ForecastImage.
 */
@Composable
fun ForecastDetailImage(
    url: String,
    modifier: Modifier = Modifier,
    autoPlay: Boolean,
) {
    // ForecastImage and its children read LocalForecastColor as the primary colour.
    CompositionLocalProvider(LocalForecastColor provides ForecastPrimaryColor) {
        ForecastImage(url = url)
    }
}
