package ui.details;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widget.FiveDayForecastWidgetConfiguration;
import widget.WidgetState;

/**
 * Header content for the widget; it passes the location name and header style from the
 * configuration, with no modifier.
 */
public final class ItemContent implements Function2 {
    public final WidgetState.SuccessState state;
    public final FiveDayForecastWidgetConfiguration configuration;

    public ItemContent(WidgetState.SuccessState state, FiveDayForecastWidgetConfiguration configuration) {
        this.state = state;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        q_2 composer = (q_2) o;
        int changed = (Integer) o1;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            ForecastWidgetLayoutKt.ForecastHeader(state.locationName, configuration.headerStyle, null, composer, 0);
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
