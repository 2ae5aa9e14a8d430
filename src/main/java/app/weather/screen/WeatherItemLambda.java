package app.weather.screen;

import a0.j2_2;

import weather.ui.lambdas.BorderedBoxKt;
import weather.ui.lambdas.TableRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Wraps the cell content in a bordered box sized by the row's width inside the row scope.
 */
public final class WeatherItemLambda implements Function2 {
    public final j2_2 rowScope;
    public final v1.j_2 modifier;
    public final TableRow row;
    public final boolean highlighted;
    public final p1.i_2 content;

    public WeatherItemLambda(j2_2 rowScope, v1.j_2 modifier, TableRow row, boolean highlighted, p1.i_2 content) {
        this.rowScope = rowScope;
        this.modifier = modifier;
        this.row = row;
        this.highlighted = highlighted;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            TableRow row = this.row;
            float width = row.getWidth();
            v1.j_2 sizedModifier = this.rowScope.a(this.modifier, width);
            a0.d_2.m_2 arrangement = row.getArrangement();
            v1.d_2.b_2 alignment = row.getAlignment();
            // The wrapper is remembered under a fixed key so that its identity stays the same
            // across recompositions.
            p1.i_2 cellContent = p1.j_2.c(-1117098534, true, new ContentCellWrapper(this.content), composer);
            // The value 24576 is forwarded as the changed flags; the trailing 0 is the defaults
            // mask.
            BorderedBoxKt.BorderedBox(sizedModifier, this.highlighted, arrangement, alignment, cellContent, composer, 24576, 0);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
