/*
 * Shows the label for the widget type captured at construction. ForecastTypeKt.label resolves it
 * with the composer and DisplayText renders it, but only when composer.D accepts the bits of p1.
 * Otherwise y() is called and nothing is drawn.
 */
package app.widget.config;

import app.components.DisplayTextKt;

import app.widget.FiveDayForecastWidgetType;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastContentLambda implements Function2 {
    public final FiveDayForecastWidgetType widgetType;

    public ForecastContentLambda(FiveDayForecastWidgetType fiveDayForecastWidgetType) {
        this.widgetType = fiveDayForecastWidgetType;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        q_2 composer = (q_2) p0;
        int intValue = ((Integer) p1).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            DisplayTextKt.DisplayText(ForecastTypeKt.label(this.widgetType, composer), null, composer, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
