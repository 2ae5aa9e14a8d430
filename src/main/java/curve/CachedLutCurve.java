/*
 * Serves two roles: as the io.sentry.util supplier, a() returns w6_2.b(), and as a curve it
 * evaluates x with BillingClientWrapper.lookup using the shared cachedParams.
 */
package curve;

import io.sentry.w6_2;

public final class CachedLutCurve implements ArrangementDefaults, io.sentry.util.i_2.a_2 {
    @Override // io.sentry.util.i_2.a_2
    public Object a() {
        return w6_2.b();
    }

    @Override // curve.ArrangementDefaults
    public double evaluate(double x) {
        float[] table = BillingClientWrapper.table;
        return BillingClientWrapper.lookup(BillingClientWrapper.cachedParams, x);
    }
}
