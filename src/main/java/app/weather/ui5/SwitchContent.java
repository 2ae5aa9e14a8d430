/*
 * Serves as either of two composable bodies, chosen by which constructor is used: the Integer
 * constructor sets kind 0 and the p_2 constructor sets kind 1, each storing its argument in value.
 * Kind 0 renders an ActionRow for a non-null icon id, with a modifier built from the medium
 * spacing value, or renders nothing for null. Kind 1 renders FiveDayForecast for the stored p_2.
 */
package app.weather.ui5;

import a0.u1_2;

import app.components.ActionRow;
import app.theme2.SpacingLocals;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u5.p_2;

import widget.FiveDayForecastComposables;

public final class SwitchContent implements Function2 {
    // 0: optional icon, 1: five-day forecast
    public final int kind;
    /**
     * Its runtime type must match kind, Integer or null for 0 and p_2 for 1, or the cast in invoke
     * throws a ClassCastException.
     */
    public final Object value;

    public SwitchContent(Integer iconResId) {
        this.kind = 0;
        this.value = iconResId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Integer iconResId = (Integer) this.value;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Null and non-null icons use adjacent but distinct group keys, so the two
                    // layouts never share a group.
                    if (iconResId == null) {
                        composer.startReplaceGroup(1168764768);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1168764769);
                        int resId = iconResId;
                        float medium = SpacingLocals.current(composer).medium;
                        ActionRow.ActionRow(resId, 0, composer, u1_2.j(androidx.compose.ui.Modifier.Companion, 0.0F, 0.0F, medium, 0.0F, 11));
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, and only the p_2 constructor sets such a kind;
            // changedArg is ignored apart from its cast.
            default:
                p_2 spots = (p_2) this.value;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                FiveDayForecastComposables.FiveDayForecast(spots, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public SwitchContent(p_2 spots, int changed) {
        this.kind = 1;
        this.value = spots;
    }
}
