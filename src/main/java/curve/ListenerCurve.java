/*
 * Uses its untyped owner in two ways. As an n3_2 listener, a() ignores its argument and calls K on
 * the owner with a new h3_2. As a curve, it evaluates x with BillingClientWrapper.ownerLookup on
 * the owner.
 */
package curve;

import io.sentry.h3_2;
import io.sentry.n3_2;
import io.sentry.s0_2;

public final class ListenerCurve implements ArrangementDefaults, n3_2.a_2 {
    /**
     * Must be an s0_2 for a() and a ConfigurationViewModel for evaluate, or the cast throws.
     */
    public final Object owner;

    public ListenerCurve(Object owner) {
        this.owner = owner;
    }

    @Override // io.sentry.n3_2.a_2
    public void a(h3_2 ignored) {
        ((s0_2) this.owner).K(new h3_2());
    }

    @Override // curve.ArrangementDefaults
    public double evaluate(double x) {
        ConfigurationViewModel configurationViewModel = (ConfigurationViewModel) this.owner;
        float[] table = BillingClientWrapper.table;
        return BillingClientWrapper.ownerLookup(configurationViewModel, x);
    }
}
