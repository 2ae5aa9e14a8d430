/*
 * Chooses one of two icons from RadarUiState.Success.isPlaying and passes it to p3_2.b. It does
 * this only when composer.D accepts the incoming flag bits; otherwise it calls composer.y()
 * instead.
 */
package app.radar2;

import bs.n_2;

import app.ui.common.p3_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.weather.radar.RadarUiState;

public final class LoadingStateContent implements Function2 {
    public final RadarUiState.Success $state;

    public LoadingStateContent(RadarUiState.Success success) {
        this.$state = success;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // D receives bit 0 of the flags and a boolean that is true unless the low two bits equal
        // 2. For example, flags 6 give D(0, false) and flags 3 give D(1, true).
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.$state.isPlaying;
            i2.d_2 icon;
            if (z) {
                icon = y0.r_2.a();
            } else {
                if (z) {
                    throw new n_2(0);
                }
                icon = y0.t_2.a();
            }
            p3_2.b(icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
