package app.weather.screen;

import weather.ui.lambdas.TableRow;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for TableSection. It always passes RecomposeScopeImplKt.updateChangedFlags(439), which is 438 from the callers
 * with bit 1 set, ignoring the constructor's changed.
 */
public final class WeatherDetailLambda implements Function2 {
    public final TableRow row;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public WeatherDetailLambda(TableRow row, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.row = row;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(439);
        TableComposablesKt.TableSection(this.row, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
