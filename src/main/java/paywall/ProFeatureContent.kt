/*
 * Gates content on the pro flag: when required is true and the current value read from
 * ConverterAdapterHolder.converterAdapter is false, it shows PaywallScreen for the perk with null
 * as its third argument; otherwise it shows the content. Passing required = false always shows the
 * content.
 */
package paywall

import androidx.compose.runtime.Composable
import app.adapters.ConverterAdapterHolder
import app.weather.time.IapTrackingOptions
import com.brinefen.shared.billing.ui.data.PaywallPerk

/**
 * A pro feature's content in a destination of its own: while the feature is required and the user
 * is not pro, the paywall for its perk stands in the content's place; the content shows once the
 * user is pro (the first commit's route contents and station sheet do so).
 */
@Composable
fun ProFeatureContent(
    perk: PaywallPerk,
    iapTrackingOptions: IapTrackingOptions,
    onShowSnackbar: suspend (String, String?) -> Boolean,
    required: Boolean = true,
    content: @Composable () -> Unit,
) {
    if (required && !ConverterAdapterHolder.converterAdapter.current) {
        PaywallScreen(perk, iapTrackingOptions, null, onShowSnackbar)
    } else {
        content()
    }
}
