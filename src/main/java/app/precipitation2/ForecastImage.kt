package app.precipitation2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.ui.common.u8_2
import coil3.compose.AsyncImage

@Composable
fun ForecastImage(
    url: String,
    modifier: Modifier = Modifier,
) {
    // The image always fills the available width and is clipped to a shared shape; the placeholder
    // is shown until the image at url has loaded.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier.fillMaxWidth().clip(u8_2.c),
        placeholder = ForecastImagePlaceholder,
        contentScale = t2.j_2.a_2.a,
    )
}
