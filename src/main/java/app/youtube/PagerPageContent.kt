/*
 * Draws one pager page: either an external video view, or a zoomable image with a loading spinner
 * and an optional play button. Over either one, an overlay fades in and out with isInteractive.
 * The zoom state and image painter are remembered per page, and PainterSizeEffect feeds the loaded
 * image size into the zoom state. Only the current page requests focus for its image.
 */
package app.youtube

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.zIndex
import app.util2.conditional
import app.viewer.model.ImageViewerItem
import coil3.compose.rememberAsyncImagePainter
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable

class PagerPageContent(
    private val pagerState: PagerState,
    private val items: ArrayList<ImageViewerItem>,
    private val maxZoomFactor: Float,
    private val isInteractive: Boolean,
    private val onPageClick: (Int) -> Unit,
    private val onPageAction: (Int) -> Unit,
    private val overlayContent: @Composable (Int) -> Unit
) {
    @Composable
    operator fun PagerScope.invoke(
        page: Int
    )
    {
        val isCurrentPage = page == pagerState.currentPage
        // get throws for an index outside the list. The pager's page count comes from items.size,
        // so page stays within it.
        val item = items.get(page)
        val imageUrl = item.imageUrl
        val videoUrl = item.videoUrl
        val externalVideoUrl = item.externalVideoUrl
        val focusRequester = remember { FocusRequester() }
        val zoomState = rememberZoomableState(ZoomSpec(maxZoomFactor = maxZoomFactor))
        val painter = rememberAsyncImagePainter(imageUrl)
        // RequestFocusEffect is keyed on Unit, so focus is requested once each time this page
        // becomes current, not again while it stays current.
        if (isCurrentPage) {
            RequestFocusEffect(focusRequester)
        }
        PainterSizeEffect(zoomState, painter)
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // An external video URL replaces the image entirely. The painter and zoom state
                // are still remembered but not drawn.
                if (externalVideoUrl != null) {
                    showVideo(externalVideoUrl)
                } else {
                    // Composed before the Image in the same centered Box, so the image is drawn on
                    // top of it.
                    CircularProgressIndicator()
                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                            .conditional(isCurrentPage, { focusRequester(focusRequester) })
                            .zoomable(zoomState, onClick = { onPageClick(page) }),
                        contentScale = ContentScale.Inside
                    )
                    // The button only signals onPageAction. Playing videoUrl is left to that
                    // callback.
                    if (videoUrl != null) {
                        PlayButton(onClick = { onPageAction(page) })
                    }
                }
            }
            // zIndex 1 keeps the overlay above the image layers in the bottom-start aligned outer
            // Box.
            AnimatedVisibility(
                modifier = Modifier.zIndex(1f),
                visible = isInteractive,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                overlayContent(page)
            }
        }
    }
}
