/*
 * Composable body that shows a ProBadge when visible is true and emits nothing otherwise, provided
 * composer.D accepts the bits of p1.
 */
package app.widget.config;

import ee.ProBadgeKt;

import app.ui.common.e2_2;
import app.ui.common.h2_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final boolean visible;

    public ProgressIndicatorLambda(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        int intValue = ((Integer) p1).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            // Each branch opens with M and its own constant and closes with E, so the true and
            // false paths use distinct constants.
            if (this.visible) {
                composer.M(1087940101);
                // The badge's first argument is field p of the value composer.v returns for
                // h2_2.a, cast to e2_2.
                ProBadgeKt.ProBadge(((e2_2) composer.v(h2_2.a)).p, 0L, null, composer, 0, 14);
                composer.E();
            } else {
                composer.M(1088126535);
                composer.E();
            }
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
