/*
 * A suspending function object that hides the sheet and then calls onClose, which runs only once
 * hide() returns.
 */
package app.weather.ui5

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class CloseBottomSheetSuspend(
    private val sheetState: SheetState,
    private val onClose: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        onClose()
    }
}
