/*
 * Returns a value picked by kind: 0 builds a country DAO, 1 evaluates a p4_2 over an s4_2 target,
 * and 2 reports a cancel to a PaywallViewModel and asks it to navigate back. Any other kind
 * resolves a value from a j_2 target. That path prefers the j value, then an anchor found from the
 * h offset, and last the f value.
 */
package com.brinefen.shared.weather.impl.common.database;

import app.billing.events.BillingEvent;

import h1.l4_2;

import app.ui.adapters.p4_2;
import app.ui.adapters.s4_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import paywall.PaywallEvent;
import paywall.PaywallViewModel;

import v0.j_2;
import v0.p0_2;

public final class SnapOffsetTask implements Function0 {

    public final int kind;
    public final Object target;

    public SnapOffsetTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrinefenDatabase_Impl.createCountryDao((BrinefenDatabase_Impl) target);
            case 1: {
                s4_2 observerSet = (s4_2) target;
                // A null target counts as false.
                return observerSet != null ? ((Boolean) new p4_2(observerSet).invoke()).booleanValue() : false;
            }
            case 2: {
                PaywallViewModel paywallViewModel = (PaywallViewModel) target;
                // The cancel event is tracked before NavigateBack is sent to purchaseEvents.
                paywallViewModel.analyticsTracker.track(new BillingEvent("iap_cancel"));
                paywallViewModel.purchaseEvents.b(PaywallEvent.NavigateBack.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                j_2 anchoredDragState = (j_2) target;
                l4_2 offsetValue = anchoredDragState.j;
                l4_2 targetValue = anchoredDragState.f;
                Object value = offsetValue.getValue();
                // Only a null j value starts the search; any non-null value is returned unchanged.
                if (value == null) {
                    float anchoredOffset = anchoredDragState.h.h();
                    // A NaN h offset skips the anchor search and falls back to the f value.
                    if (!Float.isNaN(anchoredOffset)) {
                        Object currentTarget = targetValue.getValue();
                        p0_2 anchors = anchoredDragState.b();
                        float positionOf = anchors.c(currentTarget);
                        // Pick the closest anchor in the direction the offset moved from the target
                        if (positionOf != anchoredOffset && !Float.isNaN(positionOf)) {
                            // Example: an f position of 100 and an offset of 140 take this branch
                            // and call a(140, true); an offset below the position passes false
                            // instead.
                            if (positionOf < anchoredOffset) {
                                value = anchors.a(anchoredOffset, true);
                                if (value != null) {
                                    return value;
                                }
                            } else {
                                value = anchors.a(anchoredOffset, false);
                                if (value != null) {
                                    return value;
                                }
                            }
                        }
                        // Reached when the positions are equal, the position is NaN, or a(...)
                        // returned null.
                        value = currentTarget;
                    } else {
                        value = targetValue.getValue();
                    }
                }
                return value;
            }
        }
    }
}
