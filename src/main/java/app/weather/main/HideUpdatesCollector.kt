/*
 * Calls checkAppUpdate(0) on launchActivity for every value the flow emits, ignoring the value
 * itself, while the activity's lifecycle is at least minActiveState.
 */
package app.weather.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class HideUpdatesCollector(
    private val activity: MainActivity,
    private val minActiveState: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val launchActivity: MainActivity,
) {
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed, cancelling collection when the state drops
        // below minActiveState and restarting it when the state is reached again.
        activity.lifecycle.repeatOnLifecycle(minActiveState) {
            flow.collectLatest {
                launchActivity.checkAppUpdate(0)
            }
        }
    }
}
