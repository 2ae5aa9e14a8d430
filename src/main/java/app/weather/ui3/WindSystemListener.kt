package app.weather.ui3

import androidx.lifecycle.viewModelScope
import app.weather.settings.CustomizeLookViewModel
import app.weather.settings.setWindSystem
import kotlinx.coroutines.launch
import weather.model.WindSystem2

/** Forwards a selected wind system to the view model, which stores it in its own scope. */
class WindSystemListener(
    private val viewModel: CustomizeLookViewModel
) : (WindSystem2) -> Unit {
    /**
     * Called once per selection; nothing is stored here.
     */
    override fun invoke(
        windSystem: WindSystem2
    ) {
        viewModel.viewModelScope.launch { viewModel.setWindSystem(windSystem) }
    }
}
