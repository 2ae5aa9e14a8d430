/*
 * Restart lambda for Compose: each call with a Composer runs LocationBasedSelectionItem again with
 * the captured enabled flag, change callback and modifier.
 */
package app.maps.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ToggleContentLambda implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final Modifier modifier;

    public ToggleContentLambda(boolean z, Function1 function1, Modifier modifier, int i) {
        this.enabled = z;
        this.onChange = function1;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Change flags built from 1 set the force bit, so the item recomposes instead of reusing
        // its previous result.
        LocationBasedFavoriteComponentKt.LocationBasedSelectionItem(this.enabled, this.onChange, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
