/*
 * Stores the list, the click and dismiss callbacks and the modifier of one
 * WebcamSectionKt.showWebcams call, so the composition can replay it as a (Composer, Integer)
 * function. The Integer is cast and otherwise unused.
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Wrapper-Klasse für showWebcams Lambda
public final class ClickableListContent implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public ClickableListContent(List items, Function1 onClick, Function0 onDismiss, Modifier modifier, int changed) {
        this.items = items;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Each replay uses updateChangedFlags(1), because the constructor's changed value is not
        // kept, and always passes 0 as the final argument.
        WebcamSectionKt.showWebcams(items, onClick, onDismiss, modifier, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
