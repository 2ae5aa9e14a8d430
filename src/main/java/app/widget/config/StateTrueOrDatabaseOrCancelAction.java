/*
 * Action with three behaviors chosen by variant. Variant 0 sets the b2_2 in target to true, and
 * variant 1 returns createThirdDao for the database object in target. Any other value treats
 * target as a PaywallViewModel and handles a purchase cancel.
 */
package app.widget.config;

import app.billing.events.BillingEvent;

import com.brinefen.shared.weather.impl.common.database.BrinefenDatabase_Impl;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import paywall.PaywallEvent;
import paywall.PaywallViewModel;

public final class StateTrueOrDatabaseOrCancelAction implements Function0 {
    public final int variant;
    public final Object target;

    public StateTrueOrDatabaseOrCancelAction(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((b2_2) this.target).setValue(true);
                return Unit.INSTANCE;
            case 1:
                return BrinefenDatabase_Impl.createThirdDao((BrinefenDatabase_Impl) this.target);
            default:
                PaywallViewModel paywallViewModel = (PaywallViewModel) this.target;
                // The iap_cancel event is tracked first; only then is NavigateBack.INSTANCE passed
                // to purchaseEvents.b, and Unit.INSTANCE is returned.
                paywallViewModel.analyticsTracker.track(new BillingEvent("iap_cancel"));
                paywallViewModel.purchaseEvents.b(PaywallEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
