/*
 * Composable lambda with two bodies chosen by kind. Kind 0 casts its two captured objects to
 * IncaOffset and NavigateUpReference and calls IncaOffsetNavigationHelper.IncaOffsetSection. Any
 * other kind casts them to h_2 and d_2 and calls f0_2.a. Both bodies unbox the incoming changed
 * value only as a null check and forward g3_2.d(1).
 */
package app.navigation.menu;

import app.navigation.NavigateUpReference;

import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m0.d_2;
import m0.h_2;

import o0.f0_2;

public final class IncaRadarContent implements Function2 {
    public final int kind;
    public final Object offset;
    public final Object radarState;

    /**
     * The first int is ignored and kind comes from the second. offset and radarState must have the
     * types that invoke casts them to for that kind, or the cast throws ClassCastException.
     */
    public IncaRadarContent(int unused, int kind, Object offset, Object radarState) {
        this.kind = kind;
        this.offset = offset;
        this.radarState = radarState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                IncaOffset incaOffset = (IncaOffset) offset;
                NavigateUpReference navigateUpReference = (NavigateUpReference) radarState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                IncaOffsetNavigationHelper.IncaOffsetSection(incaOffset, navigateUpReference, composer, g3_2.d(1));
                return Unit.INSTANCE;
            }
            default: {
                h_2 offset = (h_2) this.offset;
                d_2 radarState = (d_2) this.radarState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                f0_2.a(offset, radarState, composer, g3_2.d(1));
                return Unit.INSTANCE;
            }
        }
    }
}
