package app.weather.screen;

import a0.j2_2;

import weather.ui.lambdas.TableRow;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for TableColumn. It sets bit 1 in changed and keeps the defaults mask.
 */
public final class WeatherItemWithSizeLambda implements Function2 {
    public final j2_2 rowScope;
    public final TableRow row;
    public final v1.j_2 modifier;
    public final boolean highlighted;
    public final p1.i_2 content;
    public final int changed;
    public final int defaults;

    public WeatherItemWithSizeLambda(j2_2 rowScope, TableRow row, v1.j_2 modifier, boolean highlighted, p1.i_2 content, int changed, int defaults) {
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
        h1.q_2 composer = (h1.q_2) object;
        int updatedChanged = g3_2.d(this.changed | 1);
        TableColumnKt.TableColumn(this.rowScope, this.row, this.modifier, this.highlighted, this.content, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
