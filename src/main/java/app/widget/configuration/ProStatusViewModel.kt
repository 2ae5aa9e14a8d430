/*
 * Exposes the pro-enabled status from DiagnosticsFlows.observeEnabled, together with a unit
 * formatter and a selected unit index that starts at 0. The index is writable through
 * unitSelectionState and read-only through unitSelectionFlow.
 */
package app.widget.configuration

import androidx.lifecycle.ViewModel
import app.diagnostics2.DiagnosticsFlows
import ee.UnitFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProStatusViewModel(
    proStatusProvider: DiagnosticsFlows,
    val unitFormatter: UnitFormatter
) : ViewModel() {
    val unitSelectionState: MutableStateFlow<Int> = MutableStateFlow(0)
    val unitSelectionFlow: StateFlow<Int> = unitSelectionState.asStateFlow()
    val proStatus: StateFlow<Boolean> = proStatusProvider.observeEnabled()
}
