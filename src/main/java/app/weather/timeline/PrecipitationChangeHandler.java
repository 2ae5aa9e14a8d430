package app.weather.timeline;

import coroutines.f_2;
import coroutines.h0_2;

import kotlin.jvm.functions.Function1;

/**
 * Launches a scroll sync of the timeline rows for each new float value, then returns that value
 * unchanged.
 */
public final class PrecipitationChangeHandler implements Function1 {
    public final WeatherTimelineRowStates rowStates;
    public final h0_2 scope;

    public PrecipitationChangeHandler(h0_2 scope, WeatherTimelineRowStates weatherTimelineRowStates) {
        this.rowStates = weatherTimelineRowStates;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        float floatValue = value;
        // The final 3 marks the two nulls as defaults, so the coroutine starts with the scope's
        // context.
        f_2.c(this.scope, null, null, new TimelineScrollSyncLambda(this.rowStates, floatValue, null), 3);
        return value;
    }
}
