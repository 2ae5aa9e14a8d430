/*
 * Callback bound to one IncaRadarUiState: each call sends OnToggleLegend through that state's
 * event sink and returns Unit.
 */
package app.weather.radar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeCallback implements Function0<Unit> {
    public final IncaRadarUiState content;

    public InvokeCallback(IncaRadarUiState content) {
        this.content = content;
    }

    @Override
    public final Unit invoke() {
        this.content.getEventSink().invoke(RadarIntent.OnToggleLegend.INSTANCE);
        return Unit.INSTANCE;
    }
}
