/*
 * Shows an advertisement banner as a full-width image that opens its target link when tapped and
 * reports to a tracker once the image has loaded. Empty and Loading draw nothing. Only Success
 * builds a Coil request from the banner url with crossfade. The tracker comes from a composition
 * local imported under the alias LocalAdvertisementTracker.
 */
package advertisement.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import advertisement.AdvertisementState
import app.advertisement2.AdvertisementTrackingDefaults.defaultState as LocalAdvertisementTracker

/**
 * Upper bound on the image height, since FillWidth scaling sets height from the image's aspect
 * ratio.
 */
private val ItemHeight = 1000.dp

@Composable
fun AdvertisementListItem(
    state: AdvertisementState,
    modifier: Modifier = Modifier,
) {
    when (state) {
        AdvertisementState.Empty, AdvertisementState.Loading -> Unit
        is AdvertisementState.Success -> {
            val uriHandler = LocalUriHandler.current
            val tracker = LocalAdvertisementTracker.current
            // A null content returns early, so a Success without a banner draws nothing.
            val banner = remember {
                state.advertisement.content
            } ?: return
            val request = ImageRequest.Builder(LocalContext.current)
                .data(banner.url)
                .crossfade(true)
                .build()

            // The tracker is called on each successful load with force set to true, and load
            // errors are ignored.
            AsyncImage(
                model = request,
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(max = ItemHeight)
                    .clickable { uriHandler.openUri(banner.targetUrl) },
                onSuccess = {
                    tracker.onAdvertisementImageShown(
                        advertisementImage = banner,
                        force = true,
                    )
                },
                onError = {},
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth,
            )
        }
    }
}
