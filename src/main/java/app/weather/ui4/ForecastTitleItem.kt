/*
 * Shows the forecast title string in the shared title style, separated from the item above by the
 * theme's content spacing.
 */
package app.weather.ui4

import app.theme2.SpacingLocals
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brinefen.mobile.weather.R

@Composable
fun ForecastTitleItem() {
    WeatherScreens.titleText(
        stringRes = R.string.title_forecast,
        modifier = Modifier.padding(top = SpacingLocals.current.contentSpacing),
    )
}
