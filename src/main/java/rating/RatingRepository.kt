/*
 * Decides whether to show the rating prompt from the config, stored preferences and the install
 * date. It returns false when the last rating date is today or later, the config is null, the
 * never-again flag is set, or diffStarts is positive. Otherwise it returns true once a day cutoff
 * is reached, or earlier when lastRatingTime meets a start threshold.
 */
package rating

import app.defaults.GeneralPreferences
import app.di.BaseWeatherApplication
import app.flow.currentDate
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

class RatingRepository(
    private val appContext: BaseWeatherApplication,
    val ratingPreferences: RatingPreferences,
    val appStartCountProvider: GeneralPreferences,
    private val config: RateMeMaybeConfig?,
) {

    // Date the app was installed on this device
    private val cutoffDate = lazy {
        // Falls back from first install time to last update time to epoch 0, converted with the
        // device time zone.
        @Suppress("DEPRECATION")
        val packageInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 0)

        Instant.fromEpochMilliseconds(
            packageInfo?.firstInstallTime
                ?: packageInfo?.lastUpdateTime
                ?: 0L
        ).toLocalDateTime(TimeZone.currentSystemDefault()).date
    }

    suspend fun shouldShowRatingScreen(
        lastRatingTime: Long,
        lastRatingDate: LocalDate,
        diffDays: Long,
        diffStarts: Int,
    ): Boolean {
        val today = LocalDate.currentDate()
        if (lastRatingDate >= today) return false

        //Disabled
        if (config == null) return false

        //NeverAgain
        if (ratingPreferences.isNeverShowAgain()) return false

        if (diffStarts > 0) return false

        // Start after last update or install
        val baseCutoffDate = if (lastRatingDate != RatingPreferences.NEVER_DATE) {
            // Example: last rated on 1 March with daysInterval 30 gives a cutoff of 31 March.
            lastRatingDate.plus(config.daysInterval, DateTimeUnit.DAY)
        } else {
            // Example: installed on 10 May with daysFirst 3 gives 13 May.
            cutoffDate.value.plus(config.daysFirst, DateTimeUnit.DAY)
        }

        if (today < baseCutoffDate) {

            // Example: diffDays 5 with startsInterval 100 needs lastRatingTime of at least 105;
            // diffDays 0 or less uses startsFirst, 20 by default.
            val baseCutoffStarts = if (diffDays > 0) {
                diffDays + config.startsInterval
            } else {
                config.startsFirst
            }
            if (lastRatingTime < baseCutoffStarts) return false

            //Show!!
        }

        // Reached when the day cutoff has passed or the start threshold is met.
        return true
    }
}
