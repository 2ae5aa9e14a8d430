/*
 * Restart lambda that reruns LocationBasedFavoriteContent with the captured enabled flag, dismiss
 * and change callbacks and modifier. It keeps the caller's change flags so they can be passed
 * through again.
 */
package app.maps.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class TrackWidthPickerLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Function1 onChange;
    public final Modifier modifier;
    /**
     * Change flags captured from the original call and reused on every rerun.
     */
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the lowest bit on top of the saved flags forces a rerun while keeping the other
        // bits as given; for example, saved flags of 6 become 7.
        LocationBasedFavoriteComponentKt.LocationBasedFavoriteContent(this.enabled, this.onDismiss, this.onChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }

    public TrackWidthPickerLambda(boolean z, Function0 function0, Function1 function1, Modifier modifier, int i) {
        this.enabled = z;
        this.onDismiss = function0;
        this.onChange = function1;
        this.modifier = modifier;
        this.flags = i;
    }
}
