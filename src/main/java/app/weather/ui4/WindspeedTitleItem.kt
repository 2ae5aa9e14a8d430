/*
 * Shows the windspeed title with the shared title style and no extra padding.
 */
package app.weather.ui4

import androidx.compose.runtime.Composable
import com.brinefen.mobile.weather.R

@Composable
fun WindspeedTitleItem() {
    WeatherScreens.titleText(
        R.string.title_windspeed,
    )
}
