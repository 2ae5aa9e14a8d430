/*
 * Lazy list item content that draws only a vertical spacer and nothing else.
 */
package app.weather.forecast2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.weather.timeline2.verticalSpacer

val emptyItemContent: @Composable LazyItemScope.() -> Unit = {
    verticalSpacer()
}
