/*
 * Builds a string route to the weather detail screen from the id, date and tracking source, then
 * navigates single-top through the navigation state's controller.
 */
package app.navigation

import androidx.navigation.navOptions
import app.analytics.TrackingSource
import app.analytics.toJsonString
import app.weather.main.MainNavigationState
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

class WeatherDetailNavigation(private val state: MainNavigationState) : (String, LocalDate?, TrackingSource?) -> Unit {
    override fun invoke(locationId: String, date: LocalDate?, source: TrackingSource?) {
        val options = navOptions { launchSingleTop = true }
        // -1 marks "no date selected"
        val epochDays: Number = date?.toJavaLocalDate()?.toEpochDay() ?: -1
        // A null source leaves json null, which the string template renders as the literal text
        // "null".
        val json = source?.toJsonString()
        // Segment order must match the destination's route pattern: id, epoch day, two fixed
        // flags, tracking JSON.
        val str = "weather_detail_route/$locationId/$epochDays/false/true/$json"
        state.navController.navigate(str, options)
    }
}
