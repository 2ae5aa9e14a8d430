/*
 * Names the log dialog's texts by Android string resource ids rather than by strings, with the
 * same fields as LogLocalization, so the whole object can be serialized with
 * kotlinx.serialization. The no-argument constructor fills every field with the app's default
 * resources, in declaration order.
 */
package app.diagnostics

import androidx.annotation.StringRes
import com.brinefen.mobile.weather.R
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the serialized type name independent of this class's own package and
 * name.
 */
@Serializable
@SerialName("com.brinefen.shared.diagnostics.ui.data.LogLocalizationResources")
data class LogLocalizationResources(
    @StringRes
    val title: Int,

    @StringRes
    val message: Int,

    @StringRes
    val messageSub: Int,

    @StringRes
    val emailLabel: Int,

    @StringRes
    val commentLabel: Int,

    @StringRes
    val submitLabel: Int,

    @StringRes
    val optionalLabel: Int,

    @StringRes
    val sentLabel: Int,

    @StringRes
    val titleError: Int,

    @StringRes
    val hintInvalidEmail: Int,

    @StringRes
    val hintNoNetwork: Int,
) {
    // Default string resources of the log dialog
    constructor() : this(
        R.string.title_analytics_data,
        R.string.analytics_data_message,
        R.string.analytics_data_sub_message,
        R.string.label_your_email,
        R.string.title_comment,
        R.string.action_send_logs,
        R.string.attribute_optional,
        R.string.label_send_success,
        R.string.title_error,
        R.string.hint_invalid_email,
        R.string.hint_no_network,
    )
}
