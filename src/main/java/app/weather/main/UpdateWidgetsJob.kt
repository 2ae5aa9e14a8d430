/*
 * Suspend job that refreshes every five-day forecast widget, returning without updating while the
 * view model's migration checker reports a pending migration.
 */
package app.weather.main

import com.brinefen.weather.ui.main.MainActivityViewModel
import kotlinx.coroutines.CoroutineScope

class UpdateWidgetsJob(val viewModel: MainActivityViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.migrationChecker.needsMigration()) {
            return
        }

        viewModel.fiveDayForecastWidgetRepository.updateAll()
    }
}
