/*
 * Chooses the activity's top-level content: the interstitial timeout screen while an interstitial
 * is to be shown, and the normal screen content otherwise. Both sit under a provider that sets the
 * activity's advertisement tracker as the default tracking state.
 */
package app.weather.main

import advertisement.AdvertisementState
import app.advertisement2.AdvertisementTrackingDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.brinefen.weather.ui.main.MainActivity
import common.NavigationBarStyle
import common.StatusBarStyle
import advertisement.ui.TimeoutContent

@Composable
internal fun MainActivity.AppContent(
    showInterstitial: Boolean,
    adState: State<AdvertisementState>,
    model: MainNavigationState,
) {
    CompositionLocalProvider(
        AdvertisementTrackingDefaults.defaultState provides advertisementTrackerImpl,
    ) {
        if (showInterstitial) {
            TimeoutContent(
                adState.value,
                remember(this) { InterstitialDelayCallback() },
                Modifier,
            )
        } else {
            ScreenContent(
                model = model,
                tracker = analyticsTracker,
                updateSystemBarStyle = remember(this) {
                    { statusBarStyle: StatusBarStyle -> applyBarStyles(statusBarStyle, NavigationBarStyle.AUTO) }
                },
            )
        }
    }
}
