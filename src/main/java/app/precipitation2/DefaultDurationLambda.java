/*
 * Ignores its argument and returns PrecipitationDetailViewModel.STOP_TIMEOUT_MILLIS wrapped in a
 * new kotlin.time.b_2 on every call.
 */
package app.precipitation2;

import kotlin.jvm.functions.Function1;

public final class DefaultDurationLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        long duration = PrecipitationDetailViewModel.STOP_TIMEOUT_MILLIS;
        return new kotlin.time.b_2(duration);
    }
}
