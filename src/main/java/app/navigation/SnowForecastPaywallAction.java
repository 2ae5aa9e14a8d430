/*
 * Click action that opens the snow-forecast paywall on the stored navigation state and returns
 * Unit. It tags the purchase with the snow-forecast premium feature and names the precipitation
 * item as its source.
 */
package app.navigation;

import app.weather.main.MainNavigationState;
import app.weather.time.IapTrackingOptions;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnowForecastPaywallAction implements Function0 {
    /**
     * Receiver of launchPaywall; it is set once in the constructor and, being final, is never
     * replaced.
     */
    public final MainNavigationState paywall;

    public SnowForecastPaywallAction(MainNavigationState paywall) {
        this.paywall = paywall;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaywallPerk perk = PaywallPerk.SNOW_FORECAST;
        IapTrackingOptions options = new IapTrackingOptions(PremiumFeature.SNOW_FORECAST, NavigationItem.PRECIPITATION, null);
        this.paywall.launchPaywall(perk, options);
        return Unit.INSTANCE;
    }
}
