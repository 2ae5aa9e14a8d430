/*
 * Draws the forecast header from the state's locationName and the configuration's headerStyle,
 * with no modifier.
 */
package ui.details;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.widget.FiveDayForecastWidgetConfiguration;
import widget.WidgetState;

public final class ItemContent implements Function2 {
    public final WidgetState.SuccessState state;
    public final FiveDayForecastWidgetConfiguration configuration;

    public ItemContent(WidgetState.SuccessState state, FiveDayForecastWidgetConfiguration configuration) {
        this.state = state;
        this.configuration = configuration;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // The header call is skipped only when the low two bits of changed equal 2 and skipping is
        // allowed; bit 0 of changed forces the body to run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ForecastWidgetLayoutKt.ForecastHeader(state.locationName, configuration.headerStyle, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
