/*
 * Backs the staging menu: it reports whether the configured flavor is Staging and runs each button
 * action in viewModelScope, ending with a snackbar message through the caller's callback.
 * Subscribing only shows a hint, while canceling first clears the saved licenses.
 */
package app.settings.staging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.api.LicenseRepository
import app.weather.config.WeatherAppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import weather.model.AppConfig

@HiltViewModel
class StagingViewModel @Inject constructor(
    val licenseRepository: LicenseRepository,
    appConfig: WeatherAppConfig,
) : ViewModel() {
    val isStaging = appConfig.flavor == AppConfig.Flavor.Staging

    fun onSubscribeClick(onShowSnackbar: suspend (message: String, actionLabel: String?) -> Boolean) {
        viewModelScope.launch {
            // The Boolean the snackbar callback returns is ignored.
            onShowSnackbar("Subscribe through paywall", null)
        }
    }

    fun onCancelSubscriptionClick(onShowSnackbar: suspend (message: String, actionLabel: String?) -> Boolean) {
        viewModelScope.launch {
            // Dropping all licenses makes the app behave as if the subscription ended
            licenseRepository.saveLicenses(emptyList())
            // Shown only after saveLicenses returns, since both steps run in order in the same
            // coroutine.
            onShowSnackbar("Subscription canceled", null)
        }
    }
}
