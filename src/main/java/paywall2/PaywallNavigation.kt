/*
 * Wires the paywall into type-safe Compose navigation. showPaywall pushes a PaywallRoute, and
 * addPaywallDestination registers that route and renders PaywallScreen from its arguments.
 * IapTrackingOptions is not a built-in argument type, so the typeMap maps it to a custom NavType.
 * That NavType carries the value as URI-encoded JSON in both the route string and the Bundle.
 */
package paywall2

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import paywall.PaywallScreen
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/**
 * If no perk is given, the paywall opens on NO_ADS.
 */
fun NavController.showPaywall(
    startingPerk: PaywallPerk = PaywallPerk.NO_ADS,
    iapTrackingOptions: IapTrackingOptions,
) {
    navigate(PaywallRoute(startingPerk, iapTrackingOptions))
}

fun NavGraphBuilder.addPaywallDestination(
    onShowSnackbar: suspend (message: String, action: String?) -> Boolean,
    onBackClick: () -> Unit,
) {
    val iapTrackingOptionsType = typeOf<IapTrackingOptions>()
    composable<PaywallRoute>(
        typeMap = mapOf(iapTrackingOptionsType to object : NavType<IapTrackingOptions>(iapTrackingOptionsType.isMarkedNullable) {
            // A missing key yields null instead of throwing.
            override fun get(bundle: Bundle, key: String): IapTrackingOptions? =
                bundle.getString(key)?.let { parseValue(it) }

            // Decodes the URI encoding first, reversing serializeAsValue, before parsing the JSON.
            override fun parseValue(value: String): IapTrackingOptions =
                Json.decodeFromString(IapTrackingOptions.serializer(), Uri.decode(value))

            override fun put(bundle: Bundle, key: String, value: IapTrackingOptions) {
                bundle.putString(key, serializeAsValue(value))
            }

            // JSON braces, quotes and slashes are percent-encoded so they cannot break the route's
            // URL form.
            override fun serializeAsValue(value: IapTrackingOptions): String =
                Uri.encode(Json.encodeToString(IapTrackingOptions.serializer(), value))

            // Equality depends on class and nullability, so instances from separate calls of this
            // function compare equal.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is NavType<*>) return false
                if (other.javaClass != javaClass) return false
                return isNullableAllowed == other.isNullableAllowed
            }
        }),
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<PaywallRoute>()
        PaywallScreen(
            perk = route.startingPerk,
            iapTrackingOptions = route.iapTrackingOptions,
            onNavigateBack = onBackClick,
            onShowSnackbar = onShowSnackbar,
            // Opened on its own route, the paywall closes once the user is pro.
            dismissOnSuccess = true,
        )
    }
}
