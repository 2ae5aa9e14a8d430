/*
 * Composable content picked by variant. Variant 0 emits one layout node, padded by the horizontal
 * padding from LocalDimensions, that holds six TableSection headers in a fixed order: date,
 * temperature, weather symbol, wind, precipitation and sun. Any other variant provides LocalFlag
 * as true around ComposableLambdas.providedContent. Both paths skip their body when Compose
 * reports unchanged parameters and no force bit.
 */
package app.weather.screen;

import a0.g2_2;
import a0.i2_2;
import a0.u1_2;

import androidx.compose.ui.node.e_2$a;

import weather.ui.lambdas.TableRow;

import androidx.compose.runtime.Updater;
import h1.k0_2;
import androidx.compose.runtime.CompositionLocalMap;

import app.adapters.DimensionsKt;
import app.adapters.FlagLocalKt;

import app.settings.staging.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u3.Dimensions;

public final class WeatherDaySectionLambda implements Function2 {
    public final int variant;

    public WeatherDaySectionLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        int changed = (Integer) object2;
        // Only 0 has its own branch; every other value falls through to the LocalFlag provider.
        switch (variant) {
            case 0:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Reading LocalDimensions through consume ties this content to that local, so
                    // a new Dimensions value recomposes the header row with the new padding.
                    float horizontalPadding = ((Dimensions) composer.consume(DimensionsKt.LocalDimensions)).horizontalPadding;
                    // Starts from the empty Modifier.Companion, so no modifier from the caller
                    // reaches this header row.
                    androidx.compose.ui.Modifier paddedModifier = u1_2.h(androidx.compose.ui.Modifier.Companion, horizontalPadding, 0.0F, 2);
                    i2_2 measurePolicy = g2_2.a(a0.d_2.a, v1.d_2.a_2.j, composer, 0);
                    // The long composite key hash is folded to int with Long.hashCode and written
                    // to the node below through Updater.a.
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    e_2$a constructor = v2.e_2.a_2.b_4;
                    // Node work needs an applier. Without one, invalidApplier is called and throw
                    // null ends the branch, so the code never reaches startReusableNode.
                    if (composer.getApplier() == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Row node: create it or reuse the existing one, then set its properties.
                    composer.startReusableNode();
                    // On first composition the node is created with constructor; on later passes
                    // the node already in place is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // These property updates must run while this node is current and before the
                    // TableSection children are emitted. Moving them after the children would
                    // apply them in the wrong place.
                    Updater.c(composer, measurePolicy, v2.e_2.a_2.f_3);
                    Updater.c(composer, localMap, v2.e_2.a_2.e_4);
                    Updater.a(composer, compositeKeyHash, v2.e_2.a_2.g);
                    Updater.b(composer, v2.e_2.a_2.h);
                    Updater.c(composer, materializedModifier, v2.e_2.a_2.d_4);
                    // Call order fixes the left-to-right order of the headers.
                    // WeatherForecastLongLambda emits its cells in this same order, so the two
                    // orders must change together.
                    TableComposablesKt.TableSection(TableRow.DATE, HeaderCells.date, composer, 438);
                    TableComposablesKt.TableSection(TableRow.TEMPERATURE, HeaderCells.temperature, composer, 438);
                    TableComposablesKt.TableSection(TableRow.WEATHER_SYMBOL, HeaderCells.weatherSymbol, composer, 438);
                    TableComposablesKt.TableSection(TableRow.WIND, HeaderCells.wind, composer, 438);
                    TableComposablesKt.TableSection(TableRow.PRECIPITATION, HeaderCells.precipitation, composer, 438);
                    TableComposablesKt.TableSection(TableRow.SUN, HeaderCells.sun, composer, 438);
                    // Closes the node opened by startReusableNode. Every path through this branch
                    // must reach it before the method returns.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The LocalFlag value of true is scoped to providedContent only; 56 is passed
                    // on as its changed mask.
                    k0_2.a(FlagLocalKt.LocalFlag.a(Boolean.TRUE), ComposableLambdas.providedContent, composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
