/*
 * Composable content lambda that holds one PopBackStackFallbackAction and, on an executing pass,
 * passes it to NavigationButtonsKt.CloseButton.
 */
package app.weather.ui3;

import app.components.NavigationButtonsKt;
import app.navigation.PopBackStackFallbackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentHost implements Function2 {
    public final PopBackStackFallbackAction backAction;

    public ScreenContentHost(PopBackStackFallbackAction backAction) {
        this.backAction = backAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        // On a skipped pass, skipToGroupEnd keeps the group's earlier output, so the stored action
        // is read only when the body runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            NavigationButtonsKt.CloseButton(this.backAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
