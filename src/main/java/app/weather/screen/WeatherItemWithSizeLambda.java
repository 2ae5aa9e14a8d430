/*
 * Restart lambda for TableColumn. It stores every argument of the original call, including the row
 * scope, content lambda and the changed and defaults masks, and calls TableColumn with them when
 * Compose recomposes that scope alone.
 */
package app.weather.screen;

import androidx.compose.foundation.layout.RowScope;

import weather.ui.lambdas.TableRow;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherItemWithSizeLambda implements Function2 {
    public final RowScope rowScope;
    public final TableRow row;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean highlighted;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public WeatherItemWithSizeLambda(RowScope rowScope, TableRow row, androidx.compose.ui.Modifier modifier, boolean highlighted, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults) {
        this.rowScope = rowScope;
        this.row = row;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // OR-ing 1 sets the force bit so the replayed TableColumn runs its body. defaults is
        // passed as captured, so parameters the caller left out keep their default values.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TableColumnKt.TableColumn(this.rowScope, this.row, this.modifier, this.highlighted, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
