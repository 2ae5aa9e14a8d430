/*
 * Compose content lambda that, unless skipped, reads the h2_2.a composition value twice and passes
 * its p and q fields to ProBadgeKt.ProBadge.
 */
package app.weather.ui3;

import ee.ProBadgeKt;
import app.ui.common.e2_2;
import app.ui.common.h2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemedTextContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        int changed = (Integer) changedParam;
        // Skipping is possible only when the low bits of changed equal 2; 0, 1 or 3 make the first
        // argument true, so the badge is emitted.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProBadgeKt.ProBadge(((e2_2) composer.consume(h2_2.a)).p, ((e2_2) composer.consume(h2_2.a)).q, null, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
