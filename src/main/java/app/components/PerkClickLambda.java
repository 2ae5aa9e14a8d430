/*
 * Runs one of two click actions on the stored ClickHandler, chosen by index, and returns Unit.
 * Index 0 invokes it as a Function0. Any other index invokes it as a Function2 with the
 * WEATHER_STATIONS paywall perk and matching tracking options.
 */
package app.components;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import app.weather.time.IapTrackingOptions;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

import callbacks.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PerkClickLambda implements Function0 {
    public final int index;
    public final ClickHandler callback;

    /**
     * For index 0 the handler must also implement Function0, and for any other index Function2;
     * otherwise the cast in invoke throws ClassCastException.
     */
    public PerkClickLambda(ClickHandler handler, int index) {
        this.index = index;
        this.callback = handler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int selected = this.index;
        Unit unit = Unit.INSTANCE;
        switch (selected) {
            case 0:
                ((Function0) this.callback).invoke();
                return unit;
            default:
                ClickHandler handler = this.callback;
                ((Function2) handler).invoke(PaywallPerk.WEATHER_STATIONS, new IapTrackingOptions(PremiumFeature.WEATHER_STATIONS, NavigationItem.DETAILED_WEATHER));
                return unit;
        }
    }
}
