package app.youtube

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.focus.FocusRequester

/**
 * 현재 페이지가 되었을 때 이미지에 포커스를 요청한다.
 */
@Composable
fun RequestFocusEffect(
    focusRequester: FocusRequester
) {
    // Keyed on Unit, so focus is requested once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
