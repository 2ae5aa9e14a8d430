/*
 * Composable Modifier extension that adds 29.dp of top padding; WeatherContent applies it to the
 * graph when forecast data is hidden.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.themeDimensions

val ConditionalPaddingLarge: @Composable Modifier.() -> Modifier = {
    themeDimensions()
    padding(
        top = 29.dp
    )
}
