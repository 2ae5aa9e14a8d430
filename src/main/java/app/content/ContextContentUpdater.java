/*
 * Keeps the arguments of one WeatherComposablesKt.WeatherSymbol call and replays them with the
 * composer passed to invoke. The integer argument of invoke is not read. The changed word goes
 * through g3_2.d with its lowest bit set, and flags is passed on unchanged as the last argument.
 */
package app.content;

import android.content.Context;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextContentUpdater implements Function2<h1.q_2, Integer, Unit> {
    public Unit invoke(h1.q_2 composer, Integer integer) {
        int updatedFlags = g3_2.d(this.changed | 1);

        WeatherComposablesKt.WeatherSymbol(context, text, modifier, enabled, content, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }

    public final Context context;
    public final String text;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final ps.n_2 content;

    public final int changed;
    public final int flags;
    public ContextContentUpdater(Context context, String text, v1.j_2 modifier, boolean enabled, ps.n_2 content, int changed, int flags) {
        this.context = context;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }
}
