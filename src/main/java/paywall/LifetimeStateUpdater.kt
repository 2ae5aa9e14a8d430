/*
 * Sets the lifetime flag only for an Available state whose license is HasLifetime. The flag
 * becomes true when the main product's price per day is zero, negative or missing, and false
 * otherwise. Every other state leaves it unchanged.
 */
package paywall

import androidx.compose.runtime.MutableState

class LifetimeStateUpdater(
    private val uiState: WeatherDetailContent,
    private val hasLifetimeState: MutableState<Boolean>,
) {
    fun update() {
        when (uiState) {
            is WeatherDetailContent.Available -> {
                if (uiState.licenseState == WeatherDetailContent.Available.LicenseState.HasLifetime) {
                    hasLifetimeState.value = (uiState.purchaseOptions.mainProduct.pricePerDay ?: 0.0) <= 0
                }
            }
            else -> Unit
        }
    }
}
