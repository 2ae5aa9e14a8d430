/*
 * Float callback that, for each value it receives, launches a TimelineScrollSyncLambda coroutine
 * on the stored scope with the row states and that value, then returns the same value unchanged.
 * The launch does not wait for the coroutine, so the return comes before the sync work may run.
 */
package app.weather.timeline;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function1;

public final class PrecipitationChangeHandler implements Function1<Float, Float> {
    public final WeatherTimelineRowStates rowStates;
    public final CoroutineScope scope;

    public PrecipitationChangeHandler(CoroutineScope scope, WeatherTimelineRowStates weatherTimelineRowStates) {
        this.rowStates = weatherTimelineRowStates;
        this.scope = scope;
    }

    @Override
    public final Float invoke(Float obj) {
        Float value = obj;
        // A null argument fails here with NullPointerException before anything is launched.
        float floatValue = value;
        // The default context and start, so the coroutine starts with the scope's context.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineScrollSyncLambda(this.rowStates, floatValue));
        return value;
    }
}
