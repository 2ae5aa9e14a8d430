/*
 * One-argument function with two modes. Mode 0 treats the target as a draw scope and paints a
 * background in the color read from a state. Every other mode treats the payload as a query string
 * and the target as a sink, and returns the result of running the query against that sink.
 */
package app.ui.common;

import com.brinefen.shared.weather.impl.common.database.dao.WeatherLocationWebcamDao_Impl;
import drawing.DrawScope;
import graphics.ColorSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.State;
import storage.Sink;

public final class DispatchingLambda implements Function1 {
    public final int mode;
    public final Object payload;
    public DispatchingLambda(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object target) {
        switch (mode) {
            case 0: {
                State colorState = (State) this.payload;
                DrawScope drawModifier = (DrawScope) target;
                // The color is read from the state on each call, so a changed value shows at the
                // next draw.
                long color = ((ColorSpec) colorState.getValue()).value;
                // An unspecified color draws nothing, leaving whatever lies underneath visible.
                if (!ColorSpec.isSame(color, ColorSpec.Unspecified)) {
                    DrawScope.drawBackground(drawModifier, color, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.payload;
                Sink bufferedSink = (Sink) target;
                return WeatherLocationWebcamDao_Impl.executeQuery(str, bufferedSink);
            }
        }
    }
}
