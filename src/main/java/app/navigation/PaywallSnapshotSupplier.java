/*
 * Supplier that picks one of four unrelated jobs by kind, all against one untyped target. It can
 * open the snow-forecast paywall, pair a holder's snapshot with its current value, forward a call
 * on another object, or derive a value from a coroutine scope's context.
 */
package app.navigation;

import app.weather.main.MainNavigationState;
import app.weather.time.IapTrackingOptions;

import com.brinefen.shared.billing.ui.data.PaywallPerk;

import coroutines.h0_2;

import s.a2_2;

import weather.model.NavigationItem;
import weather.model.PremiumFeature;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaywallSnapshotSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public PaywallSnapshotSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts target directly, so its runtime type must fit the branch; every kind
        // above 2 takes the coroutine-scope branch.
        switch (this.kind) {
            case 0:
                ((MainNavigationState) this.target).launchPaywall(PaywallPerk.SNOW_FORECAST, new IapTrackingOptions(PremiumFeature.SNOW_FORECAST, NavigationItem.PRECIPITATION));
                return Unit.INSTANCE;
            case 1:
                d1.z_2 holder = (d1.z_2) this.target;
                // The snapshot is read before the value, and the pair keeps that order: snapshot
                // first, value second.
                d1.b1_2 snapshot = holder.e();
                Object value = holder.h.getValue();
                return new Pair(snapshot, value);
            case 2:
                return ((f0.b1_2) this.target).o();
            default:
                return a2_2.h(((h0_2) this.target).getCoroutineContext());
        }
    }
}
