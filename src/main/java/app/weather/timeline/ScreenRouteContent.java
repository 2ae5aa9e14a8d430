package app.weather.timeline;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p1.i_2;

public final class ScreenRouteContent implements Function2 {
    public final i_2 content;

    public ScreenRouteContent(i_2 composableLambda, int i) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Forwards the composer with a changed mask of 7 so the row states are provided to the
        // wrapped content.
        TimelineRowStatesProvider.provideRowStates(this.content, (q_2) obj, g3_2.d(7));
        return Unit.INSTANCE;
    }
}
