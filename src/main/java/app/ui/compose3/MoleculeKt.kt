package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.molecule.AndroidUiDispatcher
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import kotlinx.coroutines.flow.StateFlow

// Runs the composable body in the view model's scope, recomposing on the main UI dispatcher's frame clock.
fun <T> ViewModel.launchMolecule(body: @Composable () -> T): StateFlow<T> {
    val scope = viewModelScope
    // Adding the main UI dispatcher keeps the view model's job, so recomposition stops when the
    // view model is cleared.
    val context = viewModelScope.coroutineContext + AndroidUiDispatcher.Main

    // ContextClock needs a MonotonicFrameClock in the context, which the main UI dispatcher
    // supplies.
    return scope.launchMolecule(
        mode = RecompositionMode.ContextClock,
        context = context,
        body = body,
    )
}
