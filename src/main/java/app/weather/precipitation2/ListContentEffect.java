/*
 * Restart lambda that calls PrecipitationScreen again with the captured state, index, back action
 * and click callback, using the composer it is handed. The flags are built from
 * updateChangedFlags(1), with bit 0 set, so the repeated call is made to run instead of skipping.
 */
package app.weather.precipitation2;

import app.navigation.NavigateBackAction;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentEffect implements Function2 {
    public final int index;
    public final NavigateBackAction onBack;
    public final PrecipitationUiState state;
    public final Function1 onClick;

    public ListContentEffect(PrecipitationUiState precipitationUiState, int i, NavigateBackAction navigateBackAction, Function1 function1, int i2) {
        this.state = precipitationUiState;
        this.index = i;
        this.onBack = navigateBackAction;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first invoke argument is read; it must be the Composer or the cast throws.
        PrecipitationScreenKt.PrecipitationScreen(this.state, this.index, this.onBack, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
