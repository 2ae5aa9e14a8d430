/*
 * Holds the arguments for one of two calls and replays that call when invoked with a q_2 and a
 * number, returning Unit. The constructor used sets variant: the String constructor selects
 * EmailField.EmailField, and the RadarUiState.Success constructor selects
 * RadarControlsKt.drawRadarControls. Both paths share the same fields, so name and description are
 * typed Object and cast back in each branch. Both pass changedFlags, with its lowest bit set,
 * through g3_2.d.
 */
package app.components;

import app.radar2.RadarControlsKt;

import app.weather.radar.RadarUiState;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    /**
     * Set to 0 by the String constructor and 1 by the RadarUiState.Success constructor; invoke
     * sends any value other than 0 to the radar branch.
     */
    public final int variant;
    /**
     * Holds a String in variant 0 and a RadarUiState.Success in variant 1, so the cast in each
     * branch matches only the constructor that chose it.
     */
    public final Object name;
    public final Object description;
    public final Function1 onChange;
    public final v1.j_2 modifier;
    public final Function0 onClose;
    public final int changedFlags;

    public ActionLambda(String name, String description, Function1 onChange, v1.j_2 modifier, Function0 onClose, int changedFlags) {
        this.variant = 0;
        this.name = name;
        this.description = description;
        this.onChange = onChange;
        this.modifier = modifier;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selected = this.variant;
        int flags = this.changedFlags;
        Function1 function1 = this.onChange;
        switch (selected) {
            case 0:
                String str = (String) this.name;
                String str2 = (String) this.description;
                q_2 composer = (q_2) obj;
                ((Number) obj2).intValue();
                // With changedFlags 6, the value given to g3_2.d is 6 | 1 = 7; a value whose
                // lowest bit is already set passes unchanged.
                EmailField.EmailField(str, str2, function1, this.modifier, this.onClose, composer, g3_2.d(flags | 1));
                return Unit.INSTANCE;
            default:
                RadarUiState.Success success = (RadarUiState.Success) this.name;
                Function1 function12 = (Function1) this.description;
                q_2 composer2 = (q_2) obj;
                ((Number) obj2).intValue();
                // The argument order differs from the constructor: onChange, then the Function1
                // kept in description, then onClose, then modifier.
                RadarControlsKt.drawRadarControls(success, function1, function12, this.onClose, this.modifier, composer2, g3_2.d(flags | 1));
                return Unit.INSTANCE;
        }
    }

    public ActionLambda(RadarUiState.Success success, Function1 onChange, Function1 onSelect, Function0 onClose, v1.j_2 modifier, int changedFlags) {
        this.variant = 1;
        this.name = success;
        this.onChange = onChange;
        // The second Function1 goes into description because this variant has no second String.
        this.description = onSelect;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }
}
