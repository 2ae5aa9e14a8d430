/*
 * Lazy list item content that renders just a vertical spacer, with no error text.
 */
package app.weather.forecast2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.weather.timeline2.verticalSpacer

val errorItemContent: @Composable LazyItemScope.() -> Unit = {
    verticalSpacer()
}
