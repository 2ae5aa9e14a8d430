/*
 * Composable content for one table cell. It takes its width, arrangement and alignment from the
 * TableRow, so every cell of a row is laid out alike. The captured content is drawn inside a
 * BorderedBox that is highlighted when requested. The body is skipped when Compose reports
 * unchanged parameters.
 */
package app.weather.screen;

import androidx.compose.foundation.layout.RowScope;

import weather.ui.lambdas.BorderedBoxKt;
import weather.ui.lambdas.TableRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherItemLambda implements Function2 {
    public final RowScope rowScope;
    public final androidx.compose.ui.Modifier modifier;
    public final TableRow row;
    public final boolean highlighted;
    public final androidx.compose.runtime.internal.ComposableLambda content;

    public WeatherItemLambda(RowScope rowScope, androidx.compose.ui.Modifier modifier, TableRow row, boolean highlighted, androidx.compose.runtime.internal.ComposableLambda content) {
        this.rowScope = rowScope;
        this.modifier = modifier;
        this.row = row;
        this.highlighted = highlighted;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TableRow row = this.row;
            float width = row.getWidth();
            androidx.compose.ui.Modifier sizedModifier = this.rowScope.a(this.modifier, width);
            a0.d_2.m_2 arrangement = row.getArrangement();
            v1.d_2.b_2 alignment = row.getAlignment();
            // rememberComposableLambda keeps one wrapper under key -1117098534 across
            // recompositions and updates its content in place, so BorderedBox receives a stable
            // lambda instead of a new object on each pass.
            androidx.compose.runtime.internal.ComposableLambda cellContent = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1117098534, true, new ContentCellWrapper(this.content), composer);
            BorderedBoxKt.BorderedBox(sizedModifier, this.highlighted, arrangement, alignment, cellContent, composer, 24576, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
