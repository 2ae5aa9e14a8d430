/*
 * Base view model whose subclasses build their state in present(), which state runs as a molecule,
 * and send one-off effects.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

abstract class StatePresenter<out State, Effect> : ViewModel() {

    /**
     * Unbounded, so effects queue until collected, and receiveAsFlow delivers each one to a single
     * collector.
     */
    protected val effectChannel = Channel<Effect>(Channel.UNLIMITED)

    val effects = effectChannel.receiveAsFlow()

    @Composable
    abstract fun present(): State

    val state by lazy(LazyThreadSafetyMode.NONE) {
        launchMolecule { present() }
    }
}
