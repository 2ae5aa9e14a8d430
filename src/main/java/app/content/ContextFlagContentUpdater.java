/*
 * Stores the arguments of one WeatherComposablesKt.WeatherSymbolImage call, including both boolean
 * switches, and repeats that call with whatever composer invoke receives.
 */
package app.content;

import android.content.Context;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextFlagContentUpdater implements Function2<h1.q_2, Integer, Unit> {
    public Unit invoke(h1.q_2 composer, Integer integer) {
        // Field r plays the changed role: its lowest bit is set before g3_2.d, so r = 0 goes in as
        // 1. Flags is passed through untouched, and the integer given to invoke is ignored.
        int updatedFlags = g3_2.d(this.r | 1);
        WeatherComposablesKt.WeatherSymbolImage(this.context, this.text, this.modifier, this.enabled, this.visible, this.content, composer, updatedFlags, this.flags);
        return Unit.INSTANCE;
    }

    public final Context context;
    public final String text;
    public final v1.j_2 modifier;
    public final boolean enabled;
    public final boolean visible;
    public final ps.n_2 content;

    public final int r;
    public final int flags;
    public ContextFlagContentUpdater(Context context, String text, v1.j_2 modifier, boolean enabled, boolean visible, ps.n_2 content, int r, int flags) {
        this.context = context;
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.content = content;
        this.r = r;
        this.flags = flags;
    }
}
