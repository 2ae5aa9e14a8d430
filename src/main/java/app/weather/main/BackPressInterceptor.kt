package app.weather.main

import androidx.compose.runtime.State
import com.brinefen.weather.ui.main.MainActivityViewModel

class BackPressInterceptor(val uiState: State<MainActivityViewModel.UiState>) : t4.h_2 {
    /**
     * True only while loading, so back presses are intercepted until the screen leaves the loading
     * state.
     */
    override fun a(): Boolean {
        return when(uiState.value) {
            MainActivityViewModel.UiState.Loading -> true
            MainActivityViewModel.UiState.Migrating -> false
            is MainActivityViewModel.UiState.Success -> false
        }
    }
}
