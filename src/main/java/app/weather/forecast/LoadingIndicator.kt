/*
 * Shows a circular progress spinner centred in a full-width box that is at least 200 dp tall, so
 * the loading state keeps some height.
 */
package app.weather.forecast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun loadingIndicator() {
    // The 200 dp minimum is the same minimum height UrlImage gives the image that this spinner
    // stands in for.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 200.dp),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
