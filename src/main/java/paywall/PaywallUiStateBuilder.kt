/*
 * Turns purchase options and the current license into the paywall's WeatherDetailContent, reading
 * perks, the starting perk, the app name and a savings use case from the view model. Missing
 * options give Loading. A subscription gives Subscribed with its expiry. A lifetime license or no
 * license gives Available with mapped products, a savings percent and a license state.
 */
package paywall

import app.purchase.License
import billing.PurchaseOptions
import app.weather.time.PresentationProducts
import app.weather.time.toWeatherMap
import com.brinefen.shared.billing.ui.data.PaywallPerk

/**
 * Method object for building the UI state for the paywall.
 */
class PaywallUiStateBuilder(
    private val viewModel: PaywallViewModel,
) {
    suspend operator fun invoke(
        purchaseOptions: PurchaseOptions?,
        license: License?,
    ): WeatherDetailContent {
        // The lambda returns from invoke, so purchase options not loaded yet yield the loading
        // state instead of throwing.
        check(purchaseOptions != null) { return WeatherDetailContent.Loading }
        val long = purchaseOptions.alternativeLong
        val short = purchaseOptions.alternativeShort

        // Copies the perks and moves the starting perk to the front: perks [A, B, C] with starting
        // perk C become [C, A, B]. A starting perk absent from the list is still inserted at index
        // 0.
        val perksSorted =
            viewModel.paywallPerks.toMutableList().apply {
                viewModel.startingPerk?.let { perk ->
                    remove(perk)
                    add(0, perk)
                }
            }
        // For a lifetime license with at least two perks, sorting by ordinal undoes the
        // starting-perk move, so [C, A, B] with ordinals in alphabetical order returns to [A, B,
        // C].
        val currentPerks: List<PaywallPerk> =
            if (license is License.LifetimeLicense && perksSorted.size > 1) {
                perksSorted.apply { sortBy { it.ordinal } }
            } else {
                perksSorted
            }
        val state =
            when (license) {
                is License.SubscriptionLicense ->
                    WeatherDetailContent.Subscribed(
                        expiresAt = license.activeUntil,
                        productNameRes = viewModel.appNameRes,
                        perks = currentPerks,
                    )
                is License.LifetimeLicense, null -> {
                    val products =
                        PresentationProducts(
                            mainProduct =
                            purchaseOptions.main.let {
                                it.toWeatherMap()
                            },
                            alternativeShortProduct = short.toWeatherMap(),
                            alternativeLongProduct = long.toWeatherMap(),
                        )
                    // The long option is passed first and the short second; a null result leaves
                    // savingsPercent null.
                    val yearlyPriceChange = viewModel.getRelativeSavingsUseCase(long, short)
                    // Only reached with a lifetime license or none, so a non-null license here
                    // always means lifetime.
                    val licenseState =
                        if (license == null) {
                            WeatherDetailContent.Available.LicenseState.NoLicense
                        } else {
                            WeatherDetailContent.Available.LicenseState.HasLifetime
                        }
                    WeatherDetailContent.Available(
                        purchaseOptions = products,
                        savingsPercent = yearlyPriceChange?.toInt(),
                        licenseState = licenseState,
                        perks = currentPerks,
                    )
                }
            }
        return state
    }
}
