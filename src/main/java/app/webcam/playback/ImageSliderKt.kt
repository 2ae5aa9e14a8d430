/*
 * Shows the image URLs as a row of equal-width, cropped thumbnails and turns touches on the row
 * into a selection. The row's measured width is stored in containerWidth and divided into a
 * per-item width. That width is handed as State to ImageSliderPointerHandler, which maps a touch's
 * x position to a URL and passes it to onImageSelected.
 */
package app.webcam.playback

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.util2.conditional
import widgetrequest.WidgetRequestFactory.buildWidgetRequest
import androidx.compose.material3.ShapeDefaults
import coil3.compose.AsyncImage

val imageSliderShape = ShapeDefaults.Medium

@Composable
internal fun ImageSlider(
    imageUrls: ArrayList<String>,
    selectedImageUrl: String?,
    onImageSelected: (String) -> Unit,
    modifier: Modifier
) {
    // Returning early means the width division below and the index clamp in ImageSliderLoop never
    // see zero items.
    if (imageUrls.isEmpty()) return

    val context = LocalContext.current

    // Remember total width
    val containerWidth = remember { mutableIntStateOf(0) }
    // This uses integer division, so a 1000 px row with 7 images gives 142. Because it is State,
    // the pointer loop reads the latest width without being restarted.
    val itemWidth = rememberUpdatedState(containerWidth.intValue / imageUrls.size)

    Row(
        modifier = modifier
            .clip(shape = imageSliderShape)
            .pointerInput(
                Unit,
                remember(itemWidth, imageUrls, onImageSelected) {
                    ImageSliderPointerHandler(
                        imageUrls,
                        onImageSelected,
                        itemWidth
                    )
                }
            )
            .onSizeChanged { size ->
                containerWidth.intValue = size.width
            }
            .height(80.dp)
    ) {
        // Every thumbnail gets weight 1f, so each spans an equal share of the row, matching the
        // itemWidth used to map touches.
        imageUrls.forEachIndexed { index, url ->
            val request = remember(selectedImageUrl, url) {
                buildWidgetRequest(context, url, null).build()
            }

            val isSelected = url == selectedImageUrl
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .conditional(isSelected, ifTrue = { ItemPaddingModifier(index, imageUrls) })
                    .weight(1f, fill = true),
                contentScale = ContentScale.Crop
            )
        }
    }
}
