package app.weather.screen;

import a0.g2_2;
import a0.i2_2;
import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import weather.ui.lambdas.TableRow;

import h1.e5_2;
import h1.k0_2;
import h1.w2_2;

import app.adapters.DimensionsKt;
import app.adapters.FlagLocalKt;

import app.settings.staging.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u3.Dimensions;

/**
 * Variant 0 draws the header column of table sections; any other variant provides LocalFlag=true
 * around the staged content.
 */
public final class WeatherDaySectionLambda implements Function2 {
    public final int variant;

    public WeatherDaySectionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        h1.q_2 composer = (h1.q_2) object;
        int changed = (Integer) object2;
        switch (variant) {
            case 0:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // The padding is read from LocalDimensions so that the header aligns with the
                    // data columns, which use the same padding.
                    float horizontalPadding = ((Dimensions) composer.v(DimensionsKt.LocalDimensions)).horizontalPadding;
                    v1.j_2 paddedModifier = u1_2.h(v1.j_2.a_2.b, horizontalPadding, 0.0F, 2);
                    i2_2 measurePolicy = g2_2.a(a0.d_2.a, v1.d_2.a_2.j, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.z());
                    w2_2 localMap = composer.B();
                    v1.j_2 materializedModifier = v1.i_2.c(composer, paddedModifier);
                    e_2$a constructor = v2.e_2.a_2.b_4;
                    // An applier is required before the node is emitted.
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
                    // The section order must match the cell order of the data column (date,
                    // temperature, symbol, wind, precipitation, sun), or the headers will sit
                    // beside the wrong rows.
                    TableComposablesKt.TableSection(TableRow.DATE, HeaderCells.date, composer, 438);
                    TableComposablesKt.TableSection(TableRow.TEMPERATURE, HeaderCells.temperature, composer, 438);
                    TableComposablesKt.TableSection(TableRow.WEATHER_SYMBOL, HeaderCells.weatherSymbol, composer, 438);
                    TableComposablesKt.TableSection(TableRow.WIND, HeaderCells.wind, composer, 438);
                    TableComposablesKt.TableSection(TableRow.PRECIPITATION, HeaderCells.precipitation, composer, 438);
                    TableComposablesKt.TableSection(TableRow.SUN, HeaderCells.sun, composer, 438);
                    // Ends the row node; it must stay after the last section.
                    composer.K();
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            default:
                if (composer.D(changed & 1, (changed & 3) != 2)) {
                    // Content is composed with LocalFlag set to true; 56 is forwarded as the
                    // changed flags.
                    k0_2.a(FlagLocalKt.LocalFlag.a(Boolean.TRUE), ComposableLambdas.providedContent, composer, 56);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
        }
    }
}
