/*
 * Click action that reports the captured widget type to onSelect and then sets flagState to false.
 */
package app.widget.config;

import app.widget.FiveDayForecastWidgetType;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeThenResetFlagAction implements Function0 {
    public final Function1 onSelect;
    public final FiveDayForecastWidgetType widgetType;
    public final b2_2 flagState;

    public InvokeThenResetFlagAction(Function1 function1, FiveDayForecastWidgetType fiveDayForecastWidgetType, b2_2 mutableState) {
        this.onSelect = function1;
        this.widgetType = fiveDayForecastWidgetType;
        this.flagState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSelect.invoke(this.widgetType);
        // The flag is cleared only after onSelect returns; if onSelect throws, the flag keeps its
        // value.
        this.flagState.setValue(false);
        return Unit.INSTANCE;
    }
}
