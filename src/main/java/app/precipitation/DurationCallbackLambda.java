/*
 * Routes a Long duration to one of two callbacks fixed at construction. When enabled is true the
 * duration goes to onDuration; otherwise onClear is called with no argument and the value is
 * dropped.
 */
package app.precipitation;

import app.navigation.NavigatePrecipitationLambda;
import app.navigation.SnowForecastPaywallAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DurationCallbackLambda implements Function1 {
    public final boolean enabled;
    public final SnowForecastPaywallAction onClear;
    public final NavigatePrecipitationLambda onDuration;

    public DurationCallbackLambda(boolean enabled, NavigatePrecipitationLambda onDuration, SnowForecastPaywallAction onClear) {
        this.enabled = enabled;
        this.onDuration = onDuration;
        this.onClear = onClear;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Long duration = (Long) obj;
        // getClass throws NullPointerException on a null duration before either branch runs, so
        // neither callback is reached with null input.
        duration.getClass();
        if (this.enabled) {
            this.onDuration.invoke(duration);
        } else {
            this.onClear.invoke();
        }
        return Unit.INSTANCE;
    }
}
