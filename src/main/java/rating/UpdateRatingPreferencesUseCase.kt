/*
 * Records rating state in the rating DataStore. Each call stamps firstDayKey with today and copies
 * the app start count into lastStartsKey. A positive startCount is also stored, and lastDayKey is
 * set to today. Dates are written as Int epoch days, as the LocalDatePreferenceItem keys expect.
 */
package rating

import app.datastore.getLongPreference
import app.datastore.setPreference
import app.defaults.GeneralPreferences
import app.defaults.PreferenceKeys
import app.flow.currentDate
import kotlinx.datetime.LocalDate
import kotlinx.datetime.toJavaLocalDate

class UpdateRatingPreferencesUseCase(
    private val ratingPreferences: RatingPreferences,
    private val appStartCountProvider: GeneralPreferences,
) {
    internal suspend operator fun invoke(startCount: Int?) {
        val isNeverShowAgain: Boolean? = null
        val today = LocalDate.currentDate()

        // Reads the app-wide start counter from the general preferences store, not the rating
        // store.
        val lastStarts = appStartCountProvider.preferencesDataStore.getLongPreference(PreferenceKeys.appStartCountKey)
        ratingPreferences.dataStore.setPreference(RatingPreferences.firstDayKey.value.key, today.toJavaLocalDate().toEpochDay().toInt())
        ratingPreferences.dataStore.setPreference(RatingPreferences.lastStartsKey.value.key, lastStarts)

        // A null, zero or negative startCount leaves startCountKey and lastDayKey as they were.
        if (startCount != null && startCount > 0) {
            ratingPreferences.dataStore.setPreference(RatingPreferences.startCountKey.value.key, startCount)
            ratingPreferences.dataStore.setPreference(RatingPreferences.lastDayKey.value.key, today.toJavaLocalDate().toEpochDay().toInt())
        }

        if (isNeverShowAgain == null) {
            return
        } else {
            ratingPreferences.dataStore.setPreference(RatingPreferences.neverShowAgainKey.value.key, isNeverShowAgain)
        }
    }
}
