package app.weather.main

import com.brinefen.weather.ui.main.MainActivityViewModel

suspend fun MainActivityViewModel.observeNetworkState() {
    // Each emitted online value is only logged; nothing is stored or forwarded.
    ft.i_2.i(networkMonitor.isOnline()).collect(NetworkStateLogger)
}
