/*
 * Defines the rating keys and their defaults in the rating DataStore and reads the
 * never-show-again flag from it. The keys live lazily in the companion, so RatingRepository and
 * UpdateRatingPreferencesUseCase use the same definitions.
 */
package rating

import app.datastore.BooleanPreferenceItem
import app.datastore.IntPreferenceItem
import app.datastore.LocalDatePreferenceItem
import app.datastore.LongPreferenceItem
import app.datastore.getPreference
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.di.BaseWeatherApplication
import kotlinx.datetime.LocalDate

class RatingPreferences(appContext: BaseWeatherApplication) {

    val dataStore = appContext.preferencesDataStore

    /**
     * Falls back to the item's default, false, when the key has never been written.
     */
    suspend fun isNeverShowAgain(): Boolean =
        dataStore.getPreference(neverShowAgainKey.value.key) ?: neverShowAgainKey.value.defaultValue

    companion object {
        /**
         * Epoch day 0 marks "never rated"; RatingRepository compares lastRatingDate with it to
         * choose between the first-prompt and interval rules.
         */
        val NEVER_DATE = LocalDate.fromEpochDays(0)

        val lastStartsKey = lazy { LongPreferenceItem(longPreferencesKey("ratingLastStarts"), 0L) }
        /**
         * Dates are kept as Int epoch days, matching what UpdateRatingPreferencesUseCase writes.
         */
        val firstDayKey = lazy { LocalDatePreferenceItem(intPreferencesKey("ratingFirstDay"), NEVER_DATE) }
        val startCountKey = lazy { IntPreferenceItem(intPreferencesKey("ratingStarts"), 0) }
        val lastDayKey = lazy { LocalDatePreferenceItem(intPreferencesKey("ratingLastDay"), NEVER_DATE) }
        val neverShowAgainKey = lazy { BooleanPreferenceItem(booleanPreferencesKey("ratingNeverAgain"), false) }
    }
}
