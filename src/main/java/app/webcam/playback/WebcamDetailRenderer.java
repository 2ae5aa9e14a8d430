/*
 * Re-runs the webcam detail content for a captured Success state, with its image-selected and back
 * callbacks and modifier, whenever its composition scope restarts.
 */
package app.webcam.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class WebcamDetailRenderer implements Function2 {
    public final Function0 $onBack;
    public final Function1 $onImageSelected;
    public final Modifier $modifier;
    public final UiState.Success $success;

    public WebcamDetailRenderer(UiState.Success success, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.$success = success;
        this.$onImageSelected = function1;
        this.$onBack = function0;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is the force bit 1 alone, because the constructor's int is not stored;
        // no change bits from the first call reach the restart.
        WebcamDetailContentKt.WebcamDetailContent(this.$success, this.$onImageSelected, this.$onBack, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
