package ui.details;

import android.content.Context;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widget.FiveDayForecastWidgetConfiguration;
import widget.WidgetState;

/**
 * Recomposition adapter for the widget layout; the constructor flags are ignored and the call
 * always passes flags derived from 1.
 */
public final class ContextContent implements Function2 {
    public final Context context;
    public final WidgetState.SuccessState state;
    public final FiveDayForecastWidgetConfiguration configuration;

    public ContextContent(Context context, WidgetState.SuccessState state,
            FiveDayForecastWidgetConfiguration configuration, int flags) {
        this.context = context;
        this.state = state;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q_2 composer = (q_2) o;
        int updatedFlags = g3_2.d(1);
        ForecastWidgetLayoutKt.ForecastWidgetLayout(context, state, configuration, composer, updatedFlags);
        return Unit.a;
    }
}
