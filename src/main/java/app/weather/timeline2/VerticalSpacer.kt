/*
 * Inserts a fixed 28 dp blank vertical gap. It takes no modifier, so callers cannot change the
 * height.
 */
package app.weather.timeline2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun verticalSpacer() {
    Spacer(modifier = Modifier.height(28.dp))
}
