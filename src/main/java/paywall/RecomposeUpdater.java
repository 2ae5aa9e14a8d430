/*
 * Holds a WeatherDetailContent state, a change callback, five no-argument callbacks and a
 * modifier, and replays PaywallContentKt.PaywallScreen with them on each invoke. There is a single
 * flag word: changedFlags, with its lowest bit set, is run through g3_2.d and passed last, after
 * the composer. The integer given to invoke is not read.
 */
package paywall;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2<h1.q_2, Integer, Unit> {
    @Override
    public Unit invoke(h1.q_2 composer, Integer integer) {
        int updatedFlags = g3_2.d(this.changedFlags | 1);

        // Argument order must match the stored field order exactly. The Function0 callbacks all
        // share one type, so swapping two of them would still compile but pass the wrong handler.
        PaywallContentKt.PaywallScreen(
                this.state,
                this.onClose,
                this.onChange,
                this.onDismiss,
                this.onConfirm,
                this.onRestore,
                this.onCancel,
                this.modifier,
                composer,
                updatedFlags);
        return Unit.INSTANCE;
    }

    public final WeatherDetailContent state;
    public final Function0<Unit> onClose;
    public final Function1<WeatherDetailContent, Unit> onChange;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onRestore;
    public final Function0<Unit> onCancel;
    public final v1.j_2 modifier;
    public final int changedFlags;

    public RecomposeUpdater(WeatherDetailContent state, Function0<Unit> onClose, Function1<WeatherDetailContent, Unit> onChange, Function0<Unit> onDismiss, Function0<Unit> onConfirm, Function0<Unit> onRestore, Function0<Unit> onCancel, v1.j_2 modifier, int changedFlags) {
        this.state = state;
        this.onClose = onClose;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onRestore = onRestore;
        this.onCancel = onCancel;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
