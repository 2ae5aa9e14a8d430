package app.weather.main

import com.brinefen.weather.ui.main.MainActivityViewModel

/**
 * Asks the force-update checker which update the installed version needs and hands it to the
 * activity, which starts the in-app update of that type.
 */
suspend fun ForceUpdateCheck(viewModel: MainActivityViewModel) {
    // Suspends while the checker works. A null answer returns without touching requiredUpdateType,
    // so any earlier value stays.
    val updateType = viewModel.forceUpdateChecker.requiredUpdateType() ?: return
    viewModel.requiredUpdateType.value = updateType
}
