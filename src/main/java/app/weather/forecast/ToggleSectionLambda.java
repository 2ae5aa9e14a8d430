/*
 * A composable body that calls ToggleSectionKt.showToggleSection with the captured from and until
 * values, the enabled and visible flags, the modifier and the onClick callback, in that order,
 * together with the composer passed to invoke.
 */
package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleSectionLambda implements Function2 {

    public final kotlin.time.d_2 from;

    public final kotlin.time.d_2 until;

    public final boolean enabled;

    public final boolean visible;

    public final androidx.compose.ui.Modifier state;

    /**
     * Passed through unchanged; this class never calls it itself.
     */
    public final Function1 onClick;

    public final int changedFlags;

    /**
     * Arguments are stored as given; the modifier lands in the field named state.
     */
    public ToggleSectionLambda(kotlin.time.d_2 from, kotlin.time.d_2 until, boolean enabled, boolean visible, androidx.compose.ui.Modifier modifier, Function1 onClick, int changedFlags) {
        this.from = from;
        this.until = until;
        this.enabled = enabled;
        this.visible = visible;
        this.state = modifier;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        kotlin.time.d_2 from = this.from;
        kotlin.time.d_2 until = this.until;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        androidx.compose.ui.Modifier modifier = this.state;
        Function1 onClick = this.onClick;
        // changedFlags has its lowest bit set before updateChangedFlags, so a stored 8 is
        // forwarded as 9.
        ToggleSectionKt.showToggleSection(from, until, enabled, visible, modifier, onClick, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
