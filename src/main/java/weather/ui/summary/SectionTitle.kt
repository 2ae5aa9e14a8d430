/*
 * Wraps showSectionText in a LocalDensity override from densityAndFontScale(1f), so titles use the
 * same density setting as showSectionHeader instead of the surrounding one.
 */
package weather.ui.summary

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.display.densityAndFontScale

@Composable
fun RowScope.showTitleText(
    text: String,
    modifier: Modifier = Modifier,
) {
    CompositionLocalProvider(LocalDensity provides densityAndFontScale(1f)) {
        showSectionText(text, modifier)
    }
}
