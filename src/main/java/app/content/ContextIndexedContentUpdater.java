/*
 * Holds the arguments of one WeatherComposablesKt.WeatherSymbolDefault call and repeats it with
 * the composer given to invoke, whose integer argument is not read.
 */
package app.content;

import android.content.Context;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextIndexedContentUpdater implements Function2<h1.q_2, Integer, Unit> {
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // Here index carries the word that gets its lowest bit set and goes through g3_2.d, so
        // index = 2 yields an input of 3. The field named changed is passed unaltered as the final
        // argument.
        int updatedFlags = g3_2.d(this.index | 1);

        WeatherComposablesKt.WeatherSymbolDefault(this.context, this.text, this.modifier, this.enabled, composer, updatedFlags, this.changed);

        return Unit.INSTANCE;
    }

    public final Context context;
    public final String text;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final int index;
    public final int changed;
    public ContextIndexedContentUpdater(Context context, String text, v1.j_2 modifier, boolean enabled, int index, int changed) {
        this.context = context;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.index = index;
        this.changed = changed;
    }
}
