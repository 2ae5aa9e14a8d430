/*
 * Function2 that re-invokes WindComposablesKtKt.windDirectionSection with the captured modifier
 * and the composer from its first argument.
 */
package app.weather.ui4;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentStartLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    public ContentStartLambda(int changed, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        ((Integer) second).getClass();
        // The mask is the constant updateChangedFlags(1) on every call, whatever changed the
        // constructor received.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        WindComposablesKtKt.windDirectionSection(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
