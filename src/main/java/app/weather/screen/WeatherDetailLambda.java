package app.weather.screen;

import weather.ui.lambdas.TableRow;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback for TableSection. It always passes g3_2.d(439), which is 438 from the callers
 * with bit 1 set, ignoring the constructor's changed.
 */
public final class WeatherDetailLambda implements Function2 {
    public final TableRow row;
    public final p1.i_2 content;

    public WeatherDetailLambda(TableRow row, p1.i_2 content, int changed) {
        this.row = row;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int updatedChanged = g3_2.d(439);
        TableComposablesKt.TableSection(this.row, this.content, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
