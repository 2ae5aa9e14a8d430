/*
 * Publishes launcher shortcuts for the user's first favorites on the IO dispatcher. Each favorite
 * becomes a shortcut whose intent starts the app's own launch activity, with the location id and a
 * subscription flag as extras. Favorites for which the package has no launch intent are dropped.
 * The resulting list replaces the app's dynamic shortcuts through ShortcutManagerCompat.
 */
package weather.shortcuts

import android.content.Intent
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import app.di.BaseWeatherApplication
import com.brinefen.shared.weather.domain.common.model.UserFavorite
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class SetDynamicShortcutsUseCase(
    val context: BaseWeatherApplication,
    val getWeatherDetailsIntentUseCase: ShortcutContext,
) {
    companion object {
        private const val MAX_DYNAMIC_SHORTCUTS = 3
    }

    suspend operator fun invoke(data: List<UserFavorite>) = withContext(Dispatchers.IO) {
        val context = context
        // take keeps at most three favorites in list order; shorter input keeps them all, and
        // empty input yields an empty shortcut list.
        val favoritesToShow = data.take(MAX_DYNAMIC_SHORTCUTS)

        val shortcuts = favoritesToShow.mapNotNull { favorite ->
            val locationId = favorite.locationId
            Timber.tag("GetWeatherDetailsIntentUseCase")
            Timber.i(
                "[GetWeatherDetailsIntentUseCase][invoke] Creating intent for location: " + locationId +
                    ", tappedDay: null, isSubscriptionRequired: true",
            )

            // Launch intent of the app that opens the details of this location
            val appContext = getWeatherDetailsIntentUseCase.context
            val detailsIntent: Intent? =
                appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)?.apply {
                    // SINGLE_TOP lets an activity already on top receive the new extras instead of
                    // a duplicate being stacked above it.
                    addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    putExtra("locationId", locationId)
                    putExtra("is_subscription_required", true)
                }

            if (detailsIntent != null) {
                ShortcutInfoCompat.Builder(
                    /* context = */ context,
                    /* id = */ favorite.locationId,
                )
                    .setShortLabel(favorite.locationName)
                    .setLongLabel(favorite.locationName)
                    .setIcon(IconCompat.createWithResource(context, context.applicationInfo.icon))
                    .setIntent(detailsIntent)
                    .build()
            } else {
                // mapNotNull discards this null, so this favorite gets no shortcut.
                null
            }
        }

        Timber.tag("SetDynamicShortcutsUseCase")
        Timber.i("[SetDynamicShortcutsUseCase] Shortcuts: $shortcuts")

        // Replaces the whole set of dynamic shortcuts, so an empty list leaves none published.
        ShortcutManagerCompat.setDynamicShortcuts(
            /* context = */ context,
            /* shortcutInfoList = */ shortcuts,
        )
    }
}
