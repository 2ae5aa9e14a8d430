package app.ui.compose3

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import ft.i_2
import kotlinx.coroutines.channels.Channel
import app.weather.radar.IncaRadarUiState

abstract class StatePresenter<out State, Effect> : ViewModel() {

    /**
     * The channel is unlimited, so sending effects never suspends.
     */
    val effects = i_2.o(Channel<Effect>(Channel.UNLIMITED))

    @Composable
    abstract fun present(): IncaRadarUiState

    /**
     * Not synchronized; the first read starts the molecule, so reads are expected from one thread.
     */
    val state by lazy(LazyThreadSafetyMode.NONE) {
        launchMolecule { present() }
    }
}
