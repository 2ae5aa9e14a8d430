package app.weather.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlainItemContent() {
    // Shows the forecast details with the plain modifier.
    ForecastDetails(Modifier);
}
