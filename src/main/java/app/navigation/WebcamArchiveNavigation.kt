/*
 * Navigates by string route to archive image playback, turning the date into days since the epoch
 * so it fits one path segment; single-top prevents duplicate stacking.
 */
package app.navigation

import androidx.navigation.NavController
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

class WebcamArchiveNavigation(private val navController: NavController) : (Long, LocalDate) -> Unit {
    override fun invoke(webcamId: Long, date: LocalDate) {
        val epochDays = date.toJavaLocalDate().toEpochDay()
        navController.navigate("webcam_archive_image_playback_screen_route/$webcamId/$epochDays") {
            launchSingleTop = true
        }
    }
}
