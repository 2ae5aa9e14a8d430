/*
 * Holds the composable bodies for the widget's placeholder, error and no-data boxes. They are
 * stored as vals on an object, so every call site passes the same lambda instance.
 */
package widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.theme2.SpacingLocals
import com.brinefen.mobile.weather.R

internal object WidgetLambdas {
    /**
     * Draws nothing, so this state shows only what the enclosing Box is given around it.
     */
    val placeholderContent: @Composable () -> Unit = {}

    val errorContent: @Composable () -> Unit = {
        val context = LocalContext.current
        Text(
            text = context.getString(R.string.title_error),
            style = TextStyle(
                color = ColorProvider(Color.White),
                textAlign = TextAlign.Center,
            ),
        )
    }

    /**
     * Unlike the error text, this text takes padding from the spacing composition local and fixes
     * the font size at 16sp.
     */
    val noDataContent: @Composable () -> Unit = {
        val spacing = SpacingLocals.LocalSpacing.current
        val context = LocalContext.current
        Text(
            text = context.getString(R.string.weather_widget_no_data_title),
            modifier = GlanceModifier.padding(spacing.normal),
            style = TextStyle(
                color = ColorProvider(Color.White),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
