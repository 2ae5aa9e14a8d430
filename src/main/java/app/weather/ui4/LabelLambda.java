package app.weather.ui4;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for DetailRow that keeps the caller's changed mask, unlike the others here that
 * take a fixed 1.
 */
public final class LabelLambda implements Function2 {
    public final String label;
    public final String value;
    public final p1.i_2 content;
    public final int changed;

    public LabelLambda(String label, String value, p1.i_2 content, int changed) {
        this.label = label;
        this.value = value;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // For example, changed 4 gives g3_2.d(5).
        int flags = g3_2.d(changed | 1);
        ForecastDetailsKt.DetailRow(this.label, value, content, composer, flags);
        return Unit.INSTANCE;
    }
}
