/*
 * Re-runs the webcam archive content composable when its composition scope restarts, passing the
 * captured state, back, image-selected, play, pause and full-screen callbacks and modifier, plus
 * the Composer it receives.
 */
package app.webcam.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class ArchiveContentRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final UiState $state;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function1 $onImageSelected;
    public final Function0 $onPause;
    public final Function0 $onPlay;
    public final Function0 onFullScreen;

    public ArchiveContentRenderer(UiState uiState, Function0 function0, Function1 function1, Function0 onPlay, Function0 onPause, Function0 onFullScreen, Modifier modifier, int i, int i2) {
        this.$state = uiState;
        this.$onBack = function0;
        this.$onImageSelected = function1;
        this.$onPlay = onPlay;
        this.$onPause = onPause;
        this.onFullScreen = onFullScreen;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask gets its force bit set and is normalized, while the default mask is
        // passed unchanged so parameters left out in the first call still use their defaults on
        // every restart.
        WebcamArchiveScreens.ArchiveContent(this.$state, this.$onBack, this.$onImageSelected, this.$onPlay, this.$onPause, this.onFullScreen, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
