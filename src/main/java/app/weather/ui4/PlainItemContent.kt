package app.weather.ui4

import androidx.compose.runtime.Composable

@Composable
fun PlainItemContent() {
    // Shows the forecast details with null as the argument.
    ForecastDetails(null);
}
