package logview

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** Configures a mandatory `String` navigation argument of a log viewer destination. */
internal val stringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}

/** Configures an optional `String` navigation argument that is nullable and defaults to `null`. */
internal val nullableStringNavArgument: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
