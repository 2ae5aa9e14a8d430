/*
 * Plots the next five forecasts' maximum temperatures as a polyline, scaled to the pixel box the
 * card reports.
 */
package app.forecast.ui2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import weather.favorites.FavoriteWeather

/**
 * The favourite card's temperature line (the overview's "temperature line" setting): the days'
 * maximum temperatures as a curve across the card, one point in the middle of each day's column,
 * the highest day at the top of the given height and the lowest at its bottom. Height and width
 * are pixels, as the card measures them; before the first layout they are 0 or less and nothing
 * is drawn.
 */
@Composable
fun WeatherGraph(
    height: Int,
    width: Int,
    weather: FavoriteWeather,
    modifier: Modifier = Modifier,
) {
    // The line uses only the daily maxima.
    val values = weather.nextFiveForecasts.map { it.maxTemperatureValue }
    if (height <= 0 || width <= 0 || values.isEmpty()) return
    val color = LocalContentColor.current
    // The pixel size is converted to dp, so the canvas covers exactly width × height pixels.
    val size = with(LocalDensity.current) { Pair(width.toDp(), height.toDp()) }
    Canvas(modifier.size(size.first, size.second)) {
        val min = values.min()
        // The range is at least 1, so equal temperatures do not divide by zero; all points then
        // lie on the bottom edge.
        val range = (values.max() - min).coerceAtLeast(1)
        // Each value gets an equal column; the point sits at the column's centre.
        val step = this.size.width / values.size
        val path = Path()
        values.forEachIndexed { index, value ->
            val x = step * (index + 0.5f)
            // Worked example: values [10, 14, 12] on 300×100 give range 4 and step 100. The points
            // are (50, 100), (150, 0) and (250, 50).
            val y = this.size.height * (1f - (value - min).toFloat() / range)
            // The first point starts the path, and every later point extends it with a straight
            // segment.
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        // The stroke width is 2dp, converted to pixels in the draw scope.
        drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
    }
}
