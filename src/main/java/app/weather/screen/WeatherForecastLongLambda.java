package app.weather.screen;

import a0.b1_2;
import a0.c1_2;
import a0.g2_2;
import a0.i2_2;
import a0.k2_2;
import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import app.weather.ui.DateRowKt;
import app.weather.ui.PrecipitationCellKt;
import app.weather.ui.SunCellKt;
import app.weather.ui.TemperatureRowKt;
import app.weather.ui.WeatherSymbolRowKt;
import app.weather.ui.WindIndexRowKt;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import h1.e5_2;
import h1.w2_2;

import app.adapters.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u3.Dimensions;

/**
 * Renders one forecast-long column as a row of cells: date, temperature, symbol, wind,
 * precipitation and sun.
 */
public final class WeatherForecastLongLambda implements Function2 {
    public final v1.j_2 modifier;
    public final WeatherForecastLong forecast;
    public final boolean isMetric;

    public WeatherForecastLongLambda(v1.j_2 modifier, WeatherForecastLong forecast, boolean isMetric) {
        this.modifier = modifier;
        this.forecast = forecast;
        this.isMetric = isMetric;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            c1_2 intrinsicSize = c1_2.Min;
            // Intrinsic Min sizing gives every cell the height of the shortest measured content,
            // then width is filled at fraction 1.0. Horizontal padding comes from LocalDimensions;
            // the trailing 2 selects only the horizontal padding argument.
            v1.j_2 paddedModifier = u1_2.h(androidx.compose.foundation.layout.b_2.c(b1_2.a(this.modifier, intrinsicSize), 1.0F),
                    ((Dimensions) composer.v(DimensionsKt.LocalDimensions)).horizontalPadding, 0.0F, 2);
            i2_2 measurePolicy = g2_2.a(a0.d_2.g, v1.d_2.a_2.k, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.z());
            w2_2 localMap = composer.B();
            v1.j_2 materializedModifier = v1.i_2.c(composer, paddedModifier);
            e_2$a constructor = v2.e_2.a_2.b_4;
            // The composer needs an applier before it can emit the row node.
            if (composer.u() == null) {
                h1.l_2.b();
                throw null;
            }
            // Row node: create it or reuse the existing one, then set its properties.
            composer.r();
            if (composer.m()) {
                composer.w(constructor);
            } else {
                composer.C();
            }
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4);
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            e5_2.b(composer, v2.e_2.a_2.h);
            e5_2.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            // The cells are emitted in this order, which sets their order within the row.
            // Reordering these calls changes the layout.
            WeatherForecastLong forecast = this.forecast;
            DateRowKt.DateRow(forecast, null, composer, 6);
            k2_2 rowScope = k2_2.a;
            TemperatureRowKt.TemperatureRow(rowScope, forecast, this.isMetric, null, false, composer, 6, 12);
            WeatherSymbolRowKt.WeatherSymbolRow(forecast, null, composer, 6);
            WindIndexRowKt.WindIndexRow(rowScope, forecast, null, false, composer, 6, 6);
            PrecipitationCellKt.PrecipitationCell(rowScope, forecast.getPrecipitation(), forecast.getPrecipitationIndex(), forecast.getPrecipitationChance(), forecast.getNSnow(),
                    forecast.getNSnowShow(), null, false, composer, 6, 96);
            SunCellKt.SunCell(rowScope, forecast, null, false, composer, 6, 6);
            // Closes the row node opened by r(); it must follow the last cell.
            composer.K();
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
