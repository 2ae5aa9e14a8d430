/*
 * Implements LocationBasedFavoriteActions without any repository. Its state is a random true or
 * false picked once per instance, and it never changes afterwards because every selection is
 * ignored.
 */
package app.maps.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.random.Random

class PreviewFavoriteViewModel : ViewModel(), LocationBasedFavoriteActions {
    private val flag = MutableStateFlow(Random.nextBoolean())

    override val state: StateFlow<Boolean?> = flag.asStateFlow()

    // Preview only: the selection is ignored.
    override fun onSelectLocationBased(enabled: Boolean) {
    }
}
