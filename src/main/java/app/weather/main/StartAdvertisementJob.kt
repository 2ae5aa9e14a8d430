/*
 * Returns a lambda that starts the periodic advertisement job in the main view model's scope, with
 * a should-fetch flow equal to the negated pro status.
 */
package app.weather.main

import androidx.lifecycle.viewModelScope
import com.brinefen.weather.ui.main.MainActivity
import kotlinx.coroutines.flow.map

/**
 * Nothing starts until the lambda runs, and each run calls startJob again.
 */
internal fun MainActivity.StartAdvertisementJob(): () -> Unit = {
    val mainViewModel = mainActivityViewModel
    val periodicallyFetchAdvertisementService = mainViewModel.periodicallyFetchAdvertisementService
    periodicallyFetchAdvertisementService.startJob(
        scope = mainViewModel.viewModelScope,
        shouldFetchAdvertisementFlow = mainViewModel.proStatusProvider.observeEnabled().map { isPro -> !isPro },
        fetchAdvertisementCallback = mainViewModel::fetchAdvertisementFormatPartially,
    )
}
