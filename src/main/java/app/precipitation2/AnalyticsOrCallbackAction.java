/*
 * Packs three small actions into one Function0. The variant picks the action, and first and second
 * carry untyped payloads whose types depend on that variant. Variant 0 reports a detail-show
 * event, variant 1 runs a callback after a zero check, and any other variant applies a function to
 * a value and returns that function's result.
 */
package app.precipitation2;

import events.EventListener;

import ft.p1_2;

import h1.g2_2;
import h1.k3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import precipitation.PrecipitationEvent;

public final class AnalyticsOrCallbackAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;

    public AnalyticsOrCallbackAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                EventListener eventListener = (EventListener) this.first;
                Integer index = (Integer) this.second;
                // A missing index is reported as -1, so a null never reaches String.valueOf; an
                // index of 4 is sent as "4".
                int position = index != null ? index.intValue() : -1;
                eventListener.onEvent(new PrecipitationEvent("precipitation_detail_show", com.appsflyer.internal.u_2.a("index", String.valueOf(position))));
                return Unit.INSTANCE;
            case 1:
                g2_2 refCounter = (g2_2) this.first;
                k3_2 callback = (k3_2) this.second;
                if (refCounter.a.get() == 0) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            default:
                return ((Function1) this.first).invoke(((p1_2) this.second).getValue());
        }
    }
}
