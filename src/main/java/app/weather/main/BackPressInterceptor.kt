package app.weather.main

import androidx.compose.runtime.State
import androidx.core.splashscreen.SplashScreen
import com.brinefen.weather.ui.main.MainActivityViewModel

class BackPressInterceptor(val uiState: State<MainActivityViewModel.UiState>) : SplashScreen.KeepOnScreenCondition {
    /**
     * True only while loading, so the splash screen stays until the screen leaves the loading
     * state.
     */
    override fun shouldKeepOnScreen(): Boolean {
        return when(uiState.value) {
            MainActivityViewModel.UiState.Loading -> true
            MainActivityViewModel.UiState.Migrating -> false
            is MainActivityViewModel.UiState.Success -> false
        }
    }
}
