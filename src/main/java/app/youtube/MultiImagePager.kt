/*
 * Shows image viewer items in a horizontal pager and supplies the circular play button that video
 * pages use. MultiImagePager owns the pager state and reports page changes through
 * PageChangeEffect. It hands each page's drawing to one PagerPageContent built from its arguments.
 */
package app.youtube

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircleOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.viewer.model.ImageViewerItem

@Composable
fun MultiImagePager(
    items: ArrayList<ImageViewerItem>,
    modifier: Modifier,
    maxZoomFactor: Float,
    initialPage: Int,
    isInteractive: Boolean,
    onPageChanged: (page: Int) -> Unit,
    onPageClick: (page: Int) -> Unit,
    onPageAction: (page: Int) -> Unit = {  },
    overlayContent: @Composable (page: Int) -> Unit,
) {
    // The page count lambda reads items.size, so the pager follows the list's length. initialPage
    // only applies when the state is first created.
    val pagerState = rememberPagerState(initialPage) { items.size }
    PageChangeEffect(onPageChanged, pagerState)
    val pagerPageContent = PagerPageContent(pagerState, items, maxZoomFactor, isInteractive, onPageClick, onPageAction, overlayContent)
    // Two pages on each side of the visible one stay composed, so their images start loading
    // before they are swiped in.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 2,
    ) { page ->
        with(pagerPageContent) {
            invoke(page)
        }
    }
}

@Composable
fun PlayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .clip(CircleShape)
            .size(96.dp)
            .clickable(onClick = onClick)
    ) {
        Icon(
            imageVector = Icons.Default.PlayCircleOutline,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            tint = Color.White
        )
    }
}
