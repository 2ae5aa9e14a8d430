/*
 * Builds, on each call, a preference item for the last rating date that defaults to the never
 * value.
 */
package ee

import androidx.datastore.preferences.core.intPreferencesKey
import app.datastore.LocalDatePreferenceItem
import rating.RatingPreferences

val lastRatingDatePreference: () -> LocalDatePreferenceItem = {
    LocalDatePreferenceItem(
        key = intPreferencesKey("key_last_rating_date"),
        defaultValue = RatingPreferences.NEVER_DATE
    )
}
