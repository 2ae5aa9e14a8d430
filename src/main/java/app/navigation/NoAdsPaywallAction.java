/*
 * Action whose meaning depends on kind and on what target holds. Kind 0 opens the no-ads paywall
 * from the main navigation state. Any other kind returns the location ids of a successful weather
 * detail state.
 */
package app.navigation;

import app.weather.detail2.WeatherDetailState;
import app.weather.main.MainNavigationState;
import app.weather.time.IapTrackingOptions;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoAdsPaywallAction implements Function0 {
    public final int kind;
    public final Object target;

    public NoAdsPaywallAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch casts target directly, so the target must match its kind; for example, kind
        // 0 with a WeatherDetailState.Success target throws ClassCastException.
        switch (this.kind) {
            // The tracking options record no premium feature and the settings item as the source.
            case 0:
                ((MainNavigationState) this.target).launchPaywall(PaywallPerk.NO_ADS, new IapTrackingOptions(PremiumFeature.NONE, NavigationItem.SETTINGS, null));
                return Unit.INSTANCE;
            default:
                return ((WeatherDetailState.Success) this.target).getLocationIds();
        }
    }
}
