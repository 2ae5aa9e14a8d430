/*
 * Shows the localized forecast information text in body typography, inside a Box that takes the
 * caller's modifier, so sizing and padding apply to the container around the text.
 */
package app.weather.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme2.TypographyDefaults
import com.brinefen.mobile.weather.R

@Composable
fun ForecastInformation(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        Text(
            text = stringResource(R.string.weather_forecast_information_text),
            style = TypographyDefaults.defaultTypography.body,
        )
    }
}
