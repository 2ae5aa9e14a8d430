package app.youtube

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * [MultiImagePager] 페이지가 변경되었을 때 이전에 입력된 onPageChanged 콜백을 호출한다.
 */
@Composable
fun PageChangeEffect(
    onPageChanged: (Int) -> Unit,
    pagerState: PagerState
) {
    // Keyed on the page index, so the callback runs once on first composition and again only when
    // the page changes.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }
}
