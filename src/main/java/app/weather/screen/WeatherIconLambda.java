/*
 * Restart lambda that draws TableSpacer again with the modifier it captured.
 */
package app.weather.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherIconLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed argument is not stored, so the replay never sees the caller's original flags.
     */
    public WeatherIconLambda(int changed, androidx.compose.ui.Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // Only the low force bit is set, so TableSpacer runs its body on every restart.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
        TableComposablesKt.TableSpacer(this.modifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
