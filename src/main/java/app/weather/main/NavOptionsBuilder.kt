package app.weather.main

import app.webcam.config.WidgetConfigSerializer
import kotlinx.datetime.format.DateTimeFormatBuilder
import kotlinx.datetime.format.Padding

/** Builder lambda: [kind] 0 configures navigation options, any other value an optional format section. */
class NavOptionsBuilder(private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> { p1 as androidx.navigation.NavOptionsBuilder
                p1.launchSingleTop = true
                p1.popUpTo(WidgetConfigSerializer)
            }

            else -> { p1 as DateTimeFormatBuilder.WithTime
                // Unlike ColonOptionalBuilder, no colon is written here; only the zero-padded
                // field is added.
                p1.second(Padding.ZERO)
            }
        }
    }
}
