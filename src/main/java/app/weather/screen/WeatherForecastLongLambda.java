/*
 * Composable content that lays out one long forecast as a single layout node. Its six cells come
 * in the same order as the headers in WeatherDaySectionLambda: date, temperature, weather symbol,
 * wind, precipitation and sun. The caller's modifier is extended with IntrinsicSize.Min, a 1.0F
 * factor and horizontal padding from LocalDimensions before it is materialized. isMetric is used
 * only by the temperature row.
 */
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

import androidx.compose.runtime.Updater;
import androidx.compose.runtime.CompositionLocalMap;

import app.adapters.DimensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u3.Dimensions;

public final class WeatherForecastLongLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final WeatherForecastLong forecast;
    public final boolean isMetric;

    public WeatherForecastLongLambda(androidx.compose.ui.Modifier modifier, WeatherForecastLong forecast, boolean isMetric) {
        this.modifier = modifier;
        this.forecast = forecast;
        this.isMetric = isMetric;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Sizing by IntrinsicSize.Min lets the node measure from its children's minimum
            // intrinsic size rather than from any constraint the caller passes.
            c1_2 intrinsicSize = c1_2.Min;
            // The order is modifier, then intrinsic size, then the 1.0F factor, then the padding
            // read from LocalDimensions. Reading LocalDimensions here makes this content recompose
            // when that local changes.
            androidx.compose.ui.Modifier paddedModifier = u1_2.h(androidx.compose.foundation.layout.b_2.c(b1_2.a(this.modifier, intrinsicSize), 1.0F),
                    ((Dimensions) composer.consume(DimensionsKt.LocalDimensions)).horizontalPadding, 0.0F, 2);
            i2_2 measurePolicy = g2_2.a(a0.d_2.g, v1.d_2.a_2.k, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            e_2$a constructor = v2.e_2.a_2.b_4;
            // Without an applier no node can be made; ComposablesKt.invalidApplier is called and
            // throw null ends the branch before startReusableNode.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Row node: create it or reuse the existing one, then set its properties.
            composer.startReusableNode();
            // Creates the node on first composition and reuses it on recomposition. The Updater
            // calls that follow must run before any cell is emitted.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.c(composer, measurePolicy, v2.e_2.a_2.f_3);
            Updater.c(composer, localMap, v2.e_2.a_2.e_4);
            Updater.a(composer, compositeKeyHash, v2.e_2.a_2.g);
            Updater.b(composer, v2.e_2.a_2.h);
            Updater.c(composer, materializedModifier, v2.e_2.a_2.d_4);
            WeatherForecastLong forecast = this.forecast;
            // DateRow and WeatherSymbolRow take no row scope, while the other four cells get
            // rowScope k2_2.a as their first argument.
            DateRowKt.DateRow(forecast, null, composer, 6);
            k2_2 rowScope = k2_2.a;
            TemperatureRowKt.TemperatureRow(rowScope, forecast, this.isMetric, null, false, composer, 6, 12);
            WeatherSymbolRowKt.WeatherSymbolRow(forecast, null, composer, 6);
            WindIndexRowKt.WindIndexRow(rowScope, forecast, null, false, composer, 6, 6);
            // The precipitation cell gets the forecast's individual precipitation and snow fields
            // instead of the whole forecast, unlike the other five cells.
            PrecipitationCellKt.PrecipitationCell(rowScope, forecast.getPrecipitation(), forecast.getPrecipitationIndex(), forecast.getPrecipitationChance(), forecast.getNSnow(),
                    forecast.getNSnowShow(), null, false, composer, 6, 96);
            SunCellKt.SunCell(rowScope, forecast, null, false, composer, 6, 6);
            // Closes the node opened by startReusableNode, after all six cells.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
