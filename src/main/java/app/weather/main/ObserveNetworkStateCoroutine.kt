/*
 * Logs online-state transitions; distinctUntilChanged drops repeated values before they reach the
 * logger.
 */
package app.weather.main

import com.brinefen.weather.ui.main.MainActivityViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun MainActivityViewModel.observeNetworkState() {
    networkMonitor.isOnline.distinctUntilChanged().collect(NetworkStateLogger)
}
