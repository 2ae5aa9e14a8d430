/*
 * Re-runs the archive image item composable for a loaded Success state, passing the captured
 * image-selected, back and full-screen callbacks and modifier, whenever its composition scope
 * restarts.
 */
package app.webcam.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class SuccessArchiveRenderer implements Function2 {
    public final int $$changed;
    public final Function0 $onBack;
    public final Function1 $onImageSelected;
    public final Modifier $modifier;
    public final Function0 onFullScreen;
    public final UiState.Success $success;

    public SuccessArchiveRenderer(UiState.Success success, Function1 function1, Function0 function0, Function0 onFullScreen, Modifier modifier, int i) {
        this.$success = success;
        this.$onImageSelected = function1;
        this.$onBack = function0;
        this.onFullScreen = onFullScreen;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask gets its force bit 1 set and is normalized, so the restart
        // always executes the body for this success state instead of skipping it.
        WebcamArchiveScreens.ArchiveImageItem(this.$success, this.$onImageSelected, this.$onBack, this.onFullScreen, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
