package app.network2

import kotlinx.serialization.json.JsonBuilder
import androidx.navigation.NavOptionsBuilder

// Mode 0 configures a JSON format builder; any other mode configures navigation options.
class RequestConfigurator(
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * The cast fails with ClassCastException if the target type does not match the mode.
     */
    override fun invoke(target: Any?): Unit = when (mode) {
        0 -> {
            val builder = target as JsonBuilder
            // Unknown keys and absent nulls are tolerated, so response fields can change without
            // breaking parsing.
            builder.ignoreUnknownKeys = true
            builder.explicitNulls = false
            builder.isLenient = true
        }
        else -> {
            val builder = target as NavOptionsBuilder
            builder.launchSingleTop = true
        }
    }
}
