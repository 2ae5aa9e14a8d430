/*
 * Provides one lambda class for two builder receivers, chosen by kind. Kind 0 sets navigation
 * options to launch single-top and pop up to a route; any other kind appends a colon and
 * zero-padded seconds to a time format.
 */
package app.weather.main

import app.webcam.config.WidgetConfigSerializer
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.char

/** Builder lambda: [kind] 0 configures navigation options, any other value an optional format section. */
class ColonOptionalBuilder(private val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> { p1 as androidx.navigation.NavOptionsBuilder
            p1.launchSingleTop = true
            p1.popUpTo(WidgetConfigSerializer)
            Unit
             }

        else -> { p1 as DateTimeFormatBuilder.WithTime
            p1.char(':')
            p1.second(Padding.ZERO)
            Unit
             }
    }
}
