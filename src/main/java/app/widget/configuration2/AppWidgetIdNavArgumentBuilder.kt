/*
 * Sets a navigation argument's type to integer and its default value to the widget id given to the
 * constructor. A route can therefore resolve even when no id value is supplied.
 */
package app.widget.configuration2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class AppWidgetIdNavArgumentBuilder(private val appWidgetId: Int) : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        with(builder) {
            type = NavType.IntType
            defaultValue = appWidgetId
        }
    }
}
