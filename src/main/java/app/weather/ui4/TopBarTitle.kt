/*
 * Shows the forecast information title by passing its resolved string resource to the shared
 * ee.TopBarTitle composable.
 */
package app.weather.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R

/**
 * The forecast information screen's top bar title (WeatherItemContents.forecastTitleContent): the
 * settings menu row's title, in the top bar title style of ee.TopBarTitle. Written from its caller.
 */
@Composable
fun TopBarTitle() {
    ee.TopBarTitle(stringResource(R.string.settings_menu_forecast_information))
}
