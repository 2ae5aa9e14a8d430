/*
 * Composable lambda with two roles chosen by constructor. The modifier constructor calls
 * WebcamItemKt.PhotoPlaceholder again with a fixed mask. The NavigateBackAction constructor draws
 * a CloseButton bound to that action.
 */
package app.weather.webcams;

import app.navigation.NavigateBackAction;
import app.components.NavigationButtonsKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Object payload;

    /**
     * The int argument is ignored; this constructor always sets kind 0.
     */
    public ActionLambda(int i, Modifier modifier) {
        this.kind = 0;
        this.payload = modifier;
    }

    public ActionLambda(NavigateBackAction navigateBackAction) {
        this.kind = 1;
        this.payload = navigateBackAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) this.payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming mask is ignored and a fixed updateChangedFlags(1) is sent, so the
                // placeholder is called again as a forced call.
                WebcamItemKt.PhotoPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                NavigateBackAction action = (NavigateBackAction) this.payload;
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The close button is skipped when the mask's low two bits are 2 and the composer
                // does not require execution.
                if (!composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    NavigationButtonsKt.CloseButton(action, composer2, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

}
