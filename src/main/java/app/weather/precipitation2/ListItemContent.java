/*
 * Restart lambda that calls PrecipitationList again with the captured success state, index, back
 * action and click callback, on the composer it receives. Its flags come from
 * updateChangedFlags(1), whose bit 0 makes the repeated call run rather than skip.
 */
package app.weather.precipitation2;

import app.navigation.NavigateBackAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {
    public final int index;
    public final NavigateBackAction onBack;
    public final PrecipitationUiState.SuccessState state;
    public final Function1 onClick;

    public ListItemContent(PrecipitationUiState.SuccessState successState, int i, NavigateBackAction navigateBackAction, Function1 function1, int i2) {
        this.state = successState;
        this.index = i;
        this.onBack = navigateBackAction;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored; the first must be a Composer.
        PrecipitationScreenKt.PrecipitationList(this.state, this.index, this.onBack, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
