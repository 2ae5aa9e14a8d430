package app.forecast;

import c0.w0_2;

import com.brinefen.shared.weather.domain.common.model.timeOfDay.TimeOfDay;

import h1.g3_2;
import h1.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Recompose callback for TimeOfDayRow; note the composer comes before the flags in this call,
 * unlike the forecast rows.
 */
public final class TimeOfDayContent implements Function2 {
    public final List items;
    public final TimeOfDay timeOfDay;
    public final w0_2 style;
    public final j_2 modifier;

    public TimeOfDayContent(List items, TimeOfDay timeOfDay, w0_2 style, j_2 modifier, int changed) {
        this.items = items;
        this.timeOfDay = timeOfDay;
        this.style = style;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Number) obj2).intValue();
        // The argument order here must match TimeOfDayRow exactly: items, time of day, style,
        // modifier, composer, flags.
        TimeOfDayComponents.TimeOfDayRow(this.items, this.timeOfDay, this.style, this.modifier, composer, g3_2.d(1));
        return Unit.INSTANCE;
    }
}
