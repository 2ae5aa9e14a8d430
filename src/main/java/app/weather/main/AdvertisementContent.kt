package app.weather.main

import advertisement.AdvertisementState
import adtracking.LocalAdvertisementTracker
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.brinefen.weather.ui.main.MainActivity
import common.NavigationBarStyle
import common.StatusBarStyle
import interstitial.TimeoutContent

@Composable
internal fun MainActivity.AppContent(
    showInterstitial: Boolean,
    adState: State<AdvertisementState>,
    model: MainNavigationState,
) {
    // The tracker is provided above both branches so the interstitial and the screens share it.
    CompositionLocalProvider(
        LocalAdvertisementTracker provides advertisementTracker,
    ) {
        if (showInterstitial) {
            TimeoutContent(
                adState.value,
                remember(this) { InterstitialDelayCallback() },
                null,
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
