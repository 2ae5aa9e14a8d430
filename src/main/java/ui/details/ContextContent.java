/*
 * Calls ForecastWidgetLayout with the stored context, widget success state and five-day
 * configuration, so that layout can be composed again from this object.
 */
package ui.details;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widget.FiveDayForecastWidgetConfiguration;
import widget.WidgetState;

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
        Composer composer = (Composer) o;
        // The incoming o1 is unused; the layout always receives updateChangedFlags(1), and it is
        // called on every invocation whatever the caller's flags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        ForecastWidgetLayoutKt.ForecastWidgetLayout(context, state, configuration, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
