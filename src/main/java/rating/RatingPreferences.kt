package rating

import app.datastore.BooleanPreferenceItem
import app.datastore.IntPreferenceItem
import app.datastore.LocalDatePreferenceItem
import app.datastore.LongPreferenceItem
import datastore.getPreference
import app.di.BaseWeatherApplication
import kotlinx.datetime.LocalDate

class RatingPreferences(appContext: BaseWeatherApplication) {

    val dataStore = appContext.preferencesDataStore

    /**
     * Falls back to the item's default when nothing has been stored yet.
     */
    suspend fun isNeverShowAgain(): Boolean =
        dataStore.getPreference(neverShowAgainKey.value.key) ?: neverShowAgainKey.value.defaultValue

    companion object {
        /**
         * Epoch day zero marks "never rated"; the repository compares against it to choose
         * first-prompt rules.
         */
        val NEVER_DATE = LocalDate.fromEpochDays(0)

        /**
         * Keys are built lazily, only on first access.
         */
        val lastStartsKey = lazy { LongPreferenceItem("ratingLastStarts") }
        val firstDayKey = lazy { LocalDatePreferenceItem("ratingFirstDay") }
        val startCountKey = lazy { IntPreferenceItem("ratingStarts") }
        val lastDayKey = lazy { LocalDatePreferenceItem("ratingLastDay") }
        val neverShowAgainKey = lazy { BooleanPreferenceItem("ratingNeverAgain") }
    }
}
