/*
 * Renders the widget's loaded state with Glance: an optional location band on top, then one
 * equal-width column per forecast item. Each column resolves its weather symbol through
 * DrawableResolver from a key built from the item's symbol, horizontal orientation and the light
 * theme. All text is white and single-line, so long values are cut off rather than wrapped.
 */
package forecast

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.ui.compose3.DrawableResolver
import app.weather.keys.Orientation
import app.weather.keys.Theme
import app.weather.keys.WeatherKeys
import app.widget.FiveDayForecastWidgetConfiguration
import app.widget.WeatherItem
import app.widget.WidgetUiState

/**
 * The widget with data: the location name (when the configuration shows it, on a dark band whose
 * opacity is the configured percentage) above one column per item: title, symbol, temperature.
 */
@Composable
fun SuccessContent(
    context: Context,
    state: WidgetUiState.Success,
    config: FiveDayForecastWidgetConfiguration,
) {
    // Centres the band and the row vertically in the widget's whole area; with the band hidden,
    // only the row is centred.
    Column(modifier = GlanceModifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
        if (config.isShowingLocationName) {
            // Opacity is a percentage: 60 gives a black band at alpha 0.6, and 0 leaves it
            // transparent.
            Text(
                text = state.locationName,
                modifier = GlanceModifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = config.locationNameOpacity / 100f))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                style = TextStyle(
                    color = ColorProvider(Color.White),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                ),
                maxLines = 1,
            )
        }
        Row(
            modifier = GlanceModifier.fillMaxWidth().padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // defaultWeight gives every column an equal share, e.g. five items take a fifth each;
            // an empty list leaves the row blank.
            state.items.forEach { item ->
                ItemContent(context, item, GlanceModifier.defaultWeight())
            }
        }
    }
}

/**
 * The modifier comes from the row, so the weight applies to this column.
 */
@Composable
private fun ItemContent(context: Context, item: WeatherItem, modifier: GlanceModifier) {
    // One style serves both the date and the temperature: 12 sp white text, centred in the column.
    val textStyle = TextStyle(color = ColorProvider(Color.White), fontSize = 12.sp, textAlign = TextAlign.Center)
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = item.formattedDate, style = textStyle, maxLines = 1)
        // White text on a dark background: the light symbol set; a symbol without art leaves a gap.
        val symbolId = DrawableResolver.getDrawableId(
            context,
            WeatherKeys.buildKey(item.symbol, Orientation.HORIZONTAL, Theme.LIGHT),
        )
        // 0 is never a valid resource id, so it stands for no drawable and the image is skipped.
        if (symbolId != 0) {
            // The size is fixed at 32 dp whatever the column's width.
            Image(
                provider = ImageProvider(symbolId),
                contentDescription = null,
                modifier = GlanceModifier.size(32.dp),
            )
        }
        Text(text = item.temperature, style = textStyle, maxLines = 1)
    }
}
