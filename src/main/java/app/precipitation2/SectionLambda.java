/*
 * Replays PrecipitationScreens.PrecipitationSuccessScreen with a captured Success state, the
 * selection and action callbacks and a modifier, once invoked with a composer and a Number.
 */
package app.precipitation2;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionLambda implements Function2 {
    public final PrecipitationUiState.Success state;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final v1.j_2 modifier;
    public final int changed;

    public SectionLambda(PrecipitationUiState.Success success, Function1 function1, Function0 function0, v1.j_2 modifier, int i) {
        this.state = success;
        this.onSelect = function1;
        this.onAction = function0;
        this.modifier = modifier;
        this.changed = i;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        h1.q_2 composer = (h1.q_2) p1;
        ((Number) p2).getClass();
        // Flags are forwarded as g3_2.d(changed | 1), so a stored 6 goes in as 7; the value of the
        // second invoke argument is never used.
        PrecipitationScreens.PrecipitationSuccessScreen(state, onSelect, onAction, modifier, composer, g3_2.d(this.changed | 1));
        return Unit.INSTANCE;
    }
}
